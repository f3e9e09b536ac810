package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' InterstitialAd (not served from any registry reached here): it loads at once, and a shown ad is used up. */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
