/*
 * Drives the real app under Robolectric and prints what its screens show. When no user is cached,
 * it fills the sign-in form from the email and password system properties and taps "Sign in". It
 * then waits for either a finished sign-in or an error toast. On success it starts the main
 * screen, lets its background loads run on the main looper, and prints each visible text and image
 * view.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvivel.earnmoney.earnmoneyonline.Backend.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, not a test: the launcher activity under Robolectric signs in with
 * -Demail and -Dpassword and prints what each screen shows (README says how to run it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        print(login);
        // A cached user makes LoginActivity finish in onCreate, so the form is filled only when
        // the screen is still open.
        if (!login.isFinishing()) {
            ((EditText) login.findViewById(R.id.email)).setText(System.getProperty("email", ""));
            ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password", ""));
            Backend.withText(login.findViewById(android.R.id.content), "Sign in").performClick();
            // Sign-in is asynchronous, and its callback arrives through the main looper, which
            // await idles.
            await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        // No started activity means sign-in failed, and the latest toast holds the server's
        // message.
        if (next == null) {
            System.out.println("Sign-in failed: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity earn = Robolectric.buildActivity(EarnActivity.class, next).setup().get();
        // Three one-second rounds give the background callbacks time to be posted, then run them
        // on the main looper. Anything slower is printed as not yet loaded.
        for (int round = 0; round < 3; round++) { // the score, config, slider rows and their images arrive
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(earn);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with everything below it.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets, so an empty email field shows as its
            // bracketed hint.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ImageView) {
            System.out.println(((ImageView) view).getDrawable() != null ? "[image]" : "[image loading]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
