package com.sy.sdk.basics.common;

import android.util.Log;

/**
 * 必接接口
 */
public interface ISQCommonLogic {

    /**
     * 初始化
     * 回调 onInitSuccess/onInitFail
     *
     * @param initInfo 请求参数
     */
    void init(String initInfo);

    /**
     * 登录请求
     * success onLoginSuccess
     * fail onLoginFail
     * cancel onLoginCancel
     */
    void login(String extendInfo);

    /**
     * 支付请求
     * success onPaySuccess
     * fail onPayFail
     */
    void pay(String payInfo);

    /**
     * 提交角色信息
     * 不需要回调
     */
    void submitRole(String roleInfo);

    /**
     * 创建角色信息
     * 不需要回调
     */
    void createRole(String roleInfo);

    /**
     * 升级角色信息
     * 不需要回调
     */
    void upgradeRole(String roleInfo);

    /**
     * 打开外部链接
     * 不需要回调
     */
    void openWebUrl(String webUrlInfo);

    /**
     * 切换账号请求
     * success onChangeAccountSuccess
     * fail onChangeAccountFail
     */
    void changeAccount(String accountInfo);

    /**
     * 获取年龄适当图标
     * success onAgeAppropriateIconSuccess
     * fail onAgeAppropriateIconFail
     */
    void getAgeAppropriateIcon();

    /**
     * 分享
     * success onShareSuccess
     * fail onShareFail
     * cancel onShareCancel
     *      @see com.sy.sdk.basics.common.model.SQShareType
     *        2 SHARE_TYPE_LINK 只有link
     *        1 SHARE_TYPE_IMAGE image和link必须有一个，优先使用image
     */
    void share(String shareInfo);

    /**
     * 执行Interface功能
     * 回调 onPerformFeatureSuccess/onPerformFeatureFail
     */
    void performFeature(String performFeatureInfo);

    /**
     * 获取AppConfig
     *
     * @return AppConfig
     */
    String getAppConfig();

    /**
     * 写字节数组到文件
     *
     * @param jsonStr jsonStr
     * @param bytes   bytes
     * @return 文件路径
     */
    String writeBytesToFile(String jsonStr, byte[] bytes);

    /**
     * 输出日志到 Android 日志
     *
     * @param msg 日志内容
     */
    default void nativeLog(String msg) {
        Log.i("SQSDK", msg);
    }
}
