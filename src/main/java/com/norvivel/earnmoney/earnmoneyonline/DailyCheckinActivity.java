/*
 * Credits a daily check-in reward at most once per calendar day and shows ads while doing so.
 * onCreate starts a Tappx interstitial, preloads an AdMob interstitial, and loads a rewarded video
 * that onRewardedVideoAdLoaded shows as soon as it arrives. The reward amount comes from the
 * "points" intent extra. A per-day flag in the package's shared preferences decides whether that
 * amount is added to EarnActivity.score or only reported as already claimed.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.tappx.sdk.android.TappxInterstitial;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DailyCheckinActivity extends AppCompatActivity implements RewardedVideoAdListener {
    RelativeLayout checkIn;
    RelativeLayout checkedIn;
    private RewardedVideoAd mAd;
    private InterstitialAd mInterstitialAd;
    TappxInterstitial tappxInterstitial;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void loadRewardedVideoAd() {
        mAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    /**
     * Shows the preloaded interstitial if it has finished loading; otherwise it switches to the
     * checked-in panel, which onCreate has already made visible.
     */
    public void showInterstitial(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            checkedIn.setVisibility(View.VISIBLE);
            checkIn.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_checkin);
        // The Tappx interstitial is set to show itself once loaded, so no later show call is made
        // for it.
        tappxInterstitial = new TappxInterstitial(this, "YOUR_TAPPX_KEY");
        tappxInterstitial.setAutoShowWhenReady(true);
        tappxInterstitial.loadAd();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        Button claimReward=(Button)findViewById(R.id.claimReward);
        // The claim button is hidden because the reward is granted when the screen opens, not on a
        // tap.
        claimReward.setVisibility(View.INVISIBLE);

        checkedIn=(RelativeLayout)findViewById(R.id.checkedIn);
        checkIn=(RelativeLayout)findViewById(R.id.checkIn);

        checkedIn.setVisibility(View.VISIBLE);
        checkIn.setVisibility(View.INVISIBLE);

        TextView t=(TextView)findViewById(R.id.textView4);
        TextView t2=(TextView)findViewById(R.id.textView3);

        // getExtras() is used directly, so the activity must be started with a "points" extra or
        // this line throws.
        t.setText("You just got "+String.valueOf(getIntent().getExtras().getInt("points"))+" points for daily check in.");

        // The yyMMdd pattern gives one six-digit key per day, used as the preference name for that
        // day's claimed flag.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        Calendar cal = Calendar.getInstance();
        String dateInStr=sdf.format(cal.getTime());
        // A missing key reads as false, so the first visit of each day credits the reward.
        Boolean checkedToday=this.getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean(dateInStr,false);
        if(!checkedToday){
            // The score is updated in memory, saved under pointsRokda and sent to the server
            // before the day's flag is written.
            EarnActivity.score+=getIntent().getExtras().getInt("points");
            this.getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("pointsRokda", EarnActivity.score).apply();
            EarnActivity.updateUserScore(EarnActivity.score);
            this.getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean(dateInStr, true).apply();
        }else{
            // On a repeat visit the message is replaced and the secondary line hidden; the score
            // is left untouched.
            t.setText("You already got "+String.valueOf(getIntent().getExtras().getInt("points"))+" points reward for today. Come back tomorrow again for more rewards.");
            t2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The rewarded video is shown as soon as it finishes loading, without waiting for any user
        // action.
        mAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
