/*
 * Subclasses supply jump2MainPage, the step that leaves this screen.
 */
package com.dalvilix.wd;

import android.app.Activity;

/**
 * 开屏页的基类: 开屏结束后跳转到游戏主页
 */
public abstract class BaseSplashAdActivity extends Activity {
    protected abstract void jump2MainPage();
}
