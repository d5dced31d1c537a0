/*
 * Connects an ElmeZaViewActivity to its layout: the constructor finds each required view by id,
 * casts it into the matching activity field, and attaches debounced click listeners that call the
 * activity's share, buy and back handlers. The three clickable views are also kept in this object
 * so that unbind can detach their listeners later. unbind sets the fields back to null and may run
 * only once per binding, so the activity's view fields hold views only between construction and
 * that call.
 */
package com.calnerix.pcbuilder.elmeza_view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnerix.pcbuilder.R;
import com.smarteist.autoimageslider.SliderView;

public class ElmeZaViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  private ElmeZaViewActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the next two
   * fields.
   */
  private View viewBtnShare;

  private View viewBuildViewBuy;

  private View viewButtonBack;

  public ElmeZaViewActivity_ViewBinding(final ElmeZaViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error, so a layout change shows up here at bind
    // time rather than as a null later.
    target.elmeZaViewToolbar = Utils.findRequiredViewAsType(source, R.id.pc_build_view_toolbar, "field 'elmeZaViewToolbar'", Toolbar.class);
    target.elmeZaViewTotal = Utils.findRequiredViewAsType(source, R.id.pc_build_view_total, "field 'elmeZaViewTotal'", TextView.class);
    target.elmeZaViewWattage = Utils.findRequiredViewAsType(source, R.id.pc_build_view_wattage, "field 'elmeZaViewWattage'", TextView.class);
    target.recyclerViewBuild = Utils.findRequiredViewAsType(source, R.id.recyclerViewBuild, "field 'recyclerViewBuild'", RecyclerView.class);
    target.elmeZaHeaderCardview = Utils.findRequiredViewAsType(source, R.id.pc_build_header_cardview, "field 'elmeZaHeaderCardview'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.pc_build_view_root, "field 'rootView'", RelativeLayout.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.pc_build_view_detail_layout, "field 'detailView'", ConstraintLayout.class);
    target.imageDetailView = Utils.findRequiredViewAsType(source, R.id.image_detail_view, "field 'imageDetailView'", SliderView.class);
    target.partNameDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_part_name_detail, "field 'partNameDetailView'", TextView.class);
    target.ratingBarDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_part_rating_detail, "field 'ratingBarDetailView'", RatingBar.class);
    target.ratingTextDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_rating_text_detail, "field 'ratingTextDetailView'", TextView.class);
    target.priceDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_price_detail, "field 'priceDetailView'", TextView.class);
    target.priceUsedDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_price_used_detail, "field 'priceUsedDetailView'", TextView.class);
    target.partDetailView = Utils.findRequiredViewAsType(source, R.id.build_view_part_detail, "field 'partDetailView'", TextView.class);
    target.buildName = Utils.findRequiredViewAsType(source, R.id.pc_build_name, "field 'buildName'", TextView.class);
    target.pcBuilderLogo = Utils.findRequiredViewAsType(source, R.id.pc_builder_logo, "field 'pcBuilderLogo'", TextView.class);
    target.layoutHeaderShare = Utils.findRequiredViewAsType(source, R.id.layout_header_share, "field 'layoutHeaderShare'", ConstraintLayout.class);
    // Looked up and cast in two steps because this view is both a field and a click target; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onBtnShareClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    // Debouncing drops a repeat click that arrives before the main thread has handled the previous
    // one, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.build_view_buy, "field 'buildViewBuy' and method 'onBuyClicked'");
    target.buildViewBuy = Utils.castView(view, R.id.build_view_buy, "field 'buildViewBuy'", CardView.class);
    viewBuildViewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked();
      }
    });
    // The back button has no field; only its listener is bound, and unbind clears it through
    // viewButtonBack.
    view = Utils.findRequiredView(source, R.id.build_view_button_back, "method 'viewDetailBackClicked'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewDetailBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ElmeZaViewActivity target = this.target;
    // target was nulled by the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elmeZaViewToolbar = null;
    target.elmeZaViewTotal = null;
    target.elmeZaViewWattage = null;
    target.recyclerViewBuild = null;
    target.elmeZaHeaderCardview = null;
    target.rootView = null;
    target.detailView = null;
    target.imageDetailView = null;
    target.partNameDetailView = null;
    target.ratingBarDetailView = null;
    target.ratingTextDetailView = null;
    target.priceDetailView = null;
    target.priceUsedDetailView = null;
    target.partDetailView = null;
    target.buildName = null;
    target.pcBuilderLogo = null;
    target.layoutHeaderShare = null;
    target.btnShare = null;
    target.buildViewBuy = null;

    // The listeners are anonymous classes holding the activity, so removing them stops these views
    // from keeping a reference to it after unbind.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBuildViewBuy.setOnClickListener(null);
    viewBuildViewBuy = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
