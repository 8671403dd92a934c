/*
 * Gson model for the vehicle lookup reply: a response code and a message, both strings, plus a
 * data list of VehicleInfo entries.
 */
package com.dalvinor.example.vehicallicence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleResponse implements Serializable
{

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("data")
    @Expose
    private ArrayList<VehicleInfo> data = null;

    public ArrayList<VehicleInfo> getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
