package com.sy.sdk.unity;

import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

public class SQUnityUtils {


    /**
     * 调用unity的方法
     *
     * @param goName    GameObject名
     * @param goFuncMet GameObject中的方法名
     */
    public static void invokeUnityMethod(final String goName, final String goFuncMet) {
        invokeUnityMethod(goName, goFuncMet, null);
    }

    /**
     * 调用unity的方法
     *
     * @param goName     GameObject名
     * @param goFuncMet  GameObject中的方法名
     * @param methodArgs 方法参数，可以传递null、字符串或Json格式的字符串
     */
    public static void invokeUnityMethod(final String goName, final String goFuncMet, final String methodArgs) {

        // A missing GameObject name leaves nowhere to deliver the message, so it is dropped. The
        // method name and arguments are not checked.
        if (TextUtils.isEmpty(goName)) return;
        String args = methodArgs == null ? "" : methodArgs; //null值按空字符串传递
        UnityPlayer.UnitySendMessage(goName, goFuncMet, args);
    }
}
