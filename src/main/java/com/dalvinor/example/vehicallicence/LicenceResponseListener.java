/*
 * Handles a successful licence lookup. It dismisses the progress dialog, parses the JSON body and
 * saves the licence record and each of its vehicle classes through the activity's database helper.
 * It then opens licenceDetailsDataActivity for that licence and reloads the local history. A
 * missing key or malformed JSON throws JSONException, which skips every remaining step, including
 * opening the details screen.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LicenceResponseListener implements Response.Listener<String> {
    final licenceDetailsActivity activity;

    LicenceResponseListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body) {
        // Dismissed before parsing so the dialog closes even when the body cannot be parsed.
        this.activity.progressDialog.dismiss();

        try {
            JSONObject json = new JSONObject(body);
            // A body without a top-level "status" key throws here and ends the handler.
            json.getString("status");
            // Every field below comes from the nested "dl" object. getString throws on any missing
            // key, so all of them are required, while non-string values are turned into their
            // string form.
            JSONObject dl = json.getJSONObject("dl");
            Log.e("Json Array len::", "" + dl.length());
            Log.e("Json Array::", dl.toString());
            String id = dl.getString("id");
            String dlNo = dl.getString("dl_no");
            String dob = dl.getString("dob");
            String status = dl.getString("status");
            String name = dl.getString("name");
            String dateOfIssue = dl.getString("date_of_issue");
            String lastTransactionAt = dl.getString("last_transaction_at");
            String nonTransportFrom = dl.getString("non_transport_from");
            String nonTransportTo = dl.getString("non_transport_to");
            String transportFrom = dl.getString("transport_from");
            String transportTo = dl.getString("transport_to");
            String hazardousValidTill = dl.getString("hazardous_valid_till");
            String hillValidTill = dl.getString("hill_valid_till");
            // dl_class must be an array. An empty one saves no class rows, but the details screen
            // still opens.
            JSONArray dlClasses = dl.getJSONArray("dl_class");
            this.activity.databaseHelper.getReadableDatabase().rawQuery("select * from tblLicenceDetails where dl_no = ?", new String[]{dlNo}).close();
            // The insert result is only logged; a false return does not stop the flow.
            boolean inserted = this.activity.databaseHelper.insertLicenceDetails(id, dlNo, dob, status, name, dateOfIssue, lastTransactionAt, nonTransportFrom, nonTransportTo, transportFrom, transportTo, hazardousValidTill, hillValidTill);
            if(inserted) {
                Log.e("response:", "Success");
            } else {
                Log.e("response:", "Not Success");
            }

            // Every class row is saved before the one details screen opens, whatever their count.
            for(int i = 0; i < dlClasses.length(); ++i) {
                JSONObject dlClass = dlClasses.getJSONObject(i);
                // Each class object needs id, dl_id, class_of_vehicle and cov_issue_date. If one
                // is missing, the loop stops: classes saved earlier stay, and the screen does not
                // open.
                boolean classInserted = this.activity.databaseHelper.insertDLClass(dlClass.getString("id"), dlClass.getString("dl_id"), dlClass.getString("class_of_vehicle"), dlClass.getString("cov_issue_date"));
                if(classInserted) {
                    Log.e("response:", "Success");
                } else {
                    Log.e("response:", "Not Success");
                }
            }
            // HistoryItemClickListener passes the same two extras to this screen, so both paths
            // open a licence the same way.
            Intent intent = new Intent(this.activity, licenceDetailsDataActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("dl_no", dlNo);
            this.activity.startActivity(intent);

            // Reloads the history so the newly saved licence appears in the list.
            this.activity.loadLocalLicences();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
