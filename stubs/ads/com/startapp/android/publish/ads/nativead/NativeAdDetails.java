// Stand-in for the StartApp SDK (there is no ad server here).
// A blank ad: empty texts, no bitmap.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {
    public Bitmap getImageBitmap() {
        return null;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public void registerViewForInteraction(View view) {
    }
}
