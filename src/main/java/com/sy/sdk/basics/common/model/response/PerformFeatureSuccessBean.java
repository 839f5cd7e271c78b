/*
 * Builds the success JSON for a feature call. data goes in as a string, so JSON text held in it
 * reaches Unity with escaped quotes; a null field is left out.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行Interface功能 成功实体
 */
public class PerformFeatureSuccessBean {
    public String type;
    public String data;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
