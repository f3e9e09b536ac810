/*
 * Initialises the Parse client from the app id and server URL string resources, and the universal
 * image loader with its default configuration, once per process before any activity starts.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.parse.Parse;

public class EarnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .server(getString(R.string.parse_server_url))
                .build());
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
