package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's UnityPlayer, which can't run here. UnitySendMessage logs under
 * the tag "Unity" what the game's GameObject would receive.
 */
public class UnityPlayer {

    /**
     * Only logs and reaches no GameObject, unlike Unity, which calls that method on the named
     * GameObject with args.
     */
    public static void UnitySendMessage(String gameObject, String method, String args) {
        Log.i("Unity", gameObject + " " + method + " " + args);
    }
}
