/*
 * Fills in the two choices the shared activity leaves open: a new SQChinaSDKImpl bound to this
 * activity, and the CHINA type value, which the tests expect to be 1.
 */
package com.sy.sdk.chinese;

import com.sy.sdk.SQUnityPlayerActivity;
import com.sy.sdk.basics.ISQBusinessSDK;
import com.sy.sdk.basics.common.model.SQSDKType;

/**
 * 国内版游戏 Activity，Unity 的调用都转发给 SQChinaSDKImpl
 */
public class SQChinaUnityPlayerActivity extends SQUnityPlayerActivity {

    @Override
    public ISQBusinessSDK createSQCommonSdk() {
        return new SQChinaSDKImpl(this);
    }

    @Override
    public int getSDKType() {
        return SQSDKType.CHINA.getValue();
    }
}
