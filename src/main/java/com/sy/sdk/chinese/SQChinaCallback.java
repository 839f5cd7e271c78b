/*
 * Forwards the domestic SDK's callbacks to the game engine by turning each event into a named call
 * through the inherited invokeUnityMethod. Callbacks that carry a Bundle send it converted by
 * SQSDKUtils.bundleToJson, those that carry a code and message send them packed by
 * SQSDKUtils.generateFailJson, and the two live-stream voice events send the bean's own string
 * form. Every target name is the callback name with on replaced by Call, e.g. onLogoutFail becomes
 * CallLogoutFail.
 */
package com.sy.sdk.chinese;

import android.os.Bundle;

import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.china.model.response.SQLiveRadioVoiceChangeBean;
import com.sy.sdk.basics.china.model.response.SQLiveVideoVoiceChangeBean;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.unity.SQUnityCallback;

/**
 * sdk海内回调接口
 */
public class SQChinaCallback extends SQUnityCallback {

    /**
     * The game-object handle goes to SQUnityCallback, from which the invokeUnityMethod used by
     * every override here is inherited.
     */
    public SQChinaCallback(IGameObjectInterface gameObjectInterface) {
        super(gameObjectInterface);
    }

    /**
     * 截图回调—成功
     *
     * @param bundle 为空
     */
    @Override
    public void onScreenshot(Bundle bundle) {
        // Each target string is passed verbatim, so renaming one changes which method
        // invokeUnityMethod is asked to reach.
        invokeUnityMethod("CallScreenshot", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 注销并返回到登录界面-成功
     *
     * @param bundle 为空
     */
    @Override
    public void onLogoutSuccess(Bundle bundle) {
        invokeUnityMethod("CallLogoutSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 注销并返回到登录界面—失败
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    @Override
    public void onLogoutFail(int code, String errMsg) {
        // Failure paths never send a Bundle; the code and message travel together as the JSON
        // built by generateFailJson.
        invokeUnityMethod("CallLogoutFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 点击退出面板确认退出按钮回调
     *
     * @param bundle 为空
     */
    @Override
    public void onExitConfirm(Bundle bundle) {
        invokeUnityMethod("CallExitConfirm", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 点击退出面板取消回调
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    @Override
    public void onExitCancel(int code, String errMsg) {
        // Cancelling the exit panel is reported like a failure, with a code and message, while
        // confirming it sends a Bundle.
        invokeUnityMethod("CallExitCancel", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 二次验证结果回调成功
     */
    @Override
    public void onAuthResultCheckSuccess(Bundle bundle) {
        invokeUnityMethod("CallAuthResultCheckSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 二次验证结果回调失败
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    @Override
    public void onAuthResultCheckFail(int code, String errMsg) {
        invokeUnityMethod("CallAuthResultCheckFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 打开视频直播间成功回调
     * @param bundle 为空
     */
    @Override
    public void onLiveVideoOpenSuccess(Bundle bundle) {
        invokeUnityMethod("CallLiveVideoOpenSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 打开视频直播间失败回调
     */
    @Override
    public void onLiveVideoOpenFail(int code, String errMsg) {
        // Open and close failures for video and radio rooms all take this same code-and-message
        // route.
        invokeUnityMethod("CallLiveVideoOpenFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 关闭视频直播间成功回调
     * @param bundle 为空
     */
    @Override
    public void onLiveVideoCloseSuccess(Bundle bundle) {
        invokeUnityMethod("CallLiveVideoCloseSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 关闭视频直播间失败回调
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    @Override
    public void onLiveVideoCloseFail(int code, String errMsg) {
        invokeUnityMethod("CallLiveVideoCloseFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 视频直播回调
     */
    @Override
    public void onLiveVideoVoiceChange(SQLiveVideoVoiceChangeBean sqLiveVideoVoiceChangeBean) {
        // String.valueOf sends the bean's toString output and turns a null bean into the text
        // "null" instead of throwing.
        invokeUnityMethod("CallLiveVideoVoiceChange", String.valueOf(sqLiveVideoVoiceChangeBean));
    }

    /**
     * 打开语音直播间成功回调
     * @param bundle 为空
     */
    @Override
    public void onLiveRadioOpenSuccess(Bundle bundle) {
        invokeUnityMethod("CallLiveRadioOpenSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 打开语音直播间失败回调
     */
    @Override
    public void onLiveRadioOpenFail(int code, String errMsg) {
        invokeUnityMethod("CallLiveRadioOpenFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 关闭语音直播间成功回调
     * @param bundle 为空
     */
    @Override
    public void onLiveRadioCloseSuccess(Bundle bundle) {
        invokeUnityMethod("CallLiveRadioCloseSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    /**
     * 关闭语音直播间失败回调
     *
     * @param code   错误码
     * @param errMsg 错误信息
     */
    @Override
    public void onLiveRadioCloseFail(int code, String errMsg) {
        invokeUnityMethod("CallLiveRadioCloseFail", SQSDKUtils.generateFailJson(code, errMsg));
    }

    /**
     * 语音直播回调
     */
    @Override
    public void onLiveRadioVoiceChange(SQLiveRadioVoiceChangeBean sqLiveRadioVoiceChangeBean) {
        // As with the video voice change, the payload is the radio bean's toString, or "null" when
        // no bean arrives.
        invokeUnityMethod("CallLiveRadioVoiceChange", String.valueOf(sqLiveRadioVoiceChangeBean));
    }

}
