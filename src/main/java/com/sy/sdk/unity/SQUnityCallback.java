/*
 * Forwards SDK business results to a Unity GameObject. Each ISQBusinessCallback method picks a
 * fixed Unity method name, turns its result into one string and passes both to invokeUnityMethod.
 * That method reads the target GameObject name from the IGameObjectInterface and hands off to
 * SQUnityUtils.invokeUnityMethod. Status-and-error failures are formatted by
 * SQSDKUtils.generateFailJson, Bundle results by SQSDKUtils.bundleToJson, and bean results by
 * String.valueOf. The GameObject name is fetched again on every call, so it may be set or changed
 * after this object is built.
 */
package com.sy.sdk.unity;

import android.os.Bundle;
import android.text.TextUtils;

import com.sy.sdk.basics.ISQBusinessCallback;
import com.sy.sdk.basics.SQSDKUtils;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.basics.common.model.response.PerformFeatureFailBean;
import com.sy.sdk.basics.common.model.response.PerformFeatureSuccessBean;
import com.sy.sdk.basics.common.model.response.SQLoginBean;
import com.sy.sdk.basics.common.model.response.SQPayBean;

/**
 *
 * 本类主要提供native回调到unity中的调用
 * 即用unity的UnityPlayer函数，反调用GameObject中的逻辑
 *
 */
public class SQUnityCallback implements ISQBusinessCallback {

    /**
     * This is the source of the target GameObject name. It may be null, in which case every
     * callback is dropped.
     */
    private final IGameObjectInterface mObjectInterface;

    public SQUnityCallback(IGameObjectInterface objectInterface) {
        mObjectInterface = objectInterface;
    }

    /**
     * 最终反调unity的方法
     */
    public void invokeUnityMethod(String methodName) {
        // Passing null means SQUnityUtils delivers an empty string to Unity as the argument.
        invokeUnityMethod(methodName, null);
    }

    /**
     * 最终反调unity的方法
     * params可为null
     */
    public void invokeUnityMethod(String methodName, String params) {
        // When the interface is null or its name is null or empty, results are discarded, not
        // queued, so a result that arrives before a name is set is lost.
        if (mObjectInterface == null) return;
        String gameObjectName = mObjectInterface.getGameObjectName();
        if (TextUtils.isEmpty(gameObjectName)) return;

        SQUnityUtils.invokeUnityMethod(gameObjectName, methodName, params);
    }

    //*****************************************************************************************
    //           callback          *******      callback      ******         callback
    //*****************************************************************************************

    @Override
    public void onInitSuccess(Bundle bundle) {
        invokeUnityMethod("CallInitSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onInitFail(int status, String error) {
        // Status and error are packed into a single string by generateFailJson, because a Unity
        // message carries exactly one string argument.
        invokeUnityMethod("CallInitFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onLoginSuccess(SQLoginBean loginBean) {
        // String.valueOf yields the bean's toString() text, or the literal text "null" when the
        // bean is null, and Unity receives that text as is. The same holds for the other bean
        // callbacks.
        invokeUnityMethod("CallLoginSuccess", String.valueOf(loginBean));
    }

    @Override
    public void onLoginFail(int status, String error) {
        invokeUnityMethod("CallLoginFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onLoginCancel(int status, String error) {
        invokeUnityMethod("CallLoginCancel", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onChangeAccountSuccess(SQLoginBean loginBean) {
        invokeUnityMethod("CallChangeAccountSuccess", String.valueOf(loginBean));
    }

    @Override
    public void onChangeAccountFail(int status, String error) {
        invokeUnityMethod("CallChangeAccountFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onPaySuccess(SQPayBean payBean) {
        invokeUnityMethod("CallPaySuccess", String.valueOf(payBean));
    }

    @Override
    public void onPayFail(int status, String error) {
        invokeUnityMethod("CallPayFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onShareSuccess(Bundle bundle) {
        invokeUnityMethod("CallShareSuccess", SQSDKUtils.bundleToJson(bundle));
    }

    @Override
    public void onShareFail(int status, String error) {
        invokeUnityMethod("CallShareFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onShareCancel(int status, String error) {
        invokeUnityMethod("CallShareCancel", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onAgeAppropriateIconSuccess(String iconPath) {
        // The icon path is passed through unchanged, and a null path reaches Unity as an empty
        // string.
        invokeUnityMethod("CallAgeAppropriateIconSuccess", iconPath);
    }

    @Override
    public void onAgeAppropriateIconFail(int status, String error) {
        invokeUnityMethod("CallAgeAppropriateIconFail", SQSDKUtils.generateFailJson(status, error));
    }

    @Override
    public void onPerformFeatureSuccess(PerformFeatureSuccessBean successBean) {
        invokeUnityMethod("CallPerformFeatureSuccess", String.valueOf(successBean));
    }

    @Override
    public void onPerformFeatureFail(PerformFeatureFailBean failBean) {
        // Unlike the other failure callbacks, the failure detail here is the bean's string form
        // rather than generateFailJson output.
        invokeUnityMethod("CallPerformFeatureFail", String.valueOf(failBean));
    }
}
