package com.sqwan.msdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.parameters.share.ShareMessage;
import com.sqwan.msdk.api.SQAppConfig;
import com.sqwan.msdk.api.SQResultListener;
import com.sqwan.msdk.api.tool.IScreenshotListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the game SDK's SQwanCore, which can't be had here. Each call writes one log line
 * under the tag "SQwanCore" with the values it received, and answers its listener on the calling
 * thread. Pay is a billing stand-in: it always answers that the order is unpaid. The listeners for
 * the events the SDK raises by itself are kept in public fields, so a test or a run can raise
 * them. Its settings (app config, age icon URL) come from sqwan-stub.properties in stubs/.
 */
public class SQwanCore {

    private static final String TAG = "SQwanCore";
    private static final int FAIL = -1;
    private static final SQwanCore INSTANCE = new SQwanCore();

    public IScreenshotListener screenshotListener;
    public SQResultListener switchAccountListener;
    public SQResultListener backToGameLoginListener;
    public SQResultListener liveshowDestroyCallback;
    public SQResultListener liveRadioDestroyCallback;
    public SQResultListener liveshowVoiceChangeCallback;
    public SQResultListener liveRadioVoiceChangeCallback;
    private boolean mInitialized;

    public static SQwanCore getInstance() {
        return INSTANCE;
    }

    private static void log(String call, Object... values) {
        Log.i(TAG, call + " " + Arrays.deepToString(values));
    }

