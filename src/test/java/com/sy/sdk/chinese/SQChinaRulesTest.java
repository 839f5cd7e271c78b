/*
 * Tests the China layer's parts without an activity. The listener adapters are called directly
 * with codes and Bundles, and the converters are given parsed request models. Every outcome is
 * read back from the "Unity" log tag, where each callback appears as name, method and payload.
 * callbackTo pins the GameObject name, so each test controls what name is sent, including null and
 * "".
 */
package com.sy.sdk.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.parameters.share.ShareImageInfo;
import com.parameters.share.ShareMessage;
import com.parameters.share.ShareWebInfo;
import com.sy.sdk.basics.common.IGameObjectInterface;
import com.sy.sdk.basics.common.model.request.SQRoleInfo;
import com.sy.sdk.basics.common.model.request.SQShareInfo;
import com.sy.sdk.unity.SQUnityCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules that the China jobs rest on: the listener adapters, the conversions and the Unity callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SQChinaRulesTest {

    /**
     * Returns the message text of every "Unity"-tagged entry, oldest first.
     */
    private static List<String> unity() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static SQChinaCallback callbackTo(String gameObjectName) {
        // setGameObjectName does nothing here, so the callback always reports the name captured by
        // callbackTo.
        return new SQChinaCallback(new IGameObjectInterface() {
            @Override
            public void setGameObjectName(String name) {
            }

            @Override
            public String getGameObjectName() {
                return gameObjectName;
            }
        });
    }

    @Test
    public void listenersSortCancelsFromFailuresAndReadTheirKeys() {
        SQChinaCallback callback = callbackTo("Game");
        // For login the code decides the callback: 20002 is reported as CallLoginCancel and 20001
        // as CallLoginFail.
        new SQChinaListener.LoginListener(callback).onFailture(20002, "cancelled");
        new SQChinaListener.LoginListener(callback).onFailture(20001, "failed");
        // For share, all three calls use code 7, so the message text alone decides. "用户取消分享" makes
        // it a cancel, and a null or any other message makes it a fail. The null msg is dropped
        // from the payload.
        new SQChinaListener.ShareListener(callback).onFailture(7, "用户取消分享");
        new SQChinaListener.ShareListener(callback).onFailture(7, null);
        new SQChinaListener.ShareListener(callback).onFailture(7, "no app");
        // PayListener passes the moid key through, while the icon listener renames
        // age_appropriate_icon to iconUrl.
        Bundle pay = new Bundle();
        pay.putString("moid", "m1");
        new SQChinaListener.PayListener(callback).onSuccess(pay);
        Bundle icon = new Bundle();
        icon.putString("age_appropriate_icon", "icon.png");
        new SQChinaListener.AgeAppropriateIconListener(callback).onSuccess(icon);
        // A listener built with a null callback must send nothing on success, since the expected
        // list has no entry for it.
        new SQChinaListener.LoginListener(null).onSuccess(pay);
        assertEquals(Arrays.asList(
                "Game CallLoginCancel {\"code\":20002,\"msg\":\"cancelled\"}",
                "Game CallLoginFail {\"code\":20001,\"msg\":\"failed\"}",
                "Game CallShareCancel {\"code\":7,\"msg\":\"用户取消分享\"}",
                "Game CallShareFail {\"code\":7}",
                "Game CallShareFail {\"code\":7,\"msg\":\"no app\"}",
                "Game CallPaySuccess {\"moid\":\"m1\"}",
                "Game CallAgeAppropriateIconSuccess {\"iconUrl\":\"icon.png\"}"), unity());
    }

    @Test
    public void shareInfoBecomesAShareMessageOnlyForKnownTypesAndPlatforms() {
        // Type 2 with platform 100 gives a web share. title, describe and url map to title, desc
        // and pageUrl, platform 100 becomes 1, and skipPreview is set.
        SQShareInfo info = SQShareInfo.parseJson("{\"shareType\":2,\"sharePlatform\":100,\"title\":\"t\","
                + "\"describe\":\"d\",\"url\":\"u\"}");
        ShareMessage web = SQChinaConvert.convertSQShareInfoToShareMessage(info);
        ShareWebInfo webInfo = (ShareWebInfo) web.shareMessage;
        assertEquals(Arrays.asList("t", "d", "u"), Arrays.asList(webInfo.title, webInfo.desc, webInfo.pageUrl));
        assertEquals(1, web.platform);
        assertTrue(web.skipPreview);

        info.shareType = 1;
        // Image shares map platforms 100, 101 and 102 to 1, 2 and 3. The array is indexed by
        // platform minus 99, so 101 reads platforms[2], which is 2, and slot 0 is never read.
        int[] platforms = {0, 1, 2, 3};
        for (int platform = 100; platform <= 102; platform++) {
            info.sharePlatform = platform;
            ShareMessage image = SQChinaConvert.convertSQShareInfoToShareMessage(info);
            assertTrue(image.shareMessage instanceof ShareImageInfo);
            assertEquals(platforms[platform - 99], image.platform);
        }
        // An unknown platform (200) or share type (0) gives null instead of a message.
        info.sharePlatform = 200;
        assertNull(SQChinaConvert.convertSQShareInfoToShareMessage(info));
        info.sharePlatform = 100;
        info.shareType = 0;
        assertNull(SQChinaConvert.convertSQShareInfoToShareMessage(info));
    }

    @Test
    public void roleMapRenamesKeysForTheSdk() {
        // Worked mapping: roleCreateTime 10 becomes roleCTime "10", roleUpgradeTime 20 becomes
        // roleLevelMTime "20", and userBalance "5" becomes balance. serverId, roleLevel, vipLevel
        // and serverTime keep their names, with their values turned into strings.
        HashMap<String, String> role = SQChinaConvert.convertRoleInfoToHashMap(SQRoleInfo.parseJson(
                "{\"serverId\":\"s\",\"roleLevel\":3,\"vipLevel\":2,\"roleCreateTime\":10,\"roleUpgradeTime\":20,"
                        + "\"serverTime\":30,\"userBalance\":\"5\",\"roleBalance\":\"6\"}"));
        assertEquals("10", role.get("roleCTime"));
        assertEquals("20", role.get("roleLevelMTime"));
        assertEquals("5", role.get("balance"));
        assertEquals(Arrays.asList("s", "3", "2", "30"), Arrays.asList(role.get("serverId"), role.get("roleLevel"),
                role.get("vipLevel"), role.get("serverTime")));
        // The renamed source keys must not remain, and roleBalance must not appear under its own
        // name.
        assertFalse(role.containsKey("roleCreateTime") || role.containsKey("userBalance")
                || role.containsKey("roleBalance"));
    }

    @Test
    public void unityCallbackSendsNothingWithoutAGameObjectName() {
        // A null name, an empty name and a null interface all send nothing. The bare
        // invokeUnityMethod still sends, with an empty payload after the method name.
        callbackTo(null).onInitSuccess(null);
        callbackTo("").onLoginFail(1, "x");
        new SQUnityCallback(null).onPayFail(1, "x");
        assertTrue(unity().isEmpty());
        callbackTo("Game").invokeUnityMethod("CallScreenshot");
        assertEquals(Arrays.asList("Game CallScreenshot "), unity());
    }
}
