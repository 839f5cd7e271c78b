/*
 * Holds the radio live voice on/off flag passed to onLiveRadioVoiceChange and renders it as a
 * one-key JSON string.
 */
package com.sy.sdk.basics.china.model.response;

import org.json.JSONException;
import org.json.JSONObject;

public class SQLiveRadioVoiceChangeBean {

    /**
     * 语音开关标识 true 开启 false 关闭
     */
    public boolean voiceEnable;

    @Override
    public String toString() {
        // A fresh instance prints {"voiceEnable":false}, since the field defaults to false.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voiceEnable", voiceEnable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
