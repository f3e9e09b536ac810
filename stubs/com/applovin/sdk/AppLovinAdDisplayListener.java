package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAdDisplayListener (not served from any registry reached here). */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
