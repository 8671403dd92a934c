package com.dalvinor.example.vehicallicence;

import android.widget.EditText;

/**
 * Series field: moves on to the number field.
 */
class ThirdEditWatcher extends FirstEditWatcher {

    ThirdEditWatcher(searchOwerActivity activity) {
        super(activity);
    }

    @Override
    EditText next() {
        return activity.fourthEditText;
    }
}
