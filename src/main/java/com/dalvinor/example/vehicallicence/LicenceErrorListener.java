package com.dalvinor.example.vehicallicence;

import android.util.Log;

class LicenceErrorListener implements c.b.a.r.a_2 {
    final licenceDetailsActivity activity;

    LicenceErrorListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the error and closes the progress dialog; the user sees no message for any error type.
     */
    @Override
    public void a(c.b.a.w error) {
        Log.i("Volley error", error.toString());
        this.activity.progressDialog.dismiss();
        c.b.a.m response = error.a;
        if(!(error instanceof c.b.a.l) && !(error instanceof c.b.a.e_2) && !(error instanceof c.b.a.u) && !(error instanceof c.b.a.a_2) && !(error instanceof c.b.a.n)) {
            boolean matched = error instanceof c.b.a.v;
        }

    }
}
