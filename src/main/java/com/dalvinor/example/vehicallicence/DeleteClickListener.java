package com.dalvinor.example.vehicallicence;

import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final String id;
    final String dlNo;
    final int position;

    DeleteClickListener(HistoryAdapter adapter, String id, String dlNo, int position) {
        this.adapter = adapter;
        this.id = id;
        this.dlNo = dlNo;
        this.position = position;
    }

    /**
     * The database row is deleted before the list entry; position is fixed when the row was bound,
     * then the list reloads.
     */
    @Override
    public void onClick(View view) {
        this.adapter.activity.databaseHelper.deleteLicenceAndClass(this.id, this.dlNo);
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG).show();
        this.adapter.activity.localLicenceRows.remove(this.position);
        this.adapter.activity.loadLocalLicences();
    }
}
