/*
 * Copies the licence summary that licenceDetailsDataActivity keeps in shareBuilder to the system
 * clipboard as plain text. It then confirms the copy with a short toast.
 */
package com.dalvinor.example.vehicallicence;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyLicenceClickListener implements View.OnClickListener {
    final licenceDetailsDataActivity activity;

    CopyLicenceClickListener(licenceDetailsDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // toString() takes a snapshot of the builder at click time, so text added later is not in
        // the clip. The label is only a user-facing description of the clip.
        ClipData clip = ClipData.newPlainText("Label", this.activity.shareBuilder.toString());
        clipboard.setPrimaryClip(clip);
        // The toast shows only when the clip now on the clipboard reports a text MIME type. The
        // plain-text clip set just above does.
        if(clipboard.getPrimaryClipDescription().hasMimeType("text/plain") || clipboard.getPrimaryClipDescription().hasMimeType("text/html")) {
            Toast.makeText(this.activity.getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        }

    }
}
