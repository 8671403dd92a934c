/*
 * Adds headers to each outgoing OkHttp request: a fixed key header every time, plus a token header
 * when a token was given. It then sends the rebuilt request down the chain.
 */
package com.dalvinor.example.vehicallicence;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AuthInterceptor implements Interceptor {
    final RtoApiClient client;
    final String token;

    AuthInterceptor(RtoApiClient client, String token) {
        this.client = client;
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        // A null token sends only the key header.
        if(this.token != null) {
            Request.Builder builder = chain.request().newBuilder();
            // header() replaces any existing value of that name rather than adding a second one.
            builder.header("key", "YOUR_API_KEY");
            builder.header("token", this.token);
            request = builder.build();
        } else {
            Request.Builder builder = chain.request().newBuilder();
            builder.header("key", "YOUR_API_KEY");
            request = builder.build();
        }

        // OkHttp requests are immutable, so the rebuilt copy, not chain.request(), must be passed
        // on or the added headers are lost.
        return chain.proceed(request);
    }
}
