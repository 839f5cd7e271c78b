/*
 * Bridges calls from Unity script into an ISQBusinessSDK object that a subclass supplies through
 * createSQCommonSdk. It also routes the Android activity's lifecycle callbacks, resource lookups
 * and activity launches to that same object. Most Unity-facing methods take a JSON string and post
 * the SDK call onto the UI thread with runOnUiThread. The value-returning calls (getAppConfig,
 * getUserInfo, setSDKLanguage, writeBytesToFile, getResources, getClassLoader), plus
 * screenshotNotify, queryProductDetails and nativeLog, call the SDK directly on the caller's
 * thread instead. Lifecycle callbacks run the framework's super implementation first and then
 * notify the SDK.
 */
package com.sy.sdk;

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
import com.sy.sdk.unity.UnityCallNative;
import com.unity3d.player.UnityPlayerActivity;

public abstract class SQUnityPlayerActivity extends UnityPlayerActivity implements
        ISDKConfig,
        IGameObjectInterface,
        ISQCommonLogic,
        ISQChinaLogic,
        ISQOverseasLogic {

    /**
     * Assigned once in the constructor and never reassigned. Every forwarding method dereferences
     * it without a null check, so createSQCommonSdk must return a non-null object.
     */
    private final ISQBusinessSDK mSQCommonSdk;
    /**
     * Null until Unity calls setGameObjectName. It is volatile because Unity may write it on one
     * thread while getGameObjectName reads it on another, and volatile guarantees the reader sees
     * the latest write.
     */
    private volatile String mGameObjectName;

    public SQUnityPlayerActivity() {
        // The abstract factory runs inside the superclass-facing constructor, before the
        // subclass's own field initializers and constructor body. An override must therefore not
        // rely on subclass instance state. Creating the SDK here also guarantees it exists before
        // attachBaseContext and getResources are invoked by the framework.
        mSQCommonSdk = createSQCommonSdk();
    }

    public abstract ISQBusinessSDK createSQCommonSdk();

    public ISQBusinessSDK getSQCommonSdk() {
        return mSQCommonSdk;
    }

    /* =============================================== unity调用相关 ================================================ */

    @UnityCallNative
    public void setGameObjectName(String gameObjectName) {
        // Only stores the name; nothing in this class reads it except getGameObjectName.
        mGameObjectName = gameObjectName;
    }

    public String getGameObjectName() {
        return mGameObjectName;
    }

    @UnityCallNative
    public void init(String platformAdaptedDataJson) {
        // When called off the UI thread, init returns to the Unity caller without waiting for the
        // SDK, and any exception the SDK throws surfaces on the UI thread rather than in the
        // caller. The lambda captures the JSON argument so it is still available when the posted
        // call runs. The same pattern applies to every runOnUiThread wrapper below.
        runOnUiThread(() -> mSQCommonSdk.init(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void login(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.login(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void changeAccount(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.changeAccount(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void pay(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.pay(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void share(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.share(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void createRole(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.createRole(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void upgradeRole(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.upgradeRole(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void submitRole(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.submitRole(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void openWebUrl(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.openWebUrl(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void performFeature(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.performFeature(platformAdaptedDataJson));
    }

    /**
     * 获取应用配置信息
     *
     * @return 应用配置信息 json 字符串
     */
    @UnityCallNative
    public String getAppConfig() {
        // Unlike the posted methods, this runs synchronously on the calling thread, because a
        // value computed later on the UI thread could not be returned to Unity from this call.
        return mSQCommonSdk.getAppConfig();
    }

    @UnityCallNative
    public String writeBytesToFile(String fileName, byte[] data) {
        // Synchronous, so the caller blocks until the SDK has handled the data and receives the
        // SDK's string result directly.
        return mSQCommonSdk.writeBytesToFile(fileName, data);
    }

    @UnityCallNative
    public void screenshotNotify(byte[] data) {
        // Called directly on the caller's thread rather than posted, so the SDK receives the byte
        // array during the Unity call itself.
        mSQCommonSdk.screenshotNotify(data);
    }

    @UnityCallNative
    public void showExitDialog(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showExitDialog(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showUserAgreementDialog(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showUserAgreementDialog(platformAdaptedDataJson));
    }

    @UnityCallNative
    @Override
    public void getAgeAppropriateIcon() {
        // The bound method reference evaluates mSQCommonSdk now. Only the getAgeAppropriateIcon
        // call itself is deferred to the UI thread.
        runOnUiThread(mSQCommonSdk::getAgeAppropriateIcon);
    }

    @UnityCallNative
    public void showAgeAppropriateDialog(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showAgeAppropriateDialog(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showAuthResultCheckDialog(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showAuthResultCheckDialog(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void performFeatureBBS(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureBBS(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void performFeatureVPlayer(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.performFeatureVPlayer(platformAdaptedDataJson));
    }

    public void openVideoLive(String platformAdaptedDataJson) {
        // Dispatches like the annotated methods, but openVideoLive through closeRadioLive carry no
        // @UnityCallNative annotation.
        runOnUiThread(() -> mSQCommonSdk.openVideoLive(platformAdaptedDataJson));
    }

    public void closeVideoLive(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.closeVideoLive(platformAdaptedDataJson));
    }

    public void openRadioLive(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.openRadioLive(platformAdaptedDataJson));
    }

    public void closeRadioLive(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.closeRadioLive(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void manageAccount(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.manageAccount(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void openCustomerService(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.openCustomerService(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showRewardedAd(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showRewardedAd(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void reportCustomEvent(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.reportCustomEvent(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showGameHallHome(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallHome(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showGameHallBanner(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBanner(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void showGameHallBoard(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.showGameHallBoard(platformAdaptedDataJson));
    }

    @UnityCallNative
    public boolean setSDKLanguage(String platformAdaptedDataJson) {
        // Returns the SDK's boolean synchronously on the caller's thread.
        return mSQCommonSdk.setSDKLanguage(platformAdaptedDataJson);
    }

    @UnityCallNative
    public void startAppReview(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.startAppReview(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameInitStart(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameInitStart(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameInitSuccess(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameInitSuccess(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameSplashScreenStart(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenStart(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameSplashScreenSuccess(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameSplashScreenSuccess(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameHotfixStart(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixStart(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameHotfixSuccess(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameHotfixSuccess(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameServerPageSuccess(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameServerPageSuccess(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void gameRolePageSuccess(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.gameRolePageSuccess(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void roleLogout(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.roleLogout(platformAdaptedDataJson));
    }

    @UnityCallNative
    public void completeTutorial(String platformAdaptedDataJson) {
        runOnUiThread(() -> mSQCommonSdk.completeTutorial(platformAdaptedDataJson));
    }

    @UnityCallNative
    public String getUserInfo() {
        return mSQCommonSdk.getUserInfo();
    }

    @UnityCallNative
    public void queryProductDetails(String platformAdaptedDataJson) {
        // Forwarded on the caller's thread without runOnUiThread, unlike the neighbouring dispatch
        // methods.
        mSQCommonSdk.queryProductDetails(platformAdaptedDataJson);
    }

    @UnityCallNative
    @Override
    public Resources getResources() {
        // The SDK receives the framework's Resources and returns the object this activity exposes,
        // so it can substitute or wrap it. Every getResources call on this activity sees the SDK's
        // choice.
        return mSQCommonSdk.getResources(super.getResources());
    }

    @Override
    public AssetManager getAssets() {
        // Same pattern as getResources: the SDK decides which AssetManager the activity hands out,
        // given the framework's one.
        return mSQCommonSdk.getAssets(super.getAssets());
    }

    @UnityCallNative
    @Override
    public ClassLoader getClassLoader() {
        // The SDK is given the framework class loader and returns the one the activity reports to
        // callers.
        return mSQCommonSdk.getClassLoader(super.getClassLoader());
    }

    @UnityCallNative
    @Override
    public void startActivity(Intent intent) {
        // The SDK sees the intent before the framework launches it. The same Intent object is then
        // passed to super, so any changes the SDK makes to it take effect, and the launch itself
        // always happens.
        mSQCommonSdk.startActivity(intent);
        super.startActivity(intent);
    }

    @UnityCallNative
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same order as startActivity: the SDK is told about the intent and request code first,
        // then super launches it.
        mSQCommonSdk.startActivityForResult(intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The SDK may replace or wrap the base context before it is attached. This runs before
        // onCreate, which is why mSQCommonSdk has to be built in the constructor.
        super.attachBaseContext(mSQCommonSdk.attachBaseContext(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The framework's onStart completes before the SDK is notified; the other lifecycle
        // overrides below keep the same super-then-SDK order.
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
        // The SDK's onDestroy runs after the framework's teardown of the activity.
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
        // The SDK receives every activity result, including ones for request codes it did not
        // start, and must filter by requestCode itself.
        mSQCommonSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for all permission requests are forwarded unfiltered, after super has handled
        // them.
        mSQCommonSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The SDK is notified only after super's back handling has already run.
        mSQCommonSdk.onBackPressed();
    }

    @UnityCallNative
    public void nativeLog(String msg) {
        // Logged synchronously on the caller's thread.
        mSQCommonSdk.nativeLog(msg);
    }
}
