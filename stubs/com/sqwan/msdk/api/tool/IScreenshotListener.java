package com.sqwan.msdk.api.tool;

import android.graphics.Bitmap;

/**
 * Stand-in for the game SDK's screenshot listener: the SDK asks the game for a screenshot.
 */
public interface IScreenshotListener {

    Bitmap createScreenshot();
}
