/*
 * Defines the calls a game makes into an ad, payment and account SDK, and concrete subclasses
 * supply each operation. Each show method asks the subclass factory for a wrapper of that ad kind,
 * and keep stores it in a fixed slot of mAds after destroying whatever that slot held, so at most
 * one ad per kind is kept. The matching on...Destroy method destroys and clears the same slot.
 * initActivity records the activity and the init listener before it calls the subclass hook
 * initSDKActivity.
 */
package com.dalvilix.wd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.dalvilix.wd.wrapper.PatchWrapper;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.dalvilix.wd.wrapper.SpecAdWrapper;

import java.lang.ref.WeakReference;

/**
 * 渠道SDK的基类: 游戏通过它调用各渠道的实现
 */
public abstract class BaseWdSDKWrapper {
    /**
     * Application context, so holding it does not keep an activity alive.
     */
    protected Context mContext;
    /**
     * Weak, so this long-lived object does not stop a finished activity from being collected;
     * get() may return null after that.
     */
    protected WeakReference<Activity> mActivity;
    protected WInitListener mInitListener;
    protected WPayListener mPayListener;
    protected boolean mHasInitActivity;
    protected boolean mHasInitApplication;

    // 每类广告当前的一条
    private final AdWrapper[] mAds = new AdWrapper[8];

    public void initActivity(Activity activity, boolean userAgreeStatus, WInitListener initListener) {
        mContext = activity.getApplicationContext();
        mActivity = new WeakReference<>(activity);
        mInitListener = initListener;
        // The fields are set first so that initSDKActivity can read mContext, mActivity and
        // mInitListener.
        initSDKActivity();
    }

    public void showBanner(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        // Calling showBanner twice destroys the first banner wrapper before the second is stored
        // in slot 0; keep stores whatever the factory returns, including null.
        keep(0, getBannerWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showNativeBanner(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(1, getNativeBannerWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showSpecAd(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(2, getSpecAdWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showNativePatch(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(3, getNativePatchWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showInterstitialAd(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(4, getInterstitialWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showInterstitialAd2(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        // Uses the same factory as showInterstitialAd but slot 5, so two interstitial wrappers can
        // be held at once without one replacing the other.
        keep(5, getInterstitialWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showNativeInterstitialAd(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(6, getNativeInterstitialWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void showRewardVideo(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener listener) {
        keep(7, getRewardVideoWrapper(activity, adId, openLandingType, w, h, listener));
    }

    public void onBannerDestroy(Activity activity) {
        // The activity argument is not used by any destroy method; only the slot number matters.
        destroy(0);
    }

    public void onNativeBannerDestroy(Activity activity) {
        destroy(1);
    }

    public void onSpecAdDestroy(Activity activity) {
        destroy(2);
    }

    public void onNativePatchDestroy(Activity activity) {
        destroy(3);
    }

    public void onInterstitialAdDestroy(Activity activity) {
        destroy(4);
    }

    public void onInterstitialAd2Destroy(Activity activity) {
        destroy(5);
    }

    public void onNativeInterstitialAdDestroy(Activity activity) {
        destroy(6);
    }

    public void onRewardVideoDestroy(Activity activity) {
        destroy(7);
    }

    /**
     * Destroying before storing releases the old wrapper's view and SDK ad. Overwriting the slot
     * alone would leave the old ad attached, with no reference left to destroy it.
     */
    private void keep(int slot, AdWrapper ad) {
        destroy(slot);
        mAds[slot] = ad;
    }

    /**
     * The null check makes destroying an empty slot a no-op, and clearing the slot keeps a later
     * call from destroying the same wrapper twice.
     */
    private void destroy(int slot) {
        if (mAds[slot] != null) {
            mAds[slot].destroy();
            mAds[slot] = null;
        }
    }

    public abstract String[] getPermissionsArrays();

    public abstract void getPermissions(Activity activity, PermissionsResultAction permissionsResultAction);

    public abstract void showPrivacyDialog(Activity activity, int orientation);

    public abstract String getSdkVersion();

    public abstract void initSDKActivity();

    public abstract void initSDKApplication(Application application, boolean isDebug);

    public abstract void initAdvertise(Activity activity, boolean isDebug, WInitListener initListener);

    /**
     * Factory methods: each returns a wrapper for one ad kind, which the show methods above store
     * in that kind's slot.
     */
    public abstract BannerWrapper getBannerWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract BannerWrapper getNativeBannerWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract SpecAdWrapper getSpecAdWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract PatchWrapper getNativePatchWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract InterstitialWrapper getInterstitialWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract InterstitialWrapper getNativeInterstitialWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract RewardVideoWrapper getRewardVideoWrapper(Activity activity, String adId, String openLandingType, int w, int h, WBaseListener adListener);

    public abstract void initPay(Activity activity, WPayListener payListener);

    public abstract void pay(Activity activity, String productName, String productDesc, int price, int param);

    public abstract void login(Activity activity, WAccountListener.LoginListener loginListener);

    public abstract void verified(Activity activity, WAccountListener.VerifiedListener verifiedListener);

    public abstract void showCustomerService(Activity activity);

    public abstract void onQuitGame(Activity activity);

    public abstract void jump2Market(Activity activity);

    public abstract void showSplashAd(Activity activity);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract String getSomeData();

    public abstract void onDestroy(Activity activity);
}
