/*
 * Declares the game-facing calls of the overseas SDK, each with a default body that only logs an
 * info line under the SQSDK tag. An implementation overrides just the calls its platform supports,
 * and the rest stay no-ops. The two defaults that return values report the unsupported case
 * in-band: setSDKLanguage returns false and getUserInfo returns an empty string. No default fires
 * any ISQOverseasCallback method, so a caller waiting on such a callback after an unsupported call
 * is never notified.
 */
package com.sy.sdk.basics.overseas;

import android.util.Log;

/**
 * SDK游戏类调用方法接口
 */
public interface ISQOverseasLogic {

    /**
     * 用户信息管理
     */
    default void manageAccount(String xml) {
        // Every default follows this shape: the message names the unsupported method, and the
        // argument is ignored, so nothing about the payload is checked or logged.
        Log.i("SQSDK", "no support call manageAccount method");
    }

    /**
     * 打开联系客服
     */
    default void openCustomerService(String json) {
        Log.i("SQSDK", "no support call openCustomerService method");
    }

    /**
     * 加载激励视频广告
     */
    default void showRewardedAd(String json) {
        Log.i("SQSDK", "no support call showRewardedAd method");
    }

    /**
     * 调用自定义事件
     */
    default void reportCustomEvent(String json) {
        Log.i("SQSDK", "no support call reportCustomEvent method");
    }

    /**
     * 显示游戏大厅主页
     */
    default void showGameHallHome(String json) {
        Log.i("SQSDK", "no support call showGameHallHome method");
    }

    /**
     * 显示游戏大厅广告条
     */
    default void showGameHallBanner(String json) {
        Log.i("SQSDK", "no support call showGameHallBanner method");
    }

    /**
     * 调回游戏大厅指定页面
     */
    default void showGameHallBoard(String json) {
        Log.i("SQSDK", "no support call showGameHallBoard method");
    }

    /**
     * 设置SDK使用语言
     */
    default boolean setSDKLanguage(String json) {
        // Returning false lets callers see that the language was not changed, since this default
        // never reads the JSON.
        Log.i("SQSDK", "no support call setSDKLanguage method");
        return false;
    }

    /**
     * 调用应用内评分
     */
    default void startAppReview(String json) {
        Log.i("SQSDK", "no support call startAppReview method");
    }

    /**
     * 上报游戏启动开始事件
     */
    default void gameInitStart(String json) {
        Log.i("SQSDK", "no support call gameInitStart method");
    }

    /**
     * 上报游戏启动完成事件
     */
    default void gameInitSuccess(String json) {
        Log.i("SQSDK", "no support call gameInitSuccess method");
    }

    /**
     * 上报游戏闪屏开始事件
     */
    default void gameSplashScreenStart(String json) {
        Log.i("SQSDK", "no support call gameSplashScreenStart method");
    }

    /**
     * 上报游戏闪屏完成事件
     */
    default void gameSplashScreenSuccess(String json) {
        Log.i("SQSDK", "no support call gameSplashScreenSuccess method");
    }

    /**
     * 上报游戏资源加载开始事件
     */
    default void gameHotfixStart(String json) {
        Log.i("SQSDK", "no support call gameHotfixStart method");
    }

    /**
     * 上报游戏资源加载完成事件
     */
    default void gameHotfixSuccess(String json) {
        Log.i("SQSDK", "no support call gameHotfixSuccess method");
    }

    /**
     * 上报游戏服务器页面完成事件
     */
    default void gameServerPageSuccess(String json) {
        Log.i("SQSDK", "no support call gameServerPageSuccess method");
    }

    /**
     * 上报游戏角色页面完成事件
     */
    default void gameRolePageSuccess(String json) {
        Log.i("SQSDK", "no support call gameRolePageSuccess method");
    }

    /**
     * 上报游戏登出原角色事件
     */
    default void roleLogout(String json) {
        Log.i("SQSDK", "no support call roleLogout method");
    }

    /**
     * 上报游戏完成新手引导事件
     */
    default void completeTutorial(String json) {
        Log.i("SQSDK", "no support call completeTutorial method");
    }

    /**
     * 获取用户信息
     */
    default String getUserInfo() {
        Log.i("SQSDK", "no support call getUserInfo method");
        // The default answers with an empty string rather than null, so callers detecting the
        // unsupported case should test for emptiness.
        return "";
    }

    /**
     * 查询商品详情
     */
    default void queryProductDetails(String json) {
        Log.i("SQSDK", "no support call queryProductDetails method");
    }
}
