package com.sy.sdk.basics.overseas;

import android.os.Bundle;

/**
 * sdk海外回调接口
 *
 */
public interface ISQOverseasCallback {


    /**
     * 展示激励视频—成功
     * @param bundle 为空
     */
    default void onRewardedAdSuccess(Bundle bundle) {

    }

    /**
     * 展示激励视频—失败
     * @param code 错误code
     * @param errMsg 错误信息
     */
    default void onRewardedAdFail(int code, String errMsg) {

    }

    /**
     * 展示激励视频—取消
     * @param code 错误code
     * @param errMsg 错误信息
     */
    default void onRewardedAdCancel(int code, String errMsg) {

    }

    /**
     * 应用内评分—成功
     * @param bundle 为空
     */
    default void onAppReviewSuccess(Bundle bundle) {

    }

    /**
     * 应用内评分—失败
     * @param code 错误code
     * @param errMsg 错误信息
     */
    default void onAppReviewFail(int code, String errMsg) {

    }

    /**
     * 查询商品详细信息—成功
     * @param json 商品详细信息
     */
    default void onQueryProductDetailsSuccess(String json) {

    }

    /**
     * 查询商品详细信息—失败
     * @param code 错误code
     * @param errMsg 错误信息
     */
    default void onQueryProductDetailsFail(int code, String errMsg) {

    }

}
