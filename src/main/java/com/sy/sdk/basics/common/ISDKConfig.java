package com.sy.sdk.basics.common;

/**
 *  SDK 配置接口（国内、海外）
 */
public interface ISDKConfig {

    /**
     * 获取SDK类型（国内、海外）
     * return 1 国内 2 海外
     */
    int getSDKType();
}
