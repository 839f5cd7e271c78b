package com.sy.sdk.basics.common;

import android.os.Bundle;

import com.sy.sdk.basics.common.model.response.PerformFeatureFailBean;
import com.sy.sdk.basics.common.model.response.PerformFeatureSuccessBean;
import com.sy.sdk.basics.common.model.response.SQLoginBean;
import com.sy.sdk.basics.common.model.response.SQPayBean;

/**
 * 必接接口回调通知
 */
public interface ISQCommonCallback {

    /**
     * 执行Interface功能 成功回调
     * @param performFeatureSuccessBean 执行Interface功能 成功实体
     */
    default void onPerformFeatureSuccess(PerformFeatureSuccessBean performFeatureSuccessBean) {
    }

    /**
     * 执行Interface功能 失败回调
     * @param performFeatureFailBean 执行Interface功能 失败实体
     */
    default void onPerformFeatureFail(PerformFeatureFailBean performFeatureFailBean) {
    }

    /**
     * 初始化 成功回调
     * @param extendData 拓展参数
     */
    void onInitSuccess(Bundle extendData);

    /**
     * 初始化 失败回调
     * @param code code
     * @param message message
     */
    void onInitFail(int code, String message);

    /**
     * 登录 成功回调
     * @param sqLoginBean SQLoginBean 实体
     */
    void onLoginSuccess(SQLoginBean sqLoginBean);

    /**
     * 登录 失败回调
     */
    void onLoginFail(int code, String message);

    /**
     * 登录 取消回调
     */
    void onLoginCancel(int code, String message);

    /**
     * 切换账号 成功回调
     * @param sqLoginBean 登录信息实体
     */
    void onChangeAccountSuccess(SQLoginBean sqLoginBean);

    /**
     * 切换账号 失败回调
     */
    void onChangeAccountFail(int code, String message);

    /**
     * 支付 成功回调
     * @param sqPayBean 支付信息实体
     */
    void onPaySuccess(SQPayBean sqPayBean);

    /**
     * 支付 失败回调
     */
    void onPayFail(int code, String message);

    /**
     * 分享 成功回调
     * @param extendData 扩展数据
     */
    void onShareSuccess(Bundle extendData);

    /**
     * 分享 失败回调
     */
    void onShareFail(int code, String message);

    /**
     * 分享 取消回调
     */
    void onShareCancel(int code, String message);

    /**
     * 获取年龄适当Icon 成功回调
     * @param ageAppropriateIconPath 年龄适当Icon 本地存储路径
     */
    void onAgeAppropriateIconSuccess(String ageAppropriateIconPath);

    /**
     * 获取年龄适当Icon 失败回调
     */
    void onAgeAppropriateIconFail(int code, String message);
}
