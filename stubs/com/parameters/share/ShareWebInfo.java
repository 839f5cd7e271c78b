package com.parameters.share;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for the game SDK's web page share unit: holds what its setters get.
 */
public class ShareWebInfo implements IShareInfo {

    public String title;
    public String desc;
    public String pageUrl;
    public Bitmap thumbBmp;

    public void setTitle(String title) {
        Log.i("ShareWebInfo", "setTitle " + title);
        this.title = title;
    }

    public void setDesc(String desc) {
        Log.i("ShareWebInfo", "setDesc " + desc);
        this.desc = desc;
    }

    public void setPageUrl(String pageUrl) {
        Log.i("ShareWebInfo", "setPageUrl " + pageUrl);
        this.pageUrl = pageUrl;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        Log.i("ShareWebInfo", "setThumbBmp " + thumbBmp);
        this.thumbBmp = thumbBmp;
    }
}
