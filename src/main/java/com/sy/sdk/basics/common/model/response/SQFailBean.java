/*
 * Turns a failure into {"code":3,"msg":"m"}. A null msg removes the key, giving just {"code":7};
 * code is always present, 0 when unset.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 失败回调返回的错误信息
 */
public class SQFailBean {
    public int code;
    public String msg;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
