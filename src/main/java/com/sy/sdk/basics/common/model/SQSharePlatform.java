package com.sy.sdk.basics.common.model;

/**
 * 分享平台
 */
public class SQSharePlatform {
    /*********************国内*************************/
    /**
     * 微信平台
     */
    public final static int SHARE_PLATFORM_WECHAT = 100;
    /**
     * 微信朋友圈平台
     */
    public final static int SHARE_PLATFORM_WECHAT_CIRCLE = 101;
    /**
     * QQ平台
     */
    public final static int SHARE_PLATFORM_QQ = 102;

    /*********************海外*************************/
    /**
     * facebook 平台
     */
    public final static int SHARE_PLATFORM_FACEBOOK = 200;

    /**
     * instagram 平台
     */
    public final static int SHARE_PLATFORM_INSTAGRAM = 201;

    /**
     * line 平台
     */
    public final static int SHARE_PLATFORM_LINE = 202;
}
