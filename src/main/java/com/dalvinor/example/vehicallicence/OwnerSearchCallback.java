/*
 * Receives the result of a vehicle owner lookup. The progress dialog is closed on both the success
 * and error paths, and a usable VehicleResponse opens ownerDetailsActivity with its first data
 * record. Opening goes through the shared AdManager, which is created here if it does not exist
 * yet.
 */
package com.dalvinor.example.vehicallicence;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

class OwnerSearchCallback implements ResponseCallback {
    final searchOwerActivity activity;

    OwnerSearchCallback(searchOwerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onSuccess(Object data) {
        // Dismissed before anything else, so the dialog closes even when the response is ignored.
        activity.progressDialog.dismiss();
        // Anything other than a VehicleResponse is dropped without feedback. Exceptions while
        // reading it, such as from a null code or message, are only printed.
        if (data instanceof VehicleResponse) {
            try {
                VehicleResponse vehicleResponse = (VehicleResponse) data;
                // Code "0" is accepted only with the message "already exist", and any other code
                // only with "success". Both cases also need a non-empty data list, or nothing
                // happens.
                if (vehicleResponse.getResponseCode().equals("0")) {
                    if (vehicleResponse.getResponseMessage().equalsIgnoreCase("already exist")) {
                        if (vehicleResponse.getData() != null && vehicleResponse.getData().size() > 0) {

                            Intent i = new Intent(activity, ownerDetailsActivity.class);
                            // Only the first record is passed on, under the IntentExtras key.
                            i.putExtra(IntentExtras.intentKey, vehicleResponse.getData().get(0));

                            if (FirstActivity.adManager != null)
                                FirstActivity.adManager.showAdThenOpen(i, activity);
                            else {
                                FirstActivity.adManager = new AdManager(activity);
                                FirstActivity.adManager.showAdThenOpen(i, activity);
                            }
                        }
                    }
                } else {
                    if (vehicleResponse.getResponseMessage().equalsIgnoreCase("success")) {
                        if (vehicleResponse.getData() != null && vehicleResponse.getData().size() > 0) {

                            Intent i = new Intent(activity, ownerDetailsActivity.class);
                            i.putExtra(IntentExtras.intentKey, vehicleResponse.getData().get(0));

                            if (FirstActivity.adManager != null)
                                FirstActivity.adManager.showAdThenOpen(i, activity);
                            else {
                                FirstActivity.adManager = new AdManager(activity);
                                FirstActivity.adManager.showAdThenOpen(i, activity);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(Object data) {
        activity.progressDialog.dismiss();
        // Both branches show the same toast, whatever the error object is.
        if (data instanceof VehicleResponse) {
            Toast.makeText(activity.getApplicationContext(), "Valid Vehicle Number", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Valid Vehicle Number", Toast.LENGTH_LONG).show();
        }
    }
}
