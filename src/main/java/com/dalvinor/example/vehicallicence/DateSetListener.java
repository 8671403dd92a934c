/*
 * Receives the date confirmed in DatePickerClickListener's dialog and shows it in the activity's
 * birth-date view as day-month-year.
 */
package com.dalvinor.example.vehicallicence;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener outer;

    DateSetListener(DatePickerClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so one is added. For example, dayOfMonth 9 with month
        // 0 shows "9-1-" and then the year, with no zero padding.
        this.outer.activity.birthDateView.setText(new StringBuilder().append(dayOfMonth).append("-").append(month + 1).append("-").append(year));
    }
}
