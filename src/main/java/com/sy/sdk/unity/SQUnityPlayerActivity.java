/*
 * Bridges Unity-side calls to a business SDK instance that a subclass supplies through
 * createSQCommonSdk, and feeds the activity's lifecycle and system hooks into that same instance.
 * Most void calls take a parameter string and are run through runOnUiThread. Calls that return a
 * value, plus screenshotNotify and queryProductDetails, run on the caller's thread. Resources,
 * assets and the class loader are handed to the SDK for wrapping, and the startActivity variants
 * notify the SDK before the real launch. The activity also stores a GameObject name and exposes it
 * through IGameObjectInterface, for result callbacks such as SQUnityCallback to target.
 */
package com.sy.sdk.unity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.china.ISQChinaLogic;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.basics.common.ISDKConfig;
import com.sy.sdk.basics.common.ISQCommonLogic;
import com.sy.sdk.basics.overseas.ISQOverseasLogic;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 本类主要是用来统一调用native功能的封装，所有调用都转发给createSQCommonSdk()创建的SDK实例
 */
public abstract class SQUnityPlayerActivity extends UnityPlayerActivity implements ISDKConfig, IGameObjectInterface, ISQCommonLogic, ISQChinaLogic, ISQOverseasLogic {

    /**
     * Assigned once in the constructor and final, so every method talks to the same instance. Each
     * delegate dereferences it, so createSQCommonSdk must not return null.
     */
    private final ISQBusinessSDK mSQCommonSdk;
    /**
     * It is volatile so that a name written on one thread is visible to a reader on another thread
     * without locking.
     */
    private volatile String mGameObjectName;

    public SQUnityPlayerActivity() {
        // This runs during construction, before the framework calls attachBaseContext, which
        // already needs the instance. It also runs before any subclass field initializers, so an
        // override cannot rely on its own instance fields.
        mSQCommonSdk = createSQCommonSdk();
    }

    /**
     * The stored name is what result callbacks later target. A null or empty name makes
     * SQUnityCallback drop results.
     */
    @Override
    @UnityCallNative
    public void setGameObjectName(String gameObjectName) {
        mGameObjectName = gameObjectName;
    }

    @Override
    public String getGameObjectName() {
        return mGameObjectName;
    }

    /**
     * runOnUiThread runs the call at once when already on the UI thread and otherwise posts it.
     * From a Unity thread the method therefore returns before the SDK work has necessarily run.
     */
    @Override
    @UnityCallNative
    public void init(String params) {
        //切换到UI线程执行
        runOnUiThread(() -> mSQCommonSdk.init(params));
    }

    @Override
    @UnityCallNative
    public void login(String params) {
        runOnUiThread(() -> mSQCommonSdk.login(params));
    }

    @Override
    @UnityCallNative
    public void changeAccount(String params) {
        runOnUiThread(() -> mSQCommonSdk.changeAccount(params));
    }

    @Override
    @UnityCallNative
    public void pay(String params) {
        runOnUiThread(() -> mSQCommonSdk.pay(params));
    }

    @Override
    @UnityCallNative
    public void share(String params) {
        runOnUiThread(() -> mSQCommonSdk.share(params));
    }

    @Override
    @UnityCallNative
    public void createRole(String params) {
        runOnUiThread(() -> mSQCommonSdk.createRole(params));
    }

    @Override
    @UnityCallNative
    public void upgradeRole(String params) {
        runOnUiThread(() -> mSQCommonSdk.upgradeRole(params));
    }

    @Override
    @UnityCallNative
    public void submitRole(String params) {
        runOnUiThread(() -> mSQCommonSdk.submitRole(params));
    }

    @Override
    @UnityCallNative
    public void openWebUrl(String params) {
        runOnUiThread(() -> mSQCommonSdk.openWebUrl(params));
    }

    @Override
    @UnityCallNative
    public void performFeature(String params) {
        runOnUiThread(() -> mSQCommonSdk.performFeature(params));
    }

