// Stand-in for vivo's union SDK (not its code): a local guest login, two-button dialogs and an
// in-memory order book; only a test's own call logs out, answers real names or pays an order.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class VivoUnionSDK {
    private static final Map<String, OrderResultInfo> MISSED_ORDERS = new LinkedHashMap<>();
    private static String sAppId;
    private static VivoAccountCallback sAccountCallback;
    private static MissOrderEventHandler sMissOrderEventHandler;
    private static Boolean sRealName;
    private static int sAge;
    private static int sNextPayResult = -1;
    private static int sTransCount;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        sAppId = appId;
        Log.d("VivoUnionSDK", "initSdk " + appId + ", passPrivacy=" + configInfo.passPrivacy);
    }

    public static void onPrivacyAgreed(Context context) {
        Log.d("VivoUnionSDK", "privacy agreed for " + context.getPackageName());
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    /**
     * Unlike vivo's SDK, which signs the player in to a vivo account, this stub offers only a
     * guest: the openId is a name-based UUID of the app id, the same on every run, and the token
     * is random.
     */
    public static void login(Activity activity) {
        String openId = UUID.nameUUIDFromBytes(("guest:" + sAppId).getBytes(StandardCharsets.UTF_8)).toString();
        new AlertDialog.Builder(activity).setTitle("vivo账号").setCancelable(false)
                .setPositiveButton("游客登录", (d, w) -> sAccountCallback.onVivoAccountLogin("游客", openId, UUID.randomUUID().toString()))
                .setNegativeButton("取消", (d, w) -> sAccountCallback.onVivoAccountLoginCancel())
                .show();
    }

    // test hooks: logout, setRealNameInfo (null fails lookups), setNextPayResult (else -1, unpaid)
    public static void logout(int code) {
        sAccountCallback.onVivoAccountLogout(code);
    }

    public static void setRealNameInfo(Boolean isRealName, int age) {
        sRealName = isRealName;
        sAge = age;
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (sRealName == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(sRealName, sAge);
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏?")
                .setPositiveButton("退出", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("取消", (d, w) -> callback.onExitCancel())
                .show();
    }

    public static synchronized void setNextPayResult(int code) {
        sNextPayResult = code;
    }

    /**
     * Unlike vivo's SDK, which opens its own payment page, this stub charges nothing and shows
     * nothing: the result is whatever setNextPayResult last set, else -1.
     */
    public static synchronized void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo order = new OrderResultInfo(payInfo.getCpOrderNo(), "T" + System.currentTimeMillis() + "-" + ++sTransCount);
        int code = sNextPayResult;
        sNextPayResult = -1;
        if (code == 0 || code == -100) { // paid: missed until reported complete
            MISSED_ORDERS.put(order.getTransNo(), order);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onVivoPayResult(code, order));
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        sMissOrderEventHandler = handler;
    }

    public static synchronized void queryMissOrderResult(String cpId) {
        if (sMissOrderEventHandler != null && !MISSED_ORDERS.isEmpty()) {
            List<OrderResultInfo> orders = new ArrayList<>(MISSED_ORDERS.values());
            MissOrderEventHandler handler = sMissOrderEventHandler;
            new Handler(Looper.getMainLooper()).post(() -> handler.process(orders));
        }
    }

    public static synchronized void reportOrderComplete(List<String> transNos, boolean isMissOrder) {
        MISSED_ORDERS.keySet().removeAll(transNos);
    }
}
