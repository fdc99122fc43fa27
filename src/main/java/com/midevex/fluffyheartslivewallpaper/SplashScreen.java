/*
 * Entry screen that records the screen size and a static context for dpToPx, then moves to
 * MainActivity. Online, it requests an interstitial ad and polls every 500 ms on the main thread.
 * A loaded ad is shown and MainActivity opens when it closes; otherwise the screen gives up after
 * ten polls. Offline, it opens MainActivity after 2 s. Back presses are ignored meanwhile.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity {

    public static int screenWidth;
    public static int screenHeight;
    /**
     * Incremented on the Timer thread and read in the posted runnable on the main thread.
     */
    int elapsedTicks = 0;
    boolean online;
    Timer timer;
    TimerTask timerTask;
    /**
     * Created with the activity on the main thread, so posted runnables run there and may touch
     * the ad and start activities.
     */
    final Handler handler = new Handler();
    /**
     * Holds this activity for dpToPx; other screens calling dpToPx need it set, which happens in
     * onCreate.
     */
    static Context context;
    private InterstitialAd interstitialAd;
    private ConnectionDetector connectionDetector;

    /**
     * finish removes the splash so going back from MainActivity does not return here.
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void requestInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the logical density, as dp are defined. Example: density 2 gives 5 dp → 10 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            public void run() {
                elapsedTicks++;
                handler.post(new Runnable() {
                    public void run() {
                        // After the ad is shown, the timer stops and the ad's close listener opens
                        // MainActivity.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                timerTask.cancel();
                            }
                        } else if (elapsedTicks >= 10) {
                            timer.cancel();
                            timer = null;
                            timerTask.cancel();
                            openMainActivity();
                            elapsedTicks = 0;
                        }

                    }
                });
            }
        };
    }

    /**
     * The empty body drops back presses, so the user waits for the ad or the timeout.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        context = SplashScreen.this;
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.splashlayout);

            connectionDetector = new ConnectionDetector(getApplicationContext());
            online = connectionDetector.isConnectingToInternet();
            if (online) {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad_id_entry));
                requestInterstitialAd();

                startTimer();
                // Set after loading has started; once an ad has shown, onAdClosed is the only path
                // to MainActivity.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitialAd = null;
                        openMainActivity();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }


                });
            } else
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        openMainActivity();
                    }
                }, 2000);
        } catch (Exception ex) {
        }
    }


    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        // initializeTimerTask must run first so timerTask exists; a delay of 0 polls at once, then
        // every 500 ms.
        timer.schedule(timerTask, 0, 500);

    }


}