    @Override
    @UnityCallNative
    public String getAppConfig() {
        // This runs on the calling thread because the value must go straight back to the caller,
        // and a Runnable passed to runOnUiThread cannot return one.
        return mSQCommonSdk.getAppConfig();
    }

    /**
     * 将bytes写入filePath路径的文件中
     * */
    @Override
    @UnityCallNative
    public String writeBytesToFile(String filePath, byte[] bytes) {
        // Path and bytes are handed over as given, and the SDK's returned string goes back to the
        // caller unchanged, on the caller's thread.
        return mSQCommonSdk.writeBytesToFile(filePath, bytes);
    }


    /**截屏通知*/
    @Override
    @UnityCallNative
    public void screenshotNotify(byte[] bytes) {
        // Unlike its neighbours this call is not moved to the UI thread, so the SDK receives the
        // bytes on whatever thread made the call.
        mSQCommonSdk.screenshotNotify(bytes);
    }

    @Override
    @UnityCallNative
    public void showExitDialog(String params) {
        runOnUiThread(() -> mSQCommonSdk.showExitDialog(params));
    }

    @Override
    @UnityCallNative
    public void showUserAgreementDialog(String params) {
        runOnUiThread(() -> mSQCommonSdk.showUserAgreementDialog(params));
    }

    @Override
    @UnityCallNative
    public void getAgeAppropriateIcon() {
        // With no parameters, the SDK method is passed as a method reference. Because mSQCommonSdk
        // is final, the reference always targets the same instance.
        runOnUiThread(mSQCommonSdk::getAgeAppropriateIcon);
    }

    @Override
    @UnityCallNative
    public void showAgeAppropriateDialog(String params) {
        runOnUiThread(() -> mSQCommonSdk.showAgeAppropriateDialog(params));
    }

    @Override
    @UnityCallNative
    public void showAuthResultCheckDialog(String params) {
        runOnUiThread(() -> mSQCommonSdk.showAuthResultCheckDialog(params));
    }

