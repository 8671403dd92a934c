/*
 * A SimpleAdapter for the saved-vehicle list on viewAllOwnerDetailsActivity that adds a delete
 * action, a share action and a row click to each bound row, using the activity's ownerRecords for
 * the keys.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.List;

class OwnerListAdapter extends SimpleAdapter
{
    final viewAllOwnerDetailsActivity activity;

    OwnerListAdapter(viewAllOwnerDetailsActivity activity, Context context, List data,
                     int resource,
                     String[] from, int[] to)
    {
        super(context, data, resource, from, to);
        this.activity = activity;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The base class binds the three mapped text fields. The listeners below are attached
        // again on each call because a recycled convertView may still hold another row's
        // listeners.
        View view = super.getView(position, convertView, parent);

        // position indexes both this adapter's row maps and activity.ownerRecords, so the two
        // lists must have the same size and order; loadOwnerData builds the maps from ownerRecords
        // in order.
        VehicleDetails record = activity.ownerRecords.get(position);
        // When the rows were read, loadOwnerData stored owner_id (column 0) through setDateOfIssue
        // and reg_no (column 2) through setNonTransportTo, so these getters give the owner id and
        // registration number.
        String ownerId = record.getDateOfIssue();
        String regNo = record.getNonTransportTo();

        ImageView imgShareApp = view.findViewById(R.id.imgShareApp);
        ImageView imgDelete = view.findViewById(R.id.imgDelete);


        imgDelete.setOnClickListener(new DeleteLicenceClickListener2(this, ownerId, position));


        imgShareApp.setOnClickListener(new ShareAppClickListener(this));


        view.setOnClickListener(new OwnerItemClickListener(this, regNo));
        return view;
    }
}
