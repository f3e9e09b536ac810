package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Stand-in for the Banner Slider library's Slider view (not served from any registry reached here):
 * one image view a slide, side by side, each loaded through the ImageLoadingService given to init.
 */
public class Slider extends LinearLayout {
    private static ImageLoadingService imageLoadingService;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ImageView slide = new ImageView(getContext());
            addView(slide, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(slide, imageLoadingService));
        }
    }
}
