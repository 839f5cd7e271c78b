package com.sy.sdk.basics.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Lifecycle hooks are all optional except onRequestPermissionsResult and onActivityResult, which
 * every implementer must supply.
 */
public interface IActivityCallback {

    /**
     * onStart 回调
     */
    default void onStart() {
    }

    /**
     * onResume 回调
     */
    default void onResume() {
    }

    /**
     * onPause 回调
     */
    default void onPause() {
    }

    /**
     * onStop 回调
     */
    default void onStop() {
    }

    /**
     * onRestart 回调
     */
    default void onRestart() {
    }

    /**
     * onDestroy 回调
     */
    default void onDestroy() {
    }

    /**
     * onRequestPermissionsResult 回调
     * @param requestCode requestCode
     * @param permissions permissions
     * @param grantResults grantResults
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * attachBaseContext 回调
     * @param newBase newBase
     */
    default Context attachBaseContext(Context newBase) {
        // The default hands back the given context unchanged, null included. An override that
        // wraps it must still return a usable context.
        return newBase;
    }

    /**
     * onActivityResult 回调
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * onConfigurationChanged 回调
     * @param newConfig newConfig
     */
    default void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * onWindowFocusChanged 回调
     * @param hasFocus hasFocus
     */
    default void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * onBackPressed 回调
     */
    default void onBackPressed() {
    }

    /**
     * onNewIntent 回调
     * @param intent intent
     */
    default void onNewIntent(Intent intent) {
    }
}
