/*
 * Chains the registration fields so typing flows from one to the next. Once its field holds
 * exactly two characters, each watcher gives focus to the field that next() returns. Subclasses
 * change only next().
 */
package com.dalvinor.example.vehicallicence;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus from the state field to the next one once it holds 2 characters.
 */
class FirstEditWatcher implements TextWatcher {
    final searchOwerActivity activity;

    FirstEditWatcher(searchOwerActivity activity) {
        this.activity = activity;
    }

    /**
     * This base version returns the district field, so it serves the state field; the district and
     * series watchers override it to return the next field in line.
     */
    EditText next() {
        return activity.secondEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The test is for equality, not >=, so pasting three characters at once does not move
        // focus, while deleting back down to two does.
        if (text.length() == 2) {
            next().requestFocus();
        }
    }
}
