/*
 * Shows one incentivized video ad per visit and credits points to the score kept in static fields
 * of EarnActivity. onCreate writes the "points" and "Category" intent extras into the screen text,
 * starts two interstitial loads and preloads the incentivized ad, leaving watchVideoButton
 * disabled until that preload succeeds. watchVideo checks a per-day ad count kept in the package's
 * private SharedPreferences and then shows the ad. Its playback listener disables the button and,
 * when flag b is true, adds the points, saves them under "pointsRokda" and passes the total to
 * EarnActivity.updateUserScore. EarnActivity.adCount and score are static, so any code reading
 * them sees these writes.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.tappx.sdk.android.TappxInterstitial;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WatchVideoActivity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * These are two alternative panels: every place here that touches them makes checkedIn visible
     * and checkIn invisible together, both in onCreate and when the interstitial is not ready.
     */
    RelativeLayout checkedIn, checkIn;
    TappxInterstitial tappxInterstitial;
    private InterstitialAd mInterstitialAd;
    private AppLovinIncentivizedInterstitial myIncent;
    TextView videoLoaded;

    /**
     * The "Category" intent extra picks one of these six descriptions. onCreate replaces -1 and
     * any index of 6 or more with 0, so the array's length has to match that bound.
     */
    String[] Categories =
    {
        "Explore new Beauty, Dating, Education, Entertainment, Finance, LifeStyle Apps.",
        "Explore new Android Wear, Books, Comics, Events, Food & Drinks Apps.",
        "Explore new Action, Adventure, Arcade, Board, Casino games.",
        "Explore new Educational, Music, Puzzle games.",
        "Explore new Racing, Role Playing, Simulation games.",
        "Explore new Strategy, Trivia, Word games."
    };

    Button watchVideoButton;


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    public void watchVideo(View view)
    {
        Log.i("watchVideo","Nkb");

        // yyMMdd gives a six-digit day stamp from Calendar's default time zone, so the count
        // starts over when the device's local date changes. Keys from earlier days stay in the
        // preferences, since none is removed here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");

        Calendar cal = Calendar.getInstance();

        String dateInStr = sdf.format(cal.getTime());

        // Ads watched are counted per day under a date-based preference key
        String adCountToday = dateInStr + "adcount";

        // -1 is the not-found default and marks the first tap of the day. The branch below stores
        // 0 so that later reads find a real count.
        EarnActivity.adCount = getSharedPreferences(getPackageName(),MODE_PRIVATE).getInt(adCountToday,-1);


        if(EarnActivity.adCount==-1)
        {
            EarnActivity.adCount = 0;
            getSharedPreferences(getPackageName(),MODE_PRIVATE).edit().putInt(adCountToday,EarnActivity.adCount).apply();
        }

        // Worked example: with adCountDay at 10, a stored count of 10 still passes (10 > 10 is
        // false) and becomes 11 once the ad shows. The next tap sees 11 > 10 and is refused. The
        // callbacks use the same comparison to show the quota text.
        if(EarnActivity.adCount > EarnActivity.adCountDay)
        {
            Toast.makeText(this,"You have finished your video quota for today. Come back again tomorrow to earn more points.",Toast.LENGTH_LONG).show();
            videoLoaded.setText("You have finished your video quota for today. Come back again tomorrow to earn more points.");
        }
        else {
            // If the preload has not delivered an ad yet, the tap does nothing at all: there is no
            // else branch and no message.
            if (myIncent.isAdReadyToDisplay()) {
                // The count is raised and saved before the ad is shown, so an ad counts toward the
                // day's limit even if it is closed early and no points are paid.
                EarnActivity.adCount++;
                getSharedPreferences(getPackageName(),MODE_PRIVATE).edit().putInt(adCountToday,EarnActivity.adCount).apply();
                myIncent.show(WatchVideoActivity.this, null, new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                    }

                    @Override
                    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                        videoLoaded.setText("Video Loading");

                        if (EarnActivity.adCount > EarnActivity.adCountDay) {
                            videoLoaded.setText("You have finished your video quota for today. Come back again tomorrow to earn more points.");
                        }

                        // Nothing in this listener re-enables the button, and the preload in
                        // onCreate runs once per activity creation, which the closing message
                        // below reflects.
                        watchVideoButton.setEnabled(false);


                        // Points are paid only when the listener's flag b is true. The amount is
                        // the "points" extra; it is added to the shared score, saved under
                        // "pointsRokda", and then pushed through updateUserScore, in that order.
                        if (b) {
                            EarnActivity.score += getIntent().getExtras().getInt("points");
                            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("pointsRokda", EarnActivity.score).apply();

                            EarnActivity.updateUserScore(EarnActivity.score);

                            Toast.makeText(getApplicationContext(), Integer.toString(getIntent().getExtras().getInt("points")) + " points earned", Toast.LENGTH_LONG).show();
                        }

                        videoLoaded.setText("Switch to a different channel to watch more videos.");
                    }
                }  , new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                    }
                });
            }
        }
    }

    /**
     * Shows the interstitial when its load has finished. Otherwise it puts back the
     * checkedIn/checkIn state set in onCreate rather than waiting for the load.
     */
    public void showInterstitial(View view) {

        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            checkedIn.setVisibility(View.VISIBLE);
            checkIn.setVisibility(View.INVISIBLE);
        }
    }


    private void loadRewardedVideoAd()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_ad);

        TextView description = (TextView) findViewById(R.id.textView6);

        // The launching intent must carry extras. getExtras() returns null when none were put, and
        // this call would then throw; the same holds for every later read of "points".
        description.setText("Earn "+ getIntent().getExtras().getInt("points")+" points instantly");

        tappxInterstitial = new TappxInterstitial(this, "YOUR_TAPPX_KEY");
        // With auto-show on, this interstitial appears by itself once loaded, with no further call
        // from this class.
        tappxInterstitial.setAutoShowWhenReady(true);
        tappxInterstitial.loadAd();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Button claimReward = (Button) findViewById(R.id.claimReward);
        claimReward.setVisibility(View.INVISIBLE);

        checkedIn = (RelativeLayout)findViewById(R.id.checkedIn);
        checkIn = (RelativeLayout)findViewById(R.id.checkIn);

        checkedIn.setVisibility(View.VISIBLE);
        checkIn.setVisibility(View.INVISIBLE);

        TextView textView5 = (TextView) findViewById(R.id.textView5);
        videoLoaded = (TextView) findViewById(R.id.textView9);

        // -1 is the default when the extra is absent. With the check below, both an absent extra
        // and an index of 6 or more fall back to the first description.
        int passedCategory = getIntent().getIntExtra("Category",-1);

        if(passedCategory==-1 || passedCategory >= 6) {
            passedCategory = 0;
        }
        textView5.setText(Categories[passedCategory]);

        watchVideoButton = (Button)findViewById(R.id.watchVideoButton);
        // The button stays disabled until adReceived fires, so it cannot be pressed before the
        // preload delivers an ad.
        watchVideoButton.setEnabled(false);


        loadRewardedVideoAd();

        myIncent = AppLovinIncentivizedInterstitial.create(this);

        // On success, the button is enabled and the text shows either the loaded message or the
        // quota message. On failure, only a toast appears and the button stays disabled. The limit
        // check here uses EarnActivity.adCount as it stands, because today's stored value is read
        // into it only in watchVideo.
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                watchVideoButton.setEnabled(true);


                videoLoaded.setText("Video Loaded");

                if(EarnActivity.adCount > EarnActivity.adCountDay)
                {
                    videoLoaded.setText("You have finished your video quota for today. Come back again tomorrow to earn more points.");
                }

            }

            @Override
            public void failedToReceiveAd(int i) {

                Toast.makeText(getApplicationContext(),"Please try another channel or come back later. Failed to find sponsors for you.",Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRewardedVideoAdLoaded() {

        watchVideoButton.setEnabled(true);

        videoLoaded.setText("Video Loaded");

        if(EarnActivity.adCount > 105)
        {
            videoLoaded.setText("You have finished your video quota for today. Come back again tomorrow to earn more points.");
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {

        videoLoaded.setText("Video Loading");


        if(EarnActivity.adCount > 105)
        {
            videoLoaded.setText("You have finished your video quota for today. Come back again tomorrow to earn more points.");
        }
        loadRewardedVideoAd();
    }

    /**
     * Disables the button and credits the "points" extra in the same way as the playback listener
     * in watchVideo. This keeps score, the "pointsRokda" preference and updateUserScore in step.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        watchVideoButton.setEnabled(false);

        EarnActivity.score += getIntent().getExtras().getInt("points");
        getSharedPreferences(getPackageName(),MODE_PRIVATE).edit().putInt("pointsRokda",EarnActivity.score).apply();

        EarnActivity.updateUserScore(EarnActivity.score);

        Toast.makeText(this,Integer.toString(getIntent().getExtras().getInt("points"))+" points earned",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

        Toast.makeText(this,"Please try another channel. Failed to find sponsors for you",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
