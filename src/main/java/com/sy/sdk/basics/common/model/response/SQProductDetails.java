/*
 * Describes one queried product and renders it as a JSON string for the game.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询到的商品信息
 */
public class SQProductDetails {
    public String productId;    // 商品id
    public String name;         // 商品名称
    public String desc;         // 商品描述
    public String priceNumber;  // 商品价格数字
    public String priceStr;     // 商品价格
    public String currency;     // 商品货币


    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips any null field instead of writing it, so a product with no description
            // yields JSON without a desc key; the other keys repeat the field names.
            jsonObject.putOpt("productId", productId);
            jsonObject.putOpt("name", name);
            jsonObject.putOpt("desc", desc);
            jsonObject.putOpt("priceNumber", priceNumber);
            jsonObject.putOpt("priceStr", priceStr);
            jsonObject.putOpt("currency", currency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
