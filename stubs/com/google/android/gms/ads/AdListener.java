package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener (no ads service is rebuilt here). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
