/*
 * Calls the China activity's public methods as Unity would and checks two records. "Unity"-tagged
 * log lines show what reaches the GameObject, and "SQwanCore"-tagged lines show what the game SDK
 * was asked to do. Each test gets a fully started activity whose GameObject is named "Game".
 * Events that the SDK raises on its own are triggered through the listener fields on
 * SQwanCore.getInstance(). Tests that read only later callbacks call initAndClearLogs first, so
 * init's own messages don't shift the indexes they read.
 */
package com.sy.sdk.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.sqwan.msdk.SQwanCore;
import com.sy.sdk.basics.overseas.ISQOverseasLogic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The jobs, called on the start activity as Unity calls them. The game SDK is the stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SQChinaUnityPlayerActivityTest {

    /**
     * A non-empty appKey is what lets init succeed; with {} init reports "appKey is empty".
     */
    private static final String INIT = "{\"appKey\":\"key\"}";

    private ActivityController<SQChinaUnityPlayerActivity> controller;
    private SQChinaUnityPlayerActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the lifecycle has already run before each test
        // body.
        controller = Robolectric.buildActivity(SQChinaUnityPlayerActivity.class).setup();
        activity = controller.get();
        activity.setGameObjectName("Game");
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> unity() {
        return logs("Unity");
    }

    /**
     * Joins every SQwanCore line with newlines so one contains check can search the whole call
     * record.
     */
    private static String sdk() {
        return String.join("\n", logs("SQwanCore"));
    }

    /**
     * init sends its own callbacks, success and then the auth check. Clearing the log afterwards
     * lets a test read its first callback at index 0.
     */
    private void initAndClearLogs() {
        activity.init(INIT);
        ShadowLog.clear();
    }

    @Test
    public void callbacksGoToTheGameObjectOnlyOnceItIsSet() {
        // With no name, init's callbacks are dropped, not held. After naming "Other", only the
        // changeAccount answer appears, so nothing is replayed.
        activity.setGameObjectName(null);
        activity.init(INIT);
        assertTrue(unity().isEmpty());
        activity.setGameObjectName("Other");
        activity.changeAccount("{}");
        assertEquals(1, unity().size());
        assertTrue(unity().get(0).startsWith("Other CallChangeAccountSuccess {\"token\":"));
    }

    @Test
    public void initAnswersAndRunsTheAuthCheck() throws Exception {
        activity.init(INIT);
        List<String> messages = unity();
        assertEquals("Game CallInitSuccess {}", messages.get(0));
        // split(" ", 3) separates name, method and payload, so spaces inside the payload JSON stay
        // in the third part.
        assertTrue(messages.get(1).startsWith("Game CallAuthResultCheckSuccess "));
        assertEquals("authResultCheck", new JSONObject(messages.get(1).split(" ", 3)[2]).getString("type"));

        ShadowLog.clear();
        activity.init("{}");
        // An empty appKey fails with code -1 and the message shown.
        assertEquals("Game CallInitFail {\"code\":-1,\"msg\":\"appKey is empty\"}", unity().get(0));
    }

    @Test
    public void loginAnswersWithAToken() throws Exception {
        initAndClearLogs();
        activity.login("{}");
        String message = unity().get(0);
        assertTrue(message.startsWith("Game CallLoginSuccess "));
        // 22 is the length of "Game CallLoginSuccess " (5 + 16 + 1), so the substring is the bare
        // JSON payload.
        assertFalse(new JSONObject(message.substring(22)).getString("token").isEmpty());
    }

    @Test
    public void changeAccountAndTheSwitchTheSdkRaises() {
        initAndClearLogs();
        activity.changeAccount("{}");
        assertTrue(unity().get(0).startsWith("Game CallChangeAccountSuccess {\"token\":"));

        ShadowLog.clear();
        // Success passes the Bundle's token through as {"token":"t2"}. Failure gives code 5 and
        // its message.
        Bundle bundle = new Bundle();
        bundle.putString("token", "t2");
        SQwanCore.getInstance().switchAccountListener.onSuccess(bundle);
        SQwanCore.getInstance().switchAccountListener.onFailture(5, "switch failed");
        assertEquals(Arrays.asList("Game CallChangeAccountSuccess {\"token\":\"t2\"}",
                "Game CallChangeAccountFail {\"code\":5,\"msg\":\"switch failed\"}"), unity());
    }

    @Test
    public void payHandsEachOrderFieldInItsPlace() {
        // Each order field has a distinct value, so a swapped argument would show in the logged
        // call. gameCurrencyName is logged as currencyName, and money 6 shows as 6.0 because it is
        // a float.
        activity.pay("{\"orderId\":\"o1\",\"productName\":\"p1\",\"gameCurrencyName\":\"gold\",\"serverId\":\"s1\","
                + "\"serverName\":\"S1\",\"extend\":\"e1\",\"roleId\":\"r1\",\"roleName\":\"R1\",\"roleLevel\":5,"
                + "\"money\":6,\"radio\":10}");
        assertTrue(sdk().contains("orderId=o1, productName=p1, currencyName=gold, serverId=s1, serverName=S1, "
                + "extend=e1, roleId=r1, roleName=R1, roleLevel=5, money=6.0, radio=10]"));
        // The only callback expected is CallPayFail for order o1, so this covers the field mapping
        // and the failure answer, not a completed payment.
        assertEquals(Arrays.asList("Game CallPayFail {\"code\":-1,\"msg\":\"order o1 is unpaid\"}"), unity());
    }

    @Test
    public void shareAWebPageOrFailOnAnUnknownType() {
        activity.share("{\"shareType\":2,\"sharePlatform\":101,\"title\":\"t\",\"url\":\"u\"}");
        activity.share("{\"shareType\":3,\"sharePlatform\":101}");
        // The web share to platform 101 reports the converted platform 2. Type 3 converts to null
        // and fails with "nothing to share".
        assertEquals(Arrays.asList("Game CallShareSuccess {\"platform\":2}",
                "Game CallShareFail {\"code\":-1,\"msg\":\"nothing to share\"}"), unity());
    }

    @Test
    public void roleCallsHandTheRoleMapToTheSdk() {
        // One role JSON feeds all three calls. Each SDK call must carry the keys renamed by
        // convertRoleInfoToHashMap (roleCTime, roleLevelMTime, balance). "creatRoleInfo" is the
        // name as logged.
        String role = "{\"roleId\":\"r1\",\"roleCreateTime\":100,\"roleUpgradeTime\":200,\"userBalance\":\"9\"}";
        activity.createRole(role);
        activity.upgradeRole(role);
        activity.submitRole(role);
        for (String call : new String[]{"creatRoleInfo", "upgradeRoleInfo", "submitRoleInfo"}) {
            String line = logs("SQwanCore").stream().filter(l -> l.startsWith(call)).findFirst().get();
            // The line itself is the assertion message, so a failure shows what did arrive.
            assertTrue(line, line.contains("roleId=r1") && line.contains("roleCTime=100")
                    && line.contains("roleLevelMTime=200") && line.contains("balance=9"));
        }
    }

    @Test
    public void openWebUrlShowsTheWebDialog() {
        activity.openWebUrl("{\"url\":\"https://game.test/news\",\"toolBar\":true}");
        // The URL's slashes appear as \/ because the argument is JSONObject text, and toolBar is
        // sent under the key showToolBar.
        assertTrue(sdk().contains(", showWebDialog, {\"url\":\"https:\\/\\/game.test\\/news\",\"showToolBar\":true}]"));
    }

    @Test
    public void performFeatureAnswersWithItsType() {
        initAndClearLogs();
        activity.performFeature("{\"type\":\"rank\",\"data\":\"d\"}");
        activity.performFeature("{\"data\":\"d\"}");
        List<String> messages = unity();
        // The success payload's data is a JSON string holding the request, hence the escaped
        // quotes checked next. A missing type fails with type "" present, not absent, and code -1.
        assertTrue(messages.get(0).startsWith("Game CallPerformFeatureSuccess {\"type\":\"rank\",\"data\":\"{"));
        assertTrue(messages.get(0).contains("\\\"data\\\":\\\"d\\\""));
        assertEquals("Game CallPerformFeatureFail {\"type\":\"\",\"code\":-1,\"msg\":\"feature type is empty\"}",
                messages.get(1));
    }

    @Test
    public void getAppConfigReturnsTheSdkConfig() {
        // The SDK's config comes back as JSON text, unchanged.
        assertEquals("{\"gameId\":\"1001\",\"partnerId\":\"1\",\"refer\":\"sy_unity_demo\"}", activity.getAppConfig());
    }

    @Test
    public void writeBytesToFileReturnsThePathOrEmpty() throws Exception {
        String path = activity.writeBytesToFile("shot.png", new byte[]{1, 2, 3});
        // Files go into the activity's external "Unity" files directory. A name inside a
        // subdirectory that does not exist yields "" instead of a path or an exception.
        assertEquals(new File(activity.getExternalFilesDir("Unity"), "shot.png").getPath(), path);
        assertEquals(3, Files.readAllBytes(new File(path).toPath()).length);
        assertEquals("", activity.writeBytesToFile("missing/shot.png", new byte[]{1}));
    }

    @Test
    public void screenshotRequestWaitsForTheGameBytes() throws Exception {
        activity.init(INIT);
        AtomicReference<Bitmap> result = new AtomicReference<>();
        // createScreenshot blocks until the game answers, so it runs on its own thread. The loop
        // polls for at most 500 × 10 ms = 5 s for the request to reach Unity.
        Thread sdkThread = new Thread(() -> result.set(SQwanCore.getInstance().screenshotListener.createScreenshot()));
        sdkThread.start();
        for (int i = 0; i < 500 && !unity().contains("Game CallScreenshot {}"); i++) {
            Thread.sleep(10);
        }
        assertTrue(unity().contains("Game CallScreenshot {}"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG bytes passed to screenshotNotify reach the waiting thread as a Bitmap, so its
        // width is the 4 pixels drawn here.
        activity.screenshotNotify(png.toByteArray());
        sdkThread.join(5000);
        assertEquals(4, result.get().getWidth());

        // With no name the request cannot be delivered, yet the call must still return, with null,
        // within 10 s. The daemon flag keeps a stuck thread from holding the JVM open.
        activity.setGameObjectName(null);
        Thread droppedRequest = new Thread(() -> result.set(SQwanCore.getInstance().screenshotListener.createScreenshot()));
        droppedRequest.setDaemon(true);
        droppedRequest.start();
        droppedRequest.join(10000);
        assertFalse(droppedRequest.isAlive());
        assertNull(result.get());
    }

    @Test
    public void exitDialogConfirmsOrCancels() {
        activity.showExitDialog("{}");
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        activity.showExitDialog("{}");
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        // The positive button gives CallExitConfirm with {}; the negative gives CallExitCancel
        // with code -1.
        assertEquals(Arrays.asList("Game CallExitConfirm {}",
                "Game CallExitCancel {\"code\":-1,\"msg\":\"exit cancelled\"}"), unity());
    }

    private static void clickLatestDialog(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        // Idles the main looper after the click, so any work the button handler posted runs before
        // the log is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ageAppropriateIconAndDialog() {
        activity.getAgeAppropriateIcon();
        activity.showAgeAppropriateDialog("{}");
        // Only the icon call answers Unity, with the URL under iconUrl. The dialog call only
        // reaches the SDK as showAgeAppropriate with a null argument.
        assertEquals(Arrays.asList("Game CallAgeAppropriateIconSuccess "
                + "{\"iconUrl\":\"https:\\/\\/example.com\\/age_appropriate_icon.png\"}"), unity());
        assertTrue(sdk().contains(", showAgeAppropriate, null]"));
    }

    @Test
    public void dialogsAndPluginFeaturesReachTheSdk() {
        activity.showUserAgreementDialog("{}");
        activity.showAuthResultCheckDialog("{}");
        activity.performFeatureBBS("{}");
        activity.performFeatureVPlayer("{}");
        // Only the first word of each SDK line, the called method's name, is compared.
        List<String> calls = logs("SQwanCore").stream().map(l -> l.split(" ")[0]).collect(Collectors.toList());
        assertTrue(calls.containsAll(Arrays.asList("showUAgreement", "showSQPersonalDialog", "performFeatureBBS",
                "performFeatureVPlayer")));
    }

    @Test
    public void liveVideoAndRadioOpenCloseAndVoiceChange() {
        initAndClearLogs();
        Bundle resumed = new Bundle();
        resumed.putBoolean("isResume", true);
        activity.openVideoLive("{}");
        activity.closeVideoLive("{}");
        SQwanCore.getInstance().liveshowVoiceChangeCallback.onSuccess(resumed);
        activity.openRadioLive("{}");
        activity.closeRadioLive("{}");
        SQwanCore.getInstance().liveRadioVoiceChangeCallback.onSuccess(new Bundle());
        // voiceEnable comes from the Bundle's isResume: true when it is set, false when the key is
        // missing.
        assertEquals(Arrays.asList("Game CallLiveVideoOpenSuccess {}", "Game CallLiveVideoCloseSuccess {}",
                "Game CallLiveVideoVoiceChange {\"voiceEnable\":true}", "Game CallLiveRadioOpenSuccess {}",
                "Game CallLiveRadioCloseSuccess {}", "Game CallLiveRadioVoiceChange {\"voiceEnable\":false}"), unity());
    }

    @Test
    public void logoutRaisedByTheSdk() {
        initAndClearLogs();
        SQwanCore.getInstance().backToGameLoginListener.onSuccess(new Bundle());
        SQwanCore.getInstance().backToGameLoginListener.onFailture(3, "logout failed");
        // backToGameLoginListener carries logouts: success gives CallLogoutSuccess {}, and failure
        // gives CallLogoutFail with code and msg.
        assertEquals(Arrays.asList("Game CallLogoutSuccess {}",
                "Game CallLogoutFail {\"code\":3,\"msg\":\"logout failed\"}"), unity());
    }

    @Test
    public void overseasCallsAreNotSupported() throws Exception {
        for (Method method : ISQOverseasLogic.class.getDeclaredMethods()) {
            if (method.getParameterCount() == 1) {
                // invoke with an interface Method works only because the activity implements
                // ISQOverseasLogic. Each one-argument method must log "no support call <name>
                // method" under SQSDK.
                method.invoke(activity, "{}");
                assertTrue(method.getName(), logs("SQSDK").contains("no support call " + method.getName() + " method"));
            }
        }
        assertEquals("", activity.getUserInfo());
        assertFalse(activity.setSDKLanguage("{\"language\":\"en\"}"));
    }

    @Test
    public void nativeLogReachesTheAndroidLog() {
        activity.nativeLog("hello from unity");
        // The text is logged unchanged under the SQSDK tag.
        assertTrue(logs("SQSDK").contains("hello from unity"));
    }

    @Test
    public void lifecycleAndResultsAreForwardedToTheSdk() {
        Intent pick = new Intent("pick");
        activity.startActivityForResult(pick, 7);
        // The request code 7 and RESULT_OK, logged as -1, must both reach the SDK along with the
        // result Intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent("picked"));
        activity.onRequestPermissionsResult(8, new String[]{"android.permission.CAMERA"}, new int[]{0});
        controller.newIntent(new Intent("again"));
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        activity.onWindowFocusChanged(false);
        // restart between stop and resume produces onRestart. Pressing back is expected to finish
        // the activity.
        controller.pause().stop().restart().resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        String sdk = sdk();
        // Each entry is matched as a substring of the joined log, so the order of calls is not
        // checked.
        for (String call : new String[]{"onStart", "onResume", "startActivityForResult [Intent { act=pick }, 7]",
                "onActivityResult [7, -1, Intent { act=picked }]",
                "onRequestPermissionsResult [8, [android.permission.CAMERA], [0]]", "onNewIntent [Intent { act=again }]",
                "onConfigurationChanged", "onWindowFocusChanged [false]", "onRestart", "onPause", "onStop", "onDestroy"}) {
            assertTrue(call, sdk.contains(call));
        }
    }

    @Test
    public void pluginHooksGoThroughTheSdk() {
        assertNotNull(activity.getBaseContext());
        // The log is cleared after getBaseContext, so only the calls made after it are checked.
        ShadowLog.clear();
        assertNotNull(activity.getResources());
        assertNotNull(activity.getAssets());
        assertNotNull(activity.getClassLoader());
        activity.startActivity(new Intent("open"));
        // startActivity must still start the Intent, which Robolectric records, besides being
        // logged by the SDK.
        assertEquals("open", shadowOf(activity).getNextStartedActivity().getAction());
        List<String> calls = logs("SQwanCore").stream().map(l -> l.split(" ")[0]).collect(Collectors.toList());
        assertTrue(calls.containsAll(Arrays.asList("getResources", "getAssets", "getClassLoader", "startActivity")));
    }

    @Test
    public void sdkTypeIsChina() {
        assertEquals(1, activity.getSDKType());
    }
}
