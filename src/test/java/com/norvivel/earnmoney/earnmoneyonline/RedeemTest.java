/*
 * Tests redeeming points, the after-redeem tasks and the profile, each starting from the main
 * screen. The redeem helper waits until the config has set EarnActivity.showAfterRedeem to the
 * value the test expects. It then taps an offer in the redeem list by its position. With that flag
 * off, a redeem with enough points deducts them at once. With it on, the app opens the
 * after-redeem tasks, which take the points only on submit.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvivel.earnmoney.earnmoneyonline.Backend.assertPoints;
import static com.norvivel.earnmoney.earnmoneyonline.Backend.await;
import static com.norvivel.earnmoney.earnmoneyonline.Backend.open;
import static com.norvivel.earnmoney.earnmoneyonline.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Redeem, the after-redeem tasks and the profile, started from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    private static RedeemActivity redeem(int offer, boolean showAfterRedeem) throws Exception {
        EarnActivity main = Robolectric.setupActivity(EarnActivity.class);
        // The config fetch is asynchronous, so opening Redeem before it arrives would act on the
        // old value of showAfterRedeem.
        await(() -> EarnActivity.showAfterRedeem == showAfterRedeem);
        RedeemActivity redeem = open(main, "Redeem", RedeemActivity.class);
        ((ListView) redeem.findViewById(R.id.redeemList)).performItemClick(null, offer, offer);
        return redeem;
    }

    private static boolean shows(Dialog dialog, String text) {
        return Backend.withText(dialog.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void tooFewPointsTakeNothing() throws Exception {
        Backend.logIn(999);
        // 999 points are one short of the 1000 that offer 2 needs, so nothing is deducted.
        redeem(2, false);
        assertEquals("1000 points needed", ShadowToast.getTextOfLatestToast());
        assertEquals(999, EarnActivity.score);
    }

    @Test
    public void enoughPointsRedeemAtOnce() throws Exception {
        ParseUser user = Backend.logIn(1500);
        final RedeemActivity redeem = redeem(2, false);
        // 1500 minus the 1000 for offer 2 leaves 500.
        assertPoints(500, redeem, user);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog, "1000 points redeemed!!"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        assertEquals("market://details?id=" + redeem.getPackageName(),
                shadowOf(redeem).getNextStartedActivity().getDataString());
    }

    @Test
    public void afterRedeemTasksTakeThePointsOnSubmit() throws Exception {
        ParseUser user = Backend.logIn(3000);
        // The config lives on the server, so the finally block restores false even when redeem
        // fails. Other tests then see showAfterRedeem off.
        Backend.setConfig("showAfterRedeem", true);
        Intent next;
        try {
            next = shadowOf(redeem(0, true)).getNextStartedActivity();
        } finally {
            Backend.setConfig("showAfterRedeem", false);
        }
        assertEquals(AfterRedeem.class.getName(), next.getComponent().getClassName());
        // The full 3000 points are handed to the tasks screen, and nothing is deducted yet.
        assertEquals(3000, next.getIntExtra("Points", -1));
        AfterRedeem tasks = Robolectric.buildActivity(AfterRedeem.class, next).setup().get();
        View submit = tasks.findViewById(R.id.subReqBut);

        // Runs three WhatsApp shares and one rating, in order. Submit stays disabled until all
        // four are done. The share counter reads 1, then 3, then 5.
        for (String shares : new String[]{"1", "3", "rate", "5"}) {
            assertFalse(submit.isEnabled());
            tasks.findViewById(shares.equals("rate") ? R.id.rateBut : R.id.shareWhatsappButton).performClick();
            Intent asked = shadowOf(tasks).getNextStartedActivityForResult().intent;
            // Returns RESULT_OK for the share or rating request, as if the user had come back from
            // the other app.
            shadowOf(tasks).receiveResult(asked, Activity.RESULT_OK, null);
            if (shares.equals("rate")) continue;
            // The shared text must end with the user's username as referral id.
            assertTrue(((Intent) asked.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("REFERRAL ID:" + user.getUsername()));
            assertEquals("Total Shares: " + shares, text(tasks, R.id.shareWhatsappButton));
        }
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Submitting takes all 3000 points, leaving 0 on the static field, the preference and the
        // server.
        assertPoints(0, tasks, user);
        assertEquals("Your request will be processed within 5-6 working days.", ShadowToast.getTextOfLatestToast());
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void profileShowsAccountAndReferrals() throws Exception {
        ParseUser user = Backend.logIn(900);
        // Creates the referral row first, then sets its id to the upper-cased username. The
        // profile is expected to find this row and show 4 referrals.
        JSONObject row = Backend.rest("POST", "/classes/ReferralData", "{\"noOfReferrals\":4}");
        Backend.rest("PUT", "/classes/ReferralData/" + row.getString("objectId"),
                new JSONObject().put("id", user.getUsername().toUpperCase()).toString());

        final ProfileActivity profile = open(Robolectric.setupActivity(EarnActivity.class), "Profile", ProfileActivity.class);
        assertEquals("Asha Rao", text(profile, R.id.textView16));
        assertEquals("900", text(profile, R.id.profilescore));
        assertEquals("5$ / Rs.300", text(profile, R.id.profileearninginrs));
        assertEquals("Email      : " + user.getUsername(), text(profile, R.id.emailtxt));
        assertEquals("Mobile     : 9876543210", text(profile, R.id.numbertxt));
        // Referrals load in the background after the profile opens, so their text is awaited.
        await(() -> text(profile, R.id.referrals).equals("Referrals : 4"));

        Backend.withText(profile.findViewById(android.R.id.content), "Check payment").performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "Thanks for contacting us."));
    }
}
