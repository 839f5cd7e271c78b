/*
 * Implements ISQBusinessSDK by turning each request from the Unity side, usually a JSON string,
 * into calls on the SQwanCore singleton, and routes results back through one SQChinaCallback built
 * for the activity. Request JSON is parsed into model objects and, where the SDK needs another
 * shape, converted by SQChinaConvert; results come back through SQChinaListener instances or
 * inline listeners. init must run first, because it starts the SDK and registers the long-lived
 * listeners for screenshots, account switches, returns to login, live-room teardown and voice
 * changes. The remaining methods forward Android lifecycle events, resource lookups and activity
 * starts to SQwanCore unchanged.
 */
package com.sy.sdk.chinese;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.sqwan.msdk.SQwanCore;
import com.sqwan.msdk.api.SQResultListener;
import com.sy.sdk.SQUnityPlayerActivity;
import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.common.model.request.SQInitInfo;
import com.sy.sdk.basics.common.model.request.SQPayInfo;
import com.sy.sdk.basics.common.model.request.SQPerformFeatureInfo;
import com.sy.sdk.basics.common.model.request.SQRoleInfo;
import com.sy.sdk.basics.common.model.request.SQShareInfo;
import com.sy.sdk.basics.common.model.request.SQWebUrlInfo;
import com.sy.sdk.basics.common.model.response.PerformFeatureFailBean;
import com.sy.sdk.basics.common.model.response.PerformFeatureSuccessBean;
import com.sy.sdk.unity.SQUnityCallback;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most requests build a fresh listener, but the live-room listeners and the screenshot listener
 * held in the fields below are shared across calls.
 */
public class SQChinaSDKImpl implements ISQBusinessSDK {

    private final SQUnityPlayerActivity mActivity;
    private final SQUnityCallback mCallback;
    private final SQChinaListener.LiveVideoOpenListener mLiveVideoOpenListener;
    private final SQChinaListener.LiveVideoCloseListener mLiveVideoCloseListener;
    private final SQChinaListener.LiveRadioOpenListener mLiveRadioOpenListener;
    private final SQChinaListener.LiveRadioCloseListener mLiveRadioCloseListener;
    /**
     * Given to SQwanCore at init as the screenshot provider; screenshotNotify later supplies the
     * image that a blocked createScreenshot call waits for.
     */
    private final ScreenshotListener mScreenshotListener;

    public SQChinaSDKImpl(SQUnityPlayerActivity activity) {
        mActivity = activity;
        // One callback instance is shared by every listener, so all results for this activity
        // reach Unity through the same object.
        mCallback = new SQChinaCallback(activity);
        mLiveVideoOpenListener = new SQChinaListener.LiveVideoOpenListener(mCallback);
        mLiveVideoCloseListener = new SQChinaListener.LiveVideoCloseListener(mCallback);
        mLiveRadioOpenListener = new SQChinaListener.LiveRadioOpenListener(mCallback);
        mLiveRadioCloseListener = new SQChinaListener.LiveRadioCloseListener(mCallback);
        mScreenshotListener = new ScreenshotListener(mCallback);
    }

    @Override
    public void init(String sdkInfoJson) {
        // The JSON is parsed before the SDK is touched, and only appKey is read from it here.
        SQInitInfo initInfo = SQInitInfo.parseJson(sdkInfoJson);
        SQwanCore.getInstance().init(mActivity, initInfo.appKey, new SQChinaListener.InitListener(mCallback));
        // These registrations follow init and use listeners that outlive a single request, unlike
        // the per-request listeners built in the other methods.
        SQwanCore.getInstance().setScreenshotListener(mScreenshotListener);
        SQwanCore.getInstance().setSwitchAccountListener(new SQChinaListener.ChangeAccountListener(mCallback));
        SQwanCore.getInstance().setBackToGameLoginListener(new SQChinaListener.LogoutListener(mCallback));
        // Starts an auth-result check at once; its result arrives through onAuthResultCheckSuccess
        // or onAuthResultCheckFail.
        SQwanCore.getInstance().performFeature(mActivity, "authResultCheck", null, new SQChinaListener.AuthResultCheckListener(mCallback));
        // NoSuchMethodError is caught so init still completes when the linked SQwanCore lacks
        // these live-room setters; setters before the failing one stay registered and the ones
        // after it are skipped.
        try {
            SQwanCore.getInstance().setLiveshowDestroyCallback(mLiveVideoCloseListener);
            SQwanCore.getInstance().setLiveRadioDestroyCallback(mLiveRadioCloseListener);
            SQwanCore.getInstance().setLiveshowVoiceChangeCallback(new SQChinaListener.LiveVideoVoiceChangeListener(mCallback));
            SQwanCore.getInstance().setLiveRadioVoiceChangeCallback(new SQChinaListener.LiveRadioVoiceChangeListener(mCallback));
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
        }
    }

