/*
 * Tests daily check-in and watching videos, each started from the main screen with a freshly
 * created server account. In these tests the ad classes load an ad at once, and a shown ad plays
 * to the end unless a test sets a lower percentage for it. Each payout is checked in three places:
 * the static score, the pointsRokda preference and the server Score. The quota test seeds today's
 * ad count past adCountDay before watching.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.norvivel.earnmoney.earnmoneyonline.Backend.assertPoints;
import static com.norvivel.earnmoney.earnmoneyonline.Backend.open;
import static com.norvivel.earnmoney.earnmoneyonline.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Daily check-in and watch video, started from the main screen, with the ad handlers behind them. */
@RunWith(RobolectricTestRunner.class)
public class EarningTest {

    @Test
    public void checkInPaysOnceADay() throws Exception {
        ParseUser user = Backend.logIn(100);
        ActivityController<EarnActivity> main = Robolectric.buildActivity(EarnActivity.class).setup();

        // The first check-in of the day pays 20, so the score goes from 100 to 120.
        DailyCheckinActivity first = open(main.get(), "Daily check-in", DailyCheckinActivity.class);
        assertEquals("You just got 20 points for daily check in.", text(first, R.id.textView4));
        assertPoints(120, first, user);
        first.showInterstitial(null);

        // A second check-in on the same day pays nothing, and the score stays at 120.
        DailyCheckinActivity again = open(main.get(), "Daily check-in", DailyCheckinActivity.class);
        assertTrue(text(again, R.id.textView4).startsWith("You already got 20 points reward for today."));
        assertPoints(120, again, user);

        // Pausing and resuming makes onResume read the preference again, which now holds 120.
        main.pause().resume();
        assertEquals("120 points", text(main.get(), R.id.scoreText));
    }

    @Test
    public void channelTextFollowsCategory() throws Exception {
        Backend.logIn(0);
        EarnActivity main = Robolectric.setupActivity(EarnActivity.class);
        WatchVideoActivity third = open(main, "Channel 3", WatchVideoActivity.class);
        assertEquals("Explore new Action, Adventure, Arcade, Board, Casino games.", text(third, R.id.textView5));
        assertEquals("Earn 10 points instantly", text(third, R.id.textView6));

        // This intent has no Category extra, and the screen shows the text of the first channel.
        Intent none = new Intent(main, WatchVideoActivity.class).putExtra("points", 10);
        WatchVideoActivity first = Robolectric.buildActivity(WatchVideoActivity.class, none).setup().get();
        assertTrue(text(first, R.id.textView5).startsWith("Explore new Beauty, Dating"));
    }

    @Test
    public void videoWatchedToItsEndPays() throws Exception {
        ParseUser user = Backend.logIn(0);
        WatchVideoActivity video = open(Robolectric.setupActivity(EarnActivity.class), "Channel 1", WatchVideoActivity.class);
        Button watch = (Button) video.findViewById(R.id.watchVideoButton);
        // The ad is ready as soon as the screen preloads it, so the status reads "Video Loaded"
        // before any tap.
        assertEquals("Video Loaded", text(video, R.id.textView9));

        // Watching to 100 percent pays the video's 10 points. The watch button is then disabled,
        // and the status asks the user to switch channels.
        watch.performClick();
        assertPoints(10, video, user);
        assertEquals("10 points earned", ShadowToast.getTextOfLatestToast());
        assertFalse(watch.isEnabled());
        assertEquals("Switch to a different channel to watch more videos.", text(video, R.id.textView9));
        video.showInterstitial(null);
    }

    @Test
    public void skippedVideoPaysNothing() throws Exception {
        Backend.logIn(30);
        WatchVideoActivity video = open(Robolectric.setupActivity(EarnActivity.class), "Channel 4", WatchVideoActivity.class);
        // The next shown ad reports 40 percent viewed and not fully watched, so no points are
        // paid. The value returns to 100 after that one show.
        AppLovinIncentivizedInterstitial.nextPercentViewed = 40;
        video.findViewById(R.id.watchVideoButton).performClick();
        assertEquals(30, EarnActivity.score);
    }

    @Test
    public void dayQuotaStopsVideos() throws Exception {
        Backend.logIn(40);
        WatchVideoActivity video = open(Robolectric.setupActivity(EarnActivity.class), "Channel 2", WatchVideoActivity.class);
        // The daily count is stored under today's date in yyMMdd format followed by "adcount".
        String today = new SimpleDateFormat("yyMMdd").format(new Date()) + "adcount";
        // Setting the count one past adCountDay puts the user over the quota before the tap.
        video.getSharedPreferences(video.getPackageName(), Context.MODE_PRIVATE).edit().putInt(today, EarnActivity.adCountDay + 1).apply();

        video.findViewById(R.id.watchVideoButton).performClick();
        String quota = "You have finished your video quota for today. Come back again tomorrow to earn more points.";
        assertEquals(quota, ShadowToast.getTextOfLatestToast());
        assertEquals(quota, text(video, R.id.textView9));
        assertEquals(40, EarnActivity.score);
    }
}
