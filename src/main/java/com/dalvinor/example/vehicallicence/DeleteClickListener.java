/*
 * Deletes one saved licence and its class rows from the local database and shows a toast. It then
 * removes the entry from the activity's list and reloads the history.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final String dlNo;
    final String id;
    final int position;

    DeleteClickListener(HistoryAdapter adapter, String dlNo, String id, int position) {
        this.adapter = adapter;
        this.dlNo = dlNo;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // dlNo and id were captured when HistoryAdapter bound this row, so the delete targets the
        // record shown at bind time.
        this.adapter.activity.databaseHelper.deleteLicenceAndClass(this.dlNo, this.id);
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG).show();
        // position is also the index from bind time, and remove(int) drops the entry at that
        // index.
        this.adapter.activity.localLicenceRows.remove(this.position);
        this.adapter.activity.loadLocalLicences();
    }
}
