package com.sy.sdk.basics.common.model;

/**
 * 分享类型
 */
public class SQShareType {
    /**
     * 2 SHARE_TYPE_LINK 只有link
     */
    public final static int SHARE_TYPE_LINK = 2;
    /**
     * 1 SHARE_TYPE_IMAGE image和link必须有一个，优先使用image
     */
    public final static int SHARE_TYPE_IMAGE = 1;
}
