package com.norvivel.earnmoney.earnmoneyonline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The tests' way to the backend of stubs/parse-server, with its master key, and to the main looper. */
class Backend {
    static final String PASSWORD = "secret";
    private static final String URL = "http://127.0.0.1:1337/parse";

    static JSONObject rest(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(URL + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "earnmoney");
        connection.setRequestProperty("X-Parse-Master-Key", "earnmoney-master");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) bytes.write(b);
        return new JSONObject(bytes.toString("UTF-8"));
    }

    /** Makes an account on the server as README says, and returns its username (an email). */
    static String newUser(int score) throws Exception {
        String username = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        rest("POST", "/users", new JSONObject().put("username", username).put("password", PASSWORD)
                .put("UserFullName", "Asha Rao").put("mobile", "9876543210").put("Score", score).toString());
        return username;
    }

    static ParseUser logIn(int score) throws Exception {
        return ParseUser.logIn(newUser(score), PASSWORD);
    }

    static int serverScore(ParseUser user) throws Exception {
        return rest("GET", "/users/" + user.getObjectId(), null).getInt("Score");
    }

    static void setConfig(String key, Object value) throws Exception {
        rest("PUT", "/config", new JSONObject().put("params", new JSONObject().put(key, value)).toString());
    }

    /** Idles the main looper, where Parse's callbacks arrive, until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        fail("timed out");
    }

    /** Taps the button that shows this text on a screen and starts the screen that it asks for, as the host would. */
    static <T extends Activity> T open(Activity from, String button, Class<T> screen) {
        withText(from.findViewById(android.R.id.content), button).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The points stand at this on all three: EarnActivity.score, the pointsRokda preference and the server's Score. */
    static void assertPoints(final int points, Activity screen, final ParseUser user) throws Exception {
        assertEquals(points, EarnActivity.score);
        assertEquals(points, screen.getSharedPreferences(screen.getPackageName(), Context.MODE_PRIVATE).getInt("pointsRokda", -1));
        await(() -> serverScore(user) == points);
    }

    /** The view below root that shows this text, as a user finds a button. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
