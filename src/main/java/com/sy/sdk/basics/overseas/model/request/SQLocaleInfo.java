/*
 * Turns the game's locale JSON into a language and country pair, or returns null when no language
 * key is present or the text cannot be parsed.
 */
package com.sy.sdk.basics.overseas.model.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK设置语言信息
 */
public class SQLocaleInfo {

    public String language;
    public String country;

    public static SQLocaleInfo parseJson(String perJson) {

        SQLocaleInfo info = new SQLocaleInfo();

        try {
            JSONObject jsonObject = new JSONObject(perJson);

            if (jsonObject.has("language")) {
                info.language = jsonObject.optString("language");
            }

            if (jsonObject.has("country")) {
                info.country = jsonObject.optString("country");
            }

            // Only language is required: {"country":"US"} returns null, while {"language":"en"}
            // returns language "en" with country set to "" below.
            if (info.language == null) {
                return null;
            }

            if (info.country == null) {
                info.country = "";
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
            return null;
        }

        return info;
    }
}
