/*
 * Shows the parts of a build as RecyclerView rows, one row for each ElmeZaDetail in the list given
 * to the constructor. A row shows a category header, a name, a price multiplied by a rate and
 * prefixed with a currency symbol, a used price, a rating, an image, a quantity and an edit or
 * switch label. Rows without a part id show only the pick button, and rows with one show the
 * details. The row's controls pass clicks with the adapter position to listeners set from outside,
 * and clickEnabled set to false drops them. setCurrencySymbol and setConversionRate must run
 * before any row binds, since binding unboxes the rate.
 */
package com.calnerix.pcbuilder.elmeza_add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;

import app.model.ElmeZaDetail;
import app.norvedor.PartUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

// PartPickerAdapter adapts the recyclerview for the picked parts list
// Describe how the data should be displayed and edited (if any)
class PartPickerAdapter extends RecyclerView.Adapter<PartPickerAdapter.ViewHolder> {

    /**
     * Read on every click and long click, so the owner can block input on all rows without
     * removing the listeners.
     */
    public boolean clickEnabled    = true;
    /**
     * Held by reference, so changes the caller makes to the list show once the adapter is
     * notified.
     */
    private final List<ElmeZaDetail> parts;
    private String currencySymbol, conversionRateText; // currency symbol and the conversion rate as given
    /**
     * Null until setConversionRate runs; binding a priced row before then fails when the rate is
     * unboxed.
     */
    private Float conversionRate; // multiplies the prices shown


    // pass data to adapter
    PartPickerAdapter(List<ElmeZaDetail> parts) {
        this.parts = parts;
    }
    /**
    * Clickable-buttons feature
    * */
    ItemClickListener itemClickListener;
    /**
     * Both listeners may stay null; clicks are then ignored.
     */
    ItemLongClickListener itemLongClickListener;


    @Override
    // inflates individual cell pick part according to xml
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // inflate part pick list row layout
        View view = inflater.inflate(R.layout.part_picker_list_row, parent, false);
        return new ViewHolder(view);
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
    public void setConversionRate(String conversionRate) {
        // For example "1,25" becomes "1.25" and then 1.25f; text that does not parse, such as
        // "1.000,5" becoming "1.000.5", makes Float.valueOf throw NumberFormatException.
        this.conversionRateText = conversionRate.replace(",", "."); // accept a comma as decimal separator
        this.conversionRate = Float.valueOf(conversionRateText);
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }


