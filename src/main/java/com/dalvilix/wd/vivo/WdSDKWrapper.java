/*
 * Connects a shared game-SDK base class to the vivo union and ad SDKs. It starts those SDKs, hands
 * out ad wrappers, and runs login, real-name checks and payments; it also adds a customer-service
 * button and exit and store hooks. A payment starts in pay(), which saves the caller's param in
 * shared preferences under a new order number, and ends in the vivo pay callback, which reports to
 * the WPayListener and clears that entry. Orders the SDK later reports as missed are gathered in a
 * map and delivered by reissue(), which finds each param again through the saved entry. pay()
 * needs both initPay() and a successful login first, since it relies on the listener and mUid.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.DensityUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.utils.ToastUtils;
import com.dalvilix.wd.BaseWdSDKWrapper;
import com.dalvilix.wd.grant.PermissionsManager;
import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.dalvilix.wd.wrapper.PatchWrapper;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.dalvilix.wd.wrapper.SpecAdWrapper;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instances exist only through getInstance(), so every field below is shared by all callers and by
 * every SDK callback.
 */
public class WdSDKWrapper extends BaseWdSDKWrapper {
    private static final String TAG = "WdSDKWrapper";
    /**
     * getSdkVersion() appends this constant to a fixed prefix.
     */
    public static final String VIVO_WD_SDK_VERSION = "1.23";

    /**
     * These three credentials come from manifest meta-data in initSDKActivity() and stay null
     * until then. pay() puts the appId and appKey into the pay request, and the cpId drives the
     * missed-order query.
     */
    private String mUnionAppId;
    private String mUnionCpId;
    private String mUnionAppKey;
    /**
     * Holds the player openId from login; an empty value means not logged in, which both pay() and
     * login() test.
     */
    private String mUid = "";

    /**
     * These hold the state of the latest pay() call only and are read by mVivoPayCallback. Each
     * pay() replaces them, so the callback always reports against the most recent order. The
     * amount is the price as decimal text, e.g. 600 becomes "600".
     */
    private String mCpOrderNumber = "";
    private int mCpOrderParam = -9999;
    private String mCpOrderAmount = "0";
    /**
     * 补单CP订单号
     */
    private String mReissueOrderNumber = "";
    /**
     * 补单参数
     */
    private int mReissueOrderParam = -9999;
    /**
     * Holds the order being handled inside reissue(); it is reset to null when the loop ends.
     */
    private OrderResultInfo mReissueOrderResultInfo = null;
    /**
     * 待补单, keyed by transNo
     */
    private final Map<String, OrderResultInfo> mReissueOrders = new LinkedHashMap<>();
    /**
     * Set by initSDKApplication() and read by initAdvertise() for the ad SDK's debug mode and
     * logging, so it stays false unless that call came first.
     */
    private boolean debug;

    /**
     * ************** 单例 *****************
     */
    public static WdSDKWrapper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class delays creating the instance until getInstance() first touches it, and JVM
     * class initialization creates it exactly once.
     */
    private static class SingletonHolder {
        private static final WdSDKWrapper INSTANCE = new WdSDKWrapper();
    }

    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private WdSDKWrapper() {
    }