    @Override
    public void login(String jsonStr) {
        // The jsonStr argument is not read; each call gets a new LoginListener.
        SQwanCore.getInstance().login(mActivity, new SQChinaListener.LoginListener(mCallback));
    }

    @Override
    public void changeAccount(String changeAccountInfoJson) {
        // Uses the same listener type that init registers for account switches, so both report
        // through onChangeAccountSuccess or onChangeAccountFail.
        SQwanCore.getInstance().changeAccount(mActivity, new SQChinaListener.ChangeAccountListener(mCallback));
    }

    @Override
    public void pay(String payInfoJson) {
        SQPayInfo payInfo = SQPayInfo.parseJson(payInfoJson);
        // The arguments are positional, so their order must match SQwanCore.pay; on success the
        // listener reports only the moid.
        SQwanCore.getInstance().pay(mActivity,
                payInfo.orderId,
                payInfo.productName,
                payInfo.gameCurrencyName,
                payInfo.serverId,
                payInfo.serverName,
                payInfo.extend,
                payInfo.roleId,
                payInfo.roleName,
                payInfo.roleLevel,
                payInfo.money,
                payInfo.radio,
                new SQChinaListener.PayListener(mCallback));
    }

    @Override
    public void share(String shareInfoJson) {
        // Parses the share JSON and converts it to the SDK's message type in one expression;
        // ShareListener then separates cancels from failures by message text.
        SQwanCore.getInstance().share(SQChinaConvert.convertSQShareInfoToShareMessage(SQShareInfo.parseJson(shareInfoJson)), new SQChinaListener.ShareListener(mCallback));
    }

