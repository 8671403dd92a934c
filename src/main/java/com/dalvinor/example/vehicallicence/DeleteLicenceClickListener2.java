package com.dalvinor.example.vehicallicence;

import android.view.View;
import android.widget.Toast;

/**
 * Deletes by register number. Only when the delete reports success is the row at position removed
 * from ownerRecords and the list reloaded.
 */
class DeleteLicenceClickListener2 implements View.OnClickListener {
    final String registerNo;
    final int position;
    final OwnerListAdapter this_;

    DeleteLicenceClickListener2(OwnerListAdapter ownerListAdapter,String registerno, int position) {
        this_ = ownerListAdapter;
        this.registerNo = registerno;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean result = this_.activity.databaseHelper.deleteVehicleByOwnerId(registerNo);
        if (result) {
            Toast.makeText(this_.activity.getApplicationContext(), "Deleted", Toast.LENGTH_LONG)
                    .show();
            // position was fixed when the row was bound, so it must still match ownerRecords here.
            this_.activity.ownerRecords.remove(position);
            this_.activity.loadOwnerData();

        }
    }
}
