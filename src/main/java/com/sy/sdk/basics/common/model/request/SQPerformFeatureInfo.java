/*
 * Splits a feature request string into its type and data strings.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQPerformFeatureInfo {
    public String type;
    public String data;

    public static SQPerformFeatureInfo parseJson(String jsonStr) {
        SQPerformFeatureInfo sqPerformFeatureInfo = new SQPerformFeatureInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            sqPerformFeatureInfo.type = jsonObject.optString("type");
            // If data holds a nested object, optString returns its JSON text, so structured
            // payloads arrive here as a string.
            sqPerformFeatureInfo.data = jsonObject.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sqPerformFeatureInfo;
    }
}
