/*
 * Looks up each view of a part-picker row by id and stores it in the matching field of the given
 * holder. Utils.findRequiredViewAsType throws when a view is missing or has another type.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, so every field is set before the holder uses it. unbind only drops this object's
 * reference to the holder and leaves the holder's fields as they are.
 */
package com.calnerix.pcbuilder.elmeza_add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnerix.pcbuilder.R;

public class PartPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PartPickerAdapter.ViewHolder viewHolder;

    public PartPickerAdapter$ViewHolder_ViewBinding(PartPickerAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The string argument only names the field in the error message thrown when the lookup
        // fails.
        viewHolder.partPickerListHeader = Utils.findRequiredViewAsType(view, R.id.part_picker_list_header, "field 'partPickerListHeader'", TextView.class);
        viewHolder.partPickerPartName = Utils.findRequiredViewAsType(view, R.id.part_picker_part_name, "field 'partPickerPartName'", TextView.class);
        viewHolder.partPickerPrice = Utils.findRequiredViewAsType(view, R.id.part_picker_price, "field 'partPickerPrice'", TextView.class);
        viewHolder.partPickerPriceUsed = Utils.findRequiredViewAsType(view, R.id.part_picker_price_used, "field 'partPickerPriceUsed'", TextView.class);
        viewHolder.priceIndicator = Utils.findRequiredViewAsType(view, R.id.part_picker_price_indicator, "field 'priceIndicator'", ImageView.class);
        viewHolder.partPickerPriceDiff = Utils.findRequiredViewAsType(view, R.id.part_picker_price_diff, "field 'partPickerPriceDiff'", TextView.class);
        viewHolder.btnPlus = Utils.findRequiredViewAsType(view, R.id.part_picker_row_qty_plus, "field 'btnPlus'", Button.class);
        viewHolder.btnMin = Utils.findRequiredViewAsType(view, R.id.part_picker_row_qty_min, "field 'btnMin'", Button.class);
        viewHolder.qty = Utils.findRequiredViewAsType(view, R.id.part_picker_qty, "field 'qty'", TextView.class);
        viewHolder.rating = Utils.findRequiredViewAsType(view, R.id.part_picker_rating, "field 'rating'", RatingBar.class);
        viewHolder.ratingText = Utils.findRequiredViewAsType(view, R.id.part_picker_rating_text, "field 'ratingText'", TextView.class);
        viewHolder.prodImage = Utils.findRequiredViewAsType(view, R.id.add_elmeza_product_image, "field 'prodImage'", ImageView.class);
        // These two are CardViews, so the layout must use CardView for both ids or the typed
        // lookup fails.
        viewHolder.btnRemovePart = Utils.findRequiredViewAsType(view, R.id.btn_remove_parts, "field 'btnRemovePart'", CardView.class);
        viewHolder.btnSwapPart = Utils.findRequiredViewAsType(view, R.id.btn_swap_parts, "field 'btnSwapPart'", CardView.class);
        // switchPart is a TextView whose text the adapter flips between edit and switch, paired
        // with iconSwitchPart below.
        viewHolder.switchPart = Utils.findRequiredViewAsType(view, R.id.btnSwitchPart, "field 'switchPart'", TextView.class);
        viewHolder.iconSwitchPart = Utils.findRequiredViewAsType(view, R.id.iconSwitchPart, "field 'iconSwitchPart'", ImageView.class);
    }

    // releases the bound holder
    @Override
    public void unbind() {
        // Nulls only this binding's reference; the views assigned to the holder stay set.
        viewHolder = null;
    }
}
