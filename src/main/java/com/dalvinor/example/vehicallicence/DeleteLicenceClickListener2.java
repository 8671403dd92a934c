package com.dalvinor.example.vehicallicence;

import android.view.View;
import android.widget.Toast;

/**
 * Deletes by owner id. Only when the delete reports success is the row at position removed
 * from ownerRecords and the list reloaded.
 */
class DeleteLicenceClickListener2 implements View.OnClickListener {
    final String ownerId;
    final int position;
    final OwnerListAdapter adapter;

    DeleteLicenceClickListener2(OwnerListAdapter ownerListAdapter, String ownerId, int position) {
        this.adapter = ownerListAdapter;
        this.ownerId = ownerId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean result = adapter.activity.databaseHelper.deleteVehicleByOwnerId(ownerId);
        if (result) {
            Toast.makeText(adapter.activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG)
                    .show();
            // position was fixed when the row was bound, so it must still match ownerRecords here.
            adapter.activity.ownerRecords.remove(position);
            adapter.activity.loadOwnerData();

        }
    }
}