    private static Properties settings() {
        Properties settings = new Properties();
        try (InputStream in = SQwanCore.class.getResourceAsStream("/sqwan-stub.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return settings;
    }

    public void init(Context context, String appKey, SQResultListener listener) {
        log("init", context, appKey);
        mInitialized = !TextUtils.isEmpty(appKey);
        if (mInitialized) {
            listener.onSuccess(new Bundle());
        } else {
            listener.onFailture(FAIL, "appKey is empty");
        }
    }

    public void login(Context context, SQResultListener listener) {
        log("login", context);
        answerAccount(listener);
    }

    public void changeAccount(Context context, SQResultListener listener) {
        log("changeAccount", context);
        answerAccount(listener);
    }

    private void answerAccount(SQResultListener listener) {
        if (!mInitialized) {
            listener.onFailture(FAIL, "not initialized");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("token", UUID.randomUUID().toString());
        listener.onSuccess(bundle);
    }

    public void pay(Context context, String orderId, String productName, String currencyName, String serverId,
                    String serverName, String extend, String roleId, String roleName, int roleLevel, float money,
                    int radio, SQResultListener listener) {
        log("pay", context, "orderId=" + orderId, "productName=" + productName, "currencyName=" + currencyName,
                "serverId=" + serverId, "serverName=" + serverName, "extend=" + extend, "roleId=" + roleId,
                "roleName=" + roleName, "roleLevel=" + roleLevel, "money=" + money, "radio=" + radio);
        listener.onFailture(FAIL, "order " + orderId + " is unpaid");
    }

    public void share(ShareMessage message, SQResultListener listener) {
        log("share", message);
        if (message == null) {
            listener.onFailture(FAIL, "nothing to share");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("platform", message.platform);
        listener.onSuccess(bundle);
    }

    public void performFeature(Context context, String type, String data, SQResultListener listener) {
        log("performFeature", context, type, data);
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            listener.onFailture(FAIL, "feature type is empty");
            return;
        }
        Bundle bundle = new Bundle();
        if ("age_appropriate_icon".equals(type)) {
            bundle.putString("age_appropriate_icon", settings().getProperty("age_appropriate_icon"));
        } else {
            bundle.putString("type", type);
            bundle.putString("data", data);
        }
        listener.onSuccess(bundle);
    }

    public SQAppConfig getAppConfig() {
        log("getAppConfig");
        Properties settings = settings();
        return new SQAppConfig(settings.getProperty("gameid"), settings.getProperty("partner"),
                settings.getProperty("refer"));
    }

    public void showExitDailog(Context context, SQResultListener listener) {
        log("showExitDailog", context);
        new AlertDialog.Builder(context)
                .setMessage("确认退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> listener.onSuccess(new Bundle()))
                .setNegativeButton("取消", (dialog, which) -> listener.onFailture(FAIL, "exit cancelled"))
                .show();
    }

    public void joinLiveshowRoom(HashMap<String, String> data, SQResultListener listener) {
        log("joinLiveshowRoom", data);
        listener.onSuccess(new Bundle());
    }

    public void leaveLiveshowRoom(HashMap<String, String> data, SQResultListener listener) {
        log("leaveLiveshowRoom", data);
        answerLeave(listener, liveshowDestroyCallback);
    }

    public void joinLiveRadioRoom(HashMap<String, String> data, SQResultListener listener) {
        log("joinLiveRadioRoom", data);
        listener.onSuccess(new Bundle());
    }

    public void leaveLiveRadioRoom(HashMap<String, String> data, SQResultListener listener) {
        log("leaveLiveRadioRoom", data);
        answerLeave(listener, liveRadioDestroyCallback);
    }

    /**
     * Leaving succeeds, and the room is gone: the destroy callback hears it too.
     */
    private static void answerLeave(SQResultListener listener, SQResultListener destroyCallback) {
        listener.onSuccess(new Bundle());
        if (destroyCallback != null) {
            destroyCallback.onSuccess(new Bundle());
        }
    }

    public void setScreenshotListener(IScreenshotListener listener) {
        log("setScreenshotListener", listener);
        screenshotListener = listener;
    }

    public void setSwitchAccountListener(SQResultListener listener) {
        log("setSwitchAccountListener", listener);
        switchAccountListener = listener;
    }

    public void setBackToGameLoginListener(SQResultListener listener) {
        log("setBackToGameLoginListener", listener);
        backToGameLoginListener = listener;
    }

    public void setLiveshowDestroyCallback(SQResultListener listener) {
        log("setLiveshowDestroyCallback", listener);
        liveshowDestroyCallback = listener;
    }

    public void setLiveRadioDestroyCallback(SQResultListener listener) {
        log("setLiveRadioDestroyCallback", listener);
        liveRadioDestroyCallback = listener;
    }

    public void setLiveshowVoiceChangeCallback(SQResultListener listener) {
        log("setLiveshowVoiceChangeCallback", listener);
        liveshowVoiceChangeCallback = listener;
    }

    public void setLiveRadioVoiceChangeCallback(SQResultListener listener) {
        log("setLiveRadioVoiceChangeCallback", listener);
        liveRadioVoiceChangeCallback = listener;
    }

    public void creatRoleInfo(HashMap<String, String> roleInfo) {
        log("creatRoleInfo", roleInfo);
    }

    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
        log("upgradeRoleInfo", roleInfo);
    }

    public void submitRoleInfo(HashMap<String, String> roleInfo) {
        log("submitRoleInfo", roleInfo);
    }

    public void showUAgreement(Context context) {
        log("showUAgreement", context);
    }

    public void showSQPersonalDialog(Context context) {
        log("showSQPersonalDialog", context);
    }

    public void performFeatureBBS() {
        log("performFeatureBBS");
    }

    public void performFeatureVPlayer() {
        log("performFeatureVPlayer");
    }

    public Resources getResources(Resources resources) {
        log("getResources", resources);
        return resources;
    }

    public AssetManager getAssets(AssetManager assets) {
        log("getAssets", assets);
        return assets;
    }

    public ClassLoader getClassLoader(ClassLoader classLoader) {
        log("getClassLoader", classLoader);
        return classLoader;
    }

    public void startActivity(Intent intent) {
        log("startActivity", intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        log("startActivityForResult", intent, requestCode);
    }

    public void onStart() {
        log("onStart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged", hasFocus);
    }

    public void onConfigurationChanged(Configuration configuration) {
        log("onConfigurationChanged", configuration);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }
}
