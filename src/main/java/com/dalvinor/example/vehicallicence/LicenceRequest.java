/*
 * A Volley string request whose form parameters are read from licenceDetailsActivity when the
 * request is sent: the licence number input and the birth-date text.
 */
package com.dalvinor.example.vehicallicence;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class LicenceRequest extends StringRequest {
    final licenceDetailsActivity activity;

    LicenceRequest(licenceDetailsActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams while building the body, so the values reflect the fields at send
        // time, not at construction. Volley sends them only for methods that carry a body, such as
        // POST.
        Map<String, String> params = new HashMap<>();
        params.put("dl_no", this.activity.licenceNumberInput.getText().toString());
        // dob carries whatever text the view holds, which the date listeners set as
        // day-month-year.
        params.put("dob", this.activity.birthDateView.getText().toString());
        return params;
    }
}
