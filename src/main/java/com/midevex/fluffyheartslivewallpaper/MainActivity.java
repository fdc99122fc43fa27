/*
 * Builds the home screen, where three buttons each start another screen through an Intent and a
 * list shows the entries of the shared SharedData.appList. That list is filled once from three
 * parallel string-array resources, then given to MoreAppsAdapter for display and read again by the
 * row-tap handler. The adapter and the tap agree on positions only while nothing changes the list
 * in between.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Home screen opened by the splash: sets the live wallpaper, opens the settings and the privacy
 * policy, and lists the other apps.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView moreAppsRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.set_wallpaper_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the system's live-wallpaper picker to preview this app's MyWallpaperService
                // directly, instead of showing the full list of wallpapers.
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(MainActivity.this, MyWallpaperService.class));
                startActivity(intent);
            }
        });
        findViewById(R.id.settings_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NewSettings.class));
            }
        });
        findViewById(R.id.privacy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            }
        });

        // The list lives for the process, so it is filled from the resources only once.
        if (SharedData.appList.isEmpty()) {
            String[] names = getResources().getStringArray(R.array.more_app_names);
            String[] links = getResources().getStringArray(R.array.more_app_links);
            String[] icons = getResources().getStringArray(R.array.more_app_icons);
            // The three arrays are read by the same index, so they must be the same length and in
            // the same order. A shorter links or icons array throws
            // ArrayIndexOutOfBoundsException, and extra entries in them are ignored.
            for (int i = 0; i < names.length; i++) {
                AppInfo appInfo = new AppInfo();
                appInfo.setAppName(names[i]);
                appInfo.setAppUrl(links[i]);
                appInfo.setImgUrl(icons[i]);
                SharedData.appList.add(appInfo);
            }
        }
        moreAppsRecycler = findViewById(R.id.more_apps_recycler);
        moreAppsRecycler.setLayoutManager(new LinearLayoutManager(this));
        moreAppsRecycler.setAdapter(new MoreAppsAdapter(this, SharedData.appList));
        moreAppsRecycler.addOnItemTouchListener(new RecyclerTouchListener(MainActivity.this, moreAppsRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is the adapter position from RecyclerTouchListener; the link string is
                // parsed as a URI and opened by whichever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.appList.get(position).getAppUrl())));
            }
        }));
    }
}
