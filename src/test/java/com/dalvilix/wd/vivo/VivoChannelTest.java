/*
 * Drives the vivo channel end to end under Robolectric. Each test launches the splash, agreeing to
 * consent where it appears, and reaches the example game page. It then calls the shared
 * WdSDKWrapper singleton as a game would. Outcomes come back through two lists, results for pay,
 * login, verify, permission and log strings and codes for ad listener codes, and through shadows
 * of dialogs, toasts, started intents and the page's content layout. Time passes only in idle, so
 * splash timers, ad callbacks and order reissues run only when a test idles.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvilix.wd.BaseWdSDKWrapper;
import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.vivo.example.ExampleGameActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each job of the channel, run as the host and the user run it.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoChannelTest {
    /**
     * Action of the intent that ends a launch; a splash opened by showSplashAd starts nothing
     * instead.
     */
    private static final String MAIN_PAGE = "com.dalvilix.wd.sdk.action.MainPage";
    /**
     * Static, so every test drives the same wrapper object and sees state that earlier tests left
     * in it.
     */
    private static final WdSDKWrapper SDK = WdSDKWrapper.getInstance();
    /**
     * Strings in arrival order; most tests compare the whole list with List.of.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();
    /**
     * Both outcomes carry the order's param, so pay(0, 7) records "success 7 支付成功" and each answer
     * can be matched to its call.
     */
    private final WPayListener payListener = new WPayListener() {
        @Override
        public void paySuccess(int param, String msg) {
            results.add("success " + param + " " + msg);
        }

        @Override
        public void payCancel(int param, String msg) {
            results.add("cancel " + param + " " + msg);
        }
    };
    /**
     * Only the code of each ad listener answer is kept; the message is dropped.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final WBaseListener listener = (code, msg) -> codes.add(code);
    private Activity game;
    /**
     * The first child is the page's own TextView; ads and the customer-service icon are added
     * after it.
     */
    private FrameLayout content;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's clock ahead and runs every task due by then; idle(0) runs only what
     * is already due, such as work a click posts.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    // starts the splash, agreeing where the consent dialog shows
    private static SplashAdActivity launch(Intent intent) {
        // setup takes the splash to resumed and visible, so a consent dialog it opened is already
        // showing here.
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog can be a dismissed one from an earlier launch; isShowing keeps a
        // second launch from tapping it again.
        if (dialog != null && dialog.isShowing()) {
            tap(dialog.getWindow().getDecorView(), "同意");
        }
        return splash;
    }

    /**
     * A launch through the splash to the game's page, where the game then sets up pay. The wrapper
     * outlives each test's application, so the login that a new process would not have is cleared.
     */
    private void launchToGame() throws Exception {
        Field uid = WdSDKWrapper.class.getDeclaredField("mUid");
        uid.setAccessible(true);
        uid.set(SDK, "");
        SplashAdActivity splash = launch(launcher());
        // Five seconds let the splash end and queue the intent for the game page that the next
        // line reads.
        idle(5000);
        game = Robolectric.buildActivity(ExampleGameActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        content = game.findViewById(android.R.id.content);
        // The pay tests and the reissue of unknown orders rely on this listener being set after
        // the page is up.
        SDK.initPay(game, payListener);
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Lets any work posted by the click run before the test asserts.
        idle(0);
    }

    /**
     * Accepts the login dialog with a no-op callback; a pay made before this only shows a toast.
     */
    private void login() {
        SDK.login(game, (code, msg) -> { });
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Edits the installed app's metadata bundle in place, so later reads during the same test see
     * the value; a null value stands for an unset key.
     */
    private static void setMetaData(String key, String value) {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    // the first view under root whose text starts with text
    private static View find(View root, String text) {
        // Prefix match: a label that only begins with text is found too.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        View found = null;
        // Depth-first over the children in order, stopping at the first hit; null comes back when
        // nothing matches.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    private static void tap(View root, String text) {
        // If text is absent, find returns null and this line throws NullPointerException, failing
        // the test.
        find(root, text).performClick();
        idle(0);
    }

    private static View lastChild(ViewGroup parent) {
        // With no children this is getChildAt(-1), which gives null.
        return parent.getChildAt(parent.getChildCount() - 1);
    }

    @Test
    public void firstLaunchAsksConsentThenShowsSplashAndOpensMainPage() {
        // com.vivo.game marks the main page as opened from the game center; the second launch,
        // with com.vivo.gamex, shows that the match is exact and not a prefix.
        SplashAdActivity splash = launch(launcher().putExtra("fromPackage", "com.vivo.game"));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog);
        idle(1000);
        // One second in, the splash ad is still up, so nothing has been started.
        assertNull("the splash ad shows", shadowOf(splash).getNextStartedActivity());
        idle(5000);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MAIN_PAGE, main.getAction());
        assertTrue(main.getBooleanExtra("fromGameCenter", false));
        assertTrue(splash.isFinishing());

        splash = launch(launcher().putExtra("fromPackage", "com.vivo.gamex"));
        // Consent given once is kept: no new dialog, so the latest is still the first.
        assertSame("no dialog", consent, ShadowDialog.getLatestDialog());
        idle(5000);
        assertFalse(shadowOf(splash).getNextStartedActivity().getBooleanExtra("fromGameCenter", true));
    }

    @Test
    public void refusingConsentExitsAndAsksAgainNextLaunch() {
        // Built directly, because launch would tap 同意.
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, launcher()).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        tap(consent.getWindow().getDecorView(), "不同意");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Robolectric.buildActivity(SplashAdActivity.class, launcher()).setup();
        // The next launch shows a new dialog, so the refusal was not stored.
        assertTrue(consent != ShadowDialog.getLatestDialog() && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showSplashAdFinishesBackToCaller() throws Exception {
        launchToGame();
        SDK.showSplashAd(game);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        idle(1000);
        assertFalse(splash.isFinishing());
        idle(5000);
        assertTrue(splash.isFinishing());
        // Opened from the game, the splash finishes back to it instead of starting the main page.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void showPrivacyDialogOpensPolicyPageThatCloses() {
        game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        SDK.showPrivacyDialog(game, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        // The orientation passed to showPrivacyDialog reaches the policy page.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertNotNull(find(page.getWindow().getDecorView(), "欢迎使用本游戏"));
        tap(page.getWindow().getDecorView(), "关闭");
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashAdIdAndAdAppIdDecideWhetherTheSplashShows() {
        // Only L*id1 and P*id1 show the splash, in landscape and portrait. A missing or unknown
        // prefix, an empty id, an extra * part, or P*id1 with an empty vivo_ad_appId all go
        // straight to the main page.
        String[] ids = {"L*id1", "P*id1", "X*id1", "id1", "P*", "P*a*b", "P*id1"};
        int[] orientations = {ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT};
        for (int i = 0; i < ids.length; i++) {
            setMetaData("splashAd_id", ids[i]);
            setMetaData("vivo_ad_appId", i < ids.length - 1 ? "media1" : "");
            SplashAdActivity splash = launch(launcher());
            idle(0);
            Intent started = shadowOf(splash).getNextStartedActivity();
            // The first two ids line up with orientations.
            if (i < orientations.length) {
                assertNull(ids[i], started);
                assertEquals(ids[i], orientations[i], splash.getRequestedOrientation());
            } else {
                assertEquals(ids[i], MAIN_PAGE, started.getAction());
            }
        }
    }

    /**
     * Records a listener answer as "code msg", for example "301 登录成功".
     */
    private void record(int code, String msg) {
        results.add(code + " " + msg);
    }

    @Test
    public void sdkVersion() throws Exception {
        launchToGame();
        assertEquals("3.34.1.23", SDK.getSdkVersion());
    }

    @Test
    public void permissionsAreAskedForUntilGranted() throws Exception {
        launchToGame();
        String[] all = SDK.getPermissionsArrays();
        assertEquals("[android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE, android.permission.READ_PHONE_STATE, "
                + "android.permission.WRITE_EXTERNAL_STORAGE]", List.of(all).toString());
        PermissionsResultAction action = new PermissionsResultAction() {
            @Override
            public void onGranted() {
                results.add("granted");
            }

            @Override
            public void onDenied(String permission) {
                results.add(permission);
            }
        };
        // The first two are granted up front, so only the last two are requested.
        shadowOf(app()).grantPermissions(all[0], all[1]);
        SDK.getPermissions(game, action);
        ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
        assertArrayEquals(new String[]{all[2], all[3]}, asked.requestedPermissions);
        // 0 grants and -1 denies, as PackageManager's constants do, so WRITE_EXTERNAL_STORAGE goes
        // to onDenied.
        SDK.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, -1});
        SDK.getPermissions(game, action);
        // The retry reuses the first request code and grants both, giving the first "granted";
        // once every permission is granted, the next call gives the second.
        SDK.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        shadowOf(app()).grantPermissions(all);
        SDK.getPermissions(game, action);
        assertEquals(List.of(all[3], "granted", "granted"), results);
    }

    @Test
    public void debugFlagReachesAdSdk() throws Exception {
        launchToGame();
        // Without the debug flag, nothing is logged under VivoAdSDK.
        assertTrue(ShadowLog.getLogsForTag("VivoAdSDK").isEmpty());
        SDK.initSDKApplication(app(), true);
        try {
            launchToGame();
        } finally {
            // Reset even when the launch fails, because the wrapper outlives this test.
            SDK.initSDKApplication(app(), false);
        }
        ShadowLog.getLogsForTag("VivoAdSDK").forEach(log -> results.add(log.msg));
        // VivoAdManager.init logs only when the config's debug is set, so this line shows that the
        // flag reached VAdConfig.
        assertTrue(results.get(0).startsWith("init mediaId=example_media_id"));
        assertTrue(results.stream().anyMatch(msg -> msg.startsWith("VivoSplashAd loadAd")));
    }

    @Test
    public void loginCancelLoginRepeatAndLogout() throws Exception {
        launchToGame();
        SDK.login(game, this::record);
        // Cancelled first, then accepted; the third call, while logged in, only toasts and opens
        // no dialog.
        answer(AlertDialog.BUTTON_NEGATIVE);
        SDK.login(game, this::record);
        answer(AlertDialog.BUTTON_POSITIVE);
        AlertDialog loginDialog = ShadowAlertDialog.getLatestAlertDialog();
        SDK.login(game, this::record);
        assertEquals("当前已登录，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertSame(loginDialog, ShadowAlertDialog.getLatestAlertDialog());
        // The logout answer reaches the callback of the login that succeeded, giving the third
        // entry.
        VivoUnionSDK.logout(-1);
        assertEquals(List.of("320 登录取消", "301 登录成功", "310 登录退出"), results);
        SDK.login(game, this::record);
        assertNotSame(loginDialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void verifiedReportsAgeBands() throws Exception {
        launchToGame();
        // Ages 18, 16 and 15 give 401, 402 and 403; not verified and a failed lookup both give
        // 411, each with its own message.
        Object[][] cases = {{true, 18, "401 18"}, {true, 16, "402 16"}, {true, 15, "403 15"},
                {false, 30, "411 用户未实名"}, {null, 0, "411 实名认证信息获取失败"}};
        try {
            for (Object[] c : cases) {
                VivoUnionSDK.setRealNameInfo((Boolean) c[0], (Integer) c[1]);
                SDK.verified(game, this::record);
                assertEquals(c[2], results.get(results.size() - 1));
            }
        } finally {
            // Restores the failed-lookup setting even if an assert fails.
            VivoUnionSDK.setRealNameInfo(null, 0);
        }
    }

    @Test
    public void customerServiceIconWhereMetaDataSaysOpensDialog() throws Exception {
        launchToGame();
        // 10 dp in pixels, rounded half up: 10 at density 1.0, 15 at 1.5.
        int dp10 = (int) (10 * app().getResources().getDisplayMetrics().density + 0.5f);
        int topLeft = Gravity.TOP | Gravity.LEFT;
        String[] locations = {null, "5,6,7,8", "5,6"};
        // Unset and two-number locations both give the top-left default with 10 dp top and left
        // margins. "5,6,7,8" sets top 5, bottom 6, left 7 and right 8, with gravity left at -1,
        // FrameLayout's unset value.
        int[][] expected = {{topLeft, dp10, 0, dp10, 0}, {-1, 5, 6, 7, 8}, {topLeft, dp10, 0, dp10, 0}};
        for (int i = 0; i < locations.length; i++) {
            setMetaData("CUSTOMER_SERVICE_LOCATION", locations[i]);
            SDK.showCustomerService(game);
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) lastChild(content).getLayoutParams();
            assertArrayEquals(expected[i], new int[]{p.gravity, p.topMargin, p.bottomMargin, p.leftMargin, p.rightMargin});
            assertEquals(3 * dp10, p.width);
        }
        // Clicking the newest icon opens the customer-service dialog.
        lastChild(content).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服中心", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("游戏中遇到任何问题"));
    }

    @Test
    public void quitGameCancelStaysConfirmExits() throws Exception {
        launchToGame();
        SDK.onQuitGame(game);
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Cancel keeps the page and the process alive; confirm ends both.
        assertFalse(game.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));
        SDK.onQuitGame(game);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void jump2MarketOpensGameCenter() throws Exception {
        launchToGame();
        SDK.jump2Market(game);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.dalvilix.wd.vivo"
                + "&t_from=Privilege_com.dalvilix.wd.vivo", intent.getDataString());
    }

    /**
     * As the tests read it, answer 0 is success, -1 cancel, 6001 a failure with a toast, and -100
     * an unknown state; param comes back in the listener's answer.
     */
    private void pay(int answer, int param) {
        VivoUnionSDK.setNextPayResult(answer);
        SDK.pay(game, "金币", "100金币", 600, param);
        idle(0);
    }

    @Test
    public void paidOrderReachesListener() throws Exception {
        launchToGame();
        login();
        pay(0, 7);
        assertEquals(List.of("success 7 支付成功"), results);
    }

    @Test
    public void unpaidFailedAndNotLoggedInPays() throws Exception {
        launchToGame();
        pay(0, 1);
        // Before login, pay only toasts, so param 1 never reaches results.
        assertEquals("请先登录再使用支付功能", ShadowToast.getTextOfLatestToast());
        login();
        pay(-1, 2);
        pay(6001, 3);
        assertEquals("支付失败,code:6001", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("cancel 2 取消支付", "cancel 3 支付失败"), results);
    }

    @Test
    public void orderIsSigned() {
        PayOrder order = new PayOrder("order1", "扩展参数", "", "600", "金币", "100金币", new PayExtraInfo("", "", "", "", "r1", "", ""));
        // Fixed inputs must give this fixed signature; changing an input or how createPayInfo
        // builds the signature breaks it.
        assertEquals("1b91bafb26c0bca806e52caffb5e368e",
                PayRequestFactory.createPayInfo("uid1", "105123456", "key", order).getVivoSignature());
    }

    @Test
    public void unknownStateOrdersAreReissuedAfterRelaunch() throws Exception {
        launchToGame();
        login();
        pay(-100, 8);
        pay(-100, 9);
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        // -100 leaves the order open: a toast and no listener answer.
        assertTrue(results.isEmpty());
        launch(launcher());
        idle(5000);
        SDK.initPay(game, payListener);
        // After a relaunch, initPay and 30 seconds, both open orders are answered with their own
        // params.
        idle(30_000);
        assertEquals(List.of("success 8 补发货物", "success 9 补发货物"), results);
        // an answer after initPay's run, and one whose param was lost
        pay(-100, 10);
        pay(-100, 11);
        SharedPreferences prefs = app().getSharedPreferences("vivo_pay", 0);
        // vivo_pay maps each open order to its param; dropping the entry for 11 leaves only order
        // 10 to reissue.
        prefs.getAll().forEach((order, param) -> prefs.edit().remove(param.equals(11) ? order : "").commit());
        launch(launcher());
        idle(5000);
        // No new initPay call this time, yet order 10 reaches the listener set before, and 8 and 9
        // are not repeated.
        assertEquals(List.of("success 8 补发货物", "success 9 补发货物", "success 10 补发货物"), results);
    }

    private void show(String kind, String adId) throws Exception {
        // Reflection lets a table name the method as "show" plus the kind; errors thrown by the
        // call arrive wrapped in InvocationTargetException.
        BaseWdSDKWrapper.class.getMethod("show" + kind, Activity.class, String.class, String.class, int.class, int.class,
                WBaseListener.class).invoke(SDK, game, adId, "wx1", 0, 0, listener);
        idle(0);
    }

    @Test
    public void eachKindShowsInTheActivityAndReportsClickAndClose() throws Exception {
        launchToGame();
        int bottom = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Each row is kind, id, a text the ad must contain, and its gravity, or null to skip that
        // check. The texts show how ids are read: video_n1 and templet_n2 drop their prefix,
        // NativeStyle_n3 and the banner's templet_nb1 keep theirs, and video_v1_x shows as v1.
        Object[][] cases = {{"Banner", "b1", "Banner b1", bottom}, {"NativeBanner", "templet_nb1", "Express templet_nb1", bottom},
                {"NativeBanner", "nb2", "Native nb2", bottom}, {"SpecAd", "s1", "ICON", null},
                {"NativePatch", "p1", "Native p1", Gravity.CENTER}, {"InterstitialAd", "i1", "Interstitial i1", null},
                {"InterstitialAd2", "video_v1_x", "Video v1", null}, {"NativeInterstitialAd", "video_n1", "Native n1", Gravity.CENTER},
                {"NativeInterstitialAd", "templet_n2", "Express n2", Gravity.CENTER},
                {"NativeInterstitialAd", "NativeStyle_n3", "Native NativeStyle_n3", Gravity.CENTER},
                {"NativeInterstitialAd", "n4", "Native n4", Gravity.CENTER}};
        for (Object[] c : cases) {
            codes.clear();
            show((String) c[0], (String) c[1]);
            View ad = lastChild(content);
            assertNotNull(c[1] + " shows " + c[2], find(ad, (String) c[2]));
            if (c[3] != null) {
                assertEquals(c[3], ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
            }
            ad.performClick();
            tap(ad, "关闭");
            // Show, click and 关闭 give 501, 502 and 503 in order, and closing detaches the view.
            assertEquals(List.of(501, 502, 503), codes);
            assertNull(ad.getParent());
        }
    }

    @Test
    public void rewardVideoRewardsThenCloses() throws Exception {
        launchToGame();
        show("RewardVideo", "r1");
        View ad = lastChild(content);
        assertNotNull(find(ad, "Reward r1"));
        idle(3000);
        // With no tap, the reward ad runs within three seconds: shown, rewarded, closed.
        assertEquals(List.of(501, 504, 503), codes);
        assertNull(ad.getParent());
    }

    @Test
    public void emptyAdIdFails() throws Exception {
        launchToGame();
        show("Banner", "");
        show("NativePatch", "");
        // An empty id reports 510 and adds nothing, leaving only the page's TextView.
        assertEquals(List.of(510, 510), codes);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void onDestroyRemovesEveryAd() throws Exception {
        launchToGame();
        String[] kinds = {"Banner", "Banner", "NativeBanner", "SpecAd", "NativePatch", "InterstitialAd", "InterstitialAd2", "NativeInterstitialAd", "RewardVideo"};
        for (int i = 0; i < kinds.length; i++) {
            show(kinds[i], "a" + i);
        }
        assertNull("the second banner replaced the first", find(content, "Banner a0"));
        // The page's TextView plus eight ads, because the second banner took the first one's
        // place.
        assertEquals(1 + 8, content.getChildCount());
        SDK.onDestroy(game);
        idle(5000);
        assertEquals(1, content.getChildCount());
        // All nine shows, the replaced banner included, reported 501 once, and destroying them
        // reported nothing.
        assertEquals("shown, and neither closed nor rewarded", Collections.nCopies(9, 501), codes);
    }
}
