/*
 * Parses an open-web-url request into a url and a toolBar flag.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQWebUrlInfo {
    public String url;
    public boolean toolBar;

    public static SQWebUrlInfo parseJson(String jsonStr) {
        SQWebUrlInfo sqWebUrlInfo = new SQWebUrlInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            sqWebUrlInfo.url = jsonObject.optString("url");
            sqWebUrlInfo.toolBar = jsonObject.optBoolean("toolBar");
        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting here makes invalid JSON yield the same "" and false that missing keys
            // give, so url is not left null by a parse error.
            sqWebUrlInfo.url = "";
            sqWebUrlInfo.toolBar = false;
        }
        return sqWebUrlInfo;
    }
}
