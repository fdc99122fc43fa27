// Stand-in for the Google Mobile Ads InterstitialAd, which is not served here. There is no ad
// service behind it: a load never fills (no fill), so it is never loaded and show() has nothing
// to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false, unlike the real class after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
