/*
 * Connects the part-picker screen's views to a PartsActivity. The constructor looks up each view
 * by id under a root view, casts it to the declared class and stores it in the activity's field.
 * It also attaches a debouncing click listener to 32 of these views: four detail-panel views
 * forward to onViewDetailButtonClicked and 28 filter buttons forward to onButtonFilterClicked,
 * each passing the clicked view. The clickable views are also kept in this object's own fields, so
 * unbind() can detach their listeners after the activity's fields are cleared. Binding must follow
 * layout inflation, and unbind() may run only once.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnerix.pcbuilder.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds the views of the part picker to the fields of a PartsActivity and wires the detail panel
 * and filter buttons to its two click handlers. Every field and listener set in the constructor is
 * released again in unbind().
 */
public class PartsActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity only between construction and unbind(). unbind() sets it to null
     * first and uses that null to reject a second call.
     */
    private PartsActivity target;

    /**
     * This copy is kept apart from target.partsAddParts because unbind() nulls the activity's
     * fields before it removes listeners. Without this copy the listener could no longer be
     * reached to detach it.
     */
    private View viewPartsAddParts;

    /**
     * The same role for the buy card: the only reference left to it once unbind() has cleared the
     * activity's fields.
     */
    private View viewPartsAmazonBuy;

    private View viewPartsButtonBack;

    /**
     * The fav button is the last of the four detail-panel views that this object keeps for
     * listener removal.
     */
    private View viewFavBtn;

    /**
     * This field and the 27 after it hold the filter buttons. Each is set once in the constructor,
     * and unbind() both detaches it and sets it to null.
     */
    private View viewBtnFilterGpuChip;

    private View viewBtnFilterGpuMemoryType;

    private View viewBtnFilterGpuMemorySize;

    private View viewBtnFilterGpuMemoryClock;

    private View viewBtnFilterGpuCoreClock;

    private View viewBtnFilterChipsetMobo;

    private View viewBtnFilterBrand;

    private View viewBtnFilterAvailability;

    private View viewBtnFilterGeneration;

    private View viewBtnFilterRamType;

    private View viewBtnFilterRamSize;

    private View viewBtnFilterRamSpeed;

    private View viewBtnFilterPlatform;

    private View viewBtnFilterSocket;

    private View viewBtnFilterCaseSize;

    private View viewBtnFilterMoboExpansionSlot;

    private View viewBtnFilterMoboMemory;

    private View viewBtnFilterMoboStorage;

    private View viewBtnFilterCpuCore;

    private View viewBtnFilterCpuClock;

    private View viewBtnFilterHddSize;

    private View viewBtnFilterMoboSize;

    private View viewBtnFilterHddInterface;

    private View viewBtnFilterHddType;

    private View viewBtnFilterPsuWatt;

    private View viewBtnFilterPsuCert;

    private View viewBtnFilterPrice;

    /**
     * This is the last saved view. Together with the three detail views and the 28 filter buttons
     * above it, it makes 32 listeners that unbind() removes.
     */
    private View viewBtnFilterSort;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's content can
     * be found. setContentView must already have run, or the first required lookup throws.
     */
    public PartsActivity_ViewBinding(PartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id, or a view of another class, throws
     * IllegalStateException with the description string in its message. The throw leaves the
     * bindings made so far in place, and the caller gets no binding object to undo them.
     */
    public PartsActivity_ViewBinding(final PartsActivity target, View source) {
        // target is set before any lookup, so unbind() finds it non-null once construction has
        // finished.
        this.target = target;

        // This one variable is reused for each clickable view. It holds the raw View, so the same
        // instance can be cast into the activity field, saved for unbind() and given a listener.
        View view;
        // The toolbar needs only a typed lookup and no click handling, so this object keeps no
        // copy of it.
        target.partsActivityToolbar = Utils.findRequiredViewAsType(source, R.id.parts_activity_toolbar, "field 'partsActivityToolbar'", Toolbar.class);
        // The description names both the field and the handler, so an error at this id points at
        // both uses.
        view = Utils.findRequiredView(source, R.id.parts_add_parts, "field 'partsAddParts' and method 'onViewDetailButtonClicked'");
        // castView repeats the id only to report it if the view is not a LinearLayout. The cast
        // object is the same view that is saved and wired below.
        target.partsAddParts = Utils.castView(view, R.id.parts_add_parts, "field 'partsAddParts'", LinearLayout.class);
        viewPartsAddParts = view;
        // DebouncingOnClickListener keeps one static enabled flag for all its instances. After a
        // click it turns the flag off and posts a task that turns it back on. A second click on
        // any bound view before that task runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged, and it is the only thing that tells the
                // four detail-panel calls apart.
                target.onViewDetailButtonClicked(p0);
            }
        });
        // Same pattern as the add-parts view, but this view must be a CardView. It shares the same
        // detail handler.
        view = Utils.findRequiredView(source, R.id.parts_amazon_buy, "field 'partsAmazonBuy' and method 'onViewDetailButtonClicked'");
        target.partsAmazonBuy = Utils.castView(view, R.id.parts_amazon_buy, "field 'partsAmazonBuy'", CardView.class);
        viewPartsAmazonBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDetailButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parts_button_back, "field 'partsButtonBack' and method 'onViewDetailButtonClicked'");
        // The back button must be a FloatingActionButton, the same class checked for favBtn
        // further down.
        target.partsButtonBack = Utils.castView(view, R.id.parts_button_back, "field 'partsButtonBack'", FloatingActionButton.class);
        viewPartsButtonBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDetailButtonClicked(p0);
            }
        });
        // From here up to the fav button, the views are only read or changed by the activity. None
        // of them gets a listener, so none needs a copy for unbind().
        target.partsImageDetailView = Utils.findRequiredViewAsType(source, R.id.parts_image_detail_view, "field 'partsImageDetailView'", SliderView.class);
        target.partsViewBuy = Utils.findRequiredViewAsType(source, R.id.parts_view_buy, "field 'partsViewBuy'", LinearLayout.class);
        target.partsViewPartDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_part_detail, "field 'partsViewPartDetail'", TextView.class);
        target.partsViewPartNameDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_part_name_detail, "field 'partsViewPartNameDetail'", TextView.class);
        // The rating bar must be a RatingBar, and its text companion two lines down is a separate
        // TextView id.
        target.partsViewPartRatingDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_part_rating_detail, "field 'partsViewPartRatingDetail'", RatingBar.class);
        target.partsViewPriceDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_price_detail, "field 'partsViewPriceDetail'", TextView.class);
        target.partsViewPriceUsedDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_price_used_detail, "field 'partsViewPriceUsedDetail'", TextView.class);
        target.partsViewRatingTextDetail = Utils.findRequiredViewAsType(source, R.id.parts_view_rating_text_detail, "field 'partsViewRatingTextDetail'", TextView.class);
        // The RecyclerView and SearchView are looked up like the rest. No adapter and no query
        // listener is set on them here.
        target.recyclerViewParts = Utils.findRequiredViewAsType(source, R.id.recycler_view_parts, "field 'recyclerViewParts'", RecyclerView.class);
        target.searchViewParts = Utils.findRequiredViewAsType(source, R.id.search_view_parts, "field 'searchViewParts'", SearchView.class);
        target.cbCompatibility = Utils.findRequiredViewAsType(source, R.id.cb_compatibility, "field 'cbCompatibility'", CheckBox.class);
        // The filter frame is a FrameLayout. The filter groups and buttons below are looked up by
        // their own ids from the same root, not inside this frame.
        target.frame_filter = Utils.findRequiredViewAsType(source, R.id.frame_filter, "field 'frame_filter'", FrameLayout.class);
        // favBtn sits among the plain lookups but is wired to the detail handler, which makes it
        // the fourth and last view that calls onViewDetailButtonClicked.
        view = Utils.findRequiredView(source, R.id.fav_btn, "field 'favBtn' and method 'onViewDetailButtonClicked'");
        target.favBtn = Utils.castView(view, R.id.fav_btn, "field 'favBtn'", FloatingActionButton.class);
        viewFavBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDetailButtonClicked(p0);
            }
        });
        // Filter groups are checked against two classes. Platform, generation, socket, chipset,
        // availability, RAM, GPU chipset and memory type, case, storage and PSU groups must be
        // ChipGroup. Price, brand, CPU, motherboard, GPU clock, GPU memory size and sort groups
        // must be LinearLayout. Changing a group's element in the layout means changing its class
        // here too.
        target.filter_grp_platform = Utils.findRequiredViewAsType(source, R.id.filter_grp_platform, "field 'filter_grp_platform'", ChipGroup.class);
        target.filter_grp_generation = Utils.findRequiredViewAsType(source, R.id.filter_grp_generation, "field 'filter_grp_generation'", ChipGroup.class);
        target.filter_grp_socket = Utils.findRequiredViewAsType(source, R.id.filter_grp_socket, "field 'filter_grp_socket'", ChipGroup.class);
        target.filter_grp_chipset = Utils.findRequiredViewAsType(source, R.id.filter_grp_chipset, "field 'filter_grp_chipset'", ChipGroup.class);
        // This is the first LinearLayout among the groups. A layout that declares this id as a
        // ChipGroup makes castView throw here.
        target.filter_grp_price = Utils.findRequiredViewAsType(source, R.id.filter_grp_price, "field 'filter_grp_price'", LinearLayout.class);
        target.filter_grp_brand = Utils.findRequiredViewAsType(source, R.id.filter_grp_brand, "field 'filter_grp_brand'", LinearLayout.class);
        target.filter_grp_availability = Utils.findRequiredViewAsType(source, R.id.filter_grp_availability, "field 'filter_grp_availability'", ChipGroup.class);
        target.filter_grp_ram_type = Utils.findRequiredViewAsType(source, R.id.filter_grp_ram_type, "field 'filter_grp_ram_type'", ChipGroup.class);
        target.filter_grp_ram_size = Utils.findRequiredViewAsType(source, R.id.filter_grp_ram_size, "field 'filter_grp_ram_size'", ChipGroup.class);
        target.filter_grp_ram_speed = Utils.findRequiredViewAsType(source, R.id.filter_grp_ram_speed, "field 'filter_grp_ram_speed'", ChipGroup.class);
        target.filter_grp_gpu_chipset = Utils.findRequiredViewAsType(source, R.id.filter_grp_gpu_chipset, "field 'filter_grp_gpu_chipset'", ChipGroup.class);
        target.filter_grp_gpu_memory_type = Utils.findRequiredViewAsType(source, R.id.filter_grp_gpu_memory_type, "field 'filter_grp_gpu_memory_type'", ChipGroup.class);
        target.filter_grp_case_formfactor = Utils.findRequiredViewAsType(source, R.id.filter_grp_case_formfactor, "field 'filter_grp_case_formfactor'", ChipGroup.class);
        target.filter_grp_storage_type = Utils.findRequiredViewAsType(source, R.id.filter_grp_storage_type, "field 'filter_grp_storage_type'", ChipGroup.class);
        target.filter_grp_storage_size = Utils.findRequiredViewAsType(source, R.id.filter_grp_storage_size, "field 'filter_grp_storage_size'", ChipGroup.class);
        target.filter_grp_storage_interface = Utils.findRequiredViewAsType(source, R.id.filter_grp_storage_interface, "field 'filter_grp_storage_interface'", ChipGroup.class);
        target.filter_grp_psu_watt = Utils.findRequiredViewAsType(source, R.id.filter_grp_psu_watt, "field 'filter_grp_psu_watt'", ChipGroup.class);
        target.filter_grp_psu_cert = Utils.findRequiredViewAsType(source, R.id.filter_grp_psu_cert, "field 'filter_grp_psu_cert'", ChipGroup.class);
        // The CPU, motherboard and GPU clock and size groups, up to filter_grp_sort, are
        // LinearLayouts as well.
        target.filter_grp_cpu_core = Utils.findRequiredViewAsType(source, R.id.filter_grp_cpu_core, "field 'filter_grp_cpu_core'", LinearLayout.class);
        target.filter_grp_cpu_clock = Utils.findRequiredViewAsType(source, R.id.filter_grp_cpu_clock, "field 'filter_grp_cpu_clock'", LinearLayout.class);
        target.filter_grp_mobo_memory = Utils.findRequiredViewAsType(source, R.id.filter_grp_mobo_memory, "field 'filter_grp_mobo_memory'", LinearLayout.class);
        target.filter_grp_mobo_storage = Utils.findRequiredViewAsType(source, R.id.filter_grp_mobo_storage, "field 'filter_grp_mobo_storage'", LinearLayout.class);
        target.filter_grp_mobo_exp_slot = Utils.findRequiredViewAsType(source, R.id.filter_grp_mobo_exp_slot, "field 'filter_grp_mobo_exp_slot'", LinearLayout.class);
        target.filter_grp_gpu_memory_clock = Utils.findRequiredViewAsType(source, R.id.filter_grp_gpu_memory_clock, "field 'filter_grp_gpu_memory_clock'", LinearLayout.class);
        target.filter_grp_gpu_core_clock = Utils.findRequiredViewAsType(source, R.id.filter_grp_gpu_core_clock, "field 'filter_grp_gpu_core_clock'", LinearLayout.class);
        target.filter_grp_gpu_memory_size = Utils.findRequiredViewAsType(source, R.id.filter_grp_gpu_memory_size, "field 'filter_grp_gpu_memory_size'", LinearLayout.class);
        target.filter_grp_sort = Utils.findRequiredViewAsType(source, R.id.filter_grp_sort, "field 'filter_grp_sort'", LinearLayout.class);
        // The 28 filter buttons start here. Each must be a Button and forwards its click to
        // onButtonFilterClicked with itself as the argument, so that handler can only tell them
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.btn_filter_gpu_chip, "field 'btn_filter_gpu_chip' and method 'onButtonFilterClicked'");
        target.btn_filter_gpu_chip = Utils.castView(view, R.id.btn_filter_gpu_chip, "field 'btn_filter_gpu_chip'", Button.class);
        viewBtnFilterGpuChip = view;
        // Each button gets its own listener object, yet the debounce flag is shared. Tapping two
        // filter buttons before the re-enable task runs reaches only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener. The button
                // therefore keeps the activity reachable until unbind() clears the listener.
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_gpu_memory_type, "field 'btn_filter_gpu_memory_type' and method 'onButtonFilterClicked'");
        target.btn_filter_gpu_memory_type = Utils.castView(view, R.id.btn_filter_gpu_memory_type, "field 'btn_filter_gpu_memory_type'", Button.class);
        viewBtnFilterGpuMemoryType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_gpu_memory_size, "field 'btn_filter_gpu_memory_size' and method 'onButtonFilterClicked'");
        target.btn_filter_gpu_memory_size = Utils.castView(view, R.id.btn_filter_gpu_memory_size, "field 'btn_filter_gpu_memory_size'", Button.class);
        viewBtnFilterGpuMemorySize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_gpu_memory_clock, "field 'btn_filter_gpu_memory_clock' and method 'onButtonFilterClicked'");
        target.btn_filter_gpu_memory_clock = Utils.castView(view, R.id.btn_filter_gpu_memory_clock, "field 'btn_filter_gpu_memory_clock'", Button.class);
        viewBtnFilterGpuMemoryClock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_gpu_core_clock, "field 'btn_filter_gpu_core_clock' and method 'onButtonFilterClicked'");
        target.btn_filter_gpu_core_clock = Utils.castView(view, R.id.btn_filter_gpu_core_clock, "field 'btn_filter_gpu_core_clock'", Button.class);
        viewBtnFilterGpuCoreClock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The lookups run in sequence, so this order affects only which missing id is reported
        // first, not how the bound views behave.
        view = Utils.findRequiredView(source, R.id.btn_filter_chipset_mobo, "field 'btn_filter_chipset_mobo' and method 'onButtonFilterClicked'");
        target.btn_filter_chipset_mobo = Utils.castView(view, R.id.btn_filter_chipset_mobo, "field 'btn_filter_chipset_mobo'", Button.class);
        viewBtnFilterChipsetMobo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The brand button and filter_grp_brand are separate ids, and both must be present. The
        // group was already checked as a LinearLayout above.
        view = Utils.findRequiredView(source, R.id.btn_filter_brand, "field 'btn_filter_brand' and method 'onButtonFilterClicked'");
        target.btn_filter_brand = Utils.castView(view, R.id.btn_filter_brand, "field 'btn_filter_brand'", Button.class);
        viewBtnFilterBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_availability, "field 'btn_filter_availability' and method 'onButtonFilterClicked'");
        target.btn_filter_availability = Utils.castView(view, R.id.btn_filter_availability, "field 'btn_filter_availability'", Button.class);
        viewBtnFilterAvailability = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_generation, "field 'btn_filter_generation' and method 'onButtonFilterClicked'");
        target.btn_filter_generation = Utils.castView(view, R.id.btn_filter_generation, "field 'btn_filter_generation'", Button.class);
        viewBtnFilterGeneration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_ram_type, "field 'btn_filter_ram_type' and method 'onButtonFilterClicked'");
        target.btn_filter_ram_type = Utils.castView(view, R.id.btn_filter_ram_type, "field 'btn_filter_ram_type'", Button.class);
        viewBtnFilterRamType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_ram_size, "field 'btn_filter_ram_size' and method 'onButtonFilterClicked'");
        target.btn_filter_ram_size = Utils.castView(view, R.id.btn_filter_ram_size, "field 'btn_filter_ram_size'", Button.class);
        viewBtnFilterRamSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_ram_speed, "field 'btn_filter_ram_speed' and method 'onButtonFilterClicked'");
        target.btn_filter_ram_speed = Utils.castView(view, R.id.btn_filter_ram_speed, "field 'btn_filter_ram_speed'", Button.class);
        viewBtnFilterRamSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // Each block is independent of the others. Adding or removing a button means touching its
        // block here, its view field and its two lines in unbind(), and nothing else.
        view = Utils.findRequiredView(source, R.id.btn_filter_platform, "field 'btn_filter_platform' and method 'onButtonFilterClicked'");
        target.btn_filter_platform = Utils.castView(view, R.id.btn_filter_platform, "field 'btn_filter_platform'", Button.class);
        viewBtnFilterPlatform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_socket, "field 'btn_filter_socket' and method 'onButtonFilterClicked'");
        target.btn_filter_socket = Utils.castView(view, R.id.btn_filter_socket, "field 'btn_filter_socket'", Button.class);
        viewBtnFilterSocket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_case_size, "field 'btn_filter_case_size' and method 'onButtonFilterClicked'");
        target.btn_filter_case_size = Utils.castView(view, R.id.btn_filter_case_size, "field 'btn_filter_case_size'", Button.class);
        viewBtnFilterCaseSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_mobo_expansion_slot, "field 'btn_filter_mobo_expansion_slot' and method 'onButtonFilterClicked'");
        target.btn_filter_mobo_expansion_slot = Utils.castView(view, R.id.btn_filter_mobo_expansion_slot, "field 'btn_filter_mobo_expansion_slot'", Button.class);
        viewBtnFilterMoboExpansionSlot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_mobo_memory, "field 'btn_filter_mobo_memory' and method 'onButtonFilterClicked'");
        target.btn_filter_mobo_memory = Utils.castView(view, R.id.btn_filter_mobo_memory, "field 'btn_filter_mobo_memory'", Button.class);
        viewBtnFilterMoboMemory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_mobo_storage, "field 'btn_filter_mobo_storage' and method 'onButtonFilterClicked'");
        target.btn_filter_mobo_storage = Utils.castView(view, R.id.btn_filter_mobo_storage, "field 'btn_filter_mobo_storage'", Button.class);
        viewBtnFilterMoboStorage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The CPU core button, like the CPU clock button after it, has a matching LinearLayout
        // group bound earlier under a different id.
        view = Utils.findRequiredView(source, R.id.btn_filter_cpu_core, "field 'btn_filter_cpu_core' and method 'onButtonFilterClicked'");
        target.btn_filter_cpu_core = Utils.castView(view, R.id.btn_filter_cpu_core, "field 'btn_filter_cpu_core'", Button.class);
        viewBtnFilterCpuCore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_cpu_clock, "field 'btn_filter_cpu_clock' and method 'onButtonFilterClicked'");
        target.btn_filter_cpu_clock = Utils.castView(view, R.id.btn_filter_cpu_clock, "field 'btn_filter_cpu_clock'", Button.class);
        viewBtnFilterCpuClock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_hdd_size, "field 'btn_filter_hdd_size' and method 'onButtonFilterClicked'");
        target.btn_filter_hdd_size = Utils.castView(view, R.id.btn_filter_hdd_size, "field 'btn_filter_hdd_size'", Button.class);
        viewBtnFilterHddSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_mobo_size, "field 'btn_filter_mobo_size' and method 'onButtonFilterClicked'");
        target.btn_filter_mobo_size = Utils.castView(view, R.id.btn_filter_mobo_size, "field 'btn_filter_mobo_size'", Button.class);
        viewBtnFilterMoboSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The storage buttons use hdd names while their groups use storage names. Both sets of ids
        // are matched only by their literal names.
        view = Utils.findRequiredView(source, R.id.btn_filter_hdd_interface, "field 'btn_filter_hdd_interface' and method 'onButtonFilterClicked'");
        target.btn_filter_hdd_interface = Utils.castView(view, R.id.btn_filter_hdd_interface, "field 'btn_filter_hdd_interface'", Button.class);
        viewBtnFilterHddInterface = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_hdd_type, "field 'btn_filter_hdd_type' and method 'onButtonFilterClicked'");
        target.btn_filter_hdd_type = Utils.castView(view, R.id.btn_filter_hdd_type, "field 'btn_filter_hdd_type'", Button.class);
        viewBtnFilterHddType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_psu_watt, "field 'btn_filter_psu_watt' and method 'onButtonFilterClicked'");
        target.btn_filter_psu_watt = Utils.castView(view, R.id.btn_filter_psu_watt, "field 'btn_filter_psu_watt'", Button.class);
        viewBtnFilterPsuWatt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_psu_cert, "field 'btn_filter_psu_cert' and method 'onButtonFilterClicked'");
        target.btn_filter_psu_cert = Utils.castView(view, R.id.btn_filter_psu_cert, "field 'btn_filter_psu_cert'", Button.class);
        viewBtnFilterPsuCert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The price button is a Button, while its group filter_grp_price was checked as a
        // LinearLayout. The two lookups do not depend on each other.
        view = Utils.findRequiredView(source, R.id.btn_filter_price, "field 'btn_filter_price' and method 'onButtonFilterClicked'");
        target.btn_filter_price = Utils.castView(view, R.id.btn_filter_price, "field 'btn_filter_price'", Button.class);
        viewBtnFilterPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // This is the last button block, and its saved view is also the last one detached in
        // unbind().
        view = Utils.findRequiredView(source, R.id.btn_filter_sort, "field 'btn_filter_sort' and method 'onButtonFilterClicked'");
        target.btn_filter_sort = Utils.castView(view, R.id.btn_filter_sort, "field 'btn_filter_sort'", Button.class);
        viewBtnFilterSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonFilterClicked(p0);
            }
        });
        // The five views left come after the buttons and are plain typed lookups with no listener.
        target.layoutCompatibility = Utils.findRequiredViewAsType(source, R.id.layout_compatibility, "field 'layoutCompatibility'", LinearLayout.class);
        // Both sort groups are ChipGroups, and their ids differ only in case and suffix. Swapping
        // them would bind each field to the other group without any error, as long as both ids
        // exist.
        target.chipgrp_sort = Utils.findRequiredViewAsType(source, R.id.chipgrp_sort, "field 'chipgrp_sort'", ChipGroup.class);
        target.chipGrp_sort_type = Utils.findRequiredViewAsType(source, R.id.chipGrp_sort_type, "field 'chipGrp_sort_type'", ChipGroup.class);
        target.tvCompatibleTo = Utils.findRequiredViewAsType(source, R.id.tv_compatible_to, "field 'tvCompatibleTo'", TextView.class);
        // detailLayout is the last lookup. Once it succeeds, every activity field that unbind()
        // clears has been set.
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", ConstraintLayout.class);
    }

    /**
     * First clears every activity field, then detaches the listeners through this object's own
     * copies. After a successful construction, none of those copies is null here.
     */
    @Override
    public void unbind() {
        PartsActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so the check above also rejects a call made
        // while this one is still running.
        this.target = null;

        // Nulling these fields drops the activity's hold on the bound view tree. Activity code
        // that reads them afterwards sees null.
        target.partsActivityToolbar = null;
        target.partsAddParts = null;
        target.partsAmazonBuy = null;
        target.partsButtonBack = null;
        target.partsImageDetailView = null;
        target.partsViewBuy = null;
        target.partsViewPartDetail = null;
        target.partsViewPartNameDetail = null;
        target.partsViewPartRatingDetail = null;
        target.partsViewPriceDetail = null;
        target.partsViewPriceUsedDetail = null;
        target.partsViewRatingTextDetail = null;
        target.recyclerViewParts = null;
        target.searchViewParts = null;
        target.cbCompatibility = null;
        target.frame_filter = null;
        target.favBtn = null;
        // The filter groups are cleared in the same order in which they were bound.
        target.filter_grp_platform = null;
        target.filter_grp_generation = null;
        target.filter_grp_socket = null;
        target.filter_grp_chipset = null;
        target.filter_grp_price = null;
        target.filter_grp_brand = null;
        target.filter_grp_availability = null;
        target.filter_grp_ram_type = null;
        target.filter_grp_ram_size = null;
        target.filter_grp_ram_speed = null;
        target.filter_grp_gpu_chipset = null;
        target.filter_grp_gpu_memory_type = null;
        target.filter_grp_case_formfactor = null;
        target.filter_grp_storage_type = null;
        target.filter_grp_storage_size = null;
        target.filter_grp_storage_interface = null;
        target.filter_grp_psu_watt = null;
        target.filter_grp_psu_cert = null;
        target.filter_grp_cpu_core = null;
        target.filter_grp_cpu_clock = null;
        target.filter_grp_mobo_memory = null;
        target.filter_grp_mobo_storage = null;
        target.filter_grp_mobo_exp_slot = null;
        target.filter_grp_gpu_memory_clock = null;
        target.filter_grp_gpu_core_clock = null;
        target.filter_grp_gpu_memory_size = null;
        target.filter_grp_sort = null;
        // Clearing the button fields does not remove their listeners. That happens further down
        // through the saved view copies.
        target.btn_filter_gpu_chip = null;
        target.btn_filter_gpu_memory_type = null;
        target.btn_filter_gpu_memory_size = null;
        target.btn_filter_gpu_memory_clock = null;
        target.btn_filter_gpu_core_clock = null;
        target.btn_filter_chipset_mobo = null;
        target.btn_filter_brand = null;
        target.btn_filter_availability = null;
        target.btn_filter_generation = null;
        target.btn_filter_ram_type = null;
        target.btn_filter_ram_size = null;
        target.btn_filter_ram_speed = null;
        target.btn_filter_platform = null;
        target.btn_filter_socket = null;
        target.btn_filter_case_size = null;
        target.btn_filter_mobo_expansion_slot = null;
        target.btn_filter_mobo_memory = null;
        target.btn_filter_mobo_storage = null;
        target.btn_filter_cpu_core = null;
        target.btn_filter_cpu_clock = null;
        target.btn_filter_hdd_size = null;
        target.btn_filter_mobo_size = null;
        target.btn_filter_hdd_interface = null;
        target.btn_filter_hdd_type = null;
        target.btn_filter_psu_watt = null;
        target.btn_filter_psu_cert = null;
        target.btn_filter_price = null;
        target.btn_filter_sort = null;
        // After the last five plain fields are cleared, the activity holds no view that this
        // binding set.
        target.layoutCompatibility = null;
        target.chipgrp_sort = null;
        target.chipGrp_sort_type = null;
        target.tvCompatibleTo = null;
        target.detailLayout = null;

        // Listener removal comes after the fields are cleared and uses this object's copy, because
        // target.partsAddParts is already null. Removing the listener breaks the link from the
        // view back to the activity that the listener captured.
        viewPartsAddParts.setOnClickListener(null);
        viewPartsAddParts = null;
        viewPartsAmazonBuy.setOnClickListener(null);
        viewPartsAmazonBuy = null;
        viewPartsButtonBack.setOnClickListener(null);
        viewPartsButtonBack = null;
        // This is the last of the four detail-panel views whose listener points at
        // onViewDetailButtonClicked.
        viewFavBtn.setOnClickListener(null);
        viewFavBtn = null;
        // The 28 filter buttons are detached in the order in which they were wired.
        viewBtnFilterGpuChip.setOnClickListener(null);
        viewBtnFilterGpuChip = null;
        viewBtnFilterGpuMemoryType.setOnClickListener(null);
        viewBtnFilterGpuMemoryType = null;
        viewBtnFilterGpuMemorySize.setOnClickListener(null);
        viewBtnFilterGpuMemorySize = null;
        viewBtnFilterGpuMemoryClock.setOnClickListener(null);
        viewBtnFilterGpuMemoryClock = null;
        viewBtnFilterGpuCoreClock.setOnClickListener(null);
        viewBtnFilterGpuCoreClock = null;
        viewBtnFilterChipsetMobo.setOnClickListener(null);
        viewBtnFilterChipsetMobo = null;
        viewBtnFilterBrand.setOnClickListener(null);
        viewBtnFilterBrand = null;
        viewBtnFilterAvailability.setOnClickListener(null);
        viewBtnFilterAvailability = null;
        viewBtnFilterGeneration.setOnClickListener(null);
        viewBtnFilterGeneration = null;
        viewBtnFilterRamType.setOnClickListener(null);
        viewBtnFilterRamType = null;
        viewBtnFilterRamSize.setOnClickListener(null);
        viewBtnFilterRamSize = null;
        viewBtnFilterRamSpeed.setOnClickListener(null);
        viewBtnFilterRamSpeed = null;
        viewBtnFilterPlatform.setOnClickListener(null);
        viewBtnFilterPlatform = null;
        // Each pair first detaches the listener and then drops this object's own reference. After
        // unbind(), this binding holds no views.
        viewBtnFilterSocket.setOnClickListener(null);
        viewBtnFilterSocket = null;
        viewBtnFilterCaseSize.setOnClickListener(null);
        viewBtnFilterCaseSize = null;
        viewBtnFilterMoboExpansionSlot.setOnClickListener(null);
        viewBtnFilterMoboExpansionSlot = null;
        viewBtnFilterMoboMemory.setOnClickListener(null);
        viewBtnFilterMoboMemory = null;
        viewBtnFilterMoboStorage.setOnClickListener(null);
        viewBtnFilterMoboStorage = null;
        viewBtnFilterCpuCore.setOnClickListener(null);
        viewBtnFilterCpuCore = null;
        viewBtnFilterCpuClock.setOnClickListener(null);
        viewBtnFilterCpuClock = null;
        viewBtnFilterHddSize.setOnClickListener(null);
        viewBtnFilterHddSize = null;
        viewBtnFilterMoboSize.setOnClickListener(null);
        viewBtnFilterMoboSize = null;
        viewBtnFilterHddInterface.setOnClickListener(null);
        viewBtnFilterHddInterface = null;
        viewBtnFilterHddType.setOnClickListener(null);
        viewBtnFilterHddType = null;
        viewBtnFilterPsuWatt.setOnClickListener(null);
        viewBtnFilterPsuWatt = null;
        viewBtnFilterPsuCert.setOnClickListener(null);
        viewBtnFilterPsuCert = null;
        viewBtnFilterPrice.setOnClickListener(null);
        viewBtnFilterPrice = null;
        // When this last pair is done, neither the activity nor this binding keeps any reference
        // that the constructor set.
        viewBtnFilterSort.setOnClickListener(null);
        viewBtnFilterSort = null;
    }
}
