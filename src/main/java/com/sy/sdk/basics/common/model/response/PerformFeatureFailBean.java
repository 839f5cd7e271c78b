/*
 * Builds the JSON for a failed feature call from type, code and msg. JSONObject.put with null
 * removes the key, so an unset type or msg is left out, while code always appears.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行Interface功能 失败实体
 */
public class PerformFeatureFailBean {
    public String type;
    public int code;
    public String msg;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
