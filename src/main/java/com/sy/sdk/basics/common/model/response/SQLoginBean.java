/*
 * Wraps a login or account-switch token as {"token":"t2"}. A null token is dropped by put, so
 * toString then gives {}.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录、切换账号成功返回的登录信息
 */
public class SQLoginBean {
    public String token;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
