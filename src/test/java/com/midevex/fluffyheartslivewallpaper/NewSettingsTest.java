/*
 * Checks the NewSettings screen under Robolectric. The screen opens showing the saved or default
 * background, speed and touch setting. It keeps changes on screen until the done menu item saves
 * them to the package-named SharedPreferences, and drops them on back or the toolbar arrow.
 * openAndChange makes one fixed set of changes that differs from every default, so a save or a
 * discard shows in the stored values. The banner test switches the network between runs to check
 * the ad row.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewSettingsTest {
    private SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
            RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE);

    /** Checks that only the thumbnail at the given position has the highlight border. */
    private static void assertHighlighted(NewSettings settings, int position) {
        RecyclerView list = settings.findViewById(R.id.backgroud_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View thumbnail = list.getChildAt(i);
            // The selected thumbnail's background must come from border and every other one from
            // border1; positions come from the adapter, so the right row is checked even if the
            // list has scrolled.
            int border = list.getChildAdapterPosition(thumbnail) == position ? R.drawable.border : R.drawable.border1;
            assertEquals("thumbnail " + i, border, shadowOf(thumbnail.getBackground()).getCreatedFromResId());
        }
    }

    private static void assertShown(NewSettings settings, int background, int speed, boolean touch) {
        assertHighlighted(settings, background);
        RadioGroup speeds = settings.findViewById(R.id.radiospeed);
        // speed is a child index in the RadioGroup, so the buttons must stay in speed order.
        assertTrue(((RadioButton) speeds.getChildAt(speed)).isChecked());
        assertEquals(touch, ((SwitchCompat) settings.findViewById(R.id.touch_switch)).isChecked());
    }

    /** Taps the second thumbnail, the third speed and the touch switch. */
    private static NewSettings openAndChange() {
        NewSettings settings = Robolectric.buildActivity(NewSettings.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.backgroud_recycler_view);
        // Touches the row as in MainActivityTest instead of calling performClick on it.
        MainActivityTest.tap(list, list.getChildAt(1));
        ((RadioGroup) settings.findViewById(R.id.radiospeed)).getChildAt(2).performClick();
        settings.findViewById(R.id.touch_switch).performClick();
        // Runs whatever the taps and clicks posted to the main looper before the screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(settings, 1, 2, false);
        return settings;
    }

    @Test
    public void opensWithTheDefaultsOrTheSavedValues() {
        // With nothing saved, the screen shows the first thumbnail, the first speed and touch on.
        assertShown(Robolectric.buildActivity(NewSettings.class).setup().get(), 0, 0, true);

        // commit writes synchronously, so the activity built next reads these values.
        prefs.edit().putInt("Backgroundvalue", 2).putInt("speedvalue", 1).putBoolean("check", false).commit();
        assertShown(Robolectric.buildActivity(NewSettings.class).setup().get(), 2, 1, false);
    }

    @Test
    public void doneSavesTheChangesThatTheWallpaperReads() {
        NewSettings settings = openAndChange();
        shadowOf(settings).clickMenuItem(R.id.setting_done);
        assertTrue(settings.isFinishing());
        // Defaults of -1 and true make a missing key fail, since the saved values are 1, 2 and
        // false.
        assertEquals(1, prefs.getInt("Backgroundvalue", -1));
        assertEquals(2, prefs.getInt("speedvalue", -1));
        assertFalse(prefs.getBoolean("check", true));
    }

    @Test
    public void backAndTheToolbarArrowDiscardTheChanges() {
        NewSettings settings = openAndChange();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // An empty preferences file shows nothing was saved; Robolectric gives each test a fresh
        // application, so no earlier test's values remain.
        assertTrue(prefs.getAll().isEmpty());

        settings = openAndChange();
        // Reuses PrivacyActivityTest.pressArrow, which clicks every ImageButton child of the
        // toolbar.
        PrivacyActivityTest.pressArrow((Toolbar) settings.findViewById(R.id.toolbar2));
        assertTrue(settings.isFinishing());
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void bannerRowShowsTheBannerOnlyWhenOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so that the default network can be restored after going offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        SplashScreenTest.goOffline();
        // The splash opens first in the app; it gives dpToPx its context.
        Robolectric.buildActivity(SplashScreen.class).create();
        NewSettings settings = Robolectric.buildActivity(NewSettings.class).setup().get();
        // When offline, the banner row is hidden and no AdView is added to it.
        assertEquals(View.GONE, settings.findViewById(R.id.banner_lay).getVisibility());
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.banner)).getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        ActivityController<NewSettings> controller = Robolectric.buildActivity(NewSettings.class).setup();
        settings = controller.get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.banner_lay).getVisibility());
        ViewGroup banner = settings.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Created and resumed, then back after a pause: still one banner, not a stack of them.
        assertEquals(1, banner.getChildCount());
        controller.pause().resume();
        assertEquals(1, banner.getChildCount());
    }
}
