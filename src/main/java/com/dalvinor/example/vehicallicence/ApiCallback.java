/*
 * Bridges a Retrofit vehicle lookup to ResponseCallback. A completed HTTP exchange passes the
 * parsed body to onSuccess, and a transport failure passes the exception's message to onError.
 */
package com.dalvinor.example.vehicallicence;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApiCallback implements Callback<VehicleResponse> {
   final RtoApiClient owner;
   final ResponseCallback callback;

   ApiCallback(RtoApiClient owner, ResponseCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onResponse(Call<VehicleResponse> call, Response<VehicleResponse> response) {
      // Retrofit calls this for any HTTP status. For a non-2xx reply body() is null, and onSuccess
      // receives that null.
      this.callback.onSuccess(response.body());
   }

   @Override
   public void onFailure(Call<VehicleResponse> call, Throwable error) {
      this.callback.onError(error.getMessage());
   }
}
