/*
 * Holds the icon URL from the domestic age-appropriate notice and renders it as a one-key JSON
 * string; a null iconUrl leaves the key out, giving "{}".
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK芒果回调返回的国内适龄提示信息
 */
public class SQAgeAppropriateBean {

    public String iconUrl;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("iconUrl", iconUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
