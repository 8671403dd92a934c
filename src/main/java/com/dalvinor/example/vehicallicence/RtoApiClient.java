package com.dalvinor.example.vehicallicence;

import java.util.concurrent.TimeUnit;

public class RtoApiClient {

    private VehicleInfoService apiService;
    private String baseUrl = "http://203.0.113.10/artwork_translator/api/";
    private String appBaseUrl = "http://www.moreapps.example/FunnyStuff/MoreApp/Api/App/";
    private String moreAppsUrl;
    private f.w retrofit;

    public RtoApiClient(String token, String setBase) {

        d.b.a_2 interceptor = new d.b.a_2();
        interceptor.a(d.b.a_2.a_3.BODY);

        d.H.a_2 httpClient = new d.H().u();
        httpClient.a(interceptor);
        httpClient.b(120, TimeUnit.SECONDS);
        httpClient.a(10, TimeUnit.SECONDS);
        httpClient.a(new AuthInterceptor(this, token));

        c.d.c.r gson = new c.d.c.r();
        gson.b();
        c.d.c.q gsonInstance = gson.a();

        d.H client = httpClient.a();

        if (setBase.equalsIgnoreCase("MoreApps"))
        {
            moreAppsUrl = appBaseUrl;
            baseUrl = moreAppsUrl;
        }
        f.w.a_2 retrofitBuilder = new f.w.a_2();
        retrofitBuilder.a(baseUrl);
        retrofitBuilder.a(f.a.a.a_2.a(gsonInstance));
        retrofitBuilder.a(client);
        retrofit = retrofitBuilder.a();
        apiService  = retrofit.a(VehicleInfoService.class);

    }

    public void requestData(String vehicle, String registration, ResponseCallback responseCallback) {

        try
        {
            apiService.getVehicleInfo(vehicle, registration).a(new ApiCallback(this, responseCallback));
        }
        catch (Exception ex){

            ex.printStackTrace();
        }

    }
}
