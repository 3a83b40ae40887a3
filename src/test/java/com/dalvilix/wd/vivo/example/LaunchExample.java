/*
 * Walks one first launch and prints each step: the splash with its consent dialog, the tap on
 * agree, the splash ad second by second, and the game page the splash starts. The steps must run
 * in this order, since the dialog shows only after setup and the next started intent exists only
 * once the splash is done.
 */
package com.dalvilix.wd.vivo.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: a first launch as the host and a user run it. Run it with
 * mvn -q test -Dtest=LaunchExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        System.out.println("1. started the launcher " + splash + "; consent dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        // Looks the button up by its resource name, agree_button, in the app's own package.
        ShadowDialog.getLatestDialog().findViewById(app.getResources().getIdentifier("agree_button", "id", app.getPackageName())).performClick();
        System.out.println("2. tapped 同意");
        // Stops after ten seconds or as soon as the splash finishes.
        for (int second = 1; second <= 10 && !splash.isFinishing(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("3. splash ad, second " + second + ", finished: " + splash.isFinishing());
        }
        intent = shadowOf(splash).getNextStartedActivity();
        // Resolves the component from the manifest, so start can read a class name even when the
        // splash set only an action.
        intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        System.out.println("4. the splash started " + intent.getAction() + "; the game's page is up: " + start(intent)
                + ", fromGameCenter=" + intent.getBooleanExtra("fromGameCenter", false));
    }

    /**
     * asSubclass makes a class that is not an Activity fail with ClassCastException before
     * anything is built.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
