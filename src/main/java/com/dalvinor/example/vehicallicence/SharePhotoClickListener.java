/*
 * Shares a screenshot as an image. onClick passes its licence details screen to the static
 * sharePhoto, which the owner details listener also calls. sharePhoto draws the window's root view
 * into a bitmap, inserts it into the MediaStore image collection and starts a chooser holding an
 * ACTION_SEND intent.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class SharePhotoClickListener implements View.OnClickListener {
    final licenceDetailsDataActivity activity;

    SharePhotoClickListener(licenceDetailsDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Draws the whole screen into a bitmap, stores it in the gallery and sends its Uri as an image.
     */
    static void sharePhoto(Activity activity) {
        View screen = activity.getWindow().getDecorView().getRootView();
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 screen takes about 8 MB. The view must
        // already be laid out, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // insertImage returns the new image's Uri as a string, which is parsed back into the Uri
        // passed in EXTRA_STREAM.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Details", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onClick(View view) {
        sharePhoto(this.activity);
    }
}
