/*
 * Handles a failed Volley licence request by logging the error and dismissing the activity's
 * progress dialog, so the screen is usable again. No message is shown to the user.
 */
package com.dalvinor.example.vehicallicence;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LicenceErrorListener implements Response.ErrorListener {
    final licenceDetailsActivity activity;

    LicenceErrorListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("Volley error", error.toString());
        this.activity.progressDialog.dismiss();

    }
}
