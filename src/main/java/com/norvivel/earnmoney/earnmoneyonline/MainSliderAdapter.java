/*
 * Feeds a banner slider: it reports a fixed slide count given at construction and binds each slide
 * to the image URL of the model at the same position.
 */
package com.norvivel.earnmoney.earnmoneyonline;

import com.norvivel.earnmoney.earnmoneyonline.models.MovieModel;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {

    int intemCount;
    ArrayList<MovieModel> movieModels;

    @Override
    public int getItemCount() {
        // The count is not taken from the list, so it must not exceed movieModels.size(), or get()
        // throws while a slide is being bound.
        return intemCount;
    }

    public MainSliderAdapter(int itemCount, ArrayList<MovieModel> movieModels) {
        intemCount = itemCount;
        this.movieModels = movieModels;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(movieModels.get(position).getImageURL());

    }
}