    // binds a part's data to the cell
   @Override
   public void onBindViewHolder(final ViewHolder holder, final int position) {

        String priceFormatted = "";
        String priceUsedFormatted = "";


        //this is a part id swapper, if it has part ID then it wont be pickable
        if(!parts.get(position).getPartId().equals("")){
            holder.expandablePartPickButton.setVisibility(View.GONE);
            holder.expandablePartPick.setVisibility(View.VISIBLE);
        }else{
            holder.expandablePartPickButton.setVisibility(View.VISIBLE);
            //hide layout if the part Pick has no data (no partid)
            holder.expandablePartPick.setVisibility(View.GONE);
        }
       // The name, the price and the pick button text are set only inside this block, which runs
       // when there is a list price.
       if (parts.get(position).getListPrice() != null) {

            // Example: list price 1500, rate 1.1 and symbol "$" give Math.round(1650.0) = 1650,
            // shown as "$1,650" in an English locale.
            priceFormatted = String.format("%s%s", currencySymbol, NumberFormat.getNumberInstance(Locale.getDefault()).format
                    (Math.round(parts.get(position).getListPrice()*conversionRate)));
            if (parts.get(position).getSource() != null) {
                parts.get(position).getSource();
            }

            // category name on the pick part button
            holder.btnPickPart.setText(PartUtils.categoryName(parts.get(position).getCategoryId(), holder.btnPickPart.getContext()));

            String partNameHolder = parts.get(position).getPartName();
            // A name longer than 100 characters keeps its first 99 and gets " ..." appended; for
            // example, 120 characters become 99 plus the suffix.
            if (partNameHolder != null && partNameHolder.length() > 100) {
                partNameHolder = partNameHolder.substring(0, 99) + " ...";
            }
            holder.partPickerPartName.setText(partNameHolder);
                holder.partPickerPrice.setText(priceFormatted);

            // edited parts show the edited price label
            if(parts.get(position).getPartId().contains("EDIT")){
                holder.partPickerPrice.setText(String.format(holder.partPickerPrice.getContext().getString(R.string.edited),"",priceFormatted));
            }

            // display used price if exists, format it first to make it look like currency
            holder.partPickerPriceUsed.setText("");
                holder.partPickerPriceUsed.setVisibility(View.GONE);
                // The used price appears only when it is set, nonzero and below the list price;
                // for example, list 200 and used 150 at rate 1 show the used label with 150.
                if (parts.get(position).getUsedPrice() != null && parts.get(position).getUsedPrice() != 0 && parts.get(position).getUsedPrice() < parts.get(position).getListPrice()) {
                    priceUsedFormatted = String.format(holder.partPickerPrice.getContext().getString(R.string.used_with_currency),
                            currencySymbol, NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(parts.get(position).getUsedPrice()*conversionRate)));
                holder.partPickerPriceUsed.setText(priceUsedFormatted);
                holder.partPickerPriceUsed.setVisibility(View.VISIBLE);
            }else{     // used price equal to the price
                // Math.toIntExact throws ArithmeticException if the list price is outside int
                // range. When the used price equals the list price, this replaces the price text,
                // including any edited label set above.
                if (parts.get(position).getUsedPrice() != null && Math.toIntExact(parts.get(position).getListPrice()) == parts.get(position).getUsedPrice()) {
                    if (parts.get(position).getListPrice() == 0) {
                        holder.partPickerPrice.setText(holder.partPickerPrice.getContext().getString(R.string.unavailable));
                    }
                    else {
                        holder.partPickerPrice.setText(String.format(holder.partPickerPrice.getContext().getString(R.string.used_with_price), priceFormatted));
                    }
                }
            }
        }
       // The rating is stored times ten: 45 becomes 4.5 stars and the text "4.5"; null or 0 clears
       // both.
       if (parts.get(position).getRating() != null && parts.get(position).getRating() != 0) {
           float rating = ((float) parts.get(position).getRating()) / 10;
           String ratingString = String.valueOf(rating);
           holder.ratingText.setText(ratingString);
           holder.rating.setRating(rating);
       } else {
           holder.ratingText.setText("");
           holder.rating.setRating(0);
       }
       // clear the previous image
       String partImage = parts.get(position).getImageIds();
       // Cleared before loading so a recycled row does not keep showing the previous part's image.
       holder.prodImage.setImageDrawable(null);
       if (partImage != null && !partImage.equals("")) {
           // image ids of source 0 (or none) are Amazon image ids
           if (parts.get(position).getSource() == null || parts.get(position).getSource().equals("0")) {
               partImage = parts.get(position).getImageIds();
               partImage = "https://images-na.ssl-images-amazon.com/images/I/" + partImage.split(";")[0] + "._SL250_.jpg";
           }
           Glide.with(holder.prodImage.getContext()).load(partImage).into(holder.prodImage);
       }
       // With no image id, a placeholder icon is set as the background instead of loading.
       if (partImage == null || partImage.equals("")){
           holder.prodImage.setBackgroundResource(R.drawable.ic_image_black_24dp);
       }
       //This is to change the string of buttons and icon of "edit" and "switch"
       if (parts.get(position).getSource() != null && parts.get(position).getSource().equals("1") ) {
            holder.switchPart.setText(R.string.edit);
            holder.iconSwitchPart.setImageResource(R.drawable.ic_edit_blue_24dp);
       }
       else{
            holder.switchPart.setText(R.string.switch_string);
            holder.iconSwitchPart.setImageResource(R.drawable.ic_swap_horiz_light_24dp);
       }

