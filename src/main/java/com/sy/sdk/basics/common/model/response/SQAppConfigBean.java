/*
 * Carries the three initialization values the SDK hands out, each defaulting to an empty string,
 * and serializes them as a flat JSON object; SQChinaConvert fills it from the SDK's own config.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK芒果初始化需要的参数
 */
public class SQAppConfigBean {
    public String gameId    = "";
    public String partnerId = "";
    public String refer     = "";

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId", gameId);
            jsonObject.put("partnerId", partnerId);
            jsonObject.put("refer", refer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
