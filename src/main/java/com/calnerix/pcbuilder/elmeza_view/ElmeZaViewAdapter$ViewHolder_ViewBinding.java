/*
 * Binds the twelve views of one parts row into an ElmeZaViewAdapter.ViewHolder's fields, looking
 * each up by id under the row view and checking its class, and sets them back to null on unbind.
 * No listeners are set here; the holder registers its own clicks in its constructor.
 */
package com.calnerix.pcbuilder.elmeza_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnerix.pcbuilder.R;

public class ElmeZaViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind refuses a second call.
   */
  private ElmeZaViewAdapter.ViewHolder target;

  public ElmeZaViewAdapter$ViewHolder_ViewBinding(ElmeZaViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message, so any
    // row layout used with this holder must contain all twelve ids.
    target.partsRowName = Utils.findRequiredViewAsType(source, R.id.parts_row_name, "field 'partsRowName'", TextView.class);
    target.partsRowPrice = Utils.findRequiredViewAsType(source, R.id.parts_row_price, "field 'partsRowPrice'", TextView.class);
    target.partsRowPriceUsed = Utils.findRequiredViewAsType(source, R.id.parts_row_price_used, "field 'partsRowPriceUsed'", TextView.class);
    target.partsRowPriceDiff = Utils.findRequiredViewAsType(source, R.id.parts_row_price_diff, "field 'partsRowPriceDiff'", TextView.class);
    target.priceIndicator = Utils.findRequiredViewAsType(source, R.id.parts_row_price_indicator, "field 'priceIndicator'", ImageView.class);
    target.partsRowHeader = Utils.findRequiredViewAsType(source, R.id.part_category_header, "field 'partsRowHeader'", TextView.class);
    target.partsRowParentLayout = Utils.findRequiredViewAsType(source, R.id.parts_row_parent_layout, "field 'partsRowParentLayout'", ConstraintLayout.class);
    target.partsRating = Utils.findRequiredViewAsType(source, R.id.build_view_part_rating, "field 'partsRating'", RatingBar.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.build_view_rating_text, "field 'ratingText'", TextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.part_row_qty, "field 'qty'", TextView.class);
    target.prodImage = Utils.findRequiredViewAsType(source, R.id.elmeza_view_product_image, "field 'prodImage'", ImageView.class);
    target.buyAmazon = Utils.findRequiredViewAsType(source, R.id.build_view_buy_amazon, "field 'buyAmazon'", CardView.class);
  }

  @Override
  public void unbind() {
    ElmeZaViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views; nothing else is
    // released.
    target.partsRowName = null;
    target.partsRowPrice = null;
    target.partsRowPriceUsed = null;
    target.partsRowPriceDiff = null;
    target.priceIndicator = null;
    target.partsRowHeader = null;
    target.partsRowParentLayout = null;
    target.partsRating = null;
    target.ratingText = null;
    target.qty = null;
    target.prodImage = null;
    target.buyAmazon = null;
  }
}
