package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served by Maven
 * Central): a plain full-screen dialog on black that shows the first image through the loader; a
 * tap or back closes it. No zoom, swipe or opening animation.
 */
public class StfalconImageViewer<T> {

    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        dialog = new Dialog(builder.context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        ImageView imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        if (builder.images.length > 0) {
            builder.imageLoader.loadImage(imageView, builder.images[0]);
        }
        dialog.setContentView(imageView);
    }

    public static class Builder<T> {
        private final Context context;
        private final T[] images;
        private final ImageLoader<T> imageLoader;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, T[] images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        /** The real viewer opens with an animation from this view; the stand-in opens plainly. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
