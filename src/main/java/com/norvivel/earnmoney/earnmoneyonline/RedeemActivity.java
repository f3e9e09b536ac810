/*
 * Lists five redemption offers and starts a redemption when the user taps one they have enough
 * points for. onCreate runs the same ad set-up as the check-in screen, builds five MovieModel rows
 * (four PAYTM tiers and one PAYPAL tier) and binds them through the inner MovieAdapter. A tap
 * compares EarnActivity.score with that row's cost. Depending on EarnActivity.showAfterRedeem, it
 * then opens AfterRedeem, which deducts the points after its tasks are done, or deducts them at
 * once and offers a rating. List position is what ties each row's text to its cost in the click
 * handler.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivel.earnmoney.earnmoneyonline.models.MovieModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.tappx.sdk.android.TappxInterstitial;

import java.util.ArrayList;
import java.util.List;

public class RedeemActivity extends AppCompatActivity implements RewardedVideoAdListener {
    MovieAdapter movieAdapter;

    String payTM="Redeem via PAYTM";
    String payPal="Redeem via PAYPAL";
    /**
     * Used as the description of the fourth row, whose cost in the click handler is 2000.
     */
    String description= "Get upto 700 Rs on 2000 points";
    /**
     * Toast text for the PAYPAL row, which needs 1000 points.
     */
    String minPoints= "Minimum 1000 points needed";

    List<MovieModel> movieModels;

    /**
     * Must stay at 5: the loop builds rows for positions 0 to 4, and the click handler only
     * handles those positions.
     */
    int itemCount=5;

    /**
     * Drawable resource names, turned into ids by MovieAdapter.getView.
     */
    String redeemImage="redeem", goImage="go";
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redeem);

        tappxInterstitial = new TappxInterstitial(this, "YOUR_TAPPX_KEY");
        tappxInterstitial.setAutoShowWhenReady(true);
        tappxInterstitial.loadAd();
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        movieModels=new ArrayList<>();
        String rText,gText,titText,desText;

        // Each index picks text that matches the cost checked for the same position in the click
        // handler: 0 costs 3000, 1 costs 5000, 2 costs 1000 and 3 costs 2000, while every later
        // index falls into the PAYPAL branch at 1000.
        for(int i=0;i<itemCount;i++){
            if(i==0){
                rText=redeemImage;
                gText=goImage;
                titText=payTM;
                desText="Get upto 1100 Rs on 3000 points";
            }
            else if(i==1){
                rText=redeemImage;
                gText=goImage;
                titText=payTM;
                desText="Get upto 1900 Rs on 5000 points";
            }
            else if(i==2){
                rText=redeemImage;
                gText=goImage;
                titText=payTM;
                desText="Get upto 300 Rs on 1000 points";
            }
            else if(i==3){
                rText=redeemImage;
                gText=goImage;
                titText=payTM;
                desText=description;
            }
            else{
                rText=redeemImage;
                gText=goImage;
                titText=payPal;
                desText="Get upto 10$ on 1000 points";
            }
            // Inserting by index works because i counts up from 0 and the list grows by one on
            // each pass.
            movieModels.add(i,new MovieModel(titText,desText,rText,gText));
        }

        // The list must be an ArrayList, because the adapter casts it to one.
        movieAdapter = new MovieAdapter(getApplicationContext(),R.layout.ad_listitem, movieModels);
        ListView redeemList = (ListView) findViewById(R.id.redeemList);
        redeemList.setAdapter(movieAdapter);
        redeemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Example: with a score of 2500, tapping row 0 shows the 3000 points
                        // needed toast, while tapping row 3 passes the 2000 check and goes on with
                        // that cost.
                        if(position==0){
                            if(EarnActivity.score<3000)
                                Toast.makeText(RedeemActivity.this,"3000 points needed",Toast.LENGTH_LONG).show();
                            else
                            if(EarnActivity.showAfterRedeem)
                                launchAfterRedeem(3000);
                            else
                                launchAfterPopup(3000);
                        }
                        if(position==1){
                            if(EarnActivity.score<5000)
                                Toast.makeText(RedeemActivity.this,"5000 points needed",Toast.LENGTH_LONG).show();
                            else if(EarnActivity.showAfterRedeem)
                                launchAfterRedeem(5000);
                            else
                                launchAfterPopup(5000);
                        }
                        if(position==2){
                            if(EarnActivity.score<1000)
                                Toast.makeText(RedeemActivity.this,"1000 points needed",Toast.LENGTH_LONG).show();
                            else
                            if(EarnActivity.showAfterRedeem)
                                 launchAfterRedeem(1000);
                            else
                                 launchAfterPopup(1000);
                        }
                        if(position==3){
                            if(EarnActivity.score<2000)
                                Toast.makeText(RedeemActivity.this,"2000 points needed",Toast.LENGTH_LONG).show();
                            else
                            if(EarnActivity.showAfterRedeem)
                                launchAfterRedeem(2000);
                            else
                                launchAfterPopup(2000);
                        }
                        if(position==4){
                            if(EarnActivity.score<1000)
                                Toast.makeText(RedeemActivity.this,minPoints,Toast.LENGTH_LONG).show();
                            else  if(EarnActivity.showAfterRedeem)
                                launchAfterRedeem(1000);
                            else
                                launchAfterPopup(1000);
                        }
            }
        });
    }

    /**
     * Passes only the cost, in the Points extra, which AfterRedeem reads back in reqFinal to make
     * the deduction.
     */
    public void launchAfterRedeem(int pointsRedeem) {
        Intent afterredeem = new Intent(getApplicationContext(), AfterRedeem.class);
        afterredeem.putExtra("Points", pointsRedeem);
        startActivity(afterredeem);
    }

    public void launchAfterPopup(int pointsRedeem) {
        // The deduction happens before the dialog appears, so it stands whichever button is
        // pressed; the new score is saved under pointsRokda and then pushed with updateUserScore.
        EarnActivity.score-=pointsRedeem;
        SharedPreferences sp = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        sp.edit().putInt("pointsRokda", EarnActivity.score).apply();
        EarnActivity.updateUserScore(EarnActivity.score);
        new AlertDialog.Builder(this)
                .setTitle(String.valueOf(pointsRedeem)+" points redeemed!!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rate opens the store page, while Later only closes the dialog.
                        takeToRate();
                    }
                }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setMessage("Your request will be processed within 5-6 working days. \nWould you like to rate your experience??")
                .show();
    }

    public void takeToRate(){
        // Tries the store app's URI first; if no app handles it, the catch opens the web page for
        // the same package id instead.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName().toString());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store screen from the back stack once it is left, and NEW_DOCUMENT
        // with MULTIPLE_TASK launches it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivityForResult(goToMarket,0);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName().toString())));
        }

    }
    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows the rewarded video as soon as it loads, so it appears without any user action
        // whenever this screen opens.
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

    /**
     * Turns each MovieModel into a row of the ad_listitem layout: two images looked up by drawable
     * name and two text views.
     */
    class MovieAdapter extends ArrayAdapter {
        public ArrayList<MovieModel> movieModels;
        private LayoutInflater inflater;
        private int resource;
        public MovieAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<MovieModel> objects) {
            super(context, resource, objects);
            // The cast requires the caller to pass an ArrayList; any other List type throws
            // ClassCastException here.
            this.movieModels= (ArrayList<MovieModel>) objects;
            this.resource=resource;
            // The inflater comes from the enclosing RedeemActivity, while the superclass keeps the
            // context passed to the constructor.
            inflater = getLayoutInflater();
        }
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Recycled rows are reused as they are and only their contents are rebound below, so
            // every view must be set on each call.
            if ( convertView == null){
                // Inflated with a null parent, so layout parameters declared on the root of
                // ad_listitem are not applied.
                convertView = inflater.inflate(resource, null);
            }
            ImageView imageView1,imageView2;
            TextView titleTextView,descriptionTextView;
            imageView1 = (ImageView) convertView.findViewById(R.id.imageView);
            imageView2 = (ImageView) convertView.findViewById(R.id.imageView2);
            titleTextView = (TextView) convertView.findViewById(R.id.textView);
            descriptionTextView = (TextView) convertView.findViewById(R.id.textView2);

            // Image names are resolved to drawable resource ids at runtime
            Resources res = RedeemActivity.this.getResources();
            String mDrawableName =movieModels.get(position).getImageResource1();
            // getIdentifier returns 0 when no drawable has the given name in this package.
            int resID = res.getIdentifier(mDrawableName , "drawable", RedeemActivity.this.getPackageName());
            imageView1.setImageResource(resID);

            mDrawableName =movieModels.get(position).getImageResource2();
            resID = res.getIdentifier(mDrawableName , "drawable", RedeemActivity.this.getPackageName());
            imageView2.setImageResource(resID);

            titleTextView.setText(movieModels.get(position).getTitleText());
            descriptionTextView.setText(movieModels.get(position).getDescriptionText());

            return convertView;
        }
    }

}
