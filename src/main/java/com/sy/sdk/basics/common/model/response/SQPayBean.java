/*
 * Holds the two order values, moid and dext, returned by the payment server, and serializes them
 * as a JSON object keyed by the same names.
 */
package com.sy.sdk.basics.common.model.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK芒果支付服务器返回的订单信息
 */
public class SQPayBean {
    public String moid;
    public String dext;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moid", moid);
            jsonObject.put("dext", dext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
