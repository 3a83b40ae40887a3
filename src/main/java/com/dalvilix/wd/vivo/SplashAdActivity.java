/*
 * Runs the app's launch screen. On first start it shows a privacy dialog and stores acceptance in
 * shared preferences; after that it initializes the platform and then advertising through WD in
 * nested callbacks. When ad init reports state 101, the splashAd_id meta-data is parsed into an
 * orientation flag and an ad id, and a vivo splash ad is requested. Each failure path in ad
 * loading, and each dismissal or click, ends in jump2NextPage. That method either opens the main
 * page through a package-scoped action intent or, when start() set showSplashByInvoke, only
 * finishes.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.BaseSplashAdActivity;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.platform.WD;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ic.BaseLib;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * 开屏广告
 */

public class SplashAdActivity extends BaseSplashAdActivity implements PrivacyCallback {

    private static final String TAG = "SplashAdActivity";
    /**
     * 广告实体对象
     */
    private VivoSplashAd mVivoSplashAd;
    /**
     * 是否可以跳转下一页
     *
     * @deprecated
     */
    @Deprecated
    public boolean canJump = false;
    /**
     * 是否通过start()调用启动本页
     */
    private boolean mShowSplashByInvoke = false;
    /**
     * 判断本App是否直接从vivo游戏中心启动本页面
     */
    private boolean mFromVivoGameCenter = false;
    /**
     * Manifest label of the app, read in onCreate and passed to the ad builder as its title.
     */
    private String appName;

