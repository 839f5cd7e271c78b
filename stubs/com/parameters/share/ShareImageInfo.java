package com.parameters.share;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for the game SDK's image share unit: holds what its setter gets.
 */
public class ShareImageInfo implements IShareInfo {

    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        Log.i("ShareImageInfo", "setBitmap " + bitmap);
        this.bitmap = bitmap;
    }
}
