package com.sy.sdk.basics.common;

/**
 * gameObjectName 接口
 */
public interface IGameObjectInterface {

    /**
     * 设置游戏对象名
     * @param gameObjectName gameObjectName
     */
    void setGameObjectName(String gameObjectName);

    /**
     * 获取对象名
     * @return Object Name
     */
    String getGameObjectName();
}
