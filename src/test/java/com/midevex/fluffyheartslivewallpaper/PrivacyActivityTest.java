/*
 * Checks PrivacyActivity under Robolectric. Online, it loads a fixed policy page into its WebView
 * and sets the toolbar title. Offline, it shows a toast and loads nothing. Both the toolbar arrow
 * and back finish it. The network state comes from the shadow ConnectivityManager, which starts
 * online until goOffline switches it off.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** Presses the toolbar's up arrow. */
    static void pressArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The up arrow is the toolbar's ImageButton child; every ImageButton found is clicked,
            // so a toolbar with a second one would click that too.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void onlineLoadsThePolicyPageAndTheArrowCloses() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.webvw_show);
        assertEquals("http://privacy.example/appprivacy.html", shadowOf(page).getLastLoadedUrl());
        Toolbar toolbar = privacy.findViewById(R.id.toolbar_web);
        assertEquals("Privacy - Policy", toolbar.getTitle());

        pressArrow(toolbar);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void offlineShowsAToastAndLoadsNothing() {
        SplashScreenTest.goOffline();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Please check your Internet Connection", ShadowToast.getTextOfLatestToast());
        // A null last URL means loadUrl was never called on the WebView.
        assertNull(shadowOf((WebView) privacy.findViewById(R.id.webvw_show)).getLastLoadedUrl());
    }

    @Test
    public void backClosesTheScreen() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
