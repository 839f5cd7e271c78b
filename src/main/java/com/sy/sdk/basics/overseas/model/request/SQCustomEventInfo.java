/*
 * Parses the game's JSON text for a custom event report into a name, a description and an optional
 * parameter map.
 */
package com.sy.sdk.basics.overseas.model.request;

import com.sy.sdk.basics.SQSDKUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sdk自定义事件上报信息
 */
public class SQCustomEventInfo {

    public String eventName;
    public String eventDescribe;
    public Map<String, Object> eventParams;

    public static SQCustomEventInfo parseJson(String perJson) {

        SQCustomEventInfo info = new SQCustomEventInfo();

        try {
            JSONObject jsonObject = new JSONObject(perJson);

            // optString gives "" for a missing key, so eventName and eventDescribe stay null only
            // when the text fails to parse and the exception below is caught.
            info.eventName = jsonObject.optString("eventName");
            info.eventDescribe = jsonObject.optString("eventDescribe");

            JSONObject eventParamsJson = jsonObject.optJSONObject("eventParams");
            // eventParams stays null when the key is absent or not an object; otherwise the
            // object's text form is passed to SQSDKUtils.jsonToHashMap.
            if (eventParamsJson != null) {
                info.eventParams = SQSDKUtils.jsonToHashMap(String.valueOf(eventParamsJson));
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return info;
    }
}
