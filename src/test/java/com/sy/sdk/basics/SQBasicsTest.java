/*
 * Each test feeds edge inputs to the shared helpers and models, such as bad JSON, nulls, numbers
 * sent as strings and missing keys, and asserts the exact value that comes back. Results are read
 * from return values, from files in a fresh temporary folder and from the "Unity" log tag. The log
 * assertions assume the tag holds no entries when the test begins.
 */
package com.sy.sdk.basics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sy.sdk.basics.common.model.request.SQInitInfo;
import com.sy.sdk.basics.common.model.request.SQPayInfo;
import com.sy.sdk.basics.common.model.request.SQPerformFeatureInfo;
import com.sy.sdk.basics.common.model.request.SQRoleInfo;
import com.sy.sdk.basics.common.model.request.SQShareInfo;
import com.sy.sdk.basics.common.model.request.SQWebUrlInfo;
import com.sy.sdk.basics.common.model.response.SQProductDetails;
import com.sy.sdk.basics.overseas.model.request.SQCustomEventInfo;
import com.sy.sdk.basics.overseas.model.request.SQGameHallBoardInfo;
import com.sy.sdk.basics.overseas.model.request.SQLocaleInfo;
import com.sy.sdk.basics.overseas.model.response.SQUserBean;
import com.sy.sdk.unity.SQUnityUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * SQSDKUtils, SQUnityUtils, the request models' parseJson and the response beans' JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class SQBasicsTest {

    /**
     * Gives each test a new directory, removed after the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void jsonAndBundleConversions() {
        // jsonToBundle stores every value as its string form: 1 becomes "1", true becomes "true"
        // and a nested object becomes its JSON text, so getString works for all three.
        Bundle bundle = SQSDKUtils.jsonToBundle("{\"n\":1,\"ok\":true,\"o\":{\"a\":2}}");
        assertEquals(Arrays.asList("1", "true", "{\"a\":2}"),
                Arrays.asList(bundle.getString("n"), bundle.getString("ok"), bundle.getString("o")));
        // Text that is not JSON yields an empty Bundle instead of an exception.
        assertTrue(SQSDKUtils.jsonToBundle("not json").isEmpty());

        // jsonToHashMap keeps the JSON types: an Integer, a Boolean, a nested JSONObject, and
        // JSONObject.NULL, not Java null, for a JSON null. A top-level array gives an empty map.
        HashMap<String, Object> map = SQSDKUtils.jsonToHashMap("{\"n\":1,\"ok\":true,\"o\":{\"a\":2},\"z\":null}");
        assertEquals(1, map.get("n"));
        assertEquals(true, map.get("ok"));
        assertTrue(map.get("o") instanceof JSONObject);
        assertSame(JSONObject.NULL, map.get("z"));
        assertTrue(SQSDKUtils.jsonToHashMap("[1]").isEmpty());

        // A null Bundle serializes as "{}", and generateFailJson produces the same code/msg shape
        // as SQFailBean.
        assertEquals("{}", SQSDKUtils.bundleToJson(null));
        assertEquals("{\"code\":3,\"msg\":\"m\"}", SQSDKUtils.generateFailJson(3, "m"));
    }

    @Test
    public void writeBytesToFileReplacesEarlierContent() throws Exception {
        File file = new File(folder.getRoot(), "data.bin");
        byte[] large = new byte[2500];
        // Only the last byte is nonzero, so a read that stopped short of byte 2499 would fail the
        // comparison.
        large[2499] = 9;
        SQSDKUtils.writeBytesToFile(file, large);
        assertArrayEquals(large, Files.readAllBytes(file.toPath()));
        // After 2500 bytes, writing 2 must leave a file of exactly 2 bytes, so the earlier content
        // is replaced, not overwritten in place with its tail kept.
        SQSDKUtils.writeBytesToFile(file, new byte[]{1, 2});
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
        // A null byte array gives a null Bitmap, with no exception.
        assertNull(SQSDKUtils.convertByteArrayToBitmap(null));
    }

    @Test
    public void unityUtilsSendsToANamedGameObjectOnly() {
        // The empty name is dropped, so only the "Game" call is logged. It is logged as name,
        // method and payload joined by spaces, and the empty payload leaves a trailing space.
        SQUnityUtils.invokeUnityMethod("", "CallInitSuccess");
        SQUnityUtils.invokeUnityMethod("Game", "CallInitSuccess");
        assertEquals("Game CallInitSuccess ", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void commonRequestModelsParseAndCoerce() {
        assertEquals("k", SQInitInfo.parseJson("{\"appKey\":\"k\"}").appKey);
        // Unparseable text still yields an object, with appKey left null.
        assertNull(SQInitInfo.parseJson("bad").appKey);

        // roleLevel "5" and radio "10" are turned into the ints 5 and 10. A missing money becomes
        // NaN rather than 0, and a missing productId becomes "".
        SQPayInfo pay = SQPayInfo.parseJson("{\"orderId\":\"o\",\"roleLevel\":\"5\",\"radio\":\"10\"}");
        assertEquals(5, pay.roleLevel);
        assertEquals(10, pay.radio);
        assertTrue(Float.isNaN(pay.money));
        assertEquals("", pay.productId);
        // The string "19.99" must parse to exactly 19.99f, with zero tolerance.
        assertEquals(19.99f, SQPayInfo.parseJson("{\"money\":\"19.99\"}").money, 0f);

        // Long fields drop a fraction (1.9 becomes 1) and accept numeric strings ("7" becomes 7).
        // roleBalance is kept as a string, and 1.50 reads back as "1.5" because it passed through
        // a double.
        SQRoleInfo role = SQRoleInfo.parseJson("{\"roleCreateTime\":1.9,\"serverTime\":\"7\",\"roleBalance\":1.50}");
        assertEquals(Arrays.asList(1L, 7L, "1.5"), Arrays.asList(role.roleCreateTime, role.serverTime, role.roleBalance));

        SQPerformFeatureInfo feature = SQPerformFeatureInfo.parseJson("{\"type\":\"t\",\"data\":{\"a\":1}}");
        // An object in data is kept as its JSON text.
        assertEquals("{\"a\":1}", feature.data);

        SQShareInfo share = SQShareInfo.parseJson("{\"title\":\"t\"}");
        // Missing ints default to 0 and missing strings to "".
        assertEquals(Arrays.asList(0, 0, ""), Arrays.asList(share.shareType, share.sharePlatform, share.url));

        // Cut-off JSON still yields an object holding defaults: url is "" and toolBar is false.
        SQWebUrlInfo web = SQWebUrlInfo.parseJson("{\"url\":");
        assertEquals("", web.url);
        assertEquals(false, web.toolBar);
    }

    @Test
    public void overseasRequestModelsParse() {
        // Without a language, parseJson returns null. A missing country becomes "" instead.
        assertNull(SQLocaleInfo.parseJson("{\"country\":\"US\"}"));
        SQLocaleInfo locale = SQLocaleInfo.parseJson("{\"language\":\"en\"}");
        assertEquals("en", locale.language);
        assertEquals("", locale.country);

        SQCustomEventInfo event = SQCustomEventInfo.parseJson(
                "{\"eventName\":\"e\",\"eventParams\":{\"level\":3,\"vip\":\"gold\"}}");
        assertEquals("e", event.eventName);
        // eventParams keeps each value's JSON type, so 3 stays an Integer. An array in its place
        // gives a null map.
        assertEquals(3, event.eventParams.get("level"));
        assertEquals("gold", event.eventParams.get("vip"));
        assertNull(SQCustomEventInfo.parseJson("{\"eventParams\":[1]}").eventParams);

        // boardId accepts the numeric string "4" and falls back to 0 for "x".
        assertEquals(4, SQGameHallBoardInfo.parseJson("{\"boardId\":\"4\"}").boardId);
        assertEquals(0, SQGameHallBoardInfo.parseJson("{\"boardId\":\"x\"}").boardId);
    }

    @Test
    public void responseBeansLeaveOutUnsetFields() throws Exception {
        SQProductDetails details = new SQProductDetails();
        details.productId = "p1";
        details.priceNumber = "6";
        // Unset fields are left out. The expected text relies on keys keeping insertion order, as
        // Android's JSONObject does.
        assertEquals("{\"productId\":\"p1\",\"priceNumber\":\"6\"}", details.toString());
        // The null second constructor argument is left out of toJson.
        assertEquals("{\"userId\":\"u1\"}", new SQUserBean("u1", null).toJson().toString());
    }
}
