package com.dalvinor.example.vehicallicence;

import java.io.IOException;

class AuthInterceptor implements d.D {
    final RtoApiClient callback;
    final String token;

    AuthInterceptor(RtoApiClient callback, String token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public d.S a(d.D.a_2 chain) throws IOException {
        d.M request;
        // With a null token only the key pair is applied; otherwise key and token are both applied
        // before the request goes on.
        if(this.token != null) {
            d.M.a_2 builder = chain.b().f();
            builder.a("key", "YOUR_API_KEY");
            builder.a("token", this.token);
            request = builder.a();
        } else {
            d.M.a_2 builder = chain.b().f();
            builder.a("key", "YOUR_API_KEY");
            request = builder.a();
        }

        return chain.a(request);
    }
}
