/*
 * Optional operations of the China build, each taking a String extendInfo except screenshotNotify,
 * which takes raw bytes. Every default only logs an info line under the tag SQSDK and calls no
 * callback. An implementation overrides just the operations it supports and reports their results
 * through the ISQChinaCallback methods named in each doc comment.
 */
package com.sy.sdk.basics.china;

import android.util.Log;

/**
 * 非必接接口
 */
public interface ISQChinaLogic {

    /**
     * 退出通知
     * onExitConfirm/onExitCancel
     *
     * @param extendInfo extendInfo
     */
    default void showExitDialog(String extendInfo) {
        // Because the default never calls onExitConfirm or onExitCancel, a caller waiting on
        // either gets no answer unless this method is overridden.
        Log.i("SQSDK", "no support call showExitDialog method");
    }

    /**
     * 适龄提示通知
     * 不需要回调
     */
    default void showAgeAppropriateDialog(String extendInfo) {
        Log.i("SQSDK", "no support call showAgeAppropriateDialog method");
    }

    /**
     * 实名认证结果查询通知
     * onAuthResultCheckSuccess/onAuthResultCheckFail
     *
     * @param extendInfo extendInfo
     */
    default void showAuthResultCheckDialog(String extendInfo) {
        Log.i("SQSDK", "no support call showAuthResultCheckDialog method");
    }

    /**
     * 个性化功能-BBS 不需要回调
     */
    default void performFeatureBBS(String extendInfo) {
        Log.i("SQSDK", "no support call performFeatureBBS method");
    }

    /**
     * 个性化功能-视频播放器 不需要回调
     */
    default void performFeatureVPlayer(String extendInfo) {
        Log.i("SQSDK", "no support call performFeatureVPlayer method");
    }

    /**
     * 视频直播打开
     * onLiveVideoOpenSuccess/onLiveVideoOpenFail
     */
    default void openVideoLive(String extendInfo) {
        // The same holds for the four live methods below: the default sends neither the success
        // nor the fail callback.
        Log.i("SQSDK", "no support call openVideoLive method");
    }

    /**
     * 视频直播关闭
     * onLiveVideoCloseSuccess/onLiveVideoCloseFail
     */
    default void closeVideoLive(String extendInfo) {
        Log.i("SQSDK", "no support call closeVideoLive method");
    }

    /**
     * 电台直播打开
     * onLiveRadioOpenSuccess/onLiveRadioOpenFail
     */
    default void openRadioLive(String extendInfo) {
        Log.i("SQSDK", "no support call openRadioLive method");
    }

    /**
     * 电台直播关闭
     * onLiveRadioCloseSuccess/onLiveRadioCloseFail
     */
    default void closeRadioLive(String extendInfo) {
        Log.i("SQSDK", "no support call closeRadioLive method");
    }

    /**
     * 用户协议通知(国内)
     * 不需要回调
     */
    default void showUserAgreementDialog(String extendInfo) {
        Log.i("SQSDK", "no support call showUserAgreementDialog method");
    }

    /**
     * 截图通知
     * 不需要回调
     */
    default void screenshotNotify(byte[] bytes) {
        // The bytes are ignored here; the log line is the only effect.
        Log.i("SQSDK", "no support call screenshotNotify method");
    }
}
