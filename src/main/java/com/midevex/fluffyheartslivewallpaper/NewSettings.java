/*
 * Settings screen where the user picks a wallpaper background from a horizontal list, a speed from
 * a radio group and a touch option from a switch. Saved values are read from the package's shared
 * preferences into the views on create. Each change is staged on its own editor and only written
 * when the done menu item commits all three, so leaving by the toolbar arrow or back button drops
 * staged changes. The chosen background is also kept in a static field that BackgroundAdapter
 * reads to draw the highlight. A banner ad is added only when a connection was found at create
 * time.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NewSettings extends AppCompatActivity {
    public SwitchCompat touchSwitch;
    /**
     * Shared with BackgroundAdapter and updated on tap before any commit; it is re-read from
     * preferences on the next create, so an uncommitted choice does not survive reopening the
     * screen.
     */
    public static int selectedBackground = 0;
    static int screenWidth, screenHeight;
    ConnectionDetector connectionDetector;
    RecyclerView backgroundRecycler;
    BackgroundAdapter adapter;
    SharedPreferences prefs;
    SharedPreferences.Editor backgroundEditor, touchEditor, speedEditor;
    boolean touchSaved;
    int speedValue;
    private RadioGroup speedGroup;
    private Boolean online;
    /*array of background */
    private int[] backgroundIds = new int[]{

            R.drawable.bg7,
            R.drawable.bg8,
            R.drawable.bg9,
            R.drawable.bg10,
            R.drawable.bg11
    };

    /**
     * Sizes the spacer, shows the banner row and puts a new AdView in the emptied container, so
     * loading again replaces the banner. Any exception leaves the screen without an ad. dpToPx
     * depends on SplashScreen.context having been set.
     */
    private void loadBanner() {
        try {
            findViewById(R.id.bannerspace).getLayoutParams().height = SplashScreen.dpToPx(5);
            findViewById(R.id.banner_lay).setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_id));
            FrameLayout adContainer = findViewById(R.id.banner);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        connectionDetector = new ConnectionDetector(getApplicationContext());

        // Checked once here and reused by onResume. Since onResume also follows onCreate, the
        // first start loads the banner twice, the second replacing the first in the emptied
        // container.
        online = connectionDetector.isConnectingToInternet();
        if (online) {
            loadBanner();
        }

        speedGroup = findViewById(R.id.radiospeed);
        touchSwitch = findViewById(R.id.touch_switch);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Three editors on the same preferences, one per setting; each holds only its own staged
        // key until committed.
        backgroundEditor = prefs.edit();
        touchEditor = prefs.edit();
        speedEditor = prefs.edit();
        selectedBackground = prefs.getInt("Backgroundvalue", 0);
        speedValue = prefs.getInt("speedvalue", 0);
        // Defaults when nothing is stored yet: first background, first speed option, touch
        // switched on.
        touchSaved = prefs.getBoolean("check", true);
        ((RadioButton) speedGroup.getChildAt(speedValue)).setChecked(true);
        touchSwitch.setChecked(touchSaved);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        backgroundRecycler = findViewById(R.id.backgroud_recycler_view);
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        backgroundRecycler.setLayoutManager(horizontalLayout);
        backgroundRecycler.setHasFixedSize(true);
        adapter = new BackgroundAdapter(NewSettings.this, backgroundIds);
        backgroundRecycler.setAdapter(adapter);
        backgroundRecycler.addOnItemTouchListener(new RecyclerTouchListener(NewSettings.this, backgroundRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                backgroundEditor.putInt("Backgroundvalue", position);
                selectedBackground = position;
                // Rebinds every item so the previous border is cleared and the tapped one is
                // highlighted.
                backgroundRecycler.getAdapter().notifyDataSetChanged();
            }
        }));

        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Store the index of the checked speed option
                RadioButton radioButton = speedGroup.findViewById(checkedId);
                // Position among the group's children, the same index used when the saved value is
                // restored on create.
                int index = speedGroup.indexOfChild(radioButton);

                speedEditor.putInt("speedvalue", index);
            }
        });
        touchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                touchEditor.putBoolean("check", isChecked);
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // commit writes each editor's staged key synchronously before the screen closes.
        if (item.getItemId() == R.id.setting_done) {
            if (backgroundEditor != null)
                backgroundEditor.commit();
            if (touchEditor != null)
                touchEditor.commit();
            if (speedEditor != null)
                speedEditor.commit();
            finish();
            return true;
        }

        // Other items, including the home arrow, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (online) {
            loadBanner();

        }
    }


}
