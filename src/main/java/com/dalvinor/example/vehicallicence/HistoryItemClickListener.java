/*
 * Opens licenceDetailsDataActivity for the history row that was tapped. It passes the row's id and
 * licence number as the "id" and "dl_no" extras, the same keys LicenceResponseListener sends after
 * a fresh lookup.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class HistoryItemClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final String id;
    final String dlNo;

    HistoryItemClickListener(HistoryAdapter adapter, String id, String dlNo) {
        this.adapter = adapter;
        this.id = id;
        this.dlNo = dlNo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, licenceDetailsDataActivity.class);
        intent.putExtra("id", this.id);
        intent.putExtra("dl_no", this.dlNo);
        this.adapter.activity.startActivity(intent);
    }
}
