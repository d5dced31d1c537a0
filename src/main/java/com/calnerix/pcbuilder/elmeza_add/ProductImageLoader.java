/*
 * Loads each full-screen image URL into the viewer with Glide, showing the tapped thumbnail's
 * drawable while it loads.
 */
package com.calnerix.pcbuilder.elmeza_add;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

final class ProductImageLoader implements com.stfalcon.imageviewer.loader.ImageLoader<String>
{
    final AddElmeZaActivity activity;
    final View sourceView;

    ProductImageLoader(AddElmeZaActivity activity, View view)
    {
        this.activity = activity;
        this.sourceView = view;
    }

    @Override
    public void loadImage(ImageView imageView, String url)
    {
        // The source view must be an ImageView. Disk caching is off, and no transform or animation
        // is applied.
        Glide.with(imageView.getContext()).
                load(url).placeholder(((ImageView) sourceView).getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false).dontAnimate()
                .dontTransform().into(imageView);
    }
}
