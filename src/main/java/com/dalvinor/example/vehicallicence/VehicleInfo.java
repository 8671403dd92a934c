/*
 * Gson model for one vehicle entry in VehicleResponse's data array. @SerializedName binds each
 * private field to a JSON key, and there are only getters, so an instance is not changed through
 * this class after parsing. Being Serializable, a parsed entry can be put into an Intent or Bundle
 * as an extra.
 */
package com.dalvinor.example.vehicallicence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleInfo implements Serializable {

    @SerializedName("chasi_no")
    @Expose
    private String chasiNo;
    @SerializedName("engine_no")
    @Expose
    private String engineNo;
    @SerializedName("fuel_type")
    @Expose
    private String fuelType;
    /**
     * The JSON "id" becomes a boxed Integer, so it stays null when the key is absent, and a
     * non-numeric value makes Gson throw while parsing.
     */
    @SerializedName("id")
    @Expose
    private Integer vehicleId;
    @SerializedName("insUpto")
    @Expose
    private String insUpto;
    @SerializedName("maker")
    @Expose
    private String maker;
    @SerializedName("owner_name")
    @Expose
    private String ownerName;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    @SerializedName("regn_dt")
    @Expose
    private String regnDt;
    @SerializedName("vehicle_age")
    @Expose
    private String vehicleAge;
    @SerializedName("vh_class")
    @Expose
    private String vhClass;

    public String getChasiNo() {
        return chasiNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFuelType() {
        return fuelType;
    }

    /**
     * Unboxing this to int throws NullPointerException when the key was missing.
     */
    public Integer getVehicleId() {
        return vehicleId;
    }

    public String getInsUpto() {
        return insUpto;
    }

    public String getMaker() {
        return maker;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRegnDt() {
        return regnDt;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public String getVhClass() {
        return vhClass;
    }
}
