package com.dalvinor.example.vehicallicence;

import java.util.HashMap;
import java.util.Map;

class LicenceRequest extends c.b.a.a.m {
    final licenceDetailsActivity activity;

    LicenceRequest(licenceDetailsActivity activity, int method, String url, c.b.a.r.b_2 listener, c.b.a.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Sends dl_no and dob exactly as typed, unchecked; dob carries the day-month-year text set by
     * the date pickers.
     */
    @Override
    protected Map<String, String> l() {
        Map<String, String> params = new HashMap<>();
        params.put("dl_no", this.activity.licenceNumberInput.getText().toString());
        params.put("dob", this.activity.birthDateView.getText().toString());
        return params;
    }
}