       // header name
       holder.partPickerListHeader.setText(PartUtils.categoryName(parts.get(position).getCategoryId(),holder.partPickerListHeader.getContext()));

       // quantity
       if (parts.get(position).getQty() != null) {
           holder.qty.setText(parts.get(position).getQty()+"x");
       }
       if (parts.get(position).getCategoryId() == 99) {
           holder.btnPickPart.setTextColor(ContextCompat.getColor(holder.btnPickPart.getContext(), R.color.white));
       }else{
           holder.btnPickPart.setTextColor(ContextCompat.getColor(holder.btnPickPart.getContext(), R.color.white));
       }
    }

    // partial bind: the UPDATE_QTY payload only refreshes the quantity
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Only the first payload is checked, and ==
        // matches only when it is the same String instance as this literal, such as the interned
        // constant passed to notifyItemChanged; any other payload changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else if(payloads.get(0) == "UPDATE_QTY"){
            holder.qty.setText(String.valueOf(parts.get(position).getQty()));
        }
    }

    // listeners for the clicks on a row
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    // parent interface that provides callback intercepting click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface ItemLongClickListener{
        void onItemLongClick(View view, int position);
    }


    /**
     * Each holder wires all of its controls to itself and forwards events to the adapter's
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.part_picker_list_header)
        TextView partPickerListHeader;
        @BindView(R.id.part_picker_part_name) TextView partPickerPartName;
        @BindView(R.id.part_picker_price) TextView partPickerPrice;
        @BindView(R.id.part_picker_price_used) TextView partPickerPriceUsed;
        @BindView(R.id.part_picker_price_diff) TextView partPickerPriceDiff;
        @BindView(R.id.part_picker_rating_text) TextView ratingText;
        @BindView(R.id.btn_remove_parts)
        CardView btnRemovePart;
        @BindView(R.id.btn_swap_parts)
        CardView btnSwapPart;
        @BindView(R.id.part_picker_price_indicator) ImageView priceIndicator;
        @BindView(R.id.add_elmeza_product_image) ImageView prodImage;
        @BindView(R.id.iconSwitchPart) ImageView iconSwitchPart; //iconSwitchPart is for changing image (edit or swap)
        @BindView(R.id.part_picker_row_qty_plus) Button btnPlus;
        @BindView(R.id.part_picker_row_qty_min) Button btnMin;
        @BindView(R.id.part_picker_qty)
        TextView qty;
        @BindView(R.id.btnSwitchPart)
        TextView switchPart; //this is for changing text (edit or swap)
        @BindView(R.id.part_picker_rating)
        RatingBar rating;
        /**
         * These three are looked up by hand, not bound by ButterKnife.
         */
        Button btnPickPart;
        LinearLayout expandablePartPickButton, expandablePartPick; // shown or hidden depending on the part ID

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below are set, since the bound fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            btnPickPart = itemView.findViewById(R.id.btn_pick_part);
            expandablePartPickButton = itemView.findViewById(R.id.expandable_part_pick_button);
            expandablePartPick = itemView.findViewById(R.id.expandable_part_pick);

            btnPickPart.setOnClickListener(this);
            btnPlus.setOnClickListener(this);
            btnMin.setOnClickListener(this);
            btnRemovePart.setOnClickListener(this);
            btnSwapPart.setOnClickListener(this);
            prodImage.setOnClickListener(this);
            // The details area takes both click and long click; the other controls take only
            // clicks.
            expandablePartPick.setOnLongClickListener(this);
            expandablePartPick.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so it reflects moves since binding, and it
            // can be -1 if the row was removed before layout.
            if (itemClickListener != null && clickEnabled) itemClickListener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            if (itemLongClickListener != null && clickEnabled) itemLongClickListener.onItemLongClick(view, getAdapterPosition());
            // Returns true even when the event is dropped, so the long press is consumed and no
            // click follows it.
            return true;
        }
    }




}
