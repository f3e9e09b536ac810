/*
 * Fills the profile screen from the logged-in Parse user: name, score with its cash value,
 * referral count, email and mobile. The score comes from the user's Score field and falls back to
 * the in-memory EarnActivity.score when reading it throws. The referral count is shown at once
 * from the user object, then replaced by the count from a ReferralData row fetched in the
 * background if one matches the username.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

public class ProfileActivity extends AppCompatActivity {
    TextView profilePoints;
    TextView earings;
    TextView referrals;
    TextView email;
    TextView phone;
    TextView name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        profilePoints=(TextView)findViewById(R.id.profilescore);
        earings=(TextView)findViewById(R.id.profileearninginrs);
        email=(TextView)findViewById(R.id.emailtxt);
        referrals=(TextView)findViewById(R.id.referrals);
        phone=(TextView)findViewById(R.id.numbertxt);
        name=(TextView)findViewById(R.id.textView16);
        name.setText(ParseUser.getCurrentUser().getString("UserFullName"));
        // -1 marks that reading Score threw, since the empty catch leaves this value in place.
        int serverScore=-1;
        try{
        serverScore=ParseUser.getCurrentUser().getInt("Score");}
        catch (Exception e){}

        if(serverScore!=-1) {
            profilePoints.setText(Integer.toString(serverScore));
            // Integer division converts points at 180 per dollar and 3 per rupee, so 5400 points
            // show as 30$ / Rs.1800 and any remainder is dropped.
            earings.setText(Integer.toString(serverScore/180)+"$ / Rs."+Integer.toString(serverScore / 3));
        }
        else {
            profilePoints.setText(Integer.toString(EarnActivity.score));
            earings.setText(Integer.toString(EarnActivity.score/180)+"$ / Rs."+Integer.toString(EarnActivity.score / 3));
        }
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("ReferralData");
        // Every character that is not a letter or digit is escaped with a backslash, and the
        // pattern is anchored at both ends with the i option, so it matches only an id equal to
        // the username, ignoring case.
        query.whereMatches("id", "^" + ParseUser.getCurrentUser().getUsername().toString().replaceAll("[^\\p{L}\\p{N}]", "\\\\$0") + "$", "i");

        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject users, ParseException e) {
                if(users!=null){
                   referrals.setText("Referrals : "+Integer.toString(users.getInt("noOfReferrals")));
                }
            }
        });
        // This runs before the background query completes, so the bare number appears first and is
        // later overwritten with the "Referrals : " form when a row is found.
        referrals.setText(Integer.toString(ParseUser.getCurrentUser().getInt("noOfReferrals")));
        email.setText("Email      : "+ParseUser.getCurrentUser().getUsername());
        phone.setText("Mobile     : "+ParseUser.getCurrentUser().getString("mobile"));
    }

    /**
     * Only shows an acknowledgement dialog; its Ok button just dismisses it.
     */
    public void checkPayment(View view) {
        new AlertDialog.Builder(this)
                .setTitle("Thanks for contacting us.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setMessage("Our representative will get back to you within 72 business hours.")
                .show();
    }


}