    @Override
    @UnityCallNative
    public void performFeatureBBS(String params) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureBBS(params));
    }

    @Override
    @UnityCallNative
    public void performFeatureVPlayer(String params) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureVPlayer(params));
    }

    @Override
    public void openVideoLive(String params) {
        runOnUiThread(() -> mSQCommonSdk.openVideoLive(params));
    }

    @Override
    public void closeVideoLive(String params) {
        runOnUiThread(() -> mSQCommonSdk.closeVideoLive(params));
    }

    @Override
    public void openRadioLive(String params) {
        runOnUiThread(() -> mSQCommonSdk.openRadioLive(params));
    }

    @Override
    public void closeRadioLive(String params) {
        runOnUiThread(() -> mSQCommonSdk.closeRadioLive(params));
    }

    @Override
    @UnityCallNative
    public void manageAccount(String params) {
        runOnUiThread(() -> mSQCommonSdk.manageAccount(params));
    }

    @Override
    @UnityCallNative
    public void openCustomerService(String params) {
        runOnUiThread(() -> mSQCommonSdk.openCustomerService(params));
    }

    @Override
    @UnityCallNative
    public void showRewardedAd(String params) {
        runOnUiThread(() -> mSQCommonSdk.showRewardedAd(params));
    }

    @Override
    @UnityCallNative
    public void reportCustomEvent(String params) {
        runOnUiThread(() -> mSQCommonSdk.reportCustomEvent(params));
    }

    @Override
    @UnityCallNative
    public void showGameHallHome(String params) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallHome(params));
    }

    @Override
    @UnityCallNative
    public void showGameHallBanner(String params) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBanner(params));
    }

    @Override
    @UnityCallNative
    public void showGameHallBoard(String params) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBoard(params));
    }

    @Override
    @UnityCallNative
    public boolean setSDKLanguage(String params) {
        // The SDK's boolean is returned directly on the calling thread, so the caller gets the
        // result synchronously.
        return mSQCommonSdk.setSDKLanguage(params);
    }

    @UnityCallNative
    @Override
    public void startAppReview(String params) {
        runOnUiThread(() -> mSQCommonSdk.startAppReview(params));
    }

    @Override
    @UnityCallNative
    public void gameInitStart(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameInitStart(params));
    }

    @Override
    @UnityCallNative
    public void gameInitSuccess(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameInitSuccess(params));
    }

    @Override
    @UnityCallNative
    public void gameSplashScreenStart(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenStart(params));
    }

    @Override
    @UnityCallNative
    public void gameSplashScreenSuccess(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenSuccess(params));
    }

    @Override
    @UnityCallNative
    public void gameHotfixStart(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixStart(params));
    }

    @Override
    @UnityCallNative
    public void gameHotfixSuccess(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixSuccess(params));
    }

    @Override
    @UnityCallNative
    public void gameServerPageSuccess(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameServerPageSuccess(params));
    }

    @Override
    @UnityCallNative
    public void gameRolePageSuccess(String params) {
        runOnUiThread(() -> mSQCommonSdk.gameRolePageSuccess(params));
    }

    @Override
    @UnityCallNative
    public void roleLogout(String params) {
        runOnUiThread(() -> mSQCommonSdk.roleLogout(params));
    }

    @Override
    @UnityCallNative
    public void completeTutorial(String params) {
        runOnUiThread(() -> mSQCommonSdk.completeTutorial(params));
    }

    @Override
    @UnityCallNative
    public String getUserInfo() {
        // This is synchronous like getAppConfig: the string comes straight from the SDK on the
        // caller's thread.
        return mSQCommonSdk.getUserInfo();
    }

    @Override
    @UnityCallNative
    public void queryProductDetails(String jsonParams) {
        // Like screenshotNotify, this runs on the calling thread rather than being posted to the
        // UI thread.
        mSQCommonSdk.queryProductDetails(jsonParams);
    }

    /**
     * 以下几个函数是逻辑增强方法，由SDK对父类的结果进行包装
     */

    @Override
    @UnityCallNative
    public Resources getResources() {
        // The framework's Resources are fetched first and given to the SDK, and whatever the SDK
        // returns is what callers of getResources receive. getAssets and getClassLoader follow the
        // same wrap pattern.
        return mSQCommonSdk.getResources(super.getResources());
    }

    @Override
    public AssetManager getAssets() {
        return mSQCommonSdk.getAssets(super.getAssets());
    }

    @UnityCallNative
    @Override
    public ClassLoader getClassLoader() {
        return mSQCommonSdk.getClassLoader(super.getClassLoader());
    }

    @UnityCallNative
    @Override
    public void startActivity(Intent intent) {
        // The SDK sees the intent before the framework launches the activity, so any change it
        // makes to the same Intent object reaches the launch.
        mSQCommonSdk.startActivity(intent);
        super.startActivity(intent);
    }

    @Override
    @UnityCallNative
    public void startActivityForResult(Intent intent, int requestCode) {
        // This uses the same SDK-first ordering as startActivity, with the request code passed
        // through untouched.
        mSQCommonSdk.startActivityForResult(intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }


    /**
     * 以下为标准生命周期方法，统一转发给SDK
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The SDK may substitute the context before it becomes the activity's base. This works
        // only because mSQCommonSdk was already assigned in the constructor, which the framework
        // calls before attachBaseContext.
        super.attachBaseContext(mSQCommonSdk.attachBaseContext(newBase));
    }

    @Override
    protected void onStart() {
        // The framework callback runs first and then the SDK, so the SDK's work always follows the
        // framework's. Each lifecycle, result and configuration method below keeps this order,
        // including onDestroy.
        super.onStart();
        mSQCommonSdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSQCommonSdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSQCommonSdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSQCommonSdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSQCommonSdk.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSQCommonSdk.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSQCommonSdk.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mSQCommonSdk.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSQCommonSdk.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded whatever its request code, so the SDK has to pick out
        // the codes it handles.
        mSQCommonSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mSQCommonSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This is called exactly once, from the constructor, so its result is fixed for the activity's
     * lifetime. See the constructor for what is not yet initialized when it runs.
     */
    public abstract ISQBusinessSDK createSQCommonSdk();
}
