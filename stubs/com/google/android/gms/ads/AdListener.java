// Stand-in for the Google Mobile Ads AdListener, which is not served here: the callbacks that the
// app overrides. The ads in this folder never load one, so nothing calls them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
