/*
 * Shows an image from a URL through the shared universal image loader, which EarnApplication
 * initialises. When a progress bar is given, it is shown while loading and hidden on success or
 * failure.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UniversalImageLoader {

    /**
     * The requested URI is append followed by imgURL, so append acts as a prefix such as a base
     * URL. The progress bar may be null, and each callback checks for that.
     */
    public static void setImage(String imgURL, ImageView image, final ProgressBar mProgressBar, String append) {
        ImageLoader.getInstance().displayImage(append + imgURL, image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
