package com.dalvinor.example.vehicallicence;

import android.widget.EditText;

/**
 * District field: moves on to the series field.
 */
class SecondEditWatcher extends FirstEditWatcher {

    SecondEditWatcher(searchOwerActivity activity) {
        super(activity);
    }

    @Override
    EditText next() {
        return activity.thirdEditText;
    }
}
