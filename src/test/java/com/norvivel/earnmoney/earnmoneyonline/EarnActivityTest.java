/*
 * Tests the main screen against the Parse server that Backend reaches: the score a fresh install
 * shows, the slider images taken from Slider rows, and the points passed to check-in.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ss.com.bannerslider.Slider;

import static com.norvivel.earnmoney.earnmoneyonline.Backend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EarnActivityTest {

    @Test
    public void newInstallShowsServersScore() throws Exception {
        // A fresh sandbox has no pointsRokda preference, so onResume falls back to the server
        // Score of 250.
        Backend.logIn(250);
        EarnActivity earn = Robolectric.setupActivity(EarnActivity.class);
        assertEquals("250 points", Backend.text(earn, R.id.scoreText));
        assertEquals(250, EarnActivity.score);
    }

    @Test
    public void sliderShowsServersSliderImages() throws Exception {
        // Deletes every existing Slider row, so the query returns exactly the two rows added
        // below.
        JSONArray old = Backend.rest("GET", "/classes/Slider", null).getJSONArray("results");
        for (int i = 0; i < old.length(); i++)
            Backend.rest("DELETE", "/classes/Slider/" + old.getJSONObject(i).getString("objectId"), null);
        for (String image : new String[]{"go", "redeem"})
            Backend.rest("POST", "/classes/Slider", new JSONObject()
                    .put("imageURL", "file://" + new File("src/main/res/drawable/" + image + ".png").getAbsolutePath()).toString());
        Backend.logIn(0);

        final Slider slider = (Slider) Robolectric.setupActivity(EarnActivity.class).findViewById(R.id.bannerSlider);
        // Waits until both slides exist and both images have loaded, since the query and the image
        // loads are asynchronous.
        await(() -> slider.getChildCount() == 2
                && ((ImageView) slider.getChildAt(0)).getDrawable() != null
                && ((ImageView) slider.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void checkInEntryOpensCheckInWithItsPoints() throws Exception {
        Backend.logIn(0);
        DailyCheckinActivity checkIn = Backend.open(Robolectric.setupActivity(EarnActivity.class), "Daily check-in", DailyCheckinActivity.class);
        assertEquals(EarnActivity.checkinPoints, checkIn.getIntent().getIntExtra("points", -1));
    }
}
