package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAd (not served from any registry reached here); the app reads none of its members. */
public interface AppLovinAd {
}
