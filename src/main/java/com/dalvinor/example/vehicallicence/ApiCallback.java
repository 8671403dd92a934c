package com.dalvinor.example.vehicallicence;

class ApiCallback implements f.d_2<VehicleResponse> {
   final RtoApiClient owner;
   final ResponseCallback callback;

   ApiCallback(RtoApiClient owner, ResponseCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void a(f.b_2<VehicleResponse> call, f.u<VehicleResponse> response) {
      this.callback.onSuccess(response.a());
   }

   /**
    * onError receives only the message text, which can be null; the call and the Throwable itself
    * are not passed on.
    */
   @Override
   public void a(f.b_2<VehicleResponse> call, Throwable error) {
      this.callback.onError(error.getMessage());
   }
}
