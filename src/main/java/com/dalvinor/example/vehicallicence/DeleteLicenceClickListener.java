/*
 * Deletes one saved vehicle row when its delete icon is tapped, then updates the owner list on
 * screen.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;
import android.widget.Toast;

class DeleteLicenceClickListener implements View.OnClickListener {

    final OwnerResultsAdapter adapter;
    final String registerNo;
    final int position;

    DeleteLicenceClickListener(OwnerResultsAdapter adapter, String registerNo, int position) {
        this.adapter = adapter;
        this.registerNo = registerNo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The toast, list removal and reload run only if the delete succeeds; a failed delete
        // changes nothing.
        if (adapter.activity.databaseHelper.deleteVehicleByRegNo(registerNo)) {
            Toast.makeText(adapter.activity.getApplicationContext(),
                    "Deleted", Toast.LENGTH_LONG).show();
            // position is the row index captured when getView built this listener, and it is used
            // unchanged at click time.
            adapter.activity.ownerRows.remove(position);
            adapter.notifyDataSetChanged();

            adapter.activity.loadOwnerData();
        }
    }
}
