/*
 * Extends SimpleAdapter so rows get their text from the map data as usual. getView then adds click
 * handlers for each row, built from the matching VehicleDetails in the activity's licenceRecords.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.List;
import java.util.Map;

class LicenceListAdapter extends SimpleAdapter {
    final viewAllActivity activity;

    LicenceListAdapter(viewAllActivity activity, Context context, List<? extends Map<String, ?>> data, int resource,
                       String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.activity = activity;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // licenceRecords is read at the same position as the adapter data, so the two lists must
        // keep the same length and order.
        VehicleDetails licence = activity.licenceRecords.get(position);
        String licenceId = licence.getId();
        String dlNo = licence.getDlNo();

        ImageView deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
        deleteButton.setOnClickListener(new ShareOwnerClickListener(this, licenceId));

        ImageView shareButton = (ImageView)view.findViewById(R.id.imgShareApp);
        shareButton.setOnClickListener(new ShareAppClickListener(this));

        // New listeners are made on every getView call, so a recycled convertView carries the ids
        // of the row it now shows.
        view.setOnClickListener(new LicenceItemClickListener2(this, licenceId,dlNo));

        return view;
    }

}
