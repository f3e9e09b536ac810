package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAdRewardListener (not served from any registry reached here); the app passes none. */
public interface AppLovinAdRewardListener {
}