    @Override
    public void createRole(String roleInfoJson) {
        // Create, upgrade and submit share one pipeline: parse the role JSON, convert it to a
        // HashMap and pass it on with no result listener.
        SQwanCore.getInstance().creatRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleInfoJson)));
    }

    @Override
    public void upgradeRole(String roleInfoJson) {
        SQwanCore.getInstance().upgradeRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleInfoJson)));
    }

    @Override
    public void submitRole(String roleInfoJson) {
        SQwanCore.getInstance().submitRoleInfo(SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(roleInfoJson)));
    }

    @Override
    public void openWebUrl(String webUrlInfoJson) {
        try {
            SQWebUrlInfo sqWebUrlInfo = SQWebUrlInfo.parseJson(webUrlInfoJson);
            // Builds the feature payload as a JSON object with the keys url and showToolBar, taken
            // from the parsed request.
            JSONObject data = new JSONObject();
            data.put("url", sqWebUrlInfo.url);
            data.put("showToolBar", sqWebUrlInfo.toolBar);
            // No listener is passed, so nothing about the web dialog is reported back to the
            // callback.
            SQwanCore.getInstance().performFeature(mActivity, "showWebDialog", data.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppConfig() {
        // Converts the SDK's config into its bean form and returns that bean's toString text as
        // the string for Unity.
        return SQChinaConvert.convertSQAppConfigToSQAppConfigBean(SQwanCore.getInstance().getAppConfig()).toString();
    }

    @Override
    public String writeBytesToFile(String fileName, byte[] bytes) {
        try {
            // Returns the saved file's path; on IOException it prints the trace and returns an
            // empty string instead, so callers must treat an empty result as failure.
            File file = SQSDKUtils.getFileSavePath(mActivity, fileName);
            SQSDKUtils.writeBytesToFile(file, bytes);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void screenshotNotify(byte[] bytes) {
        // Decodes the bytes and hands the bitmap to ScreenshotListener, which wakes the thread
        // waiting in createScreenshot; a bitmap that arrives after that wait timed out is held
        // only until the next request clears it.
        mScreenshotListener.setScreenshotBitmap(SQSDKUtils.convertByteArrayToBitmap(bytes));
    }

    @Override
    public void showExitDialog(String jsonStr) {
        // jsonStr is not read; ExitListener reports either a confirm or a cancel.
        SQwanCore.getInstance().showExitDailog(mActivity, new SQChinaListener.ExitListener(mCallback));
    }

    @Override
    public void showUserAgreementDialog(String jsonStr) {
        SQwanCore.getInstance().showUAgreement(mActivity);
    }

    @Override
    public void getAgeAppropriateIcon() {
        // Requests the icon through the generic feature entry; AgeAppropriateIconListener reads
        // the result from the Bundle key of the same name.
        SQwanCore.getInstance().performFeature(mActivity, "age_appropriate_icon", null, new SQChinaListener.AgeAppropriateIconListener(mCallback));
    }

    @Override
    public void showAgeAppropriateDialog(String jsonStr) {
        // No listener is passed, so nothing is reported back after the dialog.
        SQwanCore.getInstance().performFeature(mActivity, "showAgeAppropriate", null, null);
    }

    @Override
    public void showAuthResultCheckDialog(String jsonStr) {
        SQwanCore.getInstance().showSQPersonalDialog(mActivity);
    }

    @Override
    public void performFeatureBBS(String jsonStr) {
        SQwanCore.getInstance().performFeatureBBS();
    }

    @Override
    public void performFeatureVPlayer(String jsonStr) {
        SQwanCore.getInstance().performFeatureVPlayer();
    }

    @Override
    public void performFeature(String jsonStr) {
        // The parsed info is captured by the listener below so that both outcomes carry the
        // feature type that was requested.
        SQPerformFeatureInfo performFeatureInfo = SQPerformFeatureInfo.parseJson(jsonStr);
        SQwanCore.getInstance().performFeature(mActivity, performFeatureInfo.type, performFeatureInfo.data, new SQResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                if (mCallback == null) {
                    return;
                }
                PerformFeatureSuccessBean bean = new PerformFeatureSuccessBean();
                bean.type = performFeatureInfo.type;
                // The success Bundle is turned into JSON by SQSDKUtils.bundleToJson, so the
                // callback gets the data as text.
                bean.data = SQSDKUtils.bundleToJson(bundle);
                mCallback.onPerformFeatureSuccess(bean);
            }

            @Override
            public void onFailture(int code, String msg) {
                if (mCallback == null) {
                    return;
                }
                PerformFeatureFailBean bean = new PerformFeatureFailBean();
                bean.type = performFeatureInfo.type;
                bean.code = code;
                bean.msg = msg;
                mCallback.onPerformFeatureFail(bean);
            }
        });
    }

    @Override
    public void openVideoLive(String jsonStr) {
        // Reuses the shared open listener, with null passed as the first argument.
        SQwanCore.getInstance().joinLiveshowRoom(null, mLiveVideoOpenListener);
    }

    @Override
    public void closeVideoLive(String jsonStr) {
        // The listener given here ignores both outcomes, so the only route to
        // onLiveVideoCloseSuccess is the destroy callback registered in init.
        SQwanCore.getInstance().leaveLiveshowRoom(null, new SQResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {

            }

            @Override
            public void onFailture(int code, String msg) {

            }
        });
    }

    @Override
    public void openRadioLive(String jsonStr) {
        // Radio counterpart of openVideoLive, reusing the shared radio open listener.
        SQwanCore.getInstance().joinLiveRadioRoom(null, mLiveRadioOpenListener);
    }

    @Override
    public void closeRadioLive(String jsonStr) {
        // As with closeVideoLive, both outcomes here are ignored, and the radio close result
        // reaches Unity only through the destroy callback set in init.
        SQwanCore.getInstance().leaveLiveRadioRoom(null, new SQResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {

            }

            @Override
            public void onFailture(int code, String msg) {

            }
        });
    }

    @Override
    public void onStart() {
        // From here on each Activity lifecycle event is forwarded to SQwanCore one-to-one with no
        // work of its own, so the host activity must call these for the SDK to follow its state.
        SQwanCore.getInstance().onStart();
    }

    @Override
    public void onResume() {
        SQwanCore.getInstance().onResume();
    }

    @Override
    public void onPause() {
        SQwanCore.getInstance().onPause();
    }

    @Override
    public void onStop() {
        SQwanCore.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        SQwanCore.getInstance().onDestroy();
    }

    @Override
    public void onRestart() {
        SQwanCore.getInstance().onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        SQwanCore.getInstance().onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        SQwanCore.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        SQwanCore.getInstance().onConfigurationChanged(configuration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SQwanCore.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SQwanCore.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Resources getResources(Resources appResources) {
        // The host receives SQwanCore's result in place of its own Resources; the same pattern
        // holds for assets and the class loader below.
        return SQwanCore.getInstance().getResources(appResources);
    }

    @Override
    public AssetManager getAssets(AssetManager appAssets) {
        return SQwanCore.getInstance().getAssets(appAssets);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader appClassLoader) {
        return SQwanCore.getInstance().getClassLoader(appClassLoader);
    }

    @Override
    public void startActivity(Intent intent) {
        // Activity starts are routed through SQwanCore instead of being started here directly.
        SQwanCore.getInstance().startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        SQwanCore.getInstance().startActivityForResult(intent, requestCode);
    }

}
