/*
 * Hooks that let plugin-style code swap an Activity's assets, resources, class loader and activity
 * launches. The getters return their argument unchanged by default, so the Activity keeps its own
 * objects until an implementation overrides them.
 */
package com.sy.sdk.basics.china;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * 插件化相关的 Activity 覆盖接口
 */
public interface ISQChinaPluginLogic {

    /**
     * 覆盖Activity的AssetManager
     */
    default AssetManager getAssets(AssetManager assets) {
        // Returning the given object rather than null makes the default a pure pass-through.
        return assets;
    }

    /**
     *  覆盖Activity的Resources
     */
    default Resources getResources(Resources resource) {
        return resource;
    }

    /**
     *  覆盖Activity的ClassLoader
     */
    default ClassLoader getClassLoader(ClassLoader classLoader) {
        return classLoader;
    }

    /**
     * 覆盖Activity的startActivity
     * @param intent intent
     */
    default void startActivity(Intent intent) {
    }

    /**
     * 覆盖Activity的startActivityForResult
     * @param intent intent
     * @param requestCode requestCode
     */
    default void startActivityForResult(Intent intent, int requestCode) {
    }
}
