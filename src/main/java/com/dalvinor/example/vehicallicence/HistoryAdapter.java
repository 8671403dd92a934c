/*
 * Binds saved licence rows for licenceDetailsActivity's history list through SimpleAdapter, then
 * attaches delete, share and open-details handlers to each row. Each handler captures that row's
 * id, licence number or position at bind time. These are read from the activity's licenceList at
 * the same index as the row.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.List;

class HistoryAdapter extends SimpleAdapter {
    final licenceDetailsActivity activity;

    HistoryAdapter(licenceDetailsActivity activity, Context context, List data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // SimpleAdapter fills the row's text from its data maps. licenceList must line up with
        // those maps index for index, or the buttons act on a different record than the one shown.
        View row = super.getView(position, convertView, parent);
        VehicleDetails record = this.activity.licenceList.get(position);
        String id = record.getId();
        String dlNo = record.getDlNo();
        ImageView shareView = (ImageView)row.findViewById(R.id.imgShareApp);
        ImageView deleteView = (ImageView)row.findViewById(R.id.imgDelete);
        // New listeners are set on every bind because recycled row views would otherwise keep the
        // previous row's handlers.
        deleteView.setOnClickListener(new DeleteClickListener(this, dlNo, id, position));
        shareView.setOnClickListener(new ShareAppClickListener(this));
        row.setOnClickListener(new HistoryItemClickListener(this, id, dlNo));
        return row;
    }
}
