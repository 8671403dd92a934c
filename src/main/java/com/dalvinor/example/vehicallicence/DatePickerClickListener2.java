package com.dalvinor.example.vehicallicence;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener2 implements View.OnClickListener {
    final licenceDetailsActivity activity;

    DatePickerClickListener2(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calendar fields 1, 2 and 5 (YEAR, MONTH, DAY_OF_MONTH) are stored on the activity, then
        // seed the dialog with today.
        Calendar calendar = Calendar.getInstance();
        this.activity.reservedThree = calendar.get(1);
        this.activity.reservedTwo = calendar.get(2);
        this.activity.reservedOne = calendar.get(5);
        DatePickerDialog dialog = new DatePickerDialog(this.activity, new DateSetListener2(this), this.activity.reservedThree, this.activity.reservedTwo, this.activity.reservedOne);
        dialog.setTitle("Select date");
        dialog.show();
    }
}
