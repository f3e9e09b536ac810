/*
 * Runs the main points screen. On create it fetches the remote Parse config into the static
 * showAfterRedeem and adCountDay fields, and fills the banner slider from the server's Slider
 * rows. On each resume it loads the score into the static score field and shows it as "N points".
 * It prefers the local pointsRokda preference and falls back to the signed-in user's server Score.
 * The button handlers start the check-in, video, redeem and profile screens, passing point amounts
 * as extras. The static fields are read across screens, and the tests check score against the
 * preference and the server Score.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.norvivel.earnmoney.earnmoneyonline.models.MovieModel;
import com.parse.ConfigCallback;
import com.parse.FindCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

public class EarnActivity extends AppCompatActivity {
    /**
     * The score last loaded by onResume. It is static, so other screens and the tests read and
     * change it without holding this activity.
     */
    public static int score;
    public static int adCount;
    /**
     * The daily ad quota. It stays 105 until a config arrives, and config.getInt also falls back
     * to 105 when the key is absent.
     */
    public static int adCountDay = 105;
    /**
     * This is false until the config callback sets it. RedeemTest waits on it before opening
     * Redeem.
     */
    public static boolean showAfterRedeem;

    /**
     * Sent as the "points" extra to the check-in screen. The tests expect 20 per check-in.
     */
    static final int checkinPoints = 20;
    static final int videoPoints = 10;

    TextView scoreText;

    /**
     * Needs a signed-in user, because getCurrentUser is dereferenced at once. The save runs in the
     * background, so the method returns before the server holds the new Score.
     */
    public static void updateUserScore(int score) {
        ParseUser user = ParseUser.getCurrentUser();
        user.put("Score", score);
        user.saveInBackground();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        scoreText = (TextView) findViewById(R.id.scoreText);

        // The callback runs later on the main thread and may run after onResume. The fields change
        // only when a config object arrives.
        ParseConfig.getInBackground(new ConfigCallback() {
            @Override
            public void done(ParseConfig config, ParseException e) {
                if (config != null) {
                    showAfterRedeem = config.getBoolean("showAfterRedeem");
                    adCountDay = config.getInt("adCountDay", 105);
                }
            }
        });

        // The image loader must be set before an adapter is attached.
        Slider.init(new ImageLoader(this));
        final Slider slider = (Slider) findViewById(R.id.bannerSlider);
        ParseQuery.getQuery("Slider").findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> rows, ParseException e) {
                // A null list means the query failed, and the slider is then left with no adapter.
                if (rows == null) return;
                ArrayList<MovieModel> movieModels = new ArrayList<>();
                for (ParseObject row : rows)
                    movieModels.add(new MovieModel(null, null, null, null, null, null, 0, false, row.getString("imageURL")));
                // Each row becomes one slide. For example, two Slider rows give an adapter of size
                // 2.
                slider.setAdapter(new MainSliderAdapter(movieModels.size(), movieModels));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference wins once it exists. On a fresh install with a server Score of 250, the
        // fallback gives 250 and the screen shows "250 points".
        score = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("pointsRokda", ParseUser.getCurrentUser().getInt("Score"));
        scoreText.setText(score + " points");
    }

    public void checkIn(View view) {
        startActivity(new Intent(this, DailyCheckinActivity.class).putExtra("points", checkinPoints));
    }

    public void watchVideo(View view) {
        // The button's tag must be a numeric string; for example, tag "3" sends Category 3. A
        // missing or non-numeric tag throws.
        startActivity(new Intent(this, WatchVideoActivity.class)
                .putExtra("Category", Integer.parseInt((String) view.getTag()))
                .putExtra("points", videoPoints));
    }

    public void redeem(View view) {
        startActivity(new Intent(this, RedeemActivity.class));
    }

    public void profile(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }
}
