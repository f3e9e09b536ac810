package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads' RewardItem (not served from any registry reached here); the app reads none of its members. */
public interface RewardItem {
}