    /**
     * Created on the first showPrivacyDialog call and reused on later calls.
     */
    private PrivacyDialog privacyDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceUtils.getLayoutId(getApplicationContext(), "pld_vivo_activity_splash"));
        PackageInfo packageInfo = AppUtils.getPackageInfo(getApplicationContext(), getPackageName());
        appName = getApplicationContext().getString(packageInfo.applicationInfo.labelRes);

        //先判断flag值是否为FLAG_ACTIVITY_BROUGHT_TO_FRONT
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //如果是，不处理
            finish();
            // Returning here skips the privacy and ad flow entirely for this instance.
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            String fromPackage = intent.getStringExtra("fromPackage");
            // Only an exact fromPackage of com.vivo.game sets the flag, which is later forwarded
            // to the main page as fromGameCenter.
            if (!TextUtils.isEmpty(fromPackage) && TextUtils.equals(fromPackage, "com.vivo.game")) {
                mFromVivoGameCenter = true;
            }
            // Defaults to false, so a normal launcher start goes on to the main page after the
            // splash.
            mShowSplashByInvoke = getIntent().getBooleanExtra("showSplashByInvoke", false);
        }
        LogUtils.e(TAG, "mFromVivoGameCenter:" + mFromVivoGameCenter + ", mShowSplashByInvoke:" + mShowSplashByInvoke);

        // The flag is written true only in onAgreeClicked, and a missing key reads as false, so
        // the dialog appears on each launch until the user agrees.
        boolean privacyShow = (Boolean) SharedPrefsUtils.get(this, "vivo_wd_pref_file", "vivo_privacy_show", false);
        if (!privacyShow) {
            showPrivacyDialog();
        } else {
            initActivity(false);
        }
    }

    private void showPrivacyDialog() {
        // Setup runs only once; later calls just show the existing dialog again.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.setCancelable(false);
            // This activity receives onAgreeClicked and onRefuseClicked from the dialog.
            privacyDialog.setCallback(this);
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.show();
            Window window = privacyDialog.getWindow();
            // On a 1080 px wide screen, the layout below makes the dialog 880 px wide, with height
            // wrapping its content.
            window.setGravity(Gravity.CENTER);
            // The dialog is 200 px narrower than the screen.
            window.setLayout(getResources().getDisplayMetrics().widthPixels - 200, WindowManager.LayoutParams.WRAP_CONTENT);
            //设置window透明
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            privacyDialog.show();
        }
    }

    /**
     * 初始化平台和广告
     */

    private void initActivity(boolean userAgreeStatus) {
        LogUtils.e(TAG, "initActivity");
        // Advertising init starts only from inside the platform callback, so it always follows
        // platform init; the platform initState is only logged and never stops the flow.
        WD.initActivity(this, userAgreeStatus, new WInitListener() {
            @Override
            public void onInit(int initState, String msg) {
                // This runs only after initActivity, which is reached from the stored agreement
                // flag or from the agree click.
                VivoUnionSDK.onPrivacyAgreed(SplashAdActivity.this);
                LogUtils.e(TAG, "initActivity---initState:" + initState + ", msg:" + msg);

                //初始化广告
                WD.initAdvertise(SplashAdActivity.this, false, new WInitListener() {
                    @Override
                    public void onInit(int initState, String msg) {
                        LogUtils.e(TAG, "initAdvertise---initState:" + initState + ", msg:" + msg);
                        // Only state 101 leads to a splash ad request; any other state skips the
                        // ad and leaves the page.
                        if (initState == 101) {
                            loadSplashAd();
                        } else {
                            jump2NextPage();
                        }
                    }
                });
            }
        });
    }

    private void loadSplashAd() {
        LogUtils.e(TAG, "loadSplashAd");
        final String splashAdId = AppUtils.getApplicationMetaData(getApplicationContext(), "splashAd_id");// 开屏广告

        //检查分隔符和参数完整性
        if (TextUtils.isEmpty(splashAdId)) {//非空处理
            LogUtils.e(TAG, "'开屏广告'参数 splashAdId 为空");
            jump2NextPage();
            return;
        }
        // For example 'P*abc' splits into two parts and passes; 'P*' gives one part, because
        // Java's split drops trailing empty strings, and 'P*a*b' gives three, so both are
        // rejected.
        if (!splashAdId.contains("*") || splashAdId.split("\\*").length != 2) {
            LogUtils.e(TAG, "'开屏广告'参数错误:分隔符或参数缺失, splashAdId=" + splashAdId);
            jump2NextPage();
            return;
        }

        String[] pid_orientation = splashAdId.split("\\*");//分割横竖屏标志和广告id[一共2个结果，数组索引分别0和1]
        // The case-sensitive flag maps P to orientation 1 and L to 2; anything else, including an
        // empty flag from '*abc', is rejected.
        if (TextUtils.equals(pid_orientation[0], "P")) {//竖屏
            fetchSplashAD(pid_orientation[1], 1);
        } else if (TextUtils.equals(pid_orientation[0], "L")) {//横屏
            fetchSplashAD(pid_orientation[1], 2);
        } else {
            LogUtils.e(TAG, "'开屏广告'参数错误:横竖屏标志位不存在，splashAdId=" + splashAdId);
            jump2NextPage();
        }
    }

    private void fetchSplashAD(String splashAdId, int orientation) {
        LogUtils.e(TAG, "fetchSplashAD---splashAdId:" + splashAdId);
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder(splashAdId);
            builder.setFetchTimeout(5000);
            builder.setAppTitle(appName);
            builder.setAppDesc("娱乐休闲首选游戏");
            builder.setSplashOrientation(orientation);
            BaseLib.init(SplashAdActivity.this, "");
            /**
             * 开屏广告监听
             */
            SplashAdListener splashAdListener = new SplashAdListener() {
                @Override
                public void onNoAD(AdError error) {
                    LogUtils.e(TAG, "onNoAD---没有'开屏广告':" + error.getErrorMsg());
                    // Closes the ad, if one was created, before leaving the page.
                    if (mVivoSplashAd != null) {
                        mVivoSplashAd.close();
                    }
                    jump2NextPage();
                }

                @Override
                public void onADPresent() {
                    LogUtils.e(TAG, "onADPresent---'开屏广告'展示成功");
                }

                @Override
                public void onADClicked() {
                    LogUtils.e(TAG, "onADClicked---'开屏广告'被点击");
                    // A click leaves the splash page at once, just as a dismissal does.
                    jump2NextPage();
                }

                @Override
                public void onADDismissed() {
                    LogUtils.e(TAG, "onADDismissed---'开屏广告'消失");
                    jump2NextPage();
                }
            };
            // The field is assigned before loadAd is called, so onNoAD can close this instance.
            mVivoSplashAd = new VivoSplashAd(SplashAdActivity.this, splashAdListener, builder.build());
            mVivoSplashAd.loadAd();
        } catch (Exception e) {
            // Any exception while building or loading the ad still moves on, so the flow never
            // stops on the splash screen.
            LogUtils.e(TAG, "fetchSplashAD---Exception:", e);
            e.printStackTrace();
            jump2NextPage();
        }
    }

    private void jump2NextPage() {
        // When start() opened this page with showSplashByInvoke true, the calling activity stays
        // beneath it, so finishing is enough.
        if (!mShowSplashByInvoke) {
            LogUtils.e(TAG, "jump2NextPage---if");
            jump2MainPage();
            finish();
        } else {//通过调用启动时不需要跳转主页
            LogUtils.e(TAG, "jump2NextPage---else");
            finish();
        }
    }

    /**
     * 跳转到主页
     */
    @Override
    protected void jump2MainPage() {
        Intent intent = new Intent();
        // Scoping the action to this app's own package means only an activity here that declares
        // this action can receive it.
        intent.setAction("com.dalvilix.wd.sdk.action.MainPage");
        intent.setPackage(getPackageName());
        // Carries the game-center flag worked out in onCreate.
        intent.putExtra("fromGameCenter", mFromVivoGameCenter);
        startActivity(intent);
    }

    /**
     * 可跳转时跳转下一页，否则标记为可跳转
     */
    @Deprecated
    private void next() {
        LogUtils.e(TAG, "next");
        // The first call only sets canJump; a call made while it is already true goes on to the
        // next page.
        if (canJump) {
            jump2NextPage();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");

        // canJump starts false and onPause resets it, so next() runs here only if onResume is
        // reached again with no onPause in between.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e(TAG, "onPause");
        // After a pause, the next onResume only sets the flag again and does not jump.
        canJump = false;
    }

    @Override
    public void onAgreeClicked() {
        // The flag is stored before init, so later launches skip the dialog even if init then
        // fails.
        SharedPrefsUtils.put(this, "vivo_wd_pref_file", "vivo_privacy_show", true);//保存一下
        // Passes false for userAgreeStatus, the same value used on launches where the flag was
        // already stored.
        initActivity(false);
    }

    @Override
    public void onRefuseClicked() {
        LogUtils.e(TAG, "不同意隐私协议，退出游戏");
        // Refusing exits the process and stores nothing, so the dialog appears again on the next
        // launch.
        AppUtils.exitGameProcess(getApplicationContext());
    }

    /**
     * 启动
     *
     * @param activity             调用开屏页的Activity
     * @param showSplashByInvoke： 是否通过调用启动
     */
    public static void start(Activity activity, boolean showSplashByInvoke) {
        Intent intent = new Intent(activity, SplashAdActivity.class);
        // Read back in onCreate; true makes jump2NextPage only finish this page.
        intent.putExtra("showSplashByInvoke", showSplashByInvoke);
        activity.startActivity(intent);
    }
}
