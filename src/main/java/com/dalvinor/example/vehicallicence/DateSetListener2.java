/*
 * Receives the date confirmed in DatePickerClickListener2's dialog and writes it, as
 * day-month-year text, into the activity's birth-date view.
 */
package com.dalvinor.example.vehicallicence;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener2 outer;

    DateSetListener2(DatePickerClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // One is added to the zero-based month. For example, dayOfMonth 12 with month 10 gives
        // "12-11-" followed by the year, and single digits are not padded.
        this.outer.activity.birthDateView.setText(new StringBuilder().append(dayOfMonth).append("-").append(month + 1).append("-").append(year));
    }
}
