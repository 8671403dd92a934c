/*
 * Extends SimpleAdapter so each owner row also gets share, delete and open-details click handlers.
 * Text is bound by the superclass from the row maps, while the handlers read the register number
 * from the activity's ownerRecords at the same index.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.List;

class OwnerResultsAdapter extends SimpleAdapter {

    final searchOwerActivity activity;
    OwnerResultsAdapter(searchOwerActivity activity, Context context, List ownerRows, int resources, String[] from, int[] to) {
        super(context, ownerRows, resources, from, to);
        this.activity=activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);



        // ownerRecords must stay index-aligned with the maps given to the superclass, or a row's
        // buttons would act on another vehicle's record.
        VehicleDetails vehicleDetails = activity.ownerRecords.get(position);
        // The value returned by getNonTransportTo is what the delete and open handlers use as the
        // register number.
        String registerNo = vehicleDetails.getNonTransportTo();

        ImageView sharebtn=(ImageView)row.findViewById(R.id.imgShareApp);
        ImageView deleteButton = (ImageView) row.findViewById(R.id.imgDelete);
        deleteButton.setOnClickListener(new DeleteLicenceClickListener(this,registerNo,position));
        sharebtn.setOnClickListener(new ShareAppClickListener(this));
        row.setOnClickListener(new LicenceItemClickListener(this,registerNo));

        return row;
    }
}
