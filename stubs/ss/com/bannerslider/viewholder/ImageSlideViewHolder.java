package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

/** Stand-in for the Banner Slider library's ImageSlideViewHolder (not served from any registry reached here): one slide's image view. */
public class ImageSlideViewHolder {
    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    public void bindImageSlide(String imageUrl) {
        imageLoadingService.loadImage(imageUrl, imageView);
    }
}
