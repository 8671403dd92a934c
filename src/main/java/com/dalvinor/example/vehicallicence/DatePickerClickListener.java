/*
 * Opens a date picker on licenceDetailsActivity, starting at today's date. When the user confirms,
 * DateSetListener writes the chosen date into the activity's birth-date view.
 */
package com.dalvinor.example.vehicallicence;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
    final licenceDetailsActivity activity;

    DatePickerClickListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // MONTH is zero-based, as the dialog expects, so it opens on today.
        Calendar calendar = Calendar.getInstance();
        // These activity fields are overwritten on every click, so the picker always reopens on
        // today rather than on the last date picked.
        this.activity.year = calendar.get(Calendar.YEAR);
        this.activity.month = calendar.get(Calendar.MONTH);
        this.activity.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Passing this listener lets DateSetListener reach the activity through its outer field.
        DatePickerDialog dialog = new DatePickerDialog(this.activity, new DateSetListener(this), this.activity.year, this.activity.month, this.activity.day);
        dialog.setTitle("Select date");
        dialog.show();
    }
}
