package com.dalvinor.example.vehicallicence;

import android.view.View;

class ShareOwnerClickListener implements View.OnClickListener {
    final LicenceListAdapter holder;
    final String value;

    ShareOwnerClickListener(LicenceListAdapter licenceListAdapter, String dl_no) {
        this.holder = licenceListAdapter;
        this.value = dl_no;
    }

    public void onClick(View view) {
        holder.activity.databaseHelper.deleteLicenceById(value);
    }
}
