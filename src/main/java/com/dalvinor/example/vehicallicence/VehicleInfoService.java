/*
 * Retrofit endpoint that POSTs the form fields reg1 and reg2 to vehicle_info. It returns a Call
 * whose enqueue accepts an ApiCallback, since that class handles VehicleResponse.
 */
package com.dalvinor.example.vehicallicence;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VehicleInfoService {

    @POST("vehicle_info")
    @FormUrlEncoded
    Call<VehicleResponse> getVehicleInfo(
            @Field("reg1") String reg1,
            @Field("reg2") String reg2);


}
