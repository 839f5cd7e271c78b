package com.sy.sdk.chinese;

import android.graphics.Bitmap;

import com.sqwan.msdk.api.tool.IScreenshotListener;
import com.sy.sdk.unity.SQUnityCallback;

/**
 * createScreenshot blocks its caller until setScreenshotBitmap delivers the image, or returns null
 * once SCREENSHOT_TIMEOUT_MS has passed without one.
 */
public class ScreenshotListener implements IScreenshotListener {

    private static final long SCREENSHOT_TIMEOUT_MS = 3000;

    private final Object mLock = new Object();
    private final SQUnityCallback mCallback;
    private Bitmap mScreenCaptureBitmap;
    private boolean mScreenshotDelivered;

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
        mScreenCaptureBitmap = null;
        mScreenshotDelivered = false;
        mCallback.onScreenshot(null);
        // Blocks until setScreenshotBitmap delivers the captured image, or until the timeout when
        // the request was dropped
        long deadline = System.nanoTime() + SCREENSHOT_TIMEOUT_MS * 1000000L;
        try {
            long left;
            while (!mScreenshotDelivered && (left = deadline - System.nanoTime()) > 0) {
                mLock.wait(left / 1000000L + 1);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setScreenshotBitmap(Bitmap bitmap) {
        synchronized (mLock) {
            mScreenCaptureBitmap = bitmap;
            mScreenshotDelivered = true;
            mLock.notifyAll();
        }
    }

}
