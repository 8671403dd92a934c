/*
 * Builds a Retrofit client for the vehicle info service and sends lookups through it. The
 * constructor picks the base URL and adds body logging and token auth interceptors with fixed
 * timeouts. requestData then queues an asynchronous call whose result reaches the caller's
 * ResponseCallback through ApiCallback.
 */
package com.dalvinor.example.vehicallicence;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RtoApiClient {

    private VehicleInfoService apiService;
    /**
     * Default base URL, which can be overridden with the vehicle.api.url system property.
     */
    private String baseUrl = System.getProperty("vehicle.api.url", "http://203.0.113.10/artwork_translator/api/");
    private String appBaseUrl = "http://www.moreapps.example/FunnyStuff/MoreApp/Api/App/";
    private String moreAppsUrl;
    private Retrofit retrofit;

    public RtoApiClient(String token, String setBase) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(interceptor);
        // Reads may wait up to 120 seconds, while connecting gives up after 10.
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.addInterceptor(new AuthInterceptor(this, token));

        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        Gson gsonInstance = gson.create();

        OkHttpClient client = httpClient.build();

        // A setBase equal to MoreApps, ignoring case, switches to the app list base URL; any other
        // value keeps the default.
        if (setBase.equalsIgnoreCase("MoreApps"))
        {
            moreAppsUrl = appBaseUrl;
            baseUrl = moreAppsUrl;
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonInstance));
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
        apiService  = retrofit.create(VehicleInfoService.class);

    }

    public void requestData(String vehicle, String registration, ResponseCallback responseCallback) {

        try
        {
            // enqueue returns at once. An error thrown before the call is queued is printed, and
            // the callback is not called from here.
            apiService.getVehicleInfo(vehicle, registration).enqueue(new ApiCallback(this, responseCallback));
        }
        catch (Exception ex){

            ex.printStackTrace();
        }

    }
}
