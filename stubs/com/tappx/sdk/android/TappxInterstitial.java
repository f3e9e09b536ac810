package com.tappx.sdk.android;

import android.content.Context;
import android.util.Log;

/** Stand-in for Tappx's TappxInterstitial (not served from any registry reached here): it loads at once and, when told to, shows itself. */
public class TappxInterstitial {
    private boolean autoShowWhenReady;

    public TappxInterstitial(Context context, String appKey) {
    }

    public void setAutoShowWhenReady(boolean autoShowWhenReady) {
        this.autoShowWhenReady = autoShowWhenReady;
    }

    public void loadAd() {
        if (autoShowWhenReady) Log.i("TappxInterstitial", "interstitial shown");
    }
}