    /**
     * 补单操作
     */
    private void reissue() {
        // Reissue needs a missed order, a pay listener, an order number and a param other than the
        // -9999 sentinel. Each order leaves the pending map when tried, so a second run is a no-op.
        if (mReissueOrders.isEmpty()) {
            LogUtils.e(TAG, "不需要补单: OrderResultInfo为空");
            return;
        }

        if (mPayListener == null) {
            LogUtils.e(TAG, "补单失败: WPayListener 不能为空");
            return;
        }

        // Loops over a copy of the values because each pass removes its own entry from the map;
        // removing from the live view while looping over it would throw
        // ConcurrentModificationException. LinkedHashMap keeps orders in the order they were first
        // reported.
        for (OrderResultInfo orderResultInfo : new ArrayList<>(mReissueOrders.values())) {
            mReissueOrders.remove(orderResultInfo.getTransNo());
            mReissueOrderResultInfo = orderResultInfo;
            mReissueOrderNumber = mReissueOrderResultInfo.getCpOrderNumber();
            // The param is read back under the order number that pay() stored in "vivo_pay". This is
            // the only link from a missed order to the caller's param; without it the order is skipped.
            mReissueOrderParam = (int) SharedPrefsUtils.get(mContext, "vivo_pay", mReissueOrderNumber, -9999);
            // Example: an order whose cpOrderNumber was never stored by pay() on this device reads
            // back -9999 and is skipped. It has already left the map, so it is retried only if the
            // SDK reports it again.
            if (TextUtils.isEmpty(mReissueOrderNumber) || mReissueOrderParam == -9999) {
                LogUtils.e(TAG, "补单失败: 参数错误");
                continue;
            }

            LogUtils.e(TAG, "开始补单");
            // Passes the saved param to the listener with a message text that differs from the
            // normal success path.
            mPayListener.paySuccess(mReissueOrderParam, "补发货物");

            List<String> transNos = new ArrayList<>();
            transNos.add(mReissueOrderResultInfo.getTransNo());
            // Reports each order right after its goods are delivered; the second argument is true
            // here but false in the normal pay callback.
            OrderManager.reportOrderComplete(transNos, true);
        }

        // Clears the per-order fields so later code never sees the last reissued order.
        mReissueOrderNumber = "";
        mReissueOrderParam = -9999;
        mReissueOrderResultInfo = null;
    }

    @Override
    public String[] getPermissionsArrays() {
        // Builds a new array from a copied list on each call, so a caller can change the result
        // without affecting the helper's array.
        List<String> permissionsList = new ArrayList<>(Arrays.asList(AppUtils.getPermissionArray(mContext)));
        String[] permissions = new String[permissionsList.size()];
        permissionsList.toArray(permissions);
        return permissions;
    }

