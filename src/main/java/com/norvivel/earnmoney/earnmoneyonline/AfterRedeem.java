/*
 * Gates a redemption request behind two tasks: sharing a referral message and rating the app in
 * the store. shareFinal and rateFinal launch outside activities with request codes 1 and 2.
 * onActivityResult then advances the share counter or sets the rated flag, and turns each task's
 * label from red to green once it is done. The submit button starts disabled and is enabled when
 * the counter reaches 5 and the rating has returned, whichever happens last; reqFinal then deducts
 * the points passed in the "Points" extra, saves and uploads the new score, and closes the screen.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseUser;

public class AfterRedeem extends AppCompatActivity {

    public TextView first;
    public TextView second;
    public TextView third;

    public Button firstBut;
    public Button secondBut;
    public Button thirdBut;
    /**
     * Counts completed shares; onActivityResult only moves it along 0, 1, 3, 5, so 5 is the value
     * that means the share task is finished.
     */
    public int totalShares=0;
    public String shText="Total Shares: ";
    /**
     * Set when the store activity started by rateFinal returns; it is read when the share count
     * reaches 5, so the two tasks can be finished in either order.
     */
    public Boolean rated=false;

    public void shareFinal(View view) {

        try {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");


            // The current user's username is appended as the referral ID, so with no current user
            // this line throws and the catch shows the failure toast instead.
            String sharebody = "Download this android app and earn upto 1900 Rs or 30 $ from home.\nhttps://play.google.com/store/apps/details?id=com.norvivel.earnmoney.earnmoneyonline\nREFERRAL ID:"+ParseUser.getCurrentUser().getUsername().toString();
            String sharesub = "Earn Money Online - Earn Free PAYTM cash";

            i.putExtra(Intent.EXTRA_SUBJECT,sharesub);
            i.putExtra(Intent.EXTRA_TEXT,sharebody);


            // Request code 1 routes the chooser's return to the share branch of onActivityResult.
            startActivityForResult(Intent.createChooser(i, "Share using"),1);

        }catch (Exception e){
            Toast.makeText(this,"Sharing failed. Please try again.",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each return from the chooser advances the counter one step: 0 becomes 1, 1 becomes 3,
        // and 3 becomes 5; at 5 no branch matches, so further shares change nothing.
        if (requestCode == 1) {
            if(totalShares==0){
                totalShares++;
                firstBut.setText(shText+String.valueOf(totalShares));
            }
            else if(totalShares==1){
                totalShares+=2;
                firstBut.setText(shText+String.valueOf(totalShares));
            }
            else if(totalShares==3){
                totalShares+=2;
                firstBut.setText(shText+String.valueOf(totalShares));
                // Reaching 5 marks the share task done, and submit is enabled here only if the
                // rating has already come back.
                first.setTextColor(Color.rgb(0,255,0));
                if(rated)
                    thirdBut.setEnabled(true);
            }
        }if(requestCode == 2){
            rated=true;
            second.setTextColor(Color.rgb(0,255,0));
            // Enables submit here when the shares were finished before the rating returned.
            if(totalShares==5)
                thirdBut.setEnabled(true);
        }
    }

    public void rateFinal(View view) {

        Uri uri = Uri.parse("market://details?id=" + this.getPackageName().toString());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once it is left, and NEW_DOCUMENT
        // with MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivityForResult(goToMarket,2);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName().toString())));
        }
    }

    public void reqFinal(View view) {
        // Points is the cost chosen on the redeem list; it is subtracted from the shared static
        // score, which is then pushed to the server and saved locally under pointsRokda.
        int pointstoRedeem=getIntent().getExtras().getInt("Points",-1);
        EarnActivity.score-=pointstoRedeem;
        EarnActivity.updateUserScore(EarnActivity.score);
        SharedPreferences sp = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        sp.edit().putInt("pointsRokda", EarnActivity.score).apply();
        Toast.makeText(this,"Your request will be processed within 5-6 working days.",Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_redeem);

        first=(TextView)findViewById(R.id.shareWhatsapp);
        second=(TextView)findViewById(R.id.rateText);
        third=(TextView)findViewById(R.id.submitReqText);

        first.setTextColor(Color.rgb(255,0,0));
        second.setTextColor(Color.rgb(255,0,0));

        firstBut=(Button)findViewById(R.id.shareWhatsappButton);
        secondBut=(Button)findViewById(R.id.rateBut);
        thirdBut=(Button)findViewById(R.id.subReqBut);

        firstBut.setText(shText+String.valueOf(totalShares));

        // Submit starts disabled until both tasks report back through onActivityResult.
        thirdBut.setEnabled(false);

    }
}
