package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAdVideoPlaybackListener (not served from any registry reached here). */
public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
