/*
 * Reads the target board id for a game-hall jump from JSON text.
 */
package com.sy.sdk.basics.overseas.model.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK调转游戏大厅页面信息
 */
public class SQGameHallBoardInfo {

    public int boardId;

    public static SQGameHallBoardInfo parseJson(String perJson) {

        SQGameHallBoardInfo info = new SQGameHallBoardInfo();

        try {
            JSONObject jsonObject = new JSONObject(perJson);

            // optInt yields 0 for a missing or non-numeric boardId, and unparsable text also
            // leaves 0.
            info.boardId = jsonObject.optInt("boardId");

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return info;
    }

}
