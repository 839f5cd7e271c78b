/*
 * Pay request model whose parseJson reads one JSON object into sixteen public fields using opt
 * getters, so no single key lookup throws. Missing keys fall back to opt defaults, and a string
 * that is not valid JSON leaves every field at its Java default.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQPayInfo {

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 游戏服务器id
     */
    public String serverId;

    /**
     * 游戏服务器名
     */
    public String serverName;

    /**
     * 游戏使用唯一角色id
     */
    public String roleId;

    /**
     * 角色名
     */
    public String roleName;

    /**
     * 角色等级
     */
    public int roleLevel;

    /**
     * 透传信息
     */
    public String extend;

    /**
     * 订单最终金额
     */
    public float money;

    /**
     * 货币换算
     */
    public int radio;

    /**
     * 游戏货币单位
     */
    public String gameCurrencyName;

    /**
     * 商品描述
     */
    public String productDesc;

    /**
     * 商品名
     */
    public String productName;

    /**
     * 商品id
     */
    public String productId;

    /**
     * 现实货币单位
     */
    public String moneyCurrencyName;

    /**
     * 订单签名
     */
    public String orderSignature;

    /**
     * 订单创建时间
     */
    public String orderTime;

    public static SQPayInfo parseJson(String jsonStr) {
        SQPayInfo sqPayInfo = new SQPayInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each missing string key becomes "" rather than null; null strings appear only when
            // the JSON itself fails to parse.
            sqPayInfo.orderId = jsonObject.optString("orderId");
            sqPayInfo.productName = jsonObject.optString("productName");
            sqPayInfo.serverId = jsonObject.optString("serverId");
            sqPayInfo.serverName = jsonObject.optString("serverName");
            sqPayInfo.roleId = jsonObject.optString("roleId");
            sqPayInfo.roleName = jsonObject.optString("roleName");
            // optInt gives 0 for a missing roleLevel, and a numeric string such as "12" is coerced
            // to 12.
            sqPayInfo.roleLevel = jsonObject.optInt("roleLevel");
            // optDouble gives NaN when money is missing or not numeric, and the cast keeps NaN.
            // For example, 6.0 stays 6.0f, while a value like 0.1 is narrowed to the nearest
            // float.
            sqPayInfo.money = (float) jsonObject.optDouble("money");
            sqPayInfo.radio = jsonObject.optInt("radio");
            sqPayInfo.extend = jsonObject.optString("extend");
            sqPayInfo.gameCurrencyName = jsonObject.optString("gameCurrencyName");
            sqPayInfo.productDesc = jsonObject.optString("productDesc");
            sqPayInfo.productId = jsonObject.optString("productId");
            sqPayInfo.moneyCurrencyName = jsonObject.optString("moneyCurrencyName");
            sqPayInfo.orderSignature = jsonObject.optString("orderSignature");
            sqPayInfo.orderTime = jsonObject.optString("orderTime");
        } catch (JSONException e) {
            // Nothing is rethrown, so the object comes back with null strings, 0 ints and money at
            // 0.0f, not NaN.
            e.printStackTrace();
        }
        return sqPayInfo;
    }
}
