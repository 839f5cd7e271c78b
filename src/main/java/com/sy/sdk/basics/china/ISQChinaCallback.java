package com.sy.sdk.basics.china;

import android.os.Bundle;

import com.sy.sdk.basics.china.model.response.SQLiveRadioVoiceChangeBean;
import com.sy.sdk.basics.china.model.response.SQLiveVideoVoiceChangeBean;

/**
 * 非必接接口回调通知
 */
public interface ISQChinaCallback {

    /**
     * 退出回调(确认退出)
     *
     * @param extendData extendData
     */
    default void onExitConfirm(Bundle extendData) {
    }

    /**
     * 退出回调(取消退出)
     */
    default void onExitCancel(int code, String message) {
    }

    /**
     * 登出/切换账号 成功
     *
     * @param extendData extendData
     */
    default void onLogoutSuccess(Bundle extendData) {
    }

    /**
     * 登出/切换账号 失败
     */
    default void onLogoutFail(int code, String message) {
    }

    /**
     * 实名认证结果查询 成功
     *
     * @param extendData extendData
     */
    default void onAuthResultCheckSuccess(Bundle extendData) {
    }

    /**
     * 实名认证结果查询 失败
     */
    default void onAuthResultCheckFail(int code, String message) {
    }

    /**
     * 截图通知
     *
     * @param extendData extendData
     */
    default void onScreenshot(Bundle extendData) {
    }

    /**
     * 视频直播打开 成功
     *
     * @param extendData extendData
     */
    default void onLiveVideoOpenSuccess(Bundle extendData) {
    }

    /**
     * 视频直播打开 失败
     */
    default void onLiveVideoOpenFail(int code, String message) {
    }

    /**
     * 视频直播倒麦通知
     *
     * @param liveVideoVoiceChangeBean liveVideoVoiceChangeBean
     */
    default void onLiveVideoVoiceChange(SQLiveVideoVoiceChangeBean liveVideoVoiceChangeBean) {
    }

    /**
     * 视频直播关闭成功回调
     *
     * @param extendData extendData
     */
    default void onLiveVideoCloseSuccess(Bundle extendData) {
    }

    /**
     * 视频直播关闭失败回调
     */
    default void onLiveVideoCloseFail(int code, String message) {
    }

    /**
     * 电台直播打开 成功
     *
     * @param extendData extendData
     */
    default void onLiveRadioOpenSuccess(Bundle extendData) {
    }

    /**
     * 电台直播打开 失败
     */
    default void onLiveRadioOpenFail(int code, String message) {
    }

    /**
     * 电台直播倒麦通知
     *
     * @param liveRadioVoiceChangeBean liveRadioVoiceChangeBean
     */
    default void onLiveRadioVoiceChange(SQLiveRadioVoiceChangeBean liveRadioVoiceChangeBean) {
    }

    /**
     * 电台直播关闭成功回调
     *
     * @param extendData extendData
     */
    default void onLiveRadioCloseSuccess(Bundle extendData) {
    }

    /**
     * 电台直播关闭失败回调
     */
    default void onLiveRadioCloseFail(int code, String message) {
    }
}
