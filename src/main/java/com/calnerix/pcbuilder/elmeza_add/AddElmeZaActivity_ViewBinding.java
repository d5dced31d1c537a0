/*
 * Connects an AddElmeZaActivity to the views of its layout. The constructor looks up each view by
 * resource id, casts it to the class the activity's field expects and stores it there. For 28 of
 * those views it also installs a click listener that forwards to one of five handler methods on
 * the activity. Lookups go through ButterKnife's Utils, so a missing id or a view of the wrong
 * class makes the constructor throw IllegalStateException, with the quoted field or method text in
 * the message. Each view that got a listener is also kept in a private field, because unbind()
 * needs those exact views to detach the listeners. unbind() clears target first and throws when it
 * finds target already null, so it works only once per binding.
 */
package com.calnerix.pcbuilder.elmeza_add;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calnerix.pcbuilder.R;
import com.smarteist.autoimageslider.SliderView;

import net.cachapa.expandablelayout.ExpandableLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of the add-build screen to the fields of an AddElmeZaActivity and wires their
 * clicks to its handler methods. Every field and listener set in the constructor is released again
 * in unbind(), so the two lists must be kept in step when a view is added or removed.
 */
public class AddElmeZaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() nulls it, so a null value marks a
   * binding that has already been released; unbind() checks exactly this before doing any work.
   */
  private AddElmeZaActivity target;

  /**
   * Each View field below holds the one view that received a click listener, so unbind() can call
   * setOnClickListener(null) on it. There are 28 of them, one per listener installed in the
   * constructor and one per detach step in unbind().
   */
  private View viewFrameModeOtomatis;

  private View viewBtnRakitOtomatis;

  /**
   * This and the next sixteen fields mostly belong to views the activity also keeps in its own
   * fields. They are still stored here because unbind() nulls the activity's fields before it
   * detaches listeners.
   */
  private View viewOtherPartsCooler;

  private View viewOtherPartsCoolerAcc;

  private View viewOtherPartsCaseFans;

  private View viewOtherPartsStorage;

  private View viewOtherPartsKeyboard;

  private View viewOtherPartsGpu;

  private View viewOtherPartsMonitor;

  private View viewOtherPartsCapture;

  private View viewOtherPartsSpeaker;

  private View viewOtherPartsGamepad;

  private View viewOtherGamingPc;

  private View viewOtherGamingLaptop;

  private View viewOtherOperatingSystem;

  private View viewOtherPartsSoundcard;

  private View viewOtherPartsAdapter;

  /**
   * The four detail-panel controls that share onButtonViewDetailClicked are stored in this field
   * and the next three, in the same order they are bound.
   */
  private View viewBtnDtlRemoveParts;

  private View viewBtnAddAmazonBuy;

  private View viewBtnDtlSwapParts;

  private View viewAddBuildButtonBack;

  private View viewOtherPartsMonitorAcc;

  private View viewOtherPartsGamingChair;

  /**
   * This field and the next three, together with viewEditPrice, are the only references this class
   * keeps to their views. The activity has no field for them, so unbind() can reach their
   * listeners only through these.
   */
  private View viewOtherPartsRgbStrip;

  private View viewOtherPartsGamingDesk;

  private View viewOtherPartsMouse;

  private View viewOtherPartsNetworkAcc;

  /**
   * Holds the edit-price view. Its listener calls onEditPriceClicked() without passing the clicked
   * view.
   */
  private View viewEditPrice;

  /**
   * Performs every lookup eagerly, so when it returns, each field it assigns on target is
   * non-null. source is the view tree searched for every id. If any id is absent or has the wrong
   * class, construction stops with IllegalStateException, and the fields of target assigned before
   * that point stay set.
   */
  public AddElmeZaActivity_ViewBinding(AddElmeZaActivity target, View source) {
    // Stored first so unbind() can reach the activity later. The anonymous listeners below capture
    // the constructor parameter rather than this field, so they keep calling the activity until
    // unbind() detaches them.
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. Its value
    // must be copied into the matching private view field before the next findRequiredView call
    // overwrites it.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class in one step. The
    // quoted text is used only to build the exception message when the id is absent or the class
    // does not match.
    target.addElmeZaToolbar = Utils.findRequiredViewAsType(source, R.id.add_pc_build_toolbar, "field 'addElmeZaToolbar'", Toolbar.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.seekbarBudget = Utils.findRequiredViewAsType(source, R.id.seekbar_budget, "field 'seekbarBudget'", SeekBar.class);
    target.textBudget = Utils.findRequiredViewAsType(source, R.id.text_budget, "field 'textBudget'", TextView.class);
    target.listPartPicker = Utils.findRequiredViewAsType(source, R.id.list_part_picker, "field 'listPartPicker'", RecyclerView.class);
    target.labelBudget = Utils.findRequiredViewAsType(source, R.id.label_budget, "field 'labelBudget'", TextView.class);
    // Views that get a click handler are looked up with findRequiredView first. That way the same
    // View object can be cast into the activity's field, saved in this binding's own field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.frame_mode_otomatis, "field 'frameModeOtomatis' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout. If the layout's element changes class,
    // this throws even though the lookup on the previous line succeeded.
    target.frameModeOtomatis = Utils.castView(view, R.id.frame_mode_otomatis, "field 'frameModeOtomatis'", FrameLayout.class);
    viewFrameModeOtomatis = view;
    // DebouncingOnClickListener lets a click through, then posts a re-enable step to the main
    // thread. A click on any debounced view that arrives before that step runs is dropped, so a
    // fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so it cannot tell which view fired. Only this frame is
        // wired to it.
        target.onViewClicked();
      }
    });
    target.imgExpandIcon = Utils.findRequiredViewAsType(source, R.id.img_expand_icon, "field 'imgExpandIcon'", ImageView.class);
    // Bound as a plain View with no cast, so a view of any class with this id satisfies the
    // lookup.
    target.headerBorderBottom = Utils.findRequiredView(source, R.id.header_border_bottom, "field 'headerBorderBottom'");
    // Same three-step pattern as the frame above: look up, cast into the field, keep the view for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_rakit_otomatis, "field 'btnRakitOtomatis' and method 'onBtnRakitClicked'");
    target.btnRakitOtomatis = Utils.castView(view, R.id.btn_rakit_otomatis, "field 'btnRakitOtomatis'", Button.class);
    viewBtnRakitOtomatis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onBtnRakitClicked also takes no argument and is wired only to this button.
        target.onBtnRakitClicked();
      }
    });
    // These fields through labelStorageOption get no listener, so nulling them in unbind() is all
    // the cleanup they need.
    target.textAddOtherComponent = Utils.findRequiredViewAsType(source, R.id.textAddOtherComponent, "field 'textAddOtherComponent'", TextView.class);
    target.btnWatchAds = Utils.findRequiredViewAsType(source, R.id.btn_watch_ads, "field 'btnWatchAds'", TextView.class);
    target.btnBuyPro = Utils.findRequiredViewAsType(source, R.id.btn_buy_pro, "field 'btnBuyPro'", TextView.class);
    target.groupBtnBuy = Utils.findRequiredViewAsType(source, R.id.group_btn_buy, "field 'groupBtnBuy'", RelativeLayout.class);
    target.addElmeZaRoot = Utils.findRequiredViewAsType(source, R.id.add_pc_build_root, "field 'addElmeZaRoot'", ConstraintLayout.class);
    target.otherPartsLayout = Utils.findRequiredViewAsType(source, R.id.otherParts, "field 'otherPartsLayout'", LinearLayout.class);
    target.otherPartsCaseFanlayout = Utils.findRequiredViewAsType(source, R.id.case_fans_layout, "field 'otherPartsCaseFanlayout'", LinearLayout.class);
    target.layoutAddBuildHeader = Utils.findRequiredViewAsType(source, R.id.layout_add_build_header, "field 'layoutAddBuildHeader'", LinearLayout.class);
    target.labelStorageOption = Utils.findRequiredViewAsType(source, R.id.label_storage_option, "field 'labelStorageOption'", TextView.class);
    // The cooler row is the first of 21 views routed to onOtherPartsClicked: 15 are bound in this
    // run and 6 more after the budget seekbars. The handler receives the clicked view, so it has
    // to tell them apart by id, for example R.id.other_parts_gpu for the GPU row.
    view = Utils.findRequiredView(source, R.id.other_parts_cooler, "field 'otherPartsCooler' and method 'onOtherPartsClicked'");
    target.otherPartsCooler = Utils.castView(view, R.id.other_parts_cooler, "field 'otherPartsCooler'", LinearLayout.class);
    viewOtherPartsCooler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, the same object stored in viewOtherPartsCooler and cast into
        // target.otherPartsCooler.
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_cooler_acc, "field 'otherPartsCoolerAcc' and method 'onOtherPartsClicked'");
    target.otherPartsCoolerAcc = Utils.castView(view, R.id.other_parts_cooler_acc, "field 'otherPartsCoolerAcc'", LinearLayout.class);
    viewOtherPartsCoolerAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // The id is other_parts_case_fans but the field is otherPartsCaseFan. otherPartsCaseFanlayout,
    // bound above, is a separate LinearLayout with its own id. The description string names the
    // field, not the id.
    view = Utils.findRequiredView(source, R.id.other_parts_case_fans, "field 'otherPartsCaseFan' and method 'onOtherPartsClicked'");
    target.otherPartsCaseFan = Utils.castView(view, R.id.other_parts_case_fans, "field 'otherPartsCaseFan'", LinearLayout.class);
    viewOtherPartsCaseFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_storage, "field 'otherPartsStorage' and method 'onOtherPartsClicked'");
    target.otherPartsStorage = Utils.castView(view, R.id.other_parts_storage, "field 'otherPartsStorage'", LinearLayout.class);
    viewOtherPartsStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_keyboard, "field 'otherPartsKeyboard' and method 'onOtherPartsClicked'");
    target.otherPartsKeyboard = Utils.castView(view, R.id.other_parts_keyboard, "field 'otherPartsKeyboard'", LinearLayout.class);
    viewOtherPartsKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_gpu, "field 'otherPartsGpu' and method 'onOtherPartsClicked'");
    target.otherPartsGpu = Utils.castView(view, R.id.other_parts_gpu, "field 'otherPartsGpu'", LinearLayout.class);
    viewOtherPartsGpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_monitor, "field 'otherPartsMonitor' and method 'onOtherPartsClicked'");
    target.otherPartsMonitor = Utils.castView(view, R.id.other_parts_monitor, "field 'otherPartsMonitor'", LinearLayout.class);
    viewOtherPartsMonitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_capture, "field 'otherPartsCapture' and method 'onOtherPartsClicked'");
    target.otherPartsCapture = Utils.castView(view, R.id.other_parts_capture, "field 'otherPartsCapture'", LinearLayout.class);
    viewOtherPartsCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_speaker, "field 'otherPartsSpeaker' and method 'onOtherPartsClicked'");
    target.otherPartsSpeaker = Utils.castView(view, R.id.other_parts_speaker, "field 'otherPartsSpeaker'", LinearLayout.class);
    viewOtherPartsSpeaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_gamepad, "field 'otherPartsGamepad' and method 'onOtherPartsClicked'");
    target.otherPartsGamepad = Utils.castView(view, R.id.other_parts_gamepad, "field 'otherPartsGamepad'", LinearLayout.class);
    viewOtherPartsGamepad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // The gaming PC, gaming laptop and operating system rows use ids without the parts segment and
    // fields named otherPartsGamingPC, otherPartsGamingLaptop and otherPartsOS. They still go to
    // the same handler as the rows above.
    view = Utils.findRequiredView(source, R.id.other_gaming_pc, "field 'otherPartsGamingPC' and method 'onOtherPartsClicked'");
    target.otherPartsGamingPC = Utils.castView(view, R.id.other_gaming_pc, "field 'otherPartsGamingPC'", LinearLayout.class);
    viewOtherGamingPc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_gaming_laptop, "field 'otherPartsGamingLaptop' and method 'onOtherPartsClicked'");
    target.otherPartsGamingLaptop = Utils.castView(view, R.id.other_gaming_laptop, "field 'otherPartsGamingLaptop'", LinearLayout.class);
    viewOtherGamingLaptop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_operating_system, "field 'otherPartsOS' and method 'onOtherPartsClicked'");
    target.otherPartsOS = Utils.castView(view, R.id.other_operating_system, "field 'otherPartsOS'", LinearLayout.class);
    viewOtherOperatingSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_soundcard, "field 'otherPartsSoundcard' and method 'onOtherPartsClicked'");
    target.otherPartsSoundcard = Utils.castView(view, R.id.other_parts_soundcard, "field 'otherPartsSoundcard'", LinearLayout.class);
    viewOtherPartsSoundcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // Last view of the first onOtherPartsClicked run. Its field viewOtherPartsAdapter is detached
    // in unbind() right before the detail-panel controls.
    view = Utils.findRequiredView(source, R.id.other_parts_adapter, "field 'otherPartsAdapter' and method 'onOtherPartsClicked'");
    target.otherPartsAdapter = Utils.castView(view, R.id.other_parts_adapter, "field 'otherPartsAdapter'", LinearLayout.class);
    viewOtherPartsAdapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // Views of the part detail panel start here. Only the four action controls bound further down
    // get listeners; the slider, rating bar and text views are plain display fields.
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.pc_build_add_detail_layout, "field 'detailLayout'", ConstraintLayout.class);
    target.addBuildImageDetailView = Utils.findRequiredViewAsType(source, R.id.add_build_image_detail_view, "field 'addBuildImageDetailView'", SliderView.class);
    target.addBuildViewPartRatingDetail = Utils.findRequiredViewAsType(source, R.id.add_build_view_part_rating_detail, "field 'addBuildViewPartRatingDetail'", RatingBar.class);
    target.addBuildViewRatingTextDetail = Utils.findRequiredViewAsType(source, R.id.add_build_view_rating_text_detail, "field 'addBuildViewRatingTextDetail'", TextView.class);
    target.buildViewPartNameDetail = Utils.findRequiredViewAsType(source, R.id.build_view_part_name_detail, "field 'buildViewPartNameDetail'", TextView.class);
    target.addBuildViewPriceDetail = Utils.findRequiredViewAsType(source, R.id.add_build_view_price_detail, "field 'addBuildViewPriceDetail'", TextView.class);
    target.addBuildViewPriceUsedDetail = Utils.findRequiredViewAsType(source, R.id.add_build_view_price_used_detail, "field 'addBuildViewPriceUsedDetail'", TextView.class);
    target.addBuildViewPartDetail = Utils.findRequiredViewAsType(source, R.id.add_build_view_part_detail, "field 'addBuildViewPartDetail'", TextView.class);
    target.tvWattage = Utils.findRequiredViewAsType(source, R.id.tv_add_build_wattage, "field 'tvWattage'", TextView.class);
    // Four controls share onButtonViewDetailClicked: remove, buy, swap and back. They are cast to
    // different classes (LinearLayout, CardView, FloatingActionButton), yet the handler receives
    // each one as a plain View and must branch on its id.
    view = Utils.findRequiredView(source, R.id.btn_dtl_remove_parts, "field 'btnDtlRemoveParts' and method 'onButtonViewDetailClicked'");
    target.btnDtlRemoveParts = Utils.castView(view, R.id.btn_dtl_remove_parts, "field 'btnDtlRemoveParts'", LinearLayout.class);
    viewBtnDtlRemoveParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewDetailClicked(v);
      }
    });
    // Cast to CardView rather than LinearLayout like its neighbours. If the layout element's class
    // differs, castView throws.
    view = Utils.findRequiredView(source, R.id.btn_add_amazon_buy, "field 'btnAddAmazonBuy' and method 'onButtonViewDetailClicked'");
    target.btnAddAmazonBuy = Utils.castView(view, R.id.btn_add_amazon_buy, "field 'btnAddAmazonBuy'", CardView.class);
    viewBtnAddAmazonBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewDetailClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dtl_swap_parts, "field 'btnDtlSwapParts' and method 'onButtonViewDetailClicked'");
    target.btnDtlSwapParts = Utils.castView(view, R.id.btn_dtl_swap_parts, "field 'btnDtlSwapParts'", LinearLayout.class);
    viewBtnDtlSwapParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewDetailClicked(v);
      }
    });
    // The field is btnBack but the id is add_build_button_back, and the view is a
    // FloatingActionButton. The description text names the field so a lookup failure can be traced
    // to it.
    view = Utils.findRequiredView(source, R.id.add_build_button_back, "field 'btnBack' and method 'onButtonViewDetailClicked'");
    target.btnBack = Utils.castView(view, R.id.add_build_button_back, "field 'btnBack'", FloatingActionButton.class);
    viewAddBuildButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonViewDetailClicked(v);
      }
    });
    // From here to tabAutobuildMode every view is bound without a listener. These views have no
    // private View field here and are released only by nulling them in unbind().
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCompatibilityNotes = Utils.findRequiredViewAsType(source, R.id.tv_add_build_compatibility, "field 'tvCompatibilityNotes'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.add_total_layout, "field 'totalView'", LinearLayout.class);
    // Chips and ChipGroups for the automatic build options. Each chip and its enclosing group are
    // bound as separate fields, and no listener is set on any of them here.
    target.chipAmdAuto = Utils.findRequiredViewAsType(source, R.id.chip_amd_auto, "field 'chipAmdAuto'", Chip.class);
    target.chipIntelAuto = Utils.findRequiredViewAsType(source, R.id.chip_intel_auto, "field 'chipIntelAuto'", Chip.class);
    target.chipGroupProcAuto = Utils.findRequiredViewAsType(source, R.id.chip_group_proc_auto, "field 'chipGroupProcAuto'", ChipGroup.class);
    target.chipGrpCooler = Utils.findRequiredViewAsType(source, R.id.chip_group_cooler, "field 'chipGrpCooler'", ChipGroup.class);
    target.chipAm4Auto = Utils.findRequiredViewAsType(source, R.id.chip_am4_auto, "field 'chipAm4Auto'", Chip.class);
    target.chipAm5Auto = Utils.findRequiredViewAsType(source, R.id.chip_am5_auto, "field 'chipAm5Auto'", Chip.class);
    target.chipTr4Auto = Utils.findRequiredViewAsType(source, R.id.chip_tr4_auto, "field 'chipTr4Auto'", Chip.class);
    target.chipStrx4Auto = Utils.findRequiredViewAsType(source, R.id.chip_strx4_auto, "field 'chipStrx4Auto'", Chip.class);
    target.chip1200Auto = Utils.findRequiredViewAsType(source, R.id.chip_1200_auto, "field 'chip1200Auto'", Chip.class);
    target.chip1700ddr4Auto = Utils.findRequiredViewAsType(source, R.id.chip_1700_ddr4_auto, "field 'chip1700ddr4Auto'", Chip.class);
    target.chip1700ddr5Auto = Utils.findRequiredViewAsType(source, R.id.chip_1700_ddr5_auto, "field 'chip1700ddr5Auto'", Chip.class);
    target.chip1151Auto = Utils.findRequiredViewAsType(source, R.id.chip_1151_auto, "field 'chip1151Auto'", Chip.class);
    target.chip2066Auto = Utils.findRequiredViewAsType(source, R.id.chip_2066_auto, "field 'chip2066Auto'", Chip.class);
    target.chip1155Auto = Utils.findRequiredViewAsType(source, R.id.chip_1155_auto, "field 'chip1155Auto'", Chip.class);
    // The socket chips above all sit under this group. Adding a socket chip means a new field, a
    // lookup line here and a null assignment in unbind().
    target.chipGrpSocketAuto = Utils.findRequiredViewAsType(source, R.id.chip_grp_socket_auto, "field 'chipGrpSocketAuto'", ChipGroup.class);
    target.chipGrpSpec = Utils.findRequiredViewAsType(source, R.id.chip_group_spec, "field 'chipGrpSpec'", ChipGroup.class);
    target.chipGrpStorage = Utils.findRequiredViewAsType(source, R.id.chip_group_storage, "field 'chipGrpStorage'", ChipGroup.class);
    target.chipGaming = Utils.findRequiredViewAsType(source, R.id.chip_gaming, "field 'chipGaming'", Chip.class);
    target.chipWorkstation = Utils.findRequiredViewAsType(source, R.id.chip_workstation, "field 'chipWorkstation'", Chip.class);
    target.chipIncludeCooler = Utils.findRequiredViewAsType(source, R.id.chip_include_cooler, "field 'chipIncludeCooler'", Chip.class);
    target.chipSsd = Utils.findRequiredViewAsType(source, R.id.chip_ssd, "field 'chipSsd'", Chip.class);
    target.chipHdd = Utils.findRequiredViewAsType(source, R.id.chip_hdd, "field 'chipHdd'", Chip.class);
    target.chipNvidia = Utils.findRequiredViewAsType(source, R.id.chip_nvidia, "field 'chipNvidia'", Chip.class);
    target.chipAmd = Utils.findRequiredViewAsType(source, R.id.chip_amd, "field 'chipAmd'", Chip.class);
    target.chipGrpGPU = Utils.findRequiredViewAsType(source, R.id.chip_group_gpu, "field 'chipGrpGPU'", ChipGroup.class);
    target.tabAutobuildMode = Utils.findRequiredViewAsType(source, R.id.tabAutobuildMode, "field 'tabAutobuildMode'", TabLayout.class);
    target.layoutBudgetPercentage = Utils.findRequiredViewAsType(source, R.id.layout_add_build_budget, "field 'layoutBudgetPercentage'", LinearLayout.class);
    // The checkbox and the per-component percentage controls. Each SeekBar is paired with the
    // TextView bound right after it: eight pairs, from seekbarBudgetProc through
    // seekbarBudgetCase.
    target.cbEnableCustomBudget = Utils.findRequiredViewAsType(source, R.id.cb_enable_custom_budget, "field 'cbEnableCustomBudget'", CheckBox.class);
    target.tvTotalBudgetPercentage = Utils.findRequiredViewAsType(source, R.id.total_budget_percentage, "field 'tvTotalBudgetPercentage'", TextView.class);
    target.seekbarBudgetProc = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_proc, "field 'seekbarBudgetProc'", SeekBar.class);
    target.tvPercentageProc = Utils.findRequiredViewAsType(source, R.id.text_percentage_proc, "field 'tvPercentageProc'", TextView.class);
    target.seekbarBudgetCooler = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_cooler, "field 'seekbarBudgetCooler'", SeekBar.class);
    target.tvPercentageCooler = Utils.findRequiredViewAsType(source, R.id.text_percentage_cooler, "field 'tvPercentageCooler'", TextView.class);
    target.seekbarBudgetMobo = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_mobo, "field 'seekbarBudgetMobo'", SeekBar.class);
    target.tvPercentageMobo = Utils.findRequiredViewAsType(source, R.id.text_percentage_mobo, "field 'tvPercentageMobo'", TextView.class);
    target.seekbarBudgetGpu = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_gpu, "field 'seekbarBudgetGpu'", SeekBar.class);
    target.tvPercentageGpu = Utils.findRequiredViewAsType(source, R.id.text_percentage_gpu, "field 'tvPercentageGpu'", TextView.class);
    target.seekbarBudgetMemory = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_memory, "field 'seekbarBudgetMemory'", SeekBar.class);
    target.tvPercentageMemory = Utils.findRequiredViewAsType(source, R.id.text_percentage_memory, "field 'tvPercentageMemory'", TextView.class);
    target.seekbarBudgetStorage = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_storage, "field 'seekbarBudgetStorage'", SeekBar.class);
    target.tvPercentageStorage = Utils.findRequiredViewAsType(source, R.id.text_percentage_storage, "field 'tvPercentageStorage'", TextView.class);
    target.seekbarBudgetPsu = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_psu, "field 'seekbarBudgetPsu'", SeekBar.class);
    target.tvPercentagePsu = Utils.findRequiredViewAsType(source, R.id.text_percentage_psu, "field 'tvPercentagePsu'", TextView.class);
    target.seekbarBudgetCase = Utils.findRequiredViewAsType(source, R.id.seekbar_budget_case, "field 'seekbarBudgetCase'", SeekBar.class);
    target.tvPercentageCase = Utils.findRequiredViewAsType(source, R.id.text_percentage_case, "field 'tvPercentageCase'", TextView.class);
    // The last six onOtherPartsClicked views. They are bound after the budget controls but handled
    // exactly like the cooler group.
    view = Utils.findRequiredView(source, R.id.other_parts_monitor_acc, "field 'otherPartsMonitorAcc' and method 'onOtherPartsClicked'");
    target.otherPartsMonitorAcc = Utils.castView(view, R.id.other_parts_monitor_acc, "field 'otherPartsMonitorAcc'", LinearLayout.class);
    viewOtherPartsMonitorAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_parts_gaming_chair, "field 'otherPartsGamingChair' and method 'onOtherPartsClicked'");
    target.otherPartsGamingChair = Utils.castView(view, R.id.other_parts_gaming_chair, "field 'otherPartsGamingChair'", LinearLayout.class);
    viewOtherPartsGamingChair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // From here the description mentions only the method, because the activity has no field for
    // these views. Nothing is cast, so any View class with the id is accepted, and the binding's
    // own field is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.other_parts_rgb_strip, "method 'onOtherPartsClicked'");
    viewOtherPartsRgbStrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // Same listener-only binding as the rgb strip. The gaming desk row reaches onOtherPartsClicked
    // like the rows that have fields.
    view = Utils.findRequiredView(source, R.id.other_parts_gaming_desk, "method 'onOtherPartsClicked'");
    viewOtherPartsGamingDesk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // Listener-only binding. The handler can tell the mouse row apart only through v's id, since
    // no field holds it.
    view = Utils.findRequiredView(source, R.id.other_parts_mouse, "method 'onOtherPartsClicked'");
    viewOtherPartsMouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // Last listener-only view for onOtherPartsClicked, bringing that handler's total to 21 views.
    view = Utils.findRequiredView(source, R.id.other_parts_network_acc, "method 'onOtherPartsClicked'");
    viewOtherPartsNetworkAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPartsClicked(v);
      }
    });
    // The third no-argument handler, after onViewClicked and onBtnRakitClicked. Because the view
    // is not passed, only this one view can sensibly be wired to it.
    view = Utils.findRequiredView(source, R.id.edit_price, "method 'onEditPriceClicked'");
    viewEditPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditPriceClicked();
      }
    });
  }

  /**
   * Releases the binding in two passes. First it nulls each view field on target, then it detaches
   * each listener and drops the stored views. Afterwards, activity code that reads these fields
   * sees null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared right away while the local still
    // reaches the activity's fields.
    AddElmeZaActivity target = this.target;
    // A second call finds null and throws, so unbind() must run exactly once for each constructed
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding already counts as released if any later step
    // throws.
    this.target = null;

    // Each line is independent of the others, so the order does not matter. What matters is that
    // every assignment in the constructor has a line here.
    target.addElmeZaToolbar = null;
    target.expandableLayout = null;
    target.seekbarBudget = null;
    target.textBudget = null;
    target.listPartPicker = null;
    target.labelBudget = null;
    // Nulling this field does not detach the frame's listener. That happens in the second pass,
    // through viewFrameModeOtomatis.
    target.frameModeOtomatis = null;
    target.imgExpandIcon = null;
    target.headerBorderBottom = null;
    target.btnRakitOtomatis = null;
    target.textAddOtherComponent = null;
    target.btnWatchAds = null;
    target.btnBuyPro = null;
    target.groupBtnBuy = null;
    target.addElmeZaRoot = null;
    target.otherPartsLayout = null;
    target.otherPartsCaseFanlayout = null;
    target.layoutAddBuildHeader = null;
    target.labelStorageOption = null;
    target.otherPartsCooler = null;
    target.otherPartsCoolerAcc = null;
    target.otherPartsCaseFan = null;
    target.otherPartsStorage = null;
    target.otherPartsKeyboard = null;
    target.otherPartsGpu = null;
    target.otherPartsMonitor = null;
    target.otherPartsCapture = null;
    target.otherPartsSpeaker = null;
    target.otherPartsGamepad = null;
    target.otherPartsGamingPC = null;
    target.otherPartsGamingLaptop = null;
    target.otherPartsOS = null;
    target.otherPartsSoundcard = null;
    target.otherPartsAdapter = null;
    target.detailLayout = null;
    target.addBuildImageDetailView = null;
    target.addBuildViewPartRatingDetail = null;
    target.addBuildViewRatingTextDetail = null;
    target.buildViewPartNameDetail = null;
    target.addBuildViewPriceDetail = null;
    target.addBuildViewPriceUsedDetail = null;
    target.addBuildViewPartDetail = null;
    target.tvWattage = null;
    // These four fields share their views with viewBtnDtlRemoveParts, viewBtnAddAmazonBuy,
    // viewBtnDtlSwapParts and viewAddBuildButtonBack. Both references are cleared before unbind()
    // returns.
    target.btnDtlRemoveParts = null;
    target.btnAddAmazonBuy = null;
    target.btnDtlSwapParts = null;
    target.btnBack = null;
    target.tvTotalPrice = null;
    target.tvCompatibilityNotes = null;
    target.totalView = null;
    target.chipAmdAuto = null;
    target.chipIntelAuto = null;
    target.chipGroupProcAuto = null;
    target.chipGrpCooler = null;
    target.chipAm4Auto = null;
    target.chipAm5Auto = null;
    target.chipTr4Auto = null;
    target.chipStrx4Auto = null;
    target.chip1200Auto = null;
    target.chip1700ddr4Auto = null;
    target.chip1700ddr5Auto = null;
    target.chip1151Auto = null;
    target.chip2066Auto = null;
    target.chip1155Auto = null;
    target.chipGrpSocketAuto = null;
    target.chipGrpSpec = null;
    target.chipGrpStorage = null;
    target.chipGaming = null;
    target.chipWorkstation = null;
    target.chipIncludeCooler = null;
    target.chipSsd = null;
    target.chipHdd = null;
    target.chipNvidia = null;
    target.chipAmd = null;
    target.chipGrpGPU = null;
    target.tabAutobuildMode = null;
    target.layoutBudgetPercentage = null;
    target.cbEnableCustomBudget = null;
    target.tvTotalBudgetPercentage = null;
    // The eight seekbar and percentage pairs are nulled in the same pairing they were bound in,
    // which makes a missing partner easy to spot.
    target.seekbarBudgetProc = null;
    target.tvPercentageProc = null;
    target.seekbarBudgetCooler = null;
    target.tvPercentageCooler = null;
    target.seekbarBudgetMobo = null;
    target.tvPercentageMobo = null;
    target.seekbarBudgetGpu = null;
    target.tvPercentageGpu = null;
    target.seekbarBudgetMemory = null;
    target.tvPercentageMemory = null;
    target.seekbarBudgetStorage = null;
    target.tvPercentageStorage = null;
    target.seekbarBudgetPsu = null;
    target.tvPercentagePsu = null;
    target.seekbarBudgetCase = null;
    target.tvPercentageCase = null;
    // otherPartsMonitorAcc and otherPartsGamingChair are the last activity fields. The rgb strip,
    // gaming desk, mouse, network and edit-price views have no activity field, so they appear only
    // in the listener pass below.
    target.otherPartsMonitorAcc = null;
    target.otherPartsGamingChair = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity. The stored view cannot be null here: findRequiredView throws rather than returning
    // null, and unbind() is reachable only on a fully constructed binding.
    viewFrameModeOtomatis.setOnClickListener(null);
    viewFrameModeOtomatis = null;
    viewBtnRakitOtomatis.setOnClickListener(null);
    viewBtnRakitOtomatis = null;
    viewOtherPartsCooler.setOnClickListener(null);
    viewOtherPartsCooler = null;
    viewOtherPartsCoolerAcc.setOnClickListener(null);
    viewOtherPartsCoolerAcc = null;
    viewOtherPartsCaseFans.setOnClickListener(null);
    viewOtherPartsCaseFans = null;
    viewOtherPartsStorage.setOnClickListener(null);
    viewOtherPartsStorage = null;
    viewOtherPartsKeyboard.setOnClickListener(null);
    viewOtherPartsKeyboard = null;
    viewOtherPartsGpu.setOnClickListener(null);
    viewOtherPartsGpu = null;
    viewOtherPartsMonitor.setOnClickListener(null);
    viewOtherPartsMonitor = null;
    viewOtherPartsCapture.setOnClickListener(null);
    viewOtherPartsCapture = null;
    viewOtherPartsSpeaker.setOnClickListener(null);
    viewOtherPartsSpeaker = null;
    viewOtherPartsGamepad.setOnClickListener(null);
    viewOtherPartsGamepad = null;
    viewOtherGamingPc.setOnClickListener(null);
    viewOtherGamingPc = null;
    viewOtherGamingLaptop.setOnClickListener(null);
    viewOtherGamingLaptop = null;
    viewOtherOperatingSystem.setOnClickListener(null);
    viewOtherOperatingSystem = null;
    viewOtherPartsSoundcard.setOnClickListener(null);
    viewOtherPartsSoundcard = null;
    viewOtherPartsAdapter.setOnClickListener(null);
    viewOtherPartsAdapter = null;
    // The four detail-panel controls are detached in the same order they were bound, all four
    // having used onButtonViewDetailClicked.
    viewBtnDtlRemoveParts.setOnClickListener(null);
    viewBtnDtlRemoveParts = null;
    viewBtnAddAmazonBuy.setOnClickListener(null);
    viewBtnAddAmazonBuy = null;
    viewBtnDtlSwapParts.setOnClickListener(null);
    viewBtnDtlSwapParts = null;
    viewAddBuildButtonBack.setOnClickListener(null);
    viewAddBuildButtonBack = null;
    // The monitor accessory and gaming chair rows have both an activity field, already nulled
    // above, and a stored view released here.
    viewOtherPartsMonitorAcc.setOnClickListener(null);
    viewOtherPartsMonitorAcc = null;
    viewOtherPartsGamingChair.setOnClickListener(null);
    viewOtherPartsGamingChair = null;
    // These four views were bound only for their listener. Without these lines, the listener would
    // keep the activity reachable from each view.
    viewOtherPartsRgbStrip.setOnClickListener(null);
    viewOtherPartsRgbStrip = null;
    viewOtherPartsGamingDesk.setOnClickListener(null);
    viewOtherPartsGamingDesk = null;
    viewOtherPartsMouse.setOnClickListener(null);
    viewOtherPartsMouse = null;
    viewOtherPartsNetworkAcc.setOnClickListener(null);
    viewOtherPartsNetworkAcc = null;
    // Last of the 28 detach steps. A listener added in the constructor needs its own
    // setOnClickListener(null) and field reset here.
    viewEditPrice.setOnClickListener(null);
    viewEditPrice = null;
  }
}
