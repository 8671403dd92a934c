/*
 * Sets up the app's SQLite database and provides the row writes and deletes that the vehicle and
 * licence screens use. The constructor opens the database at once, so onCreate builds all ten
 * tables the first time a helper is made, before any other method runs. The insert methods map
 * each argument to a column by name, and the delete methods match rows by a single key column. All
 * these methods get the connection from getWritableDatabase, but only the two licence deletes
 * close it afterwards; a later call on the same helper opens it again.
 */
package com.dalvinor.example.vehicallicence;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The three question tables share one layout: an INTEGER PRIMARY KEY plus question, three
     * options, answer and image text columns, with a per-language suffix on each name.
     */
    String englishQuestionTableSql = " CREATE TABLE tblEnglishQuestion ( idEng INTEGER PRIMARY KEY, 'questionEng' VARCHAR, 'op1Eng' VARCHAR, 'op2Eng' VARCHAR, 'op3Eng' VARCHAR, 'ansEng' VARCHAR, 'imageEng' VARCHAR)";
    String gujaratiQuestionTableSql = " CREATE TABLE tblGujaratiQuestion ( idGuj INTEGER PRIMARY KEY, 'questionGuj' VARCHAR, 'op1Guj' VARCHAR, 'op2Guj' VARCHAR, 'op3Guj' VARCHAR, 'ansGuj' VARCHAR, 'imageGuj' VARCHAR)";
    String hindiQuestionTableSql = " CREATE TABLE tblHindiQuestion ( idHin INTEGER PRIMARY KEY, 'questionHin' VARCHAR, 'op1Hin' VARCHAR, 'op2Hin' VARCHAR, 'op3Hin' VARCHAR, 'ansHin' VARCHAR, 'imageHin' VARCHAR)";

    /**
     * This table and tblVehicleDetails have the same columns in the same order. Readers elsewhere
     * fetch by position (0 owner_id, 1 owner_name, 2 reg_no, 3 marker ... 10 insurance_upto), so
     * reordering these columns changes what the list screens show.
     */
    String rcVehicleDetailsTableSql = " CREATE TABLE tblRCVehicleDetails ( owner_id VARCHAR, 'owner_name' VARCHAR, 'reg_no' VARCHAR, 'marker' VARCHAR, 'reg_date' VARCHAR, 'fuel_type' VARCHAR, 'vehicle_class' VARCHAR, 'vehicle_age' VARCHAR, 'engine_no' VARCHAR, 'chassis_no' VARCHAR, 'insurance_upto' VARCHAR)";
    /**
     * id is not a primary key, so one id can own several class rows; deleteLicenceById and
     * deleteLicenceAndClass remove them all together.
     */
    String dlClassTableSql = " CREATE TABLE tblDLClass ( id INTEGER, 'dl_id' VRACHAR, 'class_of_vehicle' VARCHAR, 'cov_issue_date' VARCHAR)";
    /**
     * viewAllActivity reads this table by position: 0 id, 1 dl_no, 4 name, 5 date_of_issue. id has
     * no uniqueness constraint, so inserting the same licence twice stores two rows.
     */
    String licenceDetailsTableSql = " CREATE TABLE tblLicenceDetails ( id INTEGER, 'dl_no' VARCHAR, 'dob' VARCHAR, 'status' VARCHAR, 'name' VARCHAR, 'date_of_issue' VARCHAR, 'last_transaction_at' VARCHAR, 'non_transport_from' VARCHAR, 'non_transport_to' VARCHAR, 'transport_from' VARCHAR, 'transport_to' VARCHAR, 'hazardous_valid_till' VARCHAR, 'hill_valid_till' VARCHAR)";
    String vehicleDetailsTableSql = " CREATE TABLE tblVehicleDetails ( owner_id VARCHAR, 'owner_name' VARCHAR, 'reg_no' VARCHAR, 'marker' VARCHAR, 'reg_date' VARCHAR, 'fuel_type' VARCHAR, 'vehicle_class' VARCHAR, 'vehicle_age' VARCHAR, 'engine_no' VARCHAR, 'chassis_no' VARCHAR, 'insurance_upto' VARCHAR)";
    String stateTableSql = " CREATE TABLE tblState ( id_state INTEGER PRIMARY KEY, 'state' VARCHAR)";
    String cityTableSql = " CREATE TABLE tblCity ( id INTEGER PRIMARY KEY, 'city' VARCHAR)";
    String rtoDetailsTableSql = " CREATE TABLE rtoDetails ( id_rtoDetails INTEGER PRIMARY KEY, 'code_rtoDetails' VARCHAR, 'distinct_rtoDetails' VARCHAR, 'state' VARCHAR, 'address_rtoDetails' VARCHAR, 'contactno_rtoDetails' VARCHAR)";



    public DatabaseHelper(Context context) {
        super(context, "NAJSBParivahanInformation", null, 2);
        // Opening here makes SQLiteOpenHelper run onCreate (or onUpgrade) during construction, so
        // any CREATE TABLE failure shows up when the helper is built, not on first use.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. No table references another, so the
        // order of these statements has no effect.
        db.execSQL(englishQuestionTableSql);
        db.execSQL(gujaratiQuestionTableSql);
        db.execSQL(hindiQuestionTableSql);
        db.execSQL(rcVehicleDetailsTableSql);
        db.execSQL(vehicleDetailsTableSql);
        db.execSQL(cityTableSql);
        db.execSQL(stateTableSql);
        db.execSQL(rtoDetailsTableSql);
        db.execSQL(licenceDetailsTableSql);
        db.execSQL(dlClassTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean insertDLClass (String id, String dl_id, String class_of_vehicle, String cov_issue_date   )
    {
        ContentValues contentValues = new ContentValues();

        // The id arrives as a String. Because the column has INTEGER affinity, SQLite stores
        // numeric text such as "12" as the integer 12, and a later "id=?" match with the text "12"
        // still finds it.
        contentValues.put("id", id);
        contentValues.put("dl_id", dl_id);
        contentValues.put("class_of_vehicle", class_of_vehicle);
        contentValues.put("cov_issue_date", cov_issue_date);

        SQLiteDatabase database = getWritableDatabase();
        // insert returns the new row id, or -1 on failure, but that value is dropped, so the
        // method returns true in either case.
        database.insert("tblDLClass", null, contentValues);
        return true;
    }

    /**
     * The two deletes use different keys: licenceNumber is matched against dl_no, while id is
     * matched against the class rows' id. String.valueOf turns a null argument into the text
     * "null", so a null key deletes only rows whose column holds that literal text.
     */
    public void deleteLicenceAndClass (String licenceNumber, String id )
    {

        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("tblLicenceDetails", "dl_no=?", new String[]{String.valueOf(licenceNumber)});
        database.delete("tblDLClass", "id=?", new String[]{String.valueOf(id)});
        // Closing here means the next getWritableDatabase or getReadableDatabase call on this
        // helper opens a new connection.
        database.close();
    }

    /**
     * No column is unique, so saving the same registration twice adds a second row; the search
     * screen's query groups by reg_no to show each one only once.
     */
    public boolean insertVehicleDetails ( String ownerId, String name, String no, String marker, String date_of_reg, String fuel_type, String vehicle_class, String vehicle_age, String engine_no, String chassis_no, String insurance_upto )
    {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("owner_id", ownerId);
        contentValues.put("owner_name",name);
        contentValues.put("reg_no",no);
        contentValues.put("marker",marker);
        contentValues.put("reg_date",date_of_reg);
        contentValues.put("fuel_type",fuel_type);
        contentValues.put("vehicle_class",vehicle_class);
        contentValues.put("vehicle_age",vehicle_age);
        contentValues.put("engine_no",engine_no);
        contentValues.put("chassis_no",chassis_no);
        contentValues.put("insurance_upto",insurance_upto);

        database.insert("tblVehicleDetails",null,contentValues);
        return true;
    }

    public boolean insertLicenceDetails (  String id, String no, String dob, String status, String name, String date_of_issue, String last_transaction_at
            , String non_transport_from, String non_transport_to, String transport_from, String transport_to, String hazardous_valid_till
            , String hill_valid_till   )
    {
        ContentValues contentValues = new ContentValues();

        contentValues.put("id", id);
        // The parameter named no is what fills dl_no, which deleteLicenceAndClass later matches
        // on.
        contentValues.put("dl_no", no);
        contentValues.put("dob", dob);
        contentValues.put("status", status);
        contentValues.put("name", name);
        contentValues.put("date_of_issue", date_of_issue);
        contentValues.put("last_transaction_at", last_transaction_at);
        contentValues.put("non_transport_from", non_transport_from);
        contentValues.put("non_transport_to", non_transport_to);
        contentValues.put("transport_from", transport_from);
        contentValues.put("transport_to", transport_to);
        contentValues.put("hazardous_valid_till", hazardous_valid_till);
        contentValues.put("hill_valid_till", hill_valid_till);

        SQLiteDatabase database = getWritableDatabase();
        database.insert("tblLicenceDetails", null, contentValues);
        return true;
    }

    public boolean deleteVehicleByRegNo ( String vehicleNumber )
    {
        SQLiteDatabase database = this.getWritableDatabase();

        // Removes every row with this reg_no, including duplicates made by repeated inserts. The
        // method returns true whether or not any row matched.
        database.delete("tblVehicleDetails", "reg_no=?", new String[]{String.valueOf(vehicleNumber)});
        return true;
    }

    /**
     * Deletes every row whose owner_id equals the argument.
     */
    public boolean deleteVehicleByOwnerId( String ownerId )
    {
        // As in the other deletes, a null ownerId becomes the text "null" through String.valueOf,
        // so it matches nothing unless a row stores that text.
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("tblVehicleDetails", "owner_id=?", new String[]{String.valueOf(ownerId)});
        return  true;
    }

    public void deleteLicenceById(String id )
    {

        SQLiteDatabase database = this.getWritableDatabase();
        // The same id is the key in both tables, so the licence row and all of its class rows are
        // removed together.
        database.delete("tblLicenceDetails", "id=?", new String[]{String.valueOf(id)});
        database.delete("tblDLClass", "id=?", new String[]{String.valueOf(id)});
        database.close();
    }
}
