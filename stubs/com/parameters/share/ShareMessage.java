package com.parameters.share;

import android.util.Log;

/**
 * Stand-in for the game SDK's share message: holds what its setters get.
 */
public class ShareMessage {

    public IShareInfo shareMessage;
    public boolean skipPreview;
    public int platform;

    public void setShareMessage(IShareInfo shareMessage) {
        Log.i("ShareMessage", "setShareMessage " + shareMessage);
        this.shareMessage = shareMessage;
    }

    public void setSkipPreview(boolean skipPreview) {
        Log.i("ShareMessage", "setSkipPreview " + skipPreview);
        this.skipPreview = skipPreview;
    }

    public void setPlatform(int platform) {
        Log.i("ShareMessage", "setPlatform " + platform);
        this.platform = platform;
    }
}