    @Override
    public void getPermissions(Activity activity, PermissionsResultAction permissionsResultAction) {
        // A thrown exception is only logged and never reaches the caller. The permission array is
        // built twice, once for the request and once for the log line.
        try {
            LogUtils.e(TAG, "getPermissions");
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, getPermissionsArrays(), permissionsResultAction);
            LogUtils.e(TAG, "getPermissions =" + Arrays.toString(getPermissionsArrays()));
        } catch (Exception e) {
            LogUtils.e(TAG, "getPermissions---Exception:", e);
        }
    }

    @Override
    public void showPrivacyDialog(final Activity activity, int orientation) {
        PrivacyActivity.start(activity, orientation);
    }

    @Override
    public String getSdkVersion() {
        String sdkVersionStr = "3.34." + VIVO_WD_SDK_VERSION;
        LogUtils.e(TAG, "SDK VERSION:" + sdkVersionStr);
        return sdkVersionStr;
    }

    @Override
    public void initSDKActivity() {
        // Reads through mActivity, so the base class must have attached an activity before this
        // runs.
        mUnionAppId = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_appId");
        mUnionCpId = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_cpId");
        mUnionAppKey = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_appKey");

        // A missing key skips SDK init and the missed-order query, but the method still marks init
        // as done and reports 101 below.
        if (TextUtils.isEmpty(mUnionAppId) || TextUtils.isEmpty(mUnionCpId) || TextUtils.isEmpty(mUnionAppKey)) {
            LogUtils.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_union_appId','vivo_union_cpId','vivo_union_appKey'标签元素");
        } else {
            LogUtils.e(TAG, "mUnionAppId:" + mUnionAppId + ", mUnionCpId:" + mUnionCpId + ", mUnionAppKey:***");

            VivoConfigInfo configInfo = new VivoConfigInfo();
            // The config passed to initSdk marks privacy as already accepted.
            configInfo.setPassPrivacy(true);

            VivoUnionSDK.initSdk(mActivity.get(), mUnionAppId, false, configInfo);

            LogUtils.e(TAG, "VIVO 单机SDK已初始化");

            // Every order waits in mReissueOrders until reissue() delivers it and reports it
            // complete: at once when initPay has set the listener, else by initPay's delayed run.
            OrderManager.registerMissOrderEventHandler(mActivity.get(), new MissOrderEventHandler() {
                @Override
                public void process(List<OrderResultInfo> orders) {
                    for (int i = 0; i < orders.size(); i++) {
                        LogUtils.e(TAG, "process: " + orders.get(i).toString());
                        mReissueOrders.put(orders.get(i).getTransNo(), orders.get(i));
                    }
                    //检查补单
                    if (mPayListener != null) {
                        reissue();
                    }
                }
            });

            // Asks the SDK for this cpId's missed orders; the answers reach the handler registered
            // just above, which is why registration comes first.
            OrderManager.queryMissOrders(mUnionCpId);
        }

        // Runs on both branches above, so 101 is reported even when the meta-data was missing;
        // mInitListener must already be set.
        mHasInitActivity = true;
        mInitListener.onInit(101, "SDK初始化成功");
    }

    @Override
    public void initSDKApplication(Application application, boolean isDebug) {
        // Only records flags; no SDK is started here.
        mHasInitApplication = true;
        this.debug = isDebug;
    }

    @Override
    public void initAdvertise(Activity activity, boolean isDebug, final WInitListener initListener) {
        // Unlike union init, a missing ad id stops here and reports 110 to the caller's listener.
        String mediaId = AppUtils.getApplicationMetaData(activity.getApplicationContext(), "vivo_ad_appId");
        if (TextUtils.isEmpty(mediaId)) {
            LogUtils.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_ad_appId'标签元素");
            initListener.onInit(110, "请检查'AndroidManifest.xml'文件中的'vivo_ad_appId'标签元素");
            return;
        }
        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(mediaId)
                .setDebug(debug)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                })
                .build();
        // The result reaches initListener asynchronously: 101 on success, or 110 with the SDK's
        // code and message on failure. Logging is switched only after the init call has been
        // issued.
        VivoAdManager.getInstance().init(activity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                LogUtils.e(TAG, "VIVO 广告SDK初始化成功");
                initListener.onInit(101, "VIVO 广告SDK初始化成功");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                String errorStr = "VIVO 广告SDK初始化失败，失败原因：code=" + vivoAdError.getCode() + ",msg=" + vivoAdError.getMsg();
                LogUtils.e(TAG, errorStr);
                initListener.onInit(110, errorStr);
            }
        });
        VOpenLog.setEnableLog(debug);
    }

    /**
     * Every ad getter follows one pattern: configure a builder, log a warning without failing if
     * openLandingType is empty, build, attach the listener, then call initAd() so the wrapper
     * starts loading before it is returned.
     */
    @Override
    public BannerWrapper getBannerWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        BannerWrapperBuilder builder = new BannerWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
        if (!TextUtils.isEmpty(openLandingType)) {
            builder.setOpenId(openLandingType);
        } else {
            LogUtils.e(TAG, "请设置'Banner广告'的openId");
        }
        BannerWrapper bannerWrapper = builder.build();
        bannerWrapper.setAdListener(adListener);
        bannerWrapper.initAd();
        return bannerWrapper;
    }

    @Override
    public BannerWrapper getNativeBannerWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        BannerWrapper bannerWrapper;
        // Here the full id, prefix included, goes to the builder, e.g. "templet_123" stays
        // "templet_123". The interstitial getters strip the prefix instead.
        if (adId.startsWith("templet_")) {
            NativeTempletBannerWrapperBuilder builder = new NativeTempletBannerWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生模板Banner广告'的openId");
            }
            bannerWrapper = builder.build();
        } else {
            NativeBannerWrapperBuilder builder = new NativeBannerWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生自渲染Banner广告'的openId");
            }
            bannerWrapper = builder.build();
        }

        bannerWrapper.setAdListener(adListener);
        bannerWrapper.initAd();
        return bannerWrapper;
    }

    @Override
    public SpecAdWrapper getSpecAdWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        SpecAdWrapperBuilder builder = new SpecAdWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
        if (!TextUtils.isEmpty(openLandingType)) {
            builder.setOpenId(openLandingType);
        } else {
            LogUtils.e(TAG, "请设置'悬浮ICON广告'的openId");
        }
        SpecAdWrapper specAdWrapper = builder.build();
        specAdWrapper.setAdListener(adListener);
        specAdWrapper.initAd();
        return specAdWrapper;
    }

    @Override
    public PatchWrapper getNativePatchWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        NativePatchWrapperBuilder builder = new NativePatchWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
        if (!TextUtils.isEmpty(openLandingType)) {
            builder.setOpenId(openLandingType);
        } else {
            LogUtils.e(TAG, "请设置'原生贴片广告'的openId");
        }
        PatchWrapper patchWrapper = builder.build();
        patchWrapper.setAdListener(adListener);
        patchWrapper.initAd();
        return patchWrapper;
    }

    @Override
    public InterstitialWrapper getInterstitialWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {

        InterstitialWrapper interstitialWrapper;
        // split("_")[1] takes the text between the first and second underscore: "video_123" gives
        // "123" and "video_a_b" gives "a". An id of just "video_" has no second part, so indexing
        // throws. adId must be non-null because startsWith is called on it.
        if (adId.startsWith("video_")) {
            LogUtils.e(TAG, "getInterstitialWrapper---'插屏视频广告'");
            VideoInterstitialWrapperBuilder builder = new VideoInterstitialWrapperBuilder().setActivity(activity).setAdId(adId.split("_")[1]).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'插屏视频广告'的openId");
            }
            interstitialWrapper = builder.build();
        } else {
            LogUtils.e(TAG, "getInterstitialWrapper---'插屏广告'");
            InterstitialWrapperBuilder builder = new InterstitialWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'插屏广告'的openId");
            }
            interstitialWrapper = builder.build();
        }
        interstitialWrapper.setAdListener(adListener);
        interstitialWrapper.initAd();
        return interstitialWrapper;
    }

    @Override
    public InterstitialWrapper getNativeInterstitialWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        InterstitialWrapper interstitialWrapper;
        // The prefix decides the builder. "video_" and "templet_" ids are cut to their second
        // part, "NativeStyle" ids are passed whole, and any other id falls back to the same
        // native-style builder after a log line.
        if (adId.startsWith("video_")) {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生插屏视频广告'");
            NativeVideoInterstitialWrapperBuilder builder = new NativeVideoInterstitialWrapperBuilder().setActivity(activity).setAdId(adId.split("_")[1]).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生插屏视频广告'的openId");
            }
            interstitialWrapper = builder.build();
        } else if (adId.startsWith("templet_")) {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生模板广告'");
            NativeTempletInterstitialWrapperBuilder builder = new NativeTempletInterstitialWrapperBuilder().setActivity(activity).setAdId(adId.split("_")[1]).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生模板广告'的openId");
            }
            interstitialWrapper = builder.build();
        } else if (adId.startsWith("NativeStyle")) {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生插屏广告'");
            NativeStyleInterstitialWrapperBuilder builder = new NativeStyleInterstitialWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生插屏广告'的openId");
            }
            interstitialWrapper = builder.build();
        } else {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生广告未添加前缀，无法判定原生插屏广告类型'");
            NativeStyleInterstitialWrapperBuilder builder = new NativeStyleInterstitialWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
            if (!TextUtils.isEmpty(openLandingType)) {
                builder.setOpenId(openLandingType);
            } else {
                LogUtils.e(TAG, "请设置'原生插屏广告'的openId");
            }
            interstitialWrapper = builder.build();
        }
        interstitialWrapper.setAdListener(adListener);
        interstitialWrapper.initAd();
        return interstitialWrapper;
    }

    @Override
    public RewardVideoWrapper getRewardVideoWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener) {
        RewardVideoWrapperBuilder builder = new RewardVideoWrapperBuilder().setActivity(activity).setAdId(adId).setHeight(h).setWidth(w);
        if (!TextUtils.isEmpty(openLandingType)) {
            builder.setOpenId(openLandingType);
        } else {
            LogUtils.e(TAG, "请设置'激励视频'的openId");
        }
        RewardVideoWrapper rewardVideoWrapper = builder.build();
        rewardVideoWrapper.setAdListener(adListener);
        rewardVideoWrapper.initAd();
        return rewardVideoWrapper;
    }

    @Override
    public void initPay(Activity activity, WPayListener payListener) {
        LogUtils.e(TAG, "initPay");
        // Throws instead of storing null, because reissue() and the pay callback call this
        // listener without a null check.
        if (payListener == null) {
            throw new NullPointerException("WPayListener 不能为空");
        }
        // Each call replaces the listener and posts another delayed reissue(), so a later run
        // handles only the orders still pending.
        mPayListener = payListener;

        // reissue() runs once, 30 * 1000 = 30000 ms after initPay, on the UI thread. Missed orders
        // that arrive later are reissued by the miss-order handler itself.
        Runnable task = new Runnable() {
            public void run() {
                reissue();
            }
        };
        new Handler(Looper.getMainLooper()).postDelayed(task, 30 * 1000);
    }

    @Override
    public void pay(Activity activity, String productName, String productDesc, int price, int param) {
        LogUtils.e(TAG, "pay---productName:" + productName + ", productDesc:" + productDesc + ", amount:" + price + ", param:" + param);

        // mVivoPayCallback is set when the instance is created, so in practice only a missing
        // initPay() trips this check.
        if (mPayListener == null || mVivoPayCallback == null) {
            throw new NullPointerException("没有调用支付的初始化方法");
        }

        // When not logged in, the user sees only a toast; the listener gets no callback, so the
        // caller receives no pay result.
        if (TextUtils.isEmpty(mUid)) {
            ToastUtils.showShort(mContext, "请先登录再使用支付功能");
            return;
        }

        mCpOrderParam = param;
        mCpOrderAmount = price + "";
        // A random UUID without its four hyphens gives a new 32-character hex order number on each
        // call.
        mCpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        LogUtils.e(TAG, "pay---mCpOrderNumber:" + mCpOrderNumber);
        PayExtraInfo payExtraInfo = new PayExtraInfo("", "", "", "", "", "", "");
        PayOrder payOrder = new PayOrder(mCpOrderNumber, "扩展参数", "", mCpOrderAmount, productName, productDesc, payExtraInfo);
        // Saves the param to disk before the pay request. reissue() looks it up under this same
        // number when the SDK later reports the order as missed.
        SharedPrefsUtils.put(mContext, "vivo_pay", mCpOrderNumber, mCpOrderParam);
        OrderManager.pay(activity, PayRequestFactory.createPayInfo(mUid, mUnionAppId, mUnionAppKey, payOrder), mVivoPayCallback);
    }

    /**
     * Maps the SDK result code: 0 is success, -1 is cancel, -100 is unknown, and anything else is
     * failure. Success, cancel and failure all remove the saved param. The unknown case leaves it
     * in "vivo_pay" and tells the listener nothing, so only a later missed-order report can
     * deliver that order through reissue().
     */
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
            LogUtils.e(TAG, "onVivoPayResult---transNo:" + orderResultInfo.getTransNo());
            LogUtils.e(TAG, "onVivoPayResult---cpOrderNumber:" + mCpOrderNumber);
            if (code == 0) {
                LogUtils.e(TAG, "onVivoPayResult---支付成功---param:" + mCpOrderParam);
                ToastUtils.showShort(mContext, "支付成功");
                // paySuccess runs before the order is reported complete, so the goods are granted
                // first.
                mPayListener.paySuccess(mCpOrderParam, "支付成功");
                SharedPrefsUtils.remove(mContext, "vivo_pay", mCpOrderNumber);

                List<String> transNos = new ArrayList<>();
                transNos.add(orderResultInfo.getTransNo());
                //确认订单支付
                OrderManager.reportOrderComplete(transNos, false);
            } else if (code == -1) {
                LogUtils.e(TAG, "onVivoPayResult---取消支付---param:" + mCpOrderParam);
                ToastUtils.showShort(mContext, "取消支付");
                mPayListener.payCancel(mCpOrderParam, "取消支付");
                SharedPrefsUtils.remove(mContext, "vivo_pay", mCpOrderNumber);
            } else if (code == -100) {
                ToastUtils.showShort(mContext, "未知状态，请查询订单");
            } else {
                LogUtils.e(TAG, "onVivoPayResult---支付失败---param:" + mCpOrderParam + ", code:" + code);
                ToastUtils.showShort(mContext, "支付失败,code:" + code);
                //取消支付由onVivoPayResult回调
                mPayListener.payCancel(mCpOrderParam, "支付失败");
                SharedPrefsUtils.remove(mContext, "vivo_pay", mCpOrderNumber);
            }
        }
    };

    @Override
    public void login(Activity activity, WAccountListener.LoginListener loginListener) {
        // The account callback is registered before the logged-in check, so even a refused repeat
        // call replaces the listener that later logout events reach.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                LogUtils.e(TAG, "login---onVivoAccountLogin---userName:" + userName + ", openId:" + openId + ", authToken:***");
                // mUid is set before onLogin fires, so a pay() made from inside this listener works.
                mUid = openId;
                loginListener.onLogin(301, "登录成功");
            }

            @Override
            public void onVivoAccountLogout(int code) {
                LogUtils.e(TAG, "login---onVivoAccountLogout---code:" + code);
                // Logout clears mUid, so pay() refuses and login() opens the SDK login again.
                mUid = "";
                loginListener.onLogin(310, "登录退出");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                LogUtils.e(TAG, "login---onVivoAccountLoginCancel");
                // Cancel leaves mUid as it was.
                loginListener.onLogin(320, "登录取消");
            }
        });
        if (!TextUtils.isEmpty(mUid)) {
            ToastUtils.showShort(mContext, "当前已登录，禁止重复登录");
            return;
        }
        VivoUnionSDK.login(activity);
    }

    @Override
    public void verified(Activity activity, final WAccountListener.VerifiedListener verifiedListener) {
        // For a real-named user, the code depends on age: 18 and over gives 401, 16 and 17 give
        // 402, and under 16 gives 403. Each passes the age as text, e.g. 17 gives 402 with "17". A
        // user who is not real-named gets 411, the same code as a failed lookup; only the message
        // tells the two apart.
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                if (isRealName) {
                    if (age >= 18) {
                        LogUtils.e(TAG, "verified---onGetRealNameInfoSucc---已实名已成年 age:" + age);
                        if (null != verifiedListener) {
                            verifiedListener.onVerified(401, age + "");
                        }
                    } else if (age >= 16) {
                        LogUtils.e(TAG, "verified---onGetRealNameInfoSucc---已实名未成年满16 age:" + age);
                        if (null != verifiedListener) {
                            verifiedListener.onVerified(402, age + "");
                        }
                    } else {
                        LogUtils.e(TAG, "verified---onGetRealNameInfoSucc---已实名未成年未满16 age:" + age);
                        if (null != verifiedListener) {
                            verifiedListener.onVerified(403, age + "");
                        }
                    }
                } else {
                    LogUtils.e(TAG, "verified---onGetRealNameInfoSucc---未实名");
                    if (null != verifiedListener) {
                        verifiedListener.onVerified(411, "用户未实名");
                    }
                }
            }

            @Override
            public void onGetRealNameInfoFailed() {
                LogUtils.e(TAG, "verified---onGetRealNameInfoFailed---实名认证信息获取失败");
                verifiedListener.onVerified(411, "实名认证信息获取失败");
            }
        });
    }

    @Override
    public void showCustomerService(Activity activity) {
        // Adds the icon to the activity's content frame; each call adds one more icon, and nothing
        // here removes it.
        FrameLayout fl = activity.findViewById(android.R.id.content);
        // The icon is 30 dp square; by default it sits in the top-left corner with a 10 dp inset.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(activity, 30), DensityUtils.dp2px(activity, 30));
        String customerServicePosition = AppUtils.getApplicationMetaData(mContext, "CUSTOMER_SERVICE_LOCATION");
        if (TextUtils.isEmpty(customerServicePosition)) {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.topMargin = DensityUtils.dp2px(activity, 10);
            params.leftMargin = DensityUtils.dp2px(activity, 10);
        } else {
            // The meta-data format is top,bottom,left,right: "10,20,30,40" sets top 10, bottom 20,
            // left 30 and right 40. These are raw pixels, not converted from dp, and this branch
            // sets no gravity. A part that is not a plain integer, such as " 10" with a space,
            // makes parseInt throw NumberFormatException.
            String[] customerServiceList = customerServicePosition.split(",");
            if (customerServiceList.length == 4) {
                int top = Integer.parseInt(customerServiceList[0]);
                int bottom = Integer.parseInt(customerServiceList[1]);
                int left = Integer.parseInt(customerServiceList[2]);
                int right = Integer.parseInt(customerServiceList[3]);
                params.topMargin = top;
                params.bottomMargin = bottom;
                params.leftMargin = left;
                params.rightMargin = right;
            } else {
                LogUtils.e(TAG, "客服位置设置错误,显示默认位置，请按照0,0，0,0的格式设置上下左右边距");
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.topMargin = DensityUtils.dp2px(activity, 10);
                params.leftMargin = DensityUtils.dp2px(activity, 10);
            }
        }
        ImageView customerService = new ImageView(activity);
        customerService.setImageResource(ResourceUtils.getDrawableId(activity, "customer_service"));
        customerService.setLayoutParams(params);
        fl.addView(customerService);

        customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A string resource named customer_service_content replaces the built-in text; an
                // id of 0 means no such resource exists.
                int contentId = ResourceUtils.getStringId(activity, "customer_service_content");
                String message = "游戏中遇到任何问题，请通过官方客服邮箱service@mail.example或者官方QQ1234567890联系我们哦~";
                if (contentId != 0) {
                    message = activity.getString(contentId);
                }
                // The dialog has no buttons, so the user closes it by cancelling, for example with
                // the back key.
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle("客服中心")//设置对话框标题
                        .setMessage(message)//设置显示的内容
                        .setCancelable(true)
                        .create();//创建对话框
                dialog.show();
            }
        });
    }

    @Override
    public void onQuitGame(Activity activity) {
        // The SDK shows its own exit prompt. Cancel does nothing; confirm finishes every activity
        // in this task affinity and then ends the process through AppUtils.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                //游戏退出取消
            }

            @Override
            public void onExitConfirm() {
                //游戏退出
                activity.finishAffinity();
                AppUtils.exitGameProcess(activity);
            }
        });
    }

    @Override
    public void jump2Market(Activity activity) {
        LogUtils.e(TAG, "jump2Market---appPackage:" + mContext.getPackageName());
        String appPackage = mContext.getPackageName();
        // Builds the deep link from the package name twice: for package "com.a.b" the query ends
        // with "&pkgName=com.a.b&t_from=Privilege_com.a.b".
        Uri uri = Uri.parse("vivogame://game.vivo.com/openjump?j_type=1" + "&pkgName=" + appPackage + "&t_from=Privilege_" + appPackage);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts from mActivity rather than the activity argument; the NEW_TASK flag opens the
        // target in its own task. If no app handles the scheme, startActivity throws
        // ActivityNotFoundException.
        mActivity.get().startActivity(intent);
    }

    @Override
    public void showSplashAd(Activity activity) {
        SplashAdActivity.start(activity, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the activity's permission results to PermissionsManager, which made the request
        // in getPermissions().
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public String getSomeData() {
        // Always returns an empty string on this platform.
        return "";
    }

    @Override
    public void onDestroy(Activity activity) {
        // Destroys every ad kind through the base class hooks in a fixed order, passing the same
        // activity to each.
        onBannerDestroy(activity);
        onInterstitialAdDestroy(activity);
        onInterstitialAd2Destroy(activity);
        onRewardVideoDestroy(activity);
        onNativeBannerDestroy(activity);
        onNativePatchDestroy(activity);
        onNativeInterstitialAdDestroy(activity);
        onSpecAdDestroy(activity);
    }
}
