/*
 * Immutable pair of user id and login type, turned into a new JSONObject by toJson on each call.
 */
package com.sy.sdk.basics.overseas.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class SQUserBean {

    public final String userId;// 用户id
    public final String loginType; // 登录方式

    public SQUserBean(String userId, String loginType) {
        this.userId = userId;
        this.loginType = loginType;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a null value removes the key, so a null login type simply drops out of the
            // object.
            jsonObject.put("userId", userId);
            jsonObject.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
