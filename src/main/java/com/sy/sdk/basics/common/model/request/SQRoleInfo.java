/*
 * Role model whose parseJson reads one JSON object into twelve public fields with opt getters.
 * Missing keys give empty strings or 0, and a string that is not valid JSON leaves every field at
 * its Java default.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQRoleInfo {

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
     * 角色Vip等级
     */
    public int vipLevel;

    /**
     * 角色所属帮派
     */
    public String partyName;

    /**
     * 角色创建时间
     */
    public long roleCreateTime;

    /**
     * 角色升级时间
     */
    public long roleUpgradeTime;

    /**
     * 服务器当前时间
     */
    public long serverTime;

    /**
     * 用户余额
     */
    public String userBalance;

    /**
     * 角色余额
     */
    public String roleBalance;

    public static SQRoleInfo parseJson(String jsonStr) {
        SQRoleInfo sqRoleInfo = new SQRoleInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            sqRoleInfo.serverId = jsonObject.optString("serverId");
            sqRoleInfo.serverName = jsonObject.optString("serverName");
            sqRoleInfo.roleId = jsonObject.optString("roleId");
            sqRoleInfo.roleName = jsonObject.optString("roleName");
            // Levels use optInt, so a fractional value such as 3.7 is truncated to 3.
            sqRoleInfo.roleLevel = jsonObject.optInt("roleLevel");
            sqRoleInfo.vipLevel = jsonObject.optInt("vipLevel");
            sqRoleInfo.partyName = jsonObject.optString("partyName");
            // The three time fields use optLong, so missing ones are 0, and values beyond int
            // range such as 3000000000 still fit without overflow.
            sqRoleInfo.roleCreateTime = jsonObject.optLong("roleCreateTime");
            sqRoleInfo.roleUpgradeTime = jsonObject.optLong("roleUpgradeTime");
            sqRoleInfo.serverTime = jsonObject.optLong("serverTime");
            // Balances are kept as strings, so a numeric balance such as 12.5 arrives as "12.5"
            // without rounding.
            sqRoleInfo.userBalance = jsonObject.optString("userBalance");
            sqRoleInfo.roleBalance = jsonObject.optString("roleBalance");
        } catch (JSONException e) {
            // Only the stack trace is printed; strings stay null and numbers 0.
            e.printStackTrace();
        }
        return sqRoleInfo;
    }
}
