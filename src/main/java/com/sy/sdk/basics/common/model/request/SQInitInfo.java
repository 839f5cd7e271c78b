/*
 * Parses an init request string of JSON into its single appKey field.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQInitInfo {

    /**
     * appKey
     */
    public String appKey;

    /**
     * json 解析
     *
     * @param jsonStr json 数据
     * @return SQInitInfo
     */
    public static SQInitInfo parseJson(String jsonStr) {
        SQInitInfo sqInitInfo = new SQInitInfo();
        try {
            // Malformed JSON is caught below and leaves appKey null, while a well-formed object
            // without appKey gives an empty string from optString.
            JSONObject jsonObject = new JSONObject(jsonStr);
            sqInitInfo.appKey = jsonObject.optString("appKey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sqInitInfo;
    }
}
