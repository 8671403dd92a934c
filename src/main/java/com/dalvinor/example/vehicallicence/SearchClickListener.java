/*
 * Starts an owner lookup. It shows a progress dialog, then sends the first three inputs joined
 * into one string plus the fourth input to RtoApiClient, and the activity's callback receives the
 * result.
 */
package com.dalvinor.example.vehicallicence;

import android.app.ProgressDialog;
import android.view.View;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

class SearchClickListener implements View.OnClickListener {
    final searchOwerActivity activity;


    SearchClickListener(searchOwerActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {

        // Stored on the activity so that OwnerSearchCallback can dismiss it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Getting Vehicle Owner  Data...");
        activity.progressDialog.show();

        RtoApiClient apiClient = new RtoApiClient(" ",activity.getString(R.string.is_apps_api));
        // The three parts are concatenated with no separator.
        apiClient.requestData(activity.firstEditText.getText().toString() +activity.secondEditText.getText().toString() +activity.thirdEditText.getText().toString(), activity.fourthEditText.getText().toString(), activity.callback);



    }
}
