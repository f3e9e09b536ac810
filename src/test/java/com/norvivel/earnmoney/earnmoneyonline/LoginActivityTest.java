/*
 * Tests the sign-in screen against the server: a known account reaches the main screen, a wrong
 * password shows the server's message, and a cached user skips the form.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.Intent;
import android.widget.EditText;

import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvivel.earnmoney.earnmoneyonline.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void signedOut() {
        // Each test starts signed out, so LoginActivity shows its form instead of finishing.
        ParseUser.logOut();
    }

    private LoginActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The button is found by its label, starting from the decor view.
        Backend.withText(login.getWindow().getDecorView(), "Sign in").performClick();
        return login;
    }

    @Test
    public void knownAccountReachesMainScreen() throws Exception {
        String email = Backend.newUser(0);
        final LoginActivity login = signIn(email, Backend.PASSWORD);
        // logInInBackground replies through the main looper, which await idles until the activity
        // finishes.
        await(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EarnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void wrongPasswordShowsServersMessage() throws Exception {
        LoginActivity login = signIn(Backend.newUser(0), "wrong");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is the server's error message, passed through unchanged.
        assertEquals("Invalid username/password.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed sign-in starts no activity and keeps the form open for another try.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesStraightToMainScreen() throws Exception {
        Backend.logIn(0);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With a cached user, onCreate finishes at once and starts the main screen without any
        // input.
        assertTrue(login.isFinishing());
        assertEquals(EarnActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
