package com.calnerix.pcbuilder.elmeza_add;

import android.view.View;
import android.widget.ImageView;

import b1.j_2;

import com.bumptech.glide.Glide;

/**
 * Loads the full-size product image into the viewer, keeping the thumbnail's current drawable on
 * screen while it loads.
 */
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
        Glide.with(imageView.getContext()).
                load(url).X(((ImageView) sourceView).getDrawable())
                .f(j_2.b)
                .g0(false).i()
                .g().into(imageView);
    }
}
