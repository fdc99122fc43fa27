/*
 * Launches the app the way a launcher would, without naming any activity. The package's launch
 * Intent picks the first screen. Its started-activity queue is polled until it opens another
 * screen, and that second screen's visible text is printed by walking its view tree. Both screens
 * are built with setup(), so they are created, started and resumed before being read.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launcher activity,
 * then the screen that it opens, whose words are printed. Not a test: the README's start command
 * runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("Launched " + intent.getComponent().getShortClassName());
        // Each round sleeps 20 ms in real time and advances the looper clock by 20 ms, so both
        // kinds of delay can pass; the loop has no time limit.
        while ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("It opened " + intent.getComponent().getShortClassName() + ", which shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden TextViews fall through and print nothing; groups are walked depth-first in child
        // order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
