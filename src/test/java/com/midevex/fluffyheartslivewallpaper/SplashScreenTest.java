/*
 * Checks how SplashScreen moves on to MainActivity. Offline, it waits a fixed two seconds that a
 * back press does not cut short. Online, where no interstitial ever loads, it moves on after ten
 * ticks. The offline test runs on Robolectric's main-looper clock. The online tests sleep in real
 * time and then idle the main looper, since their ticks follow wall-clock time and not the
 * looper's clock.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // ConnectionDetector reads a null active network as offline; the other screens' tests use
        // this helper too.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineOpensMainActivityAfterTwoSecondsAndIgnoresBack() {
        goOffline();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        splash.onBackPressed();
        // One millisecond short of two seconds, nothing has happened yet; the next millisecond
        // opens MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithNoAdOpensMainActivityOnTheTenthTick() throws InterruptedException {
        long start = System.nanoTime();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        Intent started = null;
        // Polls every 20 ms for up to 10 seconds, running the posted work each time, until the
        // splash starts something.
        while (started == null && System.nanoTime() - start < 10_000_000_000L) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A first tick at 0 and then one every 500 ms put the tenth at 4.5 s; checking against 4.4
        // s leaves 100 ms of slack.
        assertTrue("ten ticks of 500 ms, the first at once", System.nanoTime() - start >= 4_400_000_000L);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithNoAdStillOpensMainActivityWhenTheMainThreadWasBusyPastTheTenthTick()
            throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        // The ticks go on while their posted checks wait: each check runs after the count passed 10.
        Thread.sleep(6_000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // An empty queue after the first Intent shows that the backed-up checks started
        // MainActivity only once.
        assertNull("opened once", shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
