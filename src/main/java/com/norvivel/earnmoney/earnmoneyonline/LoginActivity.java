/*
 * Sign-in screen. It skips straight to the main screen when Parse already holds a signed-in user.
 * Otherwise the sign-in button sends the typed email and password to Parse. On success it opens
 * the main screen; on failure it shows the server's error message in a toast.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ParseUser.getCurrentUser() != null) {
            openMain();
            // Returning here skips setContentView, because the activity is already finishing.
            return;
        }
        setContentView(R.layout.activity_login);
    }

    public void login(View view) {
        String email = ((EditText) findViewById(R.id.email)).getText().toString().trim();
        // Only the email is trimmed, so spaces in the password are sent as typed.
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        ParseUser.logInInBackground(email, password, new LogInCallback() {
            @Override
            public void done(ParseUser user, ParseException e) {
                if (user != null)
                    openMain();
                else
                    Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, EarnActivity.class));
        // Finishing removes sign-in from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
