package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Stand-in for AppLovin's AppLovinIncentivizedInterstitial (not served from any registry reached here):
 * an ad loads at once, and a shown ad plays its video, to the end unless a test has set how much of the next
 * one the user watches, and is used up.
 */
public class AppLovinIncentivizedInterstitial {
    public static double nextPercentViewed = 100;
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener loadListener) {
        ad = new AppLovinAd() {
        };
        loadListener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        displayListener.adDisplayed(shown);
        playbackListener.videoPlaybackBegan(shown);
        double viewed = nextPercentViewed;
        nextPercentViewed = 100;
        playbackListener.videoPlaybackEnded(shown, viewed, viewed >= 100);
        displayListener.adHidden(shown);
    }
}
