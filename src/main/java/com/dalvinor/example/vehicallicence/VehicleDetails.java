/*
 * Mutable holder for one saved licence record, filled one field at a time through setters.
 * HistoryAdapter reads id and dlNo back through getId and getDlNo to tie each history row to its
 * database entry. No constructor sets fields, so each one starts null.
 */
package com.dalvinor.example.vehicallicence;

/**
 * Plain holder for licence fields; only six have getters, and the package-private fields can be
 * read directly only inside this package.
 */
public class VehicleDetails {
    /**
     * There are eleven fields in all; dob, status, nonTransportFrom, transportFrom and transportTo
     * have setters but no getter.
     */
    String id,dlNo,dob,status,name,dateOfIssue,lastTransactionAt,nonTransportFrom,nonTransportTo,transportFrom,transportTo;

    /**
     * Setters store the reference as given, with no trimming or null check, so a null argument
     * clears the field.
     */
    public void setId(String id){
        this.id = id;
    }
    public void setDlNo(String dlNo){
        this.dlNo = dlNo;
    }
    public void setDob(String dob){
        this.dob = dob;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setDateOfIssue(String dateOfIssue){
        this.dateOfIssue = dateOfIssue;
    }
    public void setLastTransactionAt(String lastTransactionAt){
        this.lastTransactionAt = lastTransactionAt;
    }
    public void setNonTransportFrom(String nonTransportFrom){
        this.nonTransportFrom = nonTransportFrom;
    }
    public void setNonTransportTo(String nonTransportTo){
        this.nonTransportTo = nonTransportTo;
    }
    public void setTransportFrom(String transportFrom){
        this.transportFrom = transportFrom;
    }
    public void setTransportTo(String transportTo){
        this.transportTo = transportTo;
    }
    /**
     * Getters return null for any field whose setter was never called.
     */
    public String getId(){
        return this.id;
    }
    public String getDlNo(){
        return this.dlNo;
    }
    public String getName(){
        return this.name;
    }
    public String getDateOfIssue(){
        return this.dateOfIssue;
    }
    public String getLastTransactionAt(){
        return this.lastTransactionAt;
    }
    public String getNonTransportTo(){
        return this.nonTransportTo;
    }

}
