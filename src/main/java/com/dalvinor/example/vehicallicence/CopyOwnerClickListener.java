/*
 * Copies ownerDetailsActivity's detailsText, turned into a string with toString(), to the system
 * clipboard as plain text. It then confirms the copy with a short toast.
 */
package com.dalvinor.example.vehicallicence;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyOwnerClickListener implements View.OnClickListener {
    final ownerDetailsActivity activity;

    CopyOwnerClickListener(ownerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The string is taken at click time, so it reflects detailsText as it is when the button
        // is pressed.
        ClipData clip = ClipData.newPlainText("Label", this.activity.detailsText.toString());
        clipboard.setPrimaryClip(clip);
        // The toast shows only when the clip on the clipboard reports text/plain or text/html,
        // which a newPlainText clip does.
        if(clipboard.getPrimaryClipDescription().hasMimeType("text/plain") || clipboard.getPrimaryClipDescription().hasMimeType("text/html")) {
            Toast.makeText(this.activity.getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        }

    }
}
