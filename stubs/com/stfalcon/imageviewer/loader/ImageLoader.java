package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/**
 * Stand-in for StfalconImageViewer's ImageLoader (com.github.stfalcon:stfalcon-imageviewer, not
 * served by Maven Central): puts one image into the viewer's ImageView.
 */
public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
