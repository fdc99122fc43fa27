/*
 * Runs MainActivity under Robolectric and checks both of its jobs. Each button's click must
 * produce the matching Intent, read back from the shadow's queue of started activities. The
 * more-apps list must show one row per resource entry and open that entry's link when tapped.
 * tap() is also used by NewSettingsTest.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A finger's tap on the middle of a list's row. */
    static void tap(RecyclerView list, View row) {
        // The centre of the row in the list's coordinates, which is where findChildViewUnder in
        // RecyclerTouchListener looks for a row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes at the same point 50 ms later, well short of a long press, so the
        // GestureDetector sees a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.set_wallpaper_button).performClick();
        // getNextStartedActivity removes the Intent it returns from the queue, so each check after
        // a click reads only that click's Intent.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(home, MyWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        home.findViewById(R.id.settings_button).performClick();
        assertEquals(NewSettings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.privacy_button).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsListsEveryEntryAndATapOpensItsLink() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = home.getResources().getStringArray(R.array.more_app_names);
        String[] links = home.getResources().getStringArray(R.array.more_app_links);
        RecyclerView list = home.findViewById(R.id.more_apps_recycler);

        // Every row must be laid out as a child, which holds only while the whole list fits on the
        // test screen.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textInListView)).getText().toString());
            ImageView icon = row.findViewById(R.id.imageView);
            // Icons are compared by the resource they were created from, not by their pixels.
            assertEquals(R.drawable.ic_stub, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        tap(list, list.getChildAt(1));
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(links[1], view.getDataString());
    }
}
