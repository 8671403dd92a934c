/*
 * Works like DatePickerClickListener but hands the result to DateSetListener2. That listener
 * writes into the same birth-date view on licenceDetailsActivity, so either picker overwrites what
 * the other set.
 */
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
        // Today's year, month and day are stored on the activity, then seed the dialog.
        Calendar calendar = Calendar.getInstance();
        // Each click resets these fields, so an earlier pick from either picker never carries over
        // as the starting date.
        this.activity.year = calendar.get(Calendar.YEAR);
        this.activity.month = calendar.get(Calendar.MONTH);
        this.activity.day = calendar.get(Calendar.DAY_OF_MONTH);
        // DateSetListener2 gets this instance so it can reach the activity through its outer
        // field.
        DatePickerDialog dialog = new DatePickerDialog(this.activity, new DateSetListener2(this), this.activity.year, this.activity.month, this.activity.day);
        dialog.setTitle("Select date");
        dialog.show();
    }
}
