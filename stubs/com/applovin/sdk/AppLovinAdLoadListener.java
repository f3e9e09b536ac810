package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAdLoadListener (not served from any registry reached here). */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
