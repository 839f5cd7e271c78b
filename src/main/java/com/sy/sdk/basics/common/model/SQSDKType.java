/*
 * Numbers the SDK regions; getValue gives 0, 1 or 2, and 1 and 2 match the codes that
 * ISDKConfig.getSDKType documents.
 */
package com.sy.sdk.basics.common.model;

/**
 * SDK 类型
 */
public enum SQSDKType {

    /**
     * 未知
     */
    UNKNOWN(0),
    /**
     * 国内
     */
    CHINA(1),
    /**
     * 海外
     */
    OVERSEAS(2);

    private final int value;

    SQSDKType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
