package com.sy.sdk.chinese;

import android.graphics.Bitmap;

import com.sqwan.msdk.api.tool.IScreenshotListener;
import com.sy.sdk.unity.SQUnityCallback;

/**
 * createScreenshot blocks its caller until another thread calls setScreenshotBitmap. Calling both
 * on the same thread never returns.
 */
public class ScreenshotListener implements IScreenshotListener {

    private final Object mLock = new Object();
    private final SQUnityCallback mCallback;
    private Bitmap mScreenCaptureBitmap;

    public ScreenshotListener(SQUnityCallback callback) {
        mCallback = callback;
    }

    @Override
    public Bitmap createScreenshot() {
        synchronized (mLock) {
            callScreenshot();
        }
        return mScreenCaptureBitmap;
    }

    public void callScreenshot() {
        mCallback.onScreenshot(null);
        // Blocks until setScreenshotBitmap delivers the captured image
        try {
            mLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setScreenshotBitmap(Bitmap bitmap) {
        // Written before notifyAll so the waiting thread reads the new bitmap once it wakes.
        mScreenCaptureBitmap = bitmap;
        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

}
