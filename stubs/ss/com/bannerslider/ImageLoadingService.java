package ss.com.bannerslider;

import android.widget.ImageView;

/** Stand-in for the Banner Slider library's ImageLoadingService (not served from any registry reached here). */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
