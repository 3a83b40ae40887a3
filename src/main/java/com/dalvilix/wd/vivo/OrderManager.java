/*
 * Static pass-throughs to VivoUnionSDK for paying, registering a handler for missed orders,
 * querying those orders by cpId and reporting completed transactions.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public final class OrderManager {
    public static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        // payV2 returns nothing, so the payment outcome arrives only through callback.
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void queryMissOrders(String cpId) {
        VivoUnionSDK.queryMissOrderResult(cpId);
    }

    public static void reportOrderComplete(List<String> transNos, boolean isMissOrder) {
        // The transaction numbers and the isMissOrder flag are handed to the SDK unchanged.
        VivoUnionSDK.reportOrderComplete(transNos, isMissOrder);
    }
}
