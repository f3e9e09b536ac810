/*
 * Adapts the banner slider's image-loading interface to the app: URL images are handed to
 * UniversalImageLoader.setImage, and resource ids are loaded as drawables through the stored
 * context and set directly on the view.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageLoader implements ImageLoadingService {

    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        UniversalImageLoader.setImage(url,imageView,null,"");
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Relies on the context given to the constructor; if that context is null, this call
        // throws.
        Drawable myDrawable = context.getResources().getDrawable(resource);
        imageView.setImageDrawable(myDrawable);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
    }
}
