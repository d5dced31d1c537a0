/*
 * Shows the parts of a build as RecyclerView rows, one ElmeZaDetail per row, filling each row's
 * rating, product image, buy card, name, category, quantity and prices from that part. Prices are
 * converted with an exchange rate and prefixed with a currency symbol, both set through setters,
 * so setExchangeRate and setCurrencySymbol must be called before any row is bound. Each bind sets
 * both states of every view it touches, since holders are reused across positions. Clicks and long
 * clicks in a row go to optional listeners with the row's adapter position.
 */
package com.calnerix.pcbuilder.elmeza_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnerix.pcbuilder.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.model.ElmeZaDetail;

public class ElmeZaViewAdapter extends RecyclerView.Adapter<ElmeZaViewAdapter
        .ViewHolder> {
    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    /**
     * The caller's list itself, not a copy; changes to it show only after the caller notifies the
     * adapter.
     */
    private final List<ElmeZaDetail> parts;

    /**
     * True by default; false hides every row's buy card whatever the part's flag says.
     */
    private boolean showBuyButton = true;

    /**
     * Both null until their setters run; onBindViewHolder unboxes exchangeRate, so binding before
     * setExchangeRate throws a NullPointerException.
     */
    private Float exchangeRate;
    private String currencySymbol;

    public ElmeZaViewAdapter(List<ElmeZaDetail> parts) {
        this.parts = parts;
    }

    @Override
    public ElmeZaViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_build_view_row, parent, false);

        return new ElmeZaViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElmeZaViewAdapter
            .ViewHolder holder, int position) {
        String url;

        // Ratings are stored in tenths: a stored 45 shows 4.5 stars and the text "4.5". Null and 0
        // both clear the text and the stars.
        if (parts.get(position).getRating() != null &&
                parts.get(position).getRating() != 0) {

            float rating = (float) parts.get(position).getRating() / 10;
            holder.ratingText.setText(String.valueOf(rating));
            holder.partsRating.setRating(rating);
        } else {
            holder.ratingText.setText("");
            holder.partsRating.setRating(0);
        }

        String images = parts.get(position).getImages();
        // Cleared first, with any load still pending for the previous part and the no-image
        // background, so a recycled holder never shows the previous part's image.
        holder.prodImage.setImageDrawable(null);
        com.bumptech.glide.Glide.with(holder.prodImage.getContext()).clear(holder.prodImage);
        holder.prodImage.setBackground(null);

        if (images != null && !images.equals("")) {
            String baseImg = "https://images-na.ssl-images-amazon.com/images/I/";
            String postImg = "._SL150_.jpg";

            // With a null or "0" flag, images is a semicolon-separated list of ids and only the
            // first is used, so "abc;def" gives baseImg + "abc" + postImg; any other flag means
            // images already holds the whole URL.
            if (parts.get(position).getAmazonFlag() == null
                    || parts.get(position).getAmazonFlag().equals("0")) {

                String firstImg = images.split(";")[0];
                url = baseImg + firstImg + postImg;
            } else {
                url = images;
            }

            com.bumptech.glide.Glide.with(holder.prodImage.getContext())
                    .load(url)
                    .placeholder(R.drawable.ic_image_black_24dp)
                    .into(holder.prodImage);
        } else {
            // With no image the placeholder is set as the background, which the reset above clears
            // on the next bind.
            holder.prodImage.setBackgroundResource(
                    R.drawable.ic_image_black_24dp);
        }

        // Only flag "1" hides the buy card; null, "0" and any other value show it.
        if (parts.get(position).getAmazonFlag() != null &&
                parts.get(position).getAmazonFlag().equals("1")) {
            holder.buyAmazon.setVisibility(View.GONE);
        } else {
            holder.buyAmazon.setVisibility(View.VISIBLE);
        }

        // showBuyButton can only hide the card; it does not bring back one the flag hid.
        if (!showBuyButton) {
            holder.buyAmazon.setVisibility(View.GONE);
        }

        // Names are cut to their first 110 characters; a null or empty name has length 0 and is
        // passed to setText unchanged.
        int subLength =
                parts.get(position).getName() != null ?
                        parts.get(position).getName().length() : 0;

        if (subLength > 110) {
            subLength = 110;
        }

        if (subLength != 0) {
            holder.partsRowName.setText(parts.get(position).getName()
                    .substring(0, subLength));
        } else {
            holder.partsRowName.setText(parts.get(position).getName());
        }

        holder.partsRowHeader.setText(parts.get(position).getPartType());

        // The list price is multiplied by the rate, rounded to a whole number and grouped for the
        // device locale: 1234 at rate 1.1 gives 1357.4, rounded to 1357, shown as "1,357" in an
        // English locale.
        String priceNew = NumberFormat
                .getNumberInstance(Locale.getDefault()).format(
                        Math.round(parts.get(position).getListPrice() *
                                exchangeRate));
        holder.partsRowPrice.setText(String.format("%s%s",
                currencySymbol, priceNew));

        holder.qty.setText(String.format("%dx",
                parts.get(position).getCount()));

        // Parts whose id contains "EDIT" replace the plain price with the edited string, formatted
        // with the same symbol and amount.
        if (parts.get(position).getPartId().contains("EDIT")) {
            holder.partsRowPrice.setText(
                    String.format(
                    holder.partsRowPrice.getContext()
                    .getString(R.string.edited),
                    currencySymbol, priceNew));
        }

        // Hidden by default and shown again only by the first branch below, so a recycled row
        // never keeps an earlier part's used price.
        holder.partsRowPriceUsed.setText("");
        holder.partsRowPriceUsed.setVisibility(View.GONE);

        // A used price gets its own line only when it is set, nonzero and below the list price:
        // list 200 with used 150 at rate 1 shows the symbol, "150" and the used label.
        if (parts.get(position).getUsedPrice() != null
                && parts.get(position).getUsedPrice() != 0
                && parts.get(position).getUsedPrice() <
                parts.get(position).getListPrice()) {

            holder.partsRowPriceUsed.setText(String.format("%s%s (" +
                    holder.partsRowPriceUsed.getContext().getString(
                            R.string.used) + ")",
                    currencySymbol, NumberFormat.getNumberInstance(
                            Locale.getDefault()).format(
                                    Math.round(parts.get(position).getUsedPrice()
                                            * exchangeRate))
                    ));
            holder.partsRowPriceUsed.setVisibility(View.VISIBLE);
        } else if (parts.get(position).getUsedPrice() != null &&
                Math.toIntExact(parts.get(position).getListPrice())
                        == parts.get(position).getUsedPrice()) {

            if (parts.get(position).getUsedPrice() == 0) {
                holder.partsRowPrice.setText(R.string.unavailable);
            } else {

                holder.partsRowPrice.setText(String.format("%s%s  (" +
                                holder.partsRowPriceUsed.getContext()
                                        .getString(R.string.used) + ")",
                        currencySymbol, priceNew));
            }
        }

        // Rows without a name are hidden and given 0 by 0 layout params so they take no space; the
        // else branch restores full width and wrapped height because the holder may next show a
        // named part.
        if (parts.get(position).getName() == null ||
                parts.get(position).getName().equals("")) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new
                    RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new
                    RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Registers itself for clicks on the image, the row layout and the buy card, and for long
     * clicks on the row layout only; listeners tell the targets apart by the view passed in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener, View.OnLongClickListener {

        @BindView(R.id.parts_row_name)
        TextView partsRowName;

        @BindView(R.id.parts_row_price)
        TextView partsRowPrice;

        @BindView(R.id.parts_row_price_used)
        TextView partsRowPriceUsed;

        @BindView(R.id.parts_row_price_diff)
        TextView partsRowPriceDiff;

        @BindView(R.id.parts_row_price_indicator)
        ImageView priceIndicator;

        @BindView(R.id.part_category_header)
        TextView partsRowHeader;

        @BindView(R.id.parts_row_parent_layout)
        ConstraintLayout partsRowParentLayout;

        @BindView(R.id.build_view_part_rating)
        RatingBar partsRating;

        @BindView(R.id.build_view_rating_text)
        TextView ratingText;

        @BindView(R.id.part_row_qty)
        TextView qty;

        @BindView(R.id.elmeza_view_product_image)
        ImageView prodImage;

        @BindView(R.id.build_view_buy_amazon)
        CardView buyAmazon;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            prodImage.setOnClickListener(this);
            partsRowParentLayout.setOnClickListener(this);
            partsRowParentLayout.setOnLongClickListener(this);
            buyAmazon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
                // removed or its data has changed before layout, so a listener indexing parts
                // should check for it.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(final View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v, getAdapterPosition());
            }
            // Returns true even with no listener, consuming the long press so no click follows it.
            return true;
        }
    }

    public void setShowBuyButton(boolean showBtn) {
        this.showBuyButton = showBtn;
    }

    public void setCurrencySymbol(String symbol) {
        this.currencySymbol = symbol;
    }

    /**
     * Accepts a comma as decimal separator, so "1,25" becomes 1.25; a null or non-numeric string
     * throws and the old rate stays. Like the other setters, it affects only rows bound
     * afterwards.
     */
    public void setExchangeRate(String rate) {
        this.exchangeRate = Float.valueOf(rate.replace(",", "."));
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener
            itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener
            itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
