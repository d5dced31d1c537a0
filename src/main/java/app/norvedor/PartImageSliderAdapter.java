/*
 * Supplies the part detail slider with one page per string in images, each page a full-size
 * ImageView that Glide fills when the slider binds it. The array and the isAmazonImage flag are
 * fixed at construction, so the page count and the way each string is read stay the same for the
 * adapter's life.
 */
package app.norvedor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Pages of the part detail slider, one image each. Store images are Amazon image ids, turned into
 * full-size image URLs; other images (custom parts) are already URLs and load as given.
 */
public class PartImageSliderAdapter extends SliderViewAdapter<PartImageSliderAdapter.SliderHolder> {

    private final Context context;
    private final String[] images;
    private final boolean isAmazonImage;

    public PartImageSliderAdapter(Context context, String[] images, boolean isAmazonImage) {
        this.context = context;
        this.images = images;
        this.isAmazonImage = isAmazonImage;
    }

    @Override
    public int getCount() {
        // An empty array gives a slider with no pages.
        return images.length;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new SliderHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        String image = images[position];
        if (isAmazonImage) {
            // The flag covers every entry at once, so ids and ready-made URLs cannot be mixed in
            // one array.
            image = "https://images-na.ssl-images-amazon.com/images/I/" + image + "._SL500_.jpg";
        }
        // The placeholder shows until the image arrives, and rebinding a reused page replaces its
        // earlier load.
        Glide.with(context).load(image)
                .placeholder(R.drawable.ic_image_black_24dp)
                .into(holder.imageView);
    }

    static class SliderHolder extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        SliderHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
