/*
 * Lets the user browse the parts of one category, narrow them with a filter panel and a debounced
 * search, open one part in a detail panel, and hand the chosen part back to the calling screen as
 * an Intent result. onCreate reads the currency rate, the category and any earlier-chosen parts
 * from the Intent, turning the earlier parts into a compatFilter SQL fragment and a note, then
 * asks the presenter for brands and for the maximum price. Chip-group, slider and text listeners
 * only record choices in fields; applyFilter, resetFilterClicked, the compatibility checkbox and
 * the search pipeline turn those fields into presenter.loadParts calls. The presenter answers
 * through the PartsView callbacks updateParts, updateBrands, updateCompatibility, updateMaxPrice,
 * onPartSelected and notifyPartsChanged. Prices are divided by currencyRate on the way into every
 * load and multiplied by it for display.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import parts.BuildFallbackTask;
import parts.PartClickListener;
import parts.PartsDataHolder;
import parts.PartsView;

import app.model.ElmeZaDetail;
import app.model.PcIdName;
import app.model.PcPart;
import app.model.PcStringHolder;
import app.norvedor.PartImageSliderAdapter;
import app.norvedor.PartUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.root.App;
import com.smarteist.autoimageslider.SliderView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements PartsView so the injected presenter can push results back: part lists, brand and
 * compatibility lists, the price ceiling and the final selection. Filter state lives in plain
 * fields rather than in the views, so any code that reloads must read those fields after the
 * listeners have run, never the chips directly.
 */
public class PartsActivity extends AppCompatActivity implements PartsView {
    /**
     * Injected through the app component in onCreate before any other use. attachView runs before
     * the first request so callbacks reach this activity, and onStop and onDestroy call
     * unsubscribe on it.
     */
    PartsDataHolder presenter;
    /**
     * Holds the three search-view pipelines. onStop and onDestroy dispose it; onStart makes a
     * fresh one and restarts the search when it finds it disposed, because a disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    private CompositeDisposable subscriptions;
    /**
     * All read from the launching Intent in readIntentExtras, with 0 when an extra is absent.
     * category decides which filter buttons, filter clauses and compatibility rules apply;
     * detailId and elmeZaId are handed to presenter.addPart by the add button.
     */
    private int category, position, elmeZaId,detailId;
    /**
     * Read from the config preferences in onCreate with a default of 1; the buy button passes it
     * to PartUtils to pick the base of the buy link.
     */
    private int countryCode;
    /**
     * Adapter position of the last tapped row, set by onPartItemClicked; notifyPartsChanged
     * refreshes only that row. It starts at 0, so a refresh before any tap targets the first row.
     */
    private Integer clickedPosition = 0;
    /**
     * The part shown in the detail panel, set by showPartDetail and null until then. The add,
     * favourite and buy buttons all read it, so they act on whatever part was opened last.
     */
    private PcPart selectedPart;
    /**
     * socketFilter carries whichever of socket, generation or chipset was chosen last: a LIKE
     * pattern such as "%am4%" from a socket chip, or a bare token such as "alderlake" or
     * "chip_b760" from the other two groups. The exact value "%%" means none, and applyFilter
     * compares against that string, so every reset must write exactly "%%". generationFilter is
     * set to "%%" in readIntentExtras and wrapped in further % signs at each load.
     */
    private String socketFilter , generationFilter ;

    /**
     * Backing list shared with partsAdapter. updateParts clears and refills this same instance
     * instead of replacing it, because the adapter keeps the reference it was built with and would
     * otherwise show stale rows.
     */
    private final List<PcPart> partsList = new ArrayList<>();


    private PartsAdapter partsAdapter;
    /**
     * Opened on the "config" file in onCreate; it supplies the conversion rate, the currency
     * symbol and the country code.
     */
    private SharedPreferences prefs;
    /**
     * Raw rate text from preferences, default "1", handed unchanged to the adapter for its own
     * price display.
     */
    private String currencyRateText;
    private String currencySymbol;
    /**
     * currencyRateText parsed after turning a decimal comma into a point, so "1,5" becomes 1.5.
     * Display code multiplies stored prices by this rate, and every loadParts call divides the
     * typed min and max by it, e.g. a typed 300 at rate 1.5 is sent as (int)(300 / 1.5) = 200.
     * With a rate of 0 the float division gives infinity, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    private Float currencyRate;

    //filter
    final private List<PcIdName> brandList = new ArrayList<>();
    /**
     * Rebuilt in updateBrands and set on brandSpinner each time; its labels come from brandLabels,
     * which is index-aligned with brandList.
     */
    private ArrayAdapter<String> brandAdapter;
    /**
     * Display labels for the brand spinner: index 0 is the localized "all" label, then each brand
     * name upper-cased, so spinner position p is brandList element p.
     */
    final private List<String> brandLabels = new ArrayList<>();
    private Spinner platformSpinner;
    private ArrayAdapter<String> compatibilityAdapter;
    /**
     * Names for the compatibility list; updateCompatibility refills it with a leading "all" entry
     * and adds the presenter's values only while a brand is chosen.
     */
    final private List<String> compatibilityNames = new ArrayList<>();

    /**
     * Option lists filled by initFilterOptions, each starting with the localized "all" string; the
     * RAM, PSU and storage lists are filled only for their own category and stay empty otherwise.
     */
    final private List<String> brandNames = new ArrayList<>();
    final private List<String> ramSizeNames = new ArrayList<>();
    final private List<String> storageTypeNames = new ArrayList<>();
    final private List<String> storageSizeNames = new ArrayList<>();
    final private List<String> wattNames = new ArrayList<>();
    final private List<String> certNames = new ArrayList<>();

    /**
     * Spinner adapters over the option lists, built in bindChips. The PSU and storage adapters are
     * created only for their categories and stay null elsewhere, while ramSizeAdapter is always
     * created.
     */
    private ArrayAdapter<String> ramSizeAdapter;
    private ArrayAdapter<String> storageTypeAdapter;
    private ArrayAdapter<String> storageSizeAdapter;
    private ArrayAdapter<String> psuWattAdapter;
    private ArrayAdapter<String> psuCertAdapter;
    /**
     * defaultPattern "%%" is the match-all value sent as a pattern argument. Formatting it with
     * "%%%s%%" gives "%%%%", which as a LIKE pattern still matches any text, so wrapping it again
     * is harmless.
     */
    private final String defaultBrand ="all",  defaultPattern = "%%", defaultPatternAlt="%%";

    /**
     * Query state read by every load. searchText starts as "%%" and is replaced by the typed
     * query; attributeFilter and extraFilter carry free words from the PSU, storage, RAM-size and
     * GPU choices; sqlFilter and compatFilter hold SQL fragments that each begin with " and ", so
     * they can be concatenated in any order. sortDirection defaults to "desc".
     */
    private String sortDirection = "desc", searchText= "%%", attributeFilter ="", extraFilter ="", compatFilter="", sqlFilter = "";

    /**
     * socketName is the socket of an earlier-chosen motherboard or CPU with "LGA" removed, used by
     * compatibility-mode loads and by applyFilter's first branch; "%%" when none. sortField names
     * the column picked by the sort chips and stays empty until one is chosen.
     */
    private String socketName = "%%", sortField = "";
    /**
     * The listeners store the checked chip id in these fields, usually 0 when the group is
     * cleared; gpuMemoryTypeId keeps View.NO_ID instead and cpuClockChipId keeps its last value.
     * storageTypeId and brandId are the ones passed to loadParts directly; the others are turned
     * into SQL text by applyFilter.
     */
    private int storageTypeId=0, brandPosition=0, gpuVendor=0, mainboardFilter=0, cpuCoreChipId=0;
    private int  cpuFilter, hddSizeFilter,  ssdFilter, psuFilter, ramSizeId = 0, ramTypeId = 0,
            ramSpeedId = 0,storageTypeChipId = 0, availabilityChipId = 0,gpuMemoryTypeId, platformId, cpuClockChipId, sortFieldChipId, brandId, caseFormFactorId,
            sortOrderChipId, storageSizeChipId, storageInterfaceChipId, psuWattChipId, psuCertChipId;

    /**
     * Per-type and per-speed SQL fragments for memory; applyFilter joins them, speed first and
     * type second, into sqlFilter for category 11 only.
     */
    private String ramTypeClause = "", ramSpeedClause = "";

    /**
     * ButterKnife fills these in onCreate right after setContentView, so they are null before that
     * point and any code running earlier must not touch them.
     */
    @BindView(R.id.parts_activity_toolbar) Toolbar partsActivityToolbar;
    @BindView(R.id.parts_add_parts) LinearLayout partsAddParts;
    @BindView(R.id.parts_amazon_buy) CardView partsAmazonBuy;
    @BindView(R.id.parts_button_back) FloatingActionButton partsButtonBack;
    @BindView(R.id.parts_image_detail_view) SliderView partsImageDetailView;
    @BindView(R.id.parts_view_buy) LinearLayout partsViewBuy;
    @BindView(R.id.parts_view_part_detail) TextView partsViewPartDetail;
    @BindView(R.id.parts_view_part_name_detail) TextView partsViewPartNameDetail;
    @BindView(R.id.parts_view_part_rating_detail) RatingBar partsViewPartRatingDetail;
    @BindView(R.id.parts_view_price_detail) TextView partsViewPriceDetail;
    @BindView(R.id.parts_view_price_used_detail) TextView partsViewPriceUsedDetail;
    @BindView(R.id.parts_view_rating_text_detail) TextView partsViewRatingTextDetail;
    @BindView(R.id.recycler_view_parts) RecyclerView recyclerViewParts;
    @BindView(R.id.search_view_parts) SearchView searchViewParts;
    @BindView(R.id.cb_compatibility) CheckBox cbCompatibility;
    @BindView(R.id.frame_filter) FrameLayout frame_filter;
    @BindView(R.id.fav_btn) FloatingActionButton favBtn;

    //filter
    @BindView(R.id.filter_grp_platform) ChipGroup filter_grp_platform;
    /**
     * Chip groups record choices through the listeners set in bindChips; the LinearLayout entries
     * are slider or spinner panels. onButtonFilterClicked shows one panel at a time, with the
     * platform group added for the socket, generation and chipset panels.
     */
    @BindView(R.id.filter_grp_generation) ChipGroup filter_grp_generation;
    @BindView(R.id.filter_grp_socket) ChipGroup filter_grp_socket;
    @BindView(R.id.filter_grp_chipset) ChipGroup filter_grp_chipset;
    @BindView(R.id.filter_grp_price) LinearLayout filter_grp_price;
    @BindView(R.id.filter_grp_brand) LinearLayout filter_grp_brand;
    @BindView(R.id.filter_grp_availability) ChipGroup filter_grp_availability;
    @BindView(R.id.filter_grp_ram_type) ChipGroup filter_grp_ram_type;
    @BindView(R.id.filter_grp_ram_size) ChipGroup filter_grp_ram_size;
    @BindView(R.id.filter_grp_ram_speed) ChipGroup filter_grp_ram_speed;
    @BindView(R.id.filter_grp_gpu_chipset) ChipGroup filter_grp_gpu_chipset;
    @BindView(R.id.filter_grp_gpu_memory_type) ChipGroup filter_grp_gpu_memory_type;
    @BindView(R.id.filter_grp_case_formfactor) ChipGroup filter_grp_case_formfactor;
    @BindView(R.id.filter_grp_storage_type) ChipGroup filter_grp_storage_type;
    @BindView(R.id.filter_grp_storage_size) ChipGroup filter_grp_storage_size;
    @BindView(R.id.filter_grp_storage_interface) ChipGroup filter_grp_storage_interface;
    @BindView(R.id.filter_grp_psu_watt) ChipGroup filter_grp_psu_watt;
    @BindView(R.id.filter_grp_psu_cert) ChipGroup filter_grp_psu_cert;
    @BindView(R.id.filter_grp_cpu_core) LinearLayout filter_grp_cpu_core;
    @BindView(R.id.filter_grp_cpu_clock) LinearLayout filter_grp_cpu_clock;
    @BindView(R.id.filter_grp_mobo_memory) LinearLayout filter_grp_mobo_memory;
    @BindView(R.id.filter_grp_mobo_storage) LinearLayout filter_grp_mobo_storage;
    @BindView(R.id.filter_grp_mobo_exp_slot) LinearLayout filter_grp_mobo_exp_slot;
    @BindView(R.id.filter_grp_gpu_memory_clock) LinearLayout filter_grp_gpu_memory_clock;
    @BindView(R.id.filter_grp_gpu_core_clock) LinearLayout filter_grp_gpu_core_clock;
    @BindView(R.id.filter_grp_gpu_memory_size) LinearLayout filter_grp_gpu_memory_size;
    @BindView(R.id.filter_grp_sort) LinearLayout filter_grp_sort;
    /**
     * Side buttons of the filter panel. Each opens its panel in onButtonFilterClicked, and
     * showFilterButtonsFor hides the ones that do not apply to the current category.
     */
    @BindView(R.id.btn_filter_gpu_chip) Button btn_filter_gpu_chip;
    @BindView(R.id.btn_filter_gpu_memory_type) Button btn_filter_gpu_memory_type;
    @BindView(R.id.btn_filter_gpu_memory_size) Button btn_filter_gpu_memory_size;
    @BindView(R.id.btn_filter_gpu_memory_clock) Button btn_filter_gpu_memory_clock;
    @BindView(R.id.btn_filter_gpu_core_clock) Button btn_filter_gpu_core_clock;
    @BindView(R.id.btn_filter_chipset_mobo) Button btn_filter_chipset_mobo;
    @BindView(R.id.btn_filter_brand) Button btn_filter_brand;
    @BindView(R.id.btn_filter_availability) Button btn_filter_availability;
    @BindView(R.id.btn_filter_generation) Button btn_filter_generation;
    @BindView(R.id.btn_filter_ram_type) Button btn_filter_ram_type;
    @BindView(R.id.btn_filter_ram_size) Button btn_filter_ram_size;
    @BindView(R.id.btn_filter_ram_speed) Button btn_filter_ram_speed;
    @BindView(R.id.btn_filter_platform) Button btn_filter_platform;
    @BindView(R.id.btn_filter_socket) Button btn_filter_socket;
    @BindView(R.id.btn_filter_case_size) Button btn_filter_case_size;
    @BindView(R.id.btn_filter_mobo_expansion_slot) Button btn_filter_mobo_expansion_slot;
    @BindView(R.id.btn_filter_mobo_memory) Button btn_filter_mobo_memory;
    @BindView(R.id.btn_filter_mobo_storage) Button btn_filter_mobo_storage;
    @BindView(R.id.btn_filter_cpu_core) Button btn_filter_cpu_core;
    @BindView(R.id.btn_filter_cpu_clock) Button btn_filter_cpu_clock;
    @BindView(R.id.btn_filter_hdd_size) Button btn_filter_hdd_size;
    @BindView(R.id.btn_filter_mobo_size) Button btn_filter_mobo_size;
    @BindView(R.id.btn_filter_hdd_interface) Button btn_filter_hdd_interface;
    @BindView(R.id.btn_filter_hdd_type) Button btn_filter_hdd_type;
    @BindView(R.id.btn_filter_psu_watt) Button btn_filter_psu_watt;
    @BindView(R.id.btn_filter_psu_cert) Button btn_filter_psu_cert;
    @BindView(R.id.btn_filter_price) Button btn_filter_price;
    @BindView(R.id.btn_filter_sort) Button btn_filter_sort;
    /**
     * Generation chips, looked up in bindChips; showChipsForPlatform shows one platform's set and
     * hides the other, and showAllChips restores them all.
     */
    private Chip chipGenCoffeelakeR;
    private Chip chipGenPinnacle;
    private Chip chipGenCoffeelake;
    private Chip chipGenAlderlake;
    private Chip chipGenCometlake;
    private Chip chipGenKabylake;
    private Chip chipGenMatisse;
    private Chip chipGenPicasso;
    private Chip chipGenRaphael;
    private Chip chipGenRaptorlake;
    private Chip chipGenRavenridge;
    private Chip chipGenRenoir;
    private Chip chipGenSkylake;
    private Chip chipGenVermeer;
    private Chip chipGenSummitridge;
    private Chip chipGenRocketlake;

    /**
     * Chipset chips visible with platform 202 selected or with no platform;
     * showChipsForPlatform(24) hides them.
     */
    private Chip chipIntelZ790;
    private Chip chipIntelH770;
    private Chip chipIntelB760;
    private Chip chipIntelZ690;
    private Chip chipIntelH670;
    private Chip chipIntelB660;
    private Chip chipIntelH610;
    private Chip chipIntelZ590;
    private Chip chipIntelH570;
    private Chip chipIntelB560;
    private Chip chipIntelH510;
    private Chip chipIntelZ490;
    private Chip chipIntelH470;
    private Chip chipIntelB460;
    private Chip chipIntelH410;
    private Chip chipIntelZ390;
    private Chip chipIntelZ370;
    private Chip chipIntelH370;
    private Chip chipIntelB365;
    private Chip chipIntelB360;
    private Chip chipIntelH310;
    private Chip chipIntelZ270;
    private Chip chipIntelH270;
    private Chip chipIntelB250;
    private Chip chipIntelZ170;
    private Chip chipIntelH170;
    private Chip chipIntelB150;
    private Chip chipIntelH110;

    /**
     * Chipset chips visible with platform 24 selected or with no platform;
     * showChipsForPlatform(202) hides them.
     */
    private Chip chipAmdX670e;
    private Chip chipAmdX670;
    private Chip chipAmdB650e;
    private Chip chipAmdB650;
    private Chip chipAmdA620;
    private Chip chipAmdX570;
    private Chip chipAmdB550;
    private Chip chipAmdA520;
    private Chip chipAmdX470;
    private Chip chipAmdB450;
    private Chip chipAmdX370;
    private Chip chipAmdB350;
    private Chip chipAmdA320;

    /**
     * Motherboard range sliders with their min and max labels, found in bindChips. Each slider's
     * change listener copies its two thumb values into the matching list field and rewrites both
     * labels.
     */
    RangeSlider sliderMoboX16;
    TextView tvMoboX16Min;
    TextView tvMoboX16Max;

    RangeSlider sliderMoboX1;
    TextView tvMoboX1Min;
    TextView tvMoboX1Max;

    RangeSlider sliderMoboX4;
    TextView tvMoboX4Min;
    TextView tvMoboX4Max;

    RangeSlider sliderMoboSata;
    TextView tvMoboSataMin;
    TextView tvMoboSataMax;

    RangeSlider sliderMoboM2;
    TextView tvMoboM2Min;
    TextView tvMoboM2Max;

    RangeSlider sliderMoboRamSlot;
    TextView tvMoboRamSlotMin,tvMoboRamSlotMax;
    RangeSlider sliderMoboRamSize;
    TextView tvMoboRamSizeMin, tvMoboRamSizeMax;
    RangeSlider sliderMoboRamSpeed;
    TextView tvMoboRamSpeedMin, tvMoboRamSpeedMax;

    /**
     * CPU core and clock sliders; chipGrpCpuClock decides whether applyFilter matches the clock
     * range against base_clock or boost_clock.
     */
    RangeSlider sliderCpuCore;
    TextView tvCpuCoreMin,tvCpuCoreMax;
    ChipGroup chipGrpCpuClock;
    RangeSlider sliderCpuClock;
    TextView tvCpuClockMin, tvCpuClockMax;

    /**
     * GPU memory size, memory clock and core clock sliders and their labels, each paired with a
     * value list that applyFilter reads.
     */
    RangeSlider sliderGpuRamSize, sliderGpuRamClock, sliderGpuCoreClock;
    TextView tvGpuRamSizeMin, tvGpuRamSizeMax, tvGpuRamClockMin, tvGpuRamClockMax, tvGpuCoreClockMin, tvGpuCoreClockMax;
    Spinner brandSpinner;
    /**
     * Typed price bounds in displayed currency, kept in step with sliderPrice by two text watchers
     * and by the slider's own listener.
     */
    EditText etPriceMin, etPriceMax ;

    /**
     * Two-thumb price slider spanning 0 to priceCeiling once updateMaxPrice has run;
     * resetFilterViews sets its upper end to priceMax.
     */
    private RangeSlider sliderPrice;
    /**
     * Shown only when readIntentExtras builds a compatibility note from an earlier-chosen part.
     */
    @BindView(R.id.layout_compatibility) LinearLayout layoutCompatibility;
    /**
     * Set true at the end of each RAM-type change and reset false by every RAM-speed change; a
     * type change clears the speed group only while this is still true.
     */
    private boolean ramTypeSelected;


    /**
     * Sort chips, shown per category in showFilterButtonsFor; several of them share one column, as
     * mapped in onSortFieldChecked.
     */
    private Chip chipSortCore,chipSortBaseClock, chipSortBoostClock, chipSortCpuTdp, chipSortMoboRamSize,
            chipSortMoboRamSlot, chipSortMoboRamSpeed, chipSortMoboSataSlot, chipSortGpuRamSize,
            chipSortGpuRamClock, chipSortGpuCoreClock, chipSortGpuTdp, chipSortGpuCores;

    /**
     * chipgrp_sort picks the sort column and chipGrp_sort_type the direction; both only record
     * choices for the next load.
     */
    @BindView(R.id.chipgrp_sort) ChipGroup chipgrp_sort;
    @BindView(R.id.chipGrp_sort_type) ChipGroup chipGrp_sort_type;
    /**
     * Platform, socket and RAM-speed chips looked up in bindChips so showChipsForPlatform and
     * showRamChipsForType can toggle their visibility.
     */
    private Chip chipIntel, chipAmd,chip1200,chip1700, chip1150, chip1155, chip1151, chip2066, chip775, chipAm5, chipAm4, chipTr4, chipStrx4, chipAm3plus, chipAm3, chipFm2plus, chipFm2;
    private Chip chipDdr4_4000,chipDdr5_7200,chipDdr5_7600, chipDdr5_8000, chipDdr5_6200, chipDdr5_6400, chipDdr5_6800,chipDdr5_6000, chipDdr5_5200, chipDdr5_5600, chipDdr5_4400, chipDdr5_4800, chipDdr5_4000,chipDdr4_3600, chipDdr4_3200,chipDdr4_3000,chipDdr4_2666,chipDdr4_2933,chipDdr4_2400;
    private Chip chipDdr3_1333,chipDdr3_1600,chipDdr3_1066,chipDdr3_800 , chipDdr2_1000, chipDdr2_667, chipDdr2_533, chipDdr2_400,chipDdr2_800;

    /**
     * [min, max] pair backing sliderPrice. The text watchers overwrite index 0 and 1 in place, and
     * updateMaxPrice and resetFilterViews rebuild it, so it must hold exactly two entries whenever
     * a price field changes.
     */
    private final List<Float> priceRangeValues = new ArrayList<>();
    /**
     * priceMin and priceMax are in displayed currency. priceCeiling is the presenter's maximum
     * rounded up to a multiple of 100; priceMax 0 means not yet set, and updateMaxPrice replaces
     * it with the ceiling.
     */
    private int priceMin = 0, priceMax = 0, priceCeiling=100000;

    /**
     * Shows the compatibility note built in readIntentExtras; detailLayout is the part detail
     * panel, which onBackPressed closes before anything else.
     */
    @BindView(R.id.tv_compatible_to) TextView tvCompatibleTo;
    @BindView(R.id.detail_layout) ConstraintLayout detailLayout;
    /**
     * Each list is a [low, high] pair from one range slider. applyFilter adds a clause only when a
     * pair differs from its default, and the defaults are written in three places that must agree:
     * initFilterOptions, resetFilterClicked and the thresholds in applyFilter. For example
     * cpuCoreValues defaults to [2, 32], so moving it to [4, 32] produces " and core between 4.0
     * and 32.0".
     */
    List<Float> cpuClockValues = new ArrayList<>();
    List<Float> cpuCoreValues = new ArrayList<>();
    List<Float> ramSlotValues= new ArrayList<>();
    List<Float> ramSizeValues = new ArrayList<>();
    List<Float> gpuRamSizeValues = new ArrayList<>();
    List<Float> gpuRamClockValues = new ArrayList<>();
    List<Float> gpuCoreClockValues = new ArrayList<>();
    List<Float> moboRamSpeedValues = new ArrayList<>();
    List<Float> sataValues = new ArrayList<>();
    List<Float> m2Values = new ArrayList<>();
    List<Float> x16Values = new ArrayList<>();
    List<Float> x1Values = new ArrayList<>();
    List<Float> x4Values = new ArrayList<>();
    /**
     * True only between applyFilter raising it and onCompatibilityToggled consuming it; that
     * listener clears it on every call, whether or not it reloaded.
     */
    private boolean skipCompatReload =false;

    /**
     * Stores the first checked case form-factor chip id, or 0 when none, for applyFilter. It is
     * wired through onChange with getCheckedChipIds, so it runs only when the checked chip
     * changes. Emptying sqlFilter matters for category 3, where applyFilter appends its
     * form-factor clause to the existing sqlFilter instead of rebuilding it.
     */
    private void onCaseFormFactorChecked(ChipGroup chipGroup, List<Integer> list) {
        sqlFilter ="";
        caseFormFactorId=0;
        if(list.size()!=0){
            caseFormFactorId = list.get(0);
            Log.d("BUTT", "case formfactor: "+list.get(0));
        }
    }

    /**
     * Puts a space before the checked watt chip's label in attributeFilter, so a chip reading
     * "650W" gives " 650W"; clearing the group empties attributeFilter and zeroes the id.
     */
    private void onPsuWattChecked(ChipGroup chipGroup, int checkId) {
        psuWattChipId =0;
        attributeFilter ="";
        if(checkId!=View.NO_ID) {
            psuWattChipId=checkId;
            Chip chip = filter_grp_psu_watt.findViewById(checkId);
            attributeFilter = " "+chip.getText().toString();
        }
    }

    /**
     * Copies the checked certificate chip's label into extraFilter and keeps its id; clearing the
     * group empties extraFilter.
     */
    private void onPsuCertChecked(ChipGroup chipGroup, int checkId) {
        psuCertChipId =0;
        extraFilter ="";
        if(checkId!=View.NO_ID) {
            psuCertChipId =checkId;
            Chip chip = filter_grp_psu_cert.findViewById(checkId);
            extraFilter = chip.getText().toString();
        }
    }

    /**
     * Maps the storage-type chip to the storageTypeId sent to loadParts (117 or 331) or, for the
     * hybrid chip, to the word "sshd" in attributeFilter with storageTypeId left at 0. When the
     * group is cleared no case matches, so both stay at the values set above. getCheckedChipId
     * returns the same id as checkId in this single-choice group.
     */
    private void onStorageTypeChecked(ChipGroup chipGroup, int checkId) {
        storageTypeChipId =0;
        storageTypeId=0;
        attributeFilter ="";
        switch(checkId){
            case R.id.chip_hdd:
                attributeFilter ="";
                storageTypeId=117;
                storageTypeChipId =filter_grp_storage_type.getCheckedChipId();
                break;
            case R.id.chip_ssd:
                attributeFilter ="";
                storageTypeId=331;
                storageTypeChipId =filter_grp_storage_type.getCheckedChipId();
                break;
            case R.id.chip_hybrid:
                attributeFilter ="sshd";
                storageTypeChipId =filter_grp_storage_type.getCheckedChipId();
                break;
        }
    }

    /**
     * Copies the checked size chip's label into extraFilter and keeps its id; a cleared group
     * leaves extraFilter empty and the id 0.
     */
    private void onStorageSizeChecked(ChipGroup chipGroup, int checkId) {
        storageSizeChipId =0;
        extraFilter ="";
        if(checkId!=View.NO_ID) {
            Chip chip = filter_grp_storage_size.findViewById(checkId);
            extraFilter = chip.getText().toString();
            storageSizeChipId =checkId;
        }
    }


    /**
     * Replaces sqlFilter with a name-based interface clause. applyFilter does not rebuild
     * sqlFilter for category 6, so this text reaches loadParts as is, plus any availability
     * clause. The SATA clause rejects names that also mention m.2, m2 or msata, so "X 1TB SATA
     * SSD" matches while "X 1TB M.2 SATA" does not. A cleared group leaves sqlFilter empty.
     */
    private void onStorageInterfaceChecked(ChipGroup chipGroup, int checkId) {
        storageInterfaceChipId =0;
        sqlFilter ="";

        if(checkId!=View.NO_ID) {
            storageInterfaceChipId=checkId;
        }
        switch(checkId){
            case R.id.chip_sata:
                sqlFilter = " and partName like '%sata%' " +
                        " and partName not like '%m.2%' "+
                        " and partName not like '%m2%' "+
                        " and partName not like '%msata%' " ;
                break;
            case R.id.chip_m2_nvme:
                sqlFilter = " and partName like '%nvme%' "+" and (partName "+ " like '%m.2%' "+" or partName "+ " like '%m2%') " ;
                break;
            case R.id.chip_m2_sata:
                sqlFilter = " and partName like '%sata%' "+" and (partName "+ " like '%m.2%' "+" or partName "+ " like '%m2%') " ;
                break;
            case R.id.chip_msata:
                sqlFilter = " and partName like '%msata%' " ;
                break;
        }
    }

    /**
     * Sets attributeFilter to the size padded with spaces, e.g. " 16gb ", and keeps the chip id; a
     * cleared group matches no case and leaves attributeFilter empty and ramSizeId 0.
     */
    private void onRamSizeChecked(ChipGroup chipGroup, int checkId) {
        attributeFilter ="";
        ramSizeId = 0;
        switch (checkId) {
            case R.id.chip_ram_2gb:
                attributeFilter = " 2gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_4gb:
                attributeFilter = " 4gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_8gb:
                attributeFilter = " 8gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_16gb:
                attributeFilter = " 16gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_32gb:
                attributeFilter = " 32gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_64gb:
                attributeFilter = " 64gb ";
                ramSizeId = checkId;
                break;
            case R.id.chip_ram_128gb:
                attributeFilter = " 128gb ";
                ramSizeId = checkId;
                break;
        }
    }

    /**
     * Builds a name clause that accepts a module by either of two figures in its name, the speed
     * or a larger rating; for many chips the second is eight times the first, e.g. 1600 × 8 =
     * 12800. Some patterns carry a trailing space, as in '%2400 %', so a shorter figure does not
     * match inside a longer one such as 24000. The DDR5 cases also require "ddr5" and reject the
     * figure with an extra zero, since '% 4800%' would otherwise match a name containing " 48000".
     * A cleared group matches no case and leaves the clause empty.
     */
    private void onRamSpeedChecked(ChipGroup chipGroup, int checkId) {
        ramSpeedClause = "";
        ramSpeedId =0;
        ramTypeSelected=false;
        switch(checkId){
            case R.id.chip_DDR2_400:
                ramSpeedClause = " and  (partName like '%400 %' or partName like '%3200%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR2_533:
                ramSpeedClause = " and  (partName like '%533%' or partName like '%4200%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR2_667:
                ramSpeedClause = " and  (partName like '%667%' or partName like '%5300%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR2_800:
                ramSpeedClause = " and   (partName like '%800%' or partName like '%6400%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR2_1000:
                ramSpeedClause = " and  (partName like '%1000%' or partName like '%8000%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR3_800:
                ramSpeedClause = " and  (partName like '% 800%' or partName like '%6400%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR3_1066:
                ramSpeedClause = " and  (partName like '%1066%' or partName like '%8500%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR3_1333:
                ramSpeedClause = " and  (partName like '%1333%' or partName like '%10600%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR3_1600:
                ramSpeedClause = " and  (partName like '%1600%' or partName like '%12800%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_2400:
                ramSpeedClause = " and  (partName like '%2400 %' or partName like '%19200%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_2666:
                ramSpeedClause = " and  (partName like '%2666%' or partName like '%21300%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_2933:
                ramSpeedClause = " and  (partName like '%2933%' or partName like '%23400%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_3000:
                ramSpeedClause = " and  (partName like '%3000 %' or partName like '%24000%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_3200:
                ramSpeedClause = " and partName like '%ddr4%' and (partName like '%3200 %' or partName like '%25600%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_3600:
                ramSpeedClause = " and (partName like '%3600%' or partName like '%28800%') ";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR4_4000:
                ramSpeedClause = " and partName like '%ddr4%' and (partName like '% 4000%' or partName like '%32000%')";
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_4000:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 4000%' or partName like '%32000%') and partName not like '%40000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_4400:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 4400%' or partName like '%35200%') and partName not like '%44000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_4800:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 4800%' or partName like '%38400%') and partName not like '%48000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_5200:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 5200%' or partName like '%41600%') and partName not like '%52000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_5600:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 5600%' or partName like '%44800%') and partName not like '%56000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_6000:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 6000%' or partName like '%48000%') and partName not like '%60000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_6200:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 6200%' or partName like '%49600%') and partName not like '%62000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_6400:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 6400%' or partName like '%51200%') and partName not like '%64000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_6800:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 6800%' or partName like '%54400%') and partName not like '%68000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_7200:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 7200%' or partName like '%57600%') and partName not like '%72000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_7600:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 7600%' or partName like '%60800%') and partName not like '%76000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
            case R.id.chip_DDR5_8000:
                ramSpeedClause = " and partName like '%ddr5%' and (partName like '% 8000%' or partName like '%64000%') and partName not like '%80000%'" ;
                ramSpeedId =filter_grp_ram_speed.getCheckedChipId();
                break;
        }
    }

    /**
     * Narrows the speed chips to the chosen type and sets the type clause. If ramTypeSelected is
     * still true, the speed group is cleared first; that clear runs onRamSpeedChecked, which
     * empties ramSpeedClause and sets the flag false before this method sets it true again at the
     * end.
     */
    private void onRamTypeChecked(ChipGroup chipGroup, int checkId) {
        ramTypeId=0 ;
        if(ramTypeSelected)
            filter_grp_ram_speed.clearCheck();
        ramTypeClause="";
        switch(checkId){
            case R.id.chip_ddr2:
                ramTypeClause= " and partName like '%ddr2%' ";
                ramTypeId=filter_grp_ram_type.getCheckedChipId();
                showRamChipsForType("DDR2");
                break;
            case R.id.chip_ddr3:
                ramTypeClause= " and partName like '%ddr3%' ";
                ramTypeId=filter_grp_ram_type.getCheckedChipId();
                showRamChipsForType("DDR3");
                break;
            case R.id.chip_ddr4:

                ramTypeClause= " and partName like '%ddr4%' " ;
                ramTypeId=filter_grp_ram_type.getCheckedChipId();
                showRamChipsForType("DDR4");
                break;
            case R.id.chip_ddr5:
                ramTypeClause= " and partName like '%ddr5%' ";
                ramTypeId=filter_grp_ram_type.getCheckedChipId();
                showRamChipsForType("DDR5");
                break;
            // With no type chosen, no type clause applies and all speed chips are shown.
            default :
                ramTypeClause= "" ;
                ramTypeId=0;
                showRamChipsForType("all");
        }
        ramTypeSelected =true;
    }

    /**
     * Records the GPU vendor chip as 1 or 2, or 0 when the group is cleared; applyFilter turns 1
     * into a name clause in sqlFilter and 2 into a word in attributeFilter.
     */
    private void onGpuChipsetChecked(ChipGroup chipGroup, int checkId) {
        gpuVendor=0;
        switch(checkId){
            case R.id.chip_chipset_nvidia:
                gpuVendor=1;
                break;
            case R.id.chip_chipset_amd:
                gpuVendor=2;
                break;
        }
    }

    /**
     * Stores the raw chip id, View.NO_ID when cleared; applyFilter compares it against each
     * memory-type chip id, so NO_ID adds no clause.
     */
    private void onGpuMemoryTypeChecked(ChipGroup chipGroup, int checkId) {
        gpuMemoryTypeId =checkId;
    }
    /**
     * Not wrapped in onChange. Shows the chosen platform's socket, generation and chipset chips,
     * where showChipsForPlatform also records platformId, or otherwise all of them, then resets
     * socketFilter and clears the three dependent groups. Clearing a group that had a chip checked
     * runs its listener, which also resets socketFilter to "%%".
     */
    private void onPlatformChecked(ChipGroup chipGroup, int checkId) {
        switch(checkId){
            case R.id.chip_intel:
                showChipsForPlatform(202);
                socketFilter="%%";
                break;
            case R.id.chip_amd:
                showChipsForPlatform(24);
                socketFilter="%%";
                break;
            default:
                showAllChips();
                socketFilter="%%";
                break;
        }
        filter_grp_socket.clearCheck();
        filter_grp_generation.clearCheck();
        filter_grp_chipset.clearCheck();
    }

    /**
     * Sets socketFilter to a "chip_" token for the first checked chipset chip, or "%%" when none.
     * The socket group is cleared first, so its listener's reset happens before this write instead
     * of overwriting it. applyFilter's second branch passes the token to loadParts without adding
     * % signs.
     */
    private void onChipsetChecked(ChipGroup chipGroup, List<Integer> list) {
        filter_grp_socket.clearCheck();
        socketFilter = "%%";
        if(list.size()!=0){
            switch(list.get(0)){
                case R.id.chip_intel_b760:
                    socketFilter = "chip_b760";
                    break;

                case R.id.chip_intel_h770:
                    socketFilter = "chip_h770";
                    break;
                case R.id.chip_intel_z790:
                    socketFilter = "chip_z790";
                    break;
                case R.id.chip_intel_z690:
                    socketFilter = "chip_z690";
                    break;
                case R.id.chip_intel_h670:
                    socketFilter = "chip_h670";
                    break;
                case R.id.chip_intel_b660:
                    socketFilter = "chip_b660";
                    break;
                case R.id.chip_intel_h610:
                    socketFilter = "chip_h610";
                    break;
                case R.id.chip_intel_z590:
                    socketFilter = "chip_z590";
                    break;
                case R.id.chip_intel_h570:
                    socketFilter = "chip_h570";
                    break;
                case R.id.chip_intel_b560:
                    socketFilter = "chip_b560";
                    break;
                case R.id.chip_intel_h510:
                    socketFilter = "chip_h510";
                    break;
                case R.id.chip_intel_z490:
                    socketFilter = "chip_z490";
                    break;
                case R.id.chip_intel_h470:
                    socketFilter = "chip_h470";
                    break;
                case R.id.chip_intel_b460:
                    socketFilter = "chip_b460";
                    break;
                case R.id.chip_intel_h410:
                    socketFilter = "chip_h410";
                    break;
                case R.id.chip_intel_z390:
                    socketFilter = "chip_z390";
                    break;
                case R.id.chip_intel_z370:
                    socketFilter = "chip_z370";
                    break;
                case R.id.chip_intel_h370:
                    socketFilter = "chip_h370";
                    break;
                case R.id.chip_intel_b365:
                    socketFilter = "chip_b365";
                    break;
                case R.id.chip_intel_b360:
                    socketFilter = "chip_b360";
                    break;
                case R.id.chip_intel_h310:
                    socketFilter = "chip_h310";
                    break;
                case R.id.chip_intel_z270:
                    socketFilter = "chip_z270";
                    break;
                case R.id.chip_intel_h270:
                    socketFilter = "chip_h270";
                    break;
                case R.id.chip_intel_b250:
                    socketFilter = "chip_b250";
                    break;
                case R.id.chip_intel_z170:
                    socketFilter = "chip_z170";
                    break;
                case R.id.chip_intel_h170:
                    socketFilter = "chip_h170";
                    break;
                case R.id.chip_intel_b150:
                    socketFilter = "chip_b150";
                    break;
                case R.id.chip_intel_h110:
                    socketFilter = "chip_h110";
                    break;
                case R.id.chip_amd_x670e:
                    socketFilter = "chip_x670e";
                    break;
                case R.id.chip_amd_x670:
                    socketFilter = "chip_x670";
                    break;
                case R.id.chip_amd_b650e:
                    socketFilter = "chip_b650e";
                    break;
                case R.id.chip_amd_b650:
                    socketFilter = "chip_b650";
                    break;
                case R.id.chip_amd_a620:
                    socketFilter = "chip_a620";
                    break;
                case R.id.chip_amd_X570:
                    socketFilter = "chip_x570";
                    break;
                case R.id.chip_amd_B550:
                    socketFilter = "chip_b550";
                    break;
                case R.id.chip_amd_A520:
                    socketFilter = "chip_a520";
                    break;
                case R.id.chip_amd_X470:
                    socketFilter = "chip_x470";
                    break;
                case R.id.chip_amd_B450:
                    socketFilter = "chip_b450";
                    break;
                case R.id.chip_amd_X370:
                    socketFilter = "chip_x370";
                    break;
                case R.id.chip_amd_B350:
                    socketFilter = "chip_b350";
                    break;
                case R.id.chip_amd_A320:
                    socketFilter = "chip_a320";
                    break;
            }
        }
    }

    /**
     * Same pattern as onChipsetChecked, for CPU generations: the socket group is cleared, then
     * socketFilter takes a generation token such as "raven ridge", or "%%" when nothing is
     * checked. Generation choices travel in socketFilter; generationFilter is not changed here.
     */
    private void onGenerationChecked(ChipGroup chipGroup, List<Integer> list) {
        filter_grp_socket.clearCheck();
        socketFilter = "%%";
        if(list.size()!=0){
            switch(list.get(0)){
                case R.id.chip_gen_alderlake:
                    socketFilter = "alderlake";
                    break;
                case R.id.chip_gen_coffeelake:
                    socketFilter = "coffeelake";
                    break;
                case R.id.chip_gen_coffeelake_r:
                    socketFilter = "coffeelake r";
                    break;
                case R.id.chip_gen_cometlake:
                    socketFilter = "cometlake";
                    break;
                case R.id.chip_gen_kabylake:
                    socketFilter = "kabylake";
                    break;
                case R.id.chip_gen_pinnacle:
                    socketFilter = "pinnacle ridge";
                    break;
                case R.id.chip_gen_matisse:
                    socketFilter = "matisse";
                    break;
                case R.id.chip_gen_picasso:
                    socketFilter = "picasso";
                    break;
                case R.id.chip_gen_raphael:
                    socketFilter = "raphael";
                    break;
                case R.id.chip_gen_raptorlake:
                    socketFilter = "raptorlake";
                    break;
                case R.id.chip_gen_ravenridge:
                    socketFilter = "raven ridge";
                    break;
                case R.id.chip_gen_renoir:
                    socketFilter = "renoir";
                    break;
                case R.id.chip_gen_rocketlake:
                    socketFilter = "rocketlake";
                    break;
                case R.id.chip_gen_skylake:
                    socketFilter = "skylake";
                    break;
                case R.id.chip_gen_summitridge:
                    socketFilter = "summit ridge";
                    break;
                case R.id.chip_gen_vermeer:
                    socketFilter = "vermeer";
                    break;
            }
        }

    }

    /**
     * Validates the price fields, builds sqlFilter for the current category from the recorded
     * filter fields, issues one loadParts call and closes the panel. Categories 24, 17, 12 and 11
     * rebuild sqlFilter from scratch, while 3, 6 and the rest keep what the chip listeners left in
     * it and add to it. On a parse error, or a min above the max, it shows a toast and returns
     * with the panel still open and nothing loaded.
     */
    private void applyFilter(){
        Log.d("butt", "applyFilter: clicked");
        // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices skip the
        // vibration rather than fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            etPriceMin.setHapticFeedbackEnabled(true);
            etPriceMin.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }


        // An empty min field is filled with "0" and priceMin goes back to 0.
        try {
            if(etPriceMin.getText().toString().trim().equals("")) {
                etPriceMin.setText("0");
                priceMin = 0;
            }
            else {
                // The fields allow signed digits only, but a lone "-" or a value beyond int range
                // throws NumberFormatException, which keeps the list and says so.
                priceMin = Integer.parseInt(etPriceMin.getText().toString());
            }
            // An empty max field is refilled with the current priceMax, which is the ceiling from
            // updateMaxPrice unless a max was applied before, and priceMax keeps that value.
            if(etPriceMax.getText().toString().trim().equals("")) {
                etPriceMax.setText(String.valueOf(priceMax));
            }
            else {
                priceMax = Integer.parseInt(etPriceMax.getText().toString());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this,getString(R.string.price_must_be_a_whole_number),Toast.LENGTH_LONG).show();
            return;
        }

        // Compared in displayed currency, before any division by currencyRate; equal bounds pass,
        // so 500 and 500 loads parts priced exactly 500 after conversion.
        if(priceMin>priceMax) {
            Toast.makeText(this,getString(R.string.min_price_must_be_less_than_max_price),Toast.LENGTH_LONG).show();
            return;
        }

        // GPU category: sqlFilter and attributeFilter are both rebuilt from the vendor,
        // memory-type and range choices, so the vendor choice replaces any word an earlier apply
        // left in attributeFilter.
        if(category==24){
            sqlFilter ="";
            attributeFilter="";
            // Vendor 1 is matched by several words in the part name through sqlFilter; vendor 2 by
            // a single word in attributeFilter.
            if(gpuVendor==1){
                sqlFilter = " and (partName like '%quadro%' or partName like '%geforce%' or partName like '%rtx%' or partName like '%gtx%') ";
            }
            else if(gpuVendor==2){
                attributeFilter="radeon";
            }
            // The memory-type tests are chained, so at most one memory_type clause is added;
            // View.NO_ID matches none of them.
            if(gpuMemoryTypeId ==R.id.chip_gpu_gddr6){
                sqlFilter = sqlFilter + " and memory_type like '%ddr6%' ";
            }
            else if(gpuMemoryTypeId ==R.id.chip_gpu_gddr5){
                sqlFilter = sqlFilter + " and memory_type like '%ddr5%' ";
            }
            else if(gpuMemoryTypeId ==R.id.chip_gpu_hbm2){
                sqlFilter = sqlFilter + " and memory_type like '%hbm2%' ";
            }
            else if(gpuMemoryTypeId ==R.id.chip_gpu_ddr2){
                sqlFilter = sqlFilter + " and memory_type like '%ddr2%' ";
            }
            else if(gpuMemoryTypeId ==R.id.chip_gpu_ddr3){
                sqlFilter = sqlFilter + " and memory_type like '%ddr3%' ";
            }
            // The GPU ranges use the same columns as the GPU sort chips: memory size in
            // boost_clock, memory clock in pcie_rev and core clock in pcie_lanes. With memory size
            // moved to [4, 12] this appends " and boost_clock between 4.0 and 12.0", since a Float
            // such as 4.0 prints as "4.0".
            if(gpuRamSizeValues.get(0)>0 || gpuRamSizeValues.get(1)<20){
                sqlFilter = sqlFilter + " and boost_clock between "+ gpuRamSizeValues.get(0)+" and "+ gpuRamSizeValues.get(1) ;
            }
            if(gpuRamClockValues.get(0)>0 || gpuRamClockValues.get(1)<20000){
                sqlFilter = sqlFilter + " and pcie_rev between "+ gpuRamClockValues.get(0)+" and "+ gpuRamClockValues.get(1) ;
            }
            if(gpuCoreClockValues.get(0)>0 || gpuCoreClockValues.get(1)<2200){
                sqlFilter = sqlFilter + " and pcie_lanes between "+ gpuCoreClockValues.get(0)+" and "+ gpuCoreClockValues.get(1) ;
            }


        }
        // CPU category: the platform chip stands in for the brand, since brandId is taken from
        // platformId, and the brand button is hidden for this category. sqlFilter is rebuilt from
        // the core and clock ranges alone.
        if(category==17){
            brandId= platformId;
            sqlFilter ="";
            if((cpuCoreValues.get(0)>2 || cpuCoreValues.get(1)<32)){
                sqlFilter = " and core between "+ cpuCoreValues.get(0)+" and "+ cpuCoreValues.get(1) ;
            }
            // The clock range goes to boost_clock only when the boost chip was the last one
            // chosen; with cpuClockChipId 0 or the base chip it uses base_clock. The boost chip
            // with [3, 4.5] appends " and boost_clock between 3.0 and 4.5".
            if((cpuClockValues.get(0)>1 || cpuClockValues.get(1)<5.5f)){
                String clockColumn = cpuClockChipId ==R.id.chip_cpu_boost_clock?"boost_clock":"base_clock";
                sqlFilter = sqlFilter + " and "+clockColumn+" between "+ cpuClockValues.get(0)+" and "+ cpuClockValues.get(1) ;
            }
        }

        else if(category==12){
            // Rebuilt from scratch like the GPU and CPU filters, so an earlier apply's ranges do
            // not stay in.
            sqlFilter ="";
            // caseFormFactorId is 0, not View.NO_ID, when no chip is checked, so this test passes
            // then and the switch simply matches no case.
            if(caseFormFactorId!=View.NO_ID){
                switch(caseFormFactorId){
                    case R.id.chip_case_eatx:
                        // Each form-factor clause accepts a match in either the form_factor column
                        // or the part name, so a part with an empty form_factor can still qualify
                        // by name.
                        sqlFilter = sqlFilter + " and ((form_factor LIKE '%e-atx%' OR form_factor LIKE '%eatx%' OR form_factor LIKE '%extended%') OR (partName LIKE '%e-atx%' OR partName LIKE '%eatx%' OR partName LIKE '%extended%'))";
                        break;
                    case R.id.chip_case_itx:
                        sqlFilter = sqlFilter + " and  ((form_factor like '%itx%' or form_factor like '%mini%') or  (partName like '%itx%' or partName like '%mini%')) ";
                        break;
                    case R.id.chip_case_micro_atx:
                        sqlFilter = sqlFilter + " and ((partName LIKE '%micro%' OR partName LIKE '%matx%' OR partName LIKE '%m-atx%') OR (form_factor LIKE '%micro%' OR form_factor LIKE '%matx%' OR form_factor LIKE '%m-atx%'))";
                        break;
                    // Mid ATX is taken as the remainder: a non-empty form_factor, or a name, free
                    // of every micro, mini, itx, extended and eatx marker.
                    case R.id.chip_case_mid_atx:
                        sqlFilter = sqlFilter + " and \n" +
                                "((form_factor <> '' and form_factor NOT LIKE '%micro%' AND form_factor NOT LIKE '%mini%' AND form_factor NOT LIKE '%itx%' AND form_factor NOT LIKE '%extended%' AND form_factor NOT LIKE '%eatx%') OR (partName NOT LIKE '%micro%' AND partName NOT LIKE '%matx%' AND partName NOT LIKE '%mini%' AND partName NOT LIKE '%itx%' AND partName NOT LIKE '%extended%' AND partName NOT LIKE '%eatx%'))";
                        break;
                }
            }
            // Motherboard ranges reuse columns, matching the sort chips where one exists: x16
            // slots in mobo_expansion_slot, x1 in pcie_lanes, x4 in modular, RAM slots in
            // ram_slot, RAM size in base_clock, RAM speed in core, SATA ports in boost_clock and
            // M.2 slots in mobo_m2_slot. The x16, x4 and M.2 bounds are written inside quotes.
            if((x16Values.get(0)>0 || x16Values.get(1)<8)){
                sqlFilter = sqlFilter + " and mobo_expansion_slot between '"+ x16Values.get(0)+"' and '"+ x16Values.get(1)+"'" ;
            }
            if((x1Values.get(0)>0 || x1Values.get(1)<6)){
                sqlFilter = sqlFilter + " and pcie_lanes between "+ x1Values.get(0)+" and "+ x1Values.get(1) ;
            }
            if((x4Values.get(0)>0 || x4Values.get(1)<3)){
                sqlFilter = sqlFilter + " and modular between '"+ x4Values.get(0)+"' and '"+ x4Values.get(1)+"'" ;
            }
            if((ramSlotValues.get(0)>2 || ramSlotValues.get(1)<8)){
                sqlFilter = sqlFilter + " and ram_slot between "+ ramSlotValues.get(0)+" and "+ ramSlotValues.get(1) ;
            }
            if((ramSizeValues.get(0)>16 || ramSizeValues.get(1)<256)){
                sqlFilter = sqlFilter + " and base_clock between "+ ramSizeValues.get(0)+" and "+ ramSizeValues.get(1) ;
            }
            if((moboRamSpeedValues.get(0)>2000 || moboRamSpeedValues.get(1)<5400)){
                sqlFilter = sqlFilter + " and core between "+ moboRamSpeedValues.get(0)+" and "+ moboRamSpeedValues.get(1) ;
            }
            if((sataValues.get(0)>1 || sataValues.get(1)<12)){
                sqlFilter = sqlFilter + " and boost_clock between "+ sataValues.get(0)+" and "+ sataValues.get(1) ;
            }
            if((m2Values.get(0)>0 || m2Values.get(1)<5)){
                sqlFilter = sqlFilter + " and mobo_m2_slot between '"+ m2Values.get(0)+"' and '"+ m2Values.get(1)+"'" ;
            }
        }

        // Case category: the form-factor clause is appended to sqlFilter as left by
        // onCaseFormFactorChecked, which empties it whenever the checked chip changes. The eatx,
        // micro atx and atx patterns carry no % wildcards, so the whole form_factor value must
        // match; only the itx clause also looks in the part name.
        if(category==3){
            if(caseFormFactorId!=View.NO_ID){
                switch(caseFormFactorId){
                    case R.id.chip_case_eatx:
                        sqlFilter = sqlFilter + " and form_factor like 'eatx'";
                        break;
                    case R.id.chip_case_itx:
                        sqlFilter = sqlFilter + " and  (form_factor like '%itx%'  or  partName like '%itx%' ) ";
                        break;
                    case R.id.chip_case_micro_atx:
                        sqlFilter = sqlFilter + " and form_factor like 'micro atx'";
                        break;
                    case R.id.chip_case_mid_atx:
                        sqlFilter = sqlFilter + " and form_factor like 'atx'";
                        break;
                }
            }
        }

        // RAM category: sqlFilter is exactly the speed clause followed by the type clause, so the
        // 3600 and ddr4 chips give the 3600 name test and then the ddr4 name test, and with
        // neither chosen it is empty.
        if(category==11){
            sqlFilter = ramSpeedClause+ramTypeClause;
        }

        // Availability is judged by price alone: a nonzero price counts as available. The clause
        // of an earlier apply is taken out first, for the categories whose sqlFilter is kept.
        sqlFilter = sqlFilter.replace(" and price <> 0 ", "").replace(" and price = 0 ", "");
        if(availabilityChipId ==R.id.chip_availability_available){
            sqlFilter = sqlFilter +" and price <> 0 ";
        }
        else if(availabilityChipId ==R.id.chip_availability_not_available){
            sqlFilter = sqlFilter +" and price = 0 ";
        }

        // Takes this branch only with no socket, generation or chipset chosen and no platform. The
        // presenter gets the compatibility filter and socketName. The min and max prices are
        // divided by currencyRate, as in every load, so they are in stored units, e.g. 150 / 1.5
        // = 100.
        if(socketFilter.equals("%%") && platformId ==0) {
            Log.d("butt", "applyFilter: 2");
            presenter.loadParts(category, String.format("%%%s%%", socketName), String.format("%%%s%%", defaultPattern), sortDirection, sortField, String.format("%%%s%%", searchText), attributeFilter, extraFilter, defaultPattern, brandId, storageTypeId, compatFilter, sqlFilter, (int) (priceMin /currencyRate), (int) (priceMax /currencyRate));
        }
        else {
            Log.d("butt", "applyFilter: 1");
            // Raises the flag before unchecking, so onCompatibilityToggled skips its own reload
            // and this load is not issued twice. An unchecked box calls no listener, so the flag
            // is raised only when the box is checked.
            skipCompatReload=cbCompatibility.isChecked();
            cbCompatibility.setChecked(false);
            // Here compatFilter is replaced by an empty string and socketFilter goes in without
            // extra % signs, so a socket pattern such as "%am4%" arrives as is and a token such as
            // "chip_b760" arrives bare.
            presenter.loadParts(category, socketFilter, String.format("%%%s%%", generationFilter), sortDirection, sortField, String.format("%%%s%%", searchText), attributeFilter, extraFilter, defaultPattern, brandId, storageTypeId,"", sqlFilter, (int) (priceMin /currencyRate),(int) (priceMax /currencyRate));
        }

        // Reached only after a load was issued; the early returns above leave the panel open so
        // the price can be corrected.
        frame_filter.setVisibility(View.GONE);
    }

    /**
     * Material 1.2.1 calls a group's listener on every clearCheck, even of a group with nothing
     * checked. Socket, generation and chipset clear each other, so their listeners are called only
     * when the checked chip changes, as later Material versions do.
     */
    private static ChipGroup.OnCheckedChangeListener onChange(ChipGroup.OnCheckedChangeListener listener) {
        return new ChipGroup.OnCheckedChangeListener() {
            // Each wrapper keeps its own last delivered id, starting at View.NO_ID, so clearing a
            // group that has nothing checked (NO_ID equals NO_ID) is dropped, while checking a
            // chip and then clearing it delivers both calls. Programmatic check and clearCheck
            // calls pass through the same test.
            private int checkedId = View.NO_ID;

            @Override
            public void onCheckedChanged(ChipGroup group, int checkId) {
                if (checkId != checkedId) {
                    checkedId = checkId;
                    listener.onCheckedChanged(group, checkId);
                }
            }
        };
    }

    /**
     * Adapts the click-listener signature to applyFilter, which takes no view.
     */
    private void applyFilterClicked(View view){
        applyFilter();
    }

    private void initLayoutHooks() {
    }

    /**
     * Finds the slider, label and spinner views ButterKnife does not bind, wires the reset and
     * apply buttons, then runs bindChips. It must run after initFilterOptions, because bindChips
     * reads the first two entries of the range lists and would throw on empty ones.
     */
    private void bindViews() {
        AppCompatButton btnResetFilter = findViewById(R.id.reset_filter_btn);
        AppCompatButton btnApplyFilter = findViewById(R.id.apply_filter_btn);
        sliderMoboRamSlot= findViewById(R.id.slider_mobo_ram_slot);
        tvMoboRamSlotMin= findViewById(R.id.tv_mobo_ram_slot_min);
        tvMoboRamSlotMax= findViewById(R.id.tv_mobo_ram_slot_max);
        sliderMoboRamSize= findViewById(R.id.slider_mobo_ram_size);
        tvMoboRamSizeMin= findViewById(R.id.tv_mobo_ram_size_min);
        tvMoboRamSizeMax= findViewById(R.id.tv_mobo_ram_size_max);
        sliderMoboRamSpeed= findViewById(R.id.slider_mobo_ram_speed);
        tvMoboRamSpeedMin= findViewById(R.id.tv_mobo_ram_speed_min);
        tvMoboRamSpeedMax= findViewById(R.id.tv_mobo_ram_speed_max);
        sliderCpuCore= findViewById(R.id.slider_cpu_core);
        tvCpuCoreMin= findViewById(R.id.tv_cpu_core_min);
        tvCpuCoreMax= findViewById(R.id.tv_cpu_core_max);
        chipGrpCpuClock= findViewById(R.id.chip_grp_cpu_clock);
        sliderCpuClock= findViewById(R.id.slider_cpu_clock);
        tvCpuClockMin= findViewById(R.id.tv_cpu_clock_min);
        tvCpuClockMax= findViewById(R.id.tv_cpu_clock_max);
        sliderGpuRamSize= findViewById(R.id.slider_gpu_ram_size);
        tvGpuRamSizeMin= findViewById(R.id.tv_gpu_ram_size_min);
        tvGpuRamSizeMax= findViewById(R.id.tv_gpu_ram_size_max);
        sliderGpuRamClock= findViewById(R.id.slider_gpu_ram_clock);
        tvGpuRamClockMin= findViewById(R.id.tv_gpu_ram_clock_min);
        tvGpuRamClockMax= findViewById(R.id.tv_gpu_ram_clock_max);
        sliderGpuCoreClock= findViewById(R.id.slider_gpu_core_clock);
        tvGpuCoreClockMin= findViewById(R.id.tv_gpu_core_clock_min);
        tvGpuCoreClockMax= findViewById(R.id.tv_gpu_core_clock_max);
        brandSpinner = findViewById(R.id.brand_spinner);

        btnResetFilter.setOnClickListener(this::resetFilterClicked);
        btnApplyFilter.setOnClickListener(this::applyFilterClicked);
        bindChips();


        // The answer arrives in updateMaxPrice, which writes to etPriceMin, etPriceMax and
        // sliderPrice; bindChips has found those views just before this call.
        presenter.loadMaxPrice(category,currencyRate);
        // Only the sort panel is open at first, and only the side buttons for this category become
        // visible.
        showFilterButtonsFor(category);

    }

    /**
     * Seeds every range list with its default [low, high] pair, which applyFilter treats as no
     * filter, and fills the spinner option lists for categories 11, 19 and 6. priceRangeValues
     * starts at [0, 10000] until updateMaxPrice replaces it. resetFilterClicked writes back the
     * same range defaults, and both must equal the thresholds in applyFilter.
     */
    private void initFilterOptions(){
        priceRangeValues.add(0f);
        priceRangeValues.add(10000f);
        cpuClockValues.add(1f);
        cpuClockValues.add(5.5f);
        cpuCoreValues.add(2f);
        cpuCoreValues.add(32f);
        gpuRamSizeValues.add(0f);
        gpuRamSizeValues.add(20f);
        gpuRamClockValues.add(0f);
        gpuRamClockValues.add(20000f);
        gpuCoreClockValues.add(0f);
        gpuCoreClockValues.add(2200f);
        ramSlotValues.add(2f);
        ramSlotValues.add(8f);
        ramSizeValues.add(16f);
        ramSizeValues.add(256f);
        moboRamSpeedValues.add(2000f);
        moboRamSpeedValues.add(5400f);
        sataValues.add(1f);
        sataValues.add(12f);
        m2Values.add(0f);
        m2Values.add(5f);
        x16Values.add(0f);
        x16Values.add(8f);
        x1Values.add(0f);
        x1Values.add(6f);
        x4Values.add(0f);
        x4Values.add(3f);

        // Each option list starts with the localized "all" string, followed by literal labels.
        brandNames.add(getString(R.string.semua));
        brandNames.add("Nvidia");
        brandNames.add("AMD");

        if(category==11){
            ramSizeNames.add(getString(R.string.semua));
            ramSizeNames.add("2GB");
            ramSizeNames.add("4GB");
            ramSizeNames.add("8GB");
            ramSizeNames.add("16GB");
            ramSizeNames.add("32GB");
            ramSizeNames.add("64GB");
        }

        if(category==19){
            wattNames.add(getString(R.string.semua));
            wattNames.add("400W");
            wattNames.add("450W");
            wattNames.add("500W");
            wattNames.add("550W");
            wattNames.add("600W");
            wattNames.add("650W");
            wattNames.add("700W");
            wattNames.add("750W");
            wattNames.add("800");
            wattNames.add("850W");
            wattNames.add("1000W");
            wattNames.add("1200W");
            wattNames.add("1300W");
            certNames.add(getString(R.string.semua));
            certNames.add("Bronze");
            certNames.add("Silver");
            certNames.add("Gold");
            certNames.add("Platinum");
        }
        if(category==6){
            storageSizeNames.add(getString(R.string.semua));
            storageSizeNames.add("120GB");
            storageSizeNames.add("250GB");
            storageSizeNames.add("480GB");
            storageSizeNames.add("500GB");
            storageSizeNames.add("1TB");
            storageSizeNames.add("2TB");
            storageSizeNames.add("3TB");
            storageSizeNames.add("4TB");
            storageSizeNames.add("6TB");
            storageSizeNames.add("8TB");
            storageSizeNames.add("10TB");
            storageSizeNames.add("12TB");
            storageTypeNames.add(getString(R.string.semua));
            storageTypeNames.add("HDD");
            storageTypeNames.add("SSD");
            storageTypeNames.add("HYBRID");
        }

    }

    /**
     * Points x16Values at the slider's current pair, so applyFilter reads the latest range, and
     * rewrites the two labels; "%.0f" drops the fraction, so 2.0 shows as "2 Slot".
     */
    private void onMoboX16SliderChanged(RangeSlider slider, float value, boolean fromUser) {
        x16Values= sliderMoboX16.getValues();
        tvMoboX16Min.setText(String.format("%.0f Slot", x16Values.get(0)));
        tvMoboX16Max.setText(String.format("%.0f Slot", x16Values.get(1)));
    }
    /**
     * Thumb label for the x16 slider, e.g. 3.0f gives "3 Slot"; String.format here uses the
     * default locale.
     */
    private static String formatSlot(float value) {
        return String.format("%.0f Slot" , value);
    }

    /**
     * Same as the x16 handler, for the x1 slider and x1Values.
     */
    private void onMoboX1SliderChanged(RangeSlider slider, float value, boolean fromUser) {
        x1Values= sliderMoboX1.getValues();
        tvMoboX1Min.setText(String.format("%.0f Slot", x1Values.get(0)));
        tvMoboX1Max.setText(String.format("%.0f Slot", x1Values.get(1)));
    }
    private static String formatSlotX1(float value) {
        return String.format("%.0f Slot" , value);
    }
    /**
     * Same as the x16 handler, for the x4 slider and x4Values.
     */
    private void onMoboX4SliderChanged(RangeSlider slider, float value, boolean fromUser) {
        x4Values= sliderMoboX4.getValues();
        tvMoboX4Min.setText(String.format("%.0f Slot", x4Values.get(0)));
        tvMoboX4Max.setText(String.format("%.0f Slot", x4Values.get(1)));
    }
    private static String formatSlotX4(float value) {
        return String.format("%.0f Slot" , value);
    }
    /**
     * Looks up the remaining chips and sliders, installs the chip-group, slider, text and spinner
     * listeners, and builds the option adapters. The listeners only record choices, so no part
     * list loads until apply, reset, the compatibility box or the search. It runs once, from
     * bindViews during onCreate.
     */
    private void bindChips() {
        chipSortCore = findViewById(R.id.chip_sort_core);
        chipSortBaseClock = findViewById(R.id.chip_sort_base_clock);
        chipSortBoostClock = findViewById(R.id.chip_sort_boost_clock);
        chipSortCpuTdp = findViewById(R.id.chip_sort_cpu_tdp);
        chipSortMoboRamSize = findViewById(R.id.chip_sort_mobo_ram_size);
        chipSortMoboRamSlot = findViewById(R.id.chip_sort_mobo_ram_slot);
        chipSortMoboRamSpeed = findViewById(R.id.chip_sort_mobo_ram_speed);
        chipSortMoboSataSlot = findViewById(R.id.chip_sort_mobo_sata_slot);
        chipSortGpuRamSize = findViewById(R.id.chip_sort_gpu_ram_size);
        chipSortGpuRamClock = findViewById(R.id.chip_sort_gpu_ram_clock);
        chipSortGpuCoreClock = findViewById(R.id.chip_sort_gpu_core_clock);
        chipSortGpuTdp = findViewById(R.id.chip_sort_gpu_tdp);
        chipSortGpuCores = findViewById(R.id.chip_sort_gpu_cores);


        // Platform and socket chips; showChipsForPlatform and showAllChips toggle their
        // visibility.
        chipIntel = findViewById(R.id.chip_intel);
        chipAmd = findViewById(R.id.chip_amd);
        chip1151 = findViewById(R.id.chip_1151);
        chip1200 =findViewById(R.id.chip_1200);
        chip1700 =findViewById(R.id.chip_1700);
        chip1150 =findViewById(R.id.chip_1150);
        chip1155 =findViewById(R.id.chip_1155);
        chip2066 =findViewById(R.id.chip_2066);
        chip775 =findViewById(R.id.chip_775);
        chipAm4 = findViewById(R.id.chip_am4);
        chipAm5 = findViewById(R.id.chip_am5);
        chipTr4 = findViewById(R.id.chip_tr4);
        chipStrx4 = findViewById(R.id.chip_strx4);
        chipAm3 = findViewById(R.id.chip_am3);
        chipAm3plus = findViewById(R.id.chip_am3plus);
        chipFm2 = findViewById(R.id.chip_fm2);
        chipFm2plus = findViewById(R.id.chip_fm2plus);
        chipGenCoffeelakeR = findViewById(R.id.chip_gen_coffeelake_r);
        chipGenPinnacle= findViewById(R.id.chip_gen_pinnacle);
        chipGenCoffeelake = findViewById(R.id.chip_gen_coffeelake);
        chipGenAlderlake = findViewById(R.id.chip_gen_alderlake);
        chipGenCometlake = findViewById(R.id.chip_gen_cometlake);
        chipGenKabylake = findViewById(R.id.chip_gen_kabylake);
        chipGenMatisse = findViewById(R.id.chip_gen_matisse);
        chipGenPicasso = findViewById(R.id.chip_gen_picasso);
        chipGenRaphael = findViewById(R.id.chip_gen_raphael);
        chipGenRaptorlake = findViewById(R.id.chip_gen_raptorlake);
        chipGenRavenridge = findViewById(R.id.chip_gen_ravenridge);
        chipGenRenoir = findViewById(R.id.chip_gen_renoir);
        chipGenSkylake = findViewById(R.id.chip_gen_skylake);
        chipGenVermeer = findViewById(R.id.chip_gen_vermeer);
        chipGenSummitridge = findViewById(R.id.chip_gen_summitridge);
        chipGenRocketlake = findViewById(R.id.chip_gen_rocketlake);

        chipIntelZ790 = findViewById(R.id.chip_intel_z790);
        chipIntelH770 = findViewById(R.id.chip_intel_h770);
        chipIntelB760 = findViewById(R.id.chip_intel_b760);
        chipIntelZ690 = findViewById(R.id.chip_intel_z690);
        chipIntelH670 = findViewById(R.id.chip_intel_h670);
        chipIntelB660 = findViewById(R.id.chip_intel_b660);
        chipIntelH610 = findViewById(R.id.chip_intel_h610);
        chipIntelZ590 = findViewById(R.id.chip_intel_z590);
        chipIntelH570 = findViewById(R.id.chip_intel_h570);
        chipIntelB560 = findViewById(R.id.chip_intel_b560);
        chipIntelH510 = findViewById(R.id.chip_intel_h510);
        chipIntelZ490 = findViewById(R.id.chip_intel_z490);
        chipIntelH470 = findViewById(R.id.chip_intel_h470);
        chipIntelB460 = findViewById(R.id.chip_intel_b460);
        chipIntelH410 = findViewById(R.id.chip_intel_h410);
        chipIntelZ390 = findViewById(R.id.chip_intel_z390);
        chipIntelZ370 = findViewById(R.id.chip_intel_z370);
        chipIntelH370 = findViewById(R.id.chip_intel_h370);
        chipIntelB365 = findViewById(R.id.chip_intel_b365);
        chipIntelB360 = findViewById(R.id.chip_intel_b360);
        chipIntelH310 = findViewById(R.id.chip_intel_h310);
        chipIntelZ270 = findViewById(R.id.chip_intel_z270);
        chipIntelH270 = findViewById(R.id.chip_intel_h270);
        chipIntelB250 = findViewById(R.id.chip_intel_b250);
        chipIntelZ170 = findViewById(R.id.chip_intel_z170);
        chipIntelH170 = findViewById(R.id.chip_intel_h170);
        chipIntelB150 = findViewById(R.id.chip_intel_b150);
        chipIntelH110 = findViewById(R.id.chip_intel_h110);


        chipAmdX670e = findViewById(R.id.chip_amd_x670e);
        chipAmdX670 = findViewById(R.id.chip_amd_x670);
        chipAmdB650e = findViewById(R.id.chip_amd_b650e);
        chipAmdB650 = findViewById(R.id.chip_amd_b650);
        chipAmdA620 = findViewById(R.id.chip_amd_a620);
        chipAmdX570 = findViewById(R.id.chip_amd_X570);
        chipAmdB550 = findViewById(R.id.chip_amd_B550);
        chipAmdA520 = findViewById(R.id.chip_amd_A520);
        chipAmdX470 = findViewById(R.id.chip_amd_X470);
        chipAmdB450 = findViewById(R.id.chip_amd_B450);
        chipAmdX370 = findViewById(R.id.chip_amd_X370);
        chipAmdB350 = findViewById(R.id.chip_amd_B350);
        chipAmdA320 = findViewById(R.id.chip_amd_A320);

        sliderMoboX16 = findViewById(R.id.slider_mobo_x16);
        tvMoboX16Min= findViewById(R.id.tv_mobo_x16_min);
        tvMoboX16Max= findViewById(R.id.tv_mobo_x16_max);
        sliderMoboX16.setLabelFormatter(PartsActivity::formatSlot);
        sliderMoboX16.addOnChangeListener(this::onMoboX16SliderChanged);
        // The slider and labels are pushed from x16Values only when it differs from the default
        // [0, 8]. Any exception from setValues, such as values outside the slider's range, is
        // printed and the slider keeps its own values.
        if(x16Values.get(0)>0 || x16Values.get(1)<8) {
            tvMoboX16Min.setText(String.format("%.0f Slot", x16Values.get(0)));
            tvMoboX16Max.setText(String.format("%.0f Slot", x16Values.get(1)));
            try {
                sliderMoboX16.setValues(x16Values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        sliderMoboX1 = findViewById(R.id.slider_mobo_x1);
        tvMoboX1Min= findViewById(R.id.tv_mobo_x1_min);
        tvMoboX1Max= findViewById(R.id.tv_mobo_x1_max);
        sliderMoboX1.setLabelFormatter(PartsActivity::formatSlotX1);
        sliderMoboX1.addOnChangeListener(this::onMoboX1SliderChanged);
        if(x1Values.get(0)>0 || x1Values.get(1)<6) {
            tvMoboX1Min.setText(String.format("%.0f Slot", x1Values.get(0)));
            tvMoboX1Max.setText(String.format("%.0f Slot", x1Values.get(1)));
            try {
                sliderMoboX1.setValues(x1Values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        sliderMoboX4 = findViewById(R.id.slider_mobo_x4);
        tvMoboX4Min= findViewById(R.id.tv_mobo_x4_min);
        tvMoboX4Max= findViewById(R.id.tv_mobo_x4_max);
        sliderMoboX4.setLabelFormatter(PartsActivity::formatSlotX4);
        sliderMoboX4.addOnChangeListener(this::onMoboX4SliderChanged);
        if(x4Values.get(0)>0 || x4Values.get(1)<3) {
            tvMoboX4Min.setText(String.format("%.0f Slot", x4Values.get(0)));
            tvMoboX4Max.setText(String.format("%.0f Slot", x4Values.get(1)));
            try {
                sliderMoboX4.setValues(x4Values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The SATA, M.2, RAM and CPU sliders get label formatters and listeners but no initial
        // push; they show their layout values until resetFilterViews writes the lists into them.
        sliderMoboSata = findViewById(R.id.slider_mobo_sata);
        tvMoboSataMin= findViewById(R.id.tv_mobo_sata_min);
        tvMoboSataMax= findViewById(R.id.tv_mobo_sata_max);
        sliderMoboSata.setLabelFormatter(PartsActivity::formatPort);
        sliderMoboSata.addOnChangeListener(this::onPortSliderChanged);
        sliderMoboM2= findViewById(R.id.slider_mobo_m2);
        tvMoboM2Min= findViewById(R.id.tv_mobo_m2_min);
        tvMoboM2Max= findViewById(R.id.tv_mobo_m2_max);
        sliderMoboM2.setLabelFormatter(PartsActivity::formatM2Slot);
        sliderMoboM2.addOnChangeListener(this::onMoboM2SliderChanged);
        sliderMoboRamSlot.setLabelFormatter(PartsActivity::formatRamSlot);
        sliderMoboRamSlot.addOnChangeListener(this::onMoboRamSlotSliderChanged);
        sliderMoboRamSize.setLabelFormatter(PartsActivity::formatGbLabel);
        sliderMoboRamSize.addOnChangeListener(this::onMoboRamSizeSliderChanged);
        sliderMoboRamSpeed.setLabelFormatter(PartsActivity::formatMhzLabel);
        sliderMoboRamSpeed.addOnChangeListener(this::onMoboRamSpeedSliderChanged);
        sliderCpuCore.setLabelFormatter(PartsActivity::formatCore);
        sliderCpuCore.addOnChangeListener(this::onCpuCoreSliderChanged);
        // Records which clock column the CPU clock range uses; a cleared group keeps the previous
        // choice.
        chipGrpCpuClock.setOnCheckedChangeListener(this::onCpuClockChipChecked);
        sliderCpuClock.addOnChangeListener(this::onCpuClockSliderChanged);
        sliderCpuClock.setLabelFormatter(PartsActivity::formatGhz);

        sliderGpuRamSize.setLabelFormatter(PartsActivity::formatGb);
        sliderGpuRamSize.addOnChangeListener(this::onGpuRamSizeSliderChanged);
        sliderGpuRamClock.setLabelFormatter(PartsActivity::formatMhz);
        sliderGpuRamClock.addOnChangeListener(this::onGpuRamClockSliderChanged);
        sliderGpuCoreClock.setLabelFormatter(PartsActivity::formatMhzSlider);
        sliderGpuCoreClock.addOnChangeListener(this::onGpuCoreClockSliderChanged);

        // Availability, sort-column and sort-direction groups only record ids and strings that the
        // next load reads.
        filter_grp_availability.setOnCheckedChangeListener(this::onAvailabilityChecked);
        chipgrp_sort.setOnCheckedChangeListener(this::onSortFieldChecked);
        chipGrp_sort_type.setOnCheckedChangeListener(this::onSortOrderChecked);

        // RAM speed chips are looked up so showRamChipsForType can hide and show them by memory
        // type.
        chipDdr4_4000 = findViewById(R.id.chip_DDR4_4000);
        chipDdr4_3600 = findViewById(R.id.chip_DDR4_3600);
        chipDdr4_3200 = findViewById(R.id.chip_DDR4_3200);
        chipDdr4_3000 = findViewById(R.id.chip_DDR4_3000);
        chipDdr4_2933 = findViewById(R.id.chip_DDR4_2933);
        chipDdr4_2666 = findViewById(R.id.chip_DDR4_2666);
        chipDdr4_2400= findViewById(R.id.chip_DDR4_2400);
        chipDdr3_1600 = findViewById(R.id.chip_DDR3_1600);
        chipDdr3_1333 = findViewById(R.id.chip_DDR3_1333);
        chipDdr3_1066 = findViewById(R.id.chip_DDR3_1066);
        chipDdr3_800 = findViewById(R.id.chip_DDR3_800);
        chipDdr2_1000 = findViewById(R.id.chip_DDR2_1000);
        chipDdr2_800 = findViewById(R.id.chip_DDR2_800);
        chipDdr2_667 = findViewById(R.id.chip_DDR2_667);
        chipDdr2_533 = findViewById(R.id.chip_DDR2_533);
        chipDdr2_400 = findViewById(R.id.chip_DDR2_400);
        chipDdr5_4000 = findViewById(R.id.chip_DDR5_4000);
        chipDdr5_4400 = findViewById(R.id.chip_DDR5_4400);
        chipDdr5_4800 = findViewById(R.id.chip_DDR5_4800);
        chipDdr5_5200 = findViewById(R.id.chip_DDR5_5200);
        chipDdr5_5600 = findViewById(R.id.chip_DDR5_5600);
        chipDdr5_6000 = findViewById(R.id.chip_DDR5_6000);
        chipDdr5_6200 = findViewById(R.id.chip_DDR5_6200);
        chipDdr5_6400 = findViewById(R.id.chip_DDR5_6400);
        chipDdr5_6800 = findViewById(R.id.chip_DDR5_6800);
        chipDdr5_7200 = findViewById(R.id.chip_DDR5_7200);
        chipDdr5_7600 = findViewById(R.id.chip_DDR5_7600);
        chipDdr5_8000 = findViewById(R.id.chip_DDR5_8000);

        etPriceMin = findViewById(R.id.tv_price_min);
        etPriceMax = findViewById(R.id.tv_price_max);
        // Number keyboard with a minus sign allowed; the text watchers and applyFilter each parse
        // what is typed and handle parse failures themselves.
        etPriceMin.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);
        etPriceMax.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);

        // The slider's listener writes user thumb moves into the price fields, and the fields'
        // watchers write typed values back into the slider.
        sliderPrice = findViewById(R.id.slider_price);
        sliderPrice.addOnChangeListener(this::onPriceSliderChanged);

// Listen for text changes in the EditText.
        etPriceMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Moves thumb 0 to the typed value when it parses and does not exceed the slider's
                // valueTo; with valueTo 2500, typing 3000 leaves the thumb where it was. Because
                // onPriceSliderChanged rewrites the fields only for moves made by the user, this
                // setValues does not echo back into the text.
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        if(!(Float.valueOf(charSequence.toString()) <= sliderPrice.getValueTo()))
                            return;

                        priceRangeValues.set(0, Float.valueOf(charSequence.toString()));
                        try {
                            sliderPrice.setValues(priceRangeValues);
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etPriceMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Mirrors the min watcher for thumb 1 and the max field; text that does not parse
                // is printed and ignored.
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        if(!(Float.valueOf(charSequence.toString().trim()) <= sliderPrice.getValueTo())) return;
                        priceRangeValues.set(1, Float.valueOf(charSequence.toString()));
                        try {
                            sliderPrice.setValues(priceRangeValues);
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Wrapped in onChange and handed the checked-id list, so onCaseFormFactorChecked takes the
        // first id of it.
        filter_grp_case_formfactor.setOnCheckedChangeListener(onChange((group, checkId) -> onCaseFormFactorChecked(group, group.getCheckedChipIds())));


        // Listeners for the remaining groups; each stores its choice in fields for applyFilter.
        filter_grp_psu_watt.setOnCheckedChangeListener(this::onPsuWattChecked);
        filter_grp_psu_cert.setOnCheckedChangeListener(this::onPsuCertChecked);
        filter_grp_storage_type.setOnCheckedChangeListener(this::onStorageTypeChecked);
        filter_grp_storage_size.setOnCheckedChangeListener(this::onStorageSizeChecked);
        filter_grp_storage_interface.setOnCheckedChangeListener(this::onStorageInterfaceChecked);
        filter_grp_ram_size.setOnCheckedChangeListener(this::onRamSizeChecked);
        filter_grp_ram_speed.setOnCheckedChangeListener(this::onRamSpeedChecked);
        filter_grp_ram_type.setOnCheckedChangeListener(this::onRamTypeChecked);
        filter_grp_gpu_chipset.setOnCheckedChangeListener(this::onGpuChipsetChecked);
        filter_grp_gpu_memory_type.setOnCheckedChangeListener(this::onGpuMemoryTypeChecked);
        filter_grp_platform.setOnCheckedChangeListener(this::onPlatformChecked);
        // Each of these three groups clears the other two when it changes, so each passes through
        // its own onChange wrapper.
        filter_grp_chipset.setOnCheckedChangeListener(onChange((group, checkId) -> onChipsetChecked(group, group.getCheckedChipIds())));
        filter_grp_generation.setOnCheckedChangeListener(onChange((group, checkId) -> onGenerationChecked(group, group.getCheckedChipIds())));
        filter_grp_socket.setOnCheckedChangeListener(onChange(this::onSocketChecked));

        // PSU and storage adapters are built only for their categories; ramSizeAdapter is built
        // always, over a list that is empty outside category 11.
        if(category==19){
            psuCertAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, certNames);
            psuCertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            psuWattAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, wattNames);
            psuWattAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        ramSizeAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, ramSizeNames);
        ramSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if(category==6){
            storageSizeAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, storageSizeNames);
            storageSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            storageTypeAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, storageTypeNames);
            storageTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        // Brand choices are stored for the next load, and for category 17 the compatibility list
        // is requested at once; parts themselves load later on apply.
        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes brandList, which has the synthetic entry 0 for
                // "all". For CPUs the compatibility list is loaded for the chosen brand id.
                brandId = brandList.get(position).getId();
                brandPosition=position;
                if(category ==17 ){
                    presenter.loadCompatibility(brandId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Reloads for the compatibility box unless applyFilter raised skipCompatReload. Checked: loads
     * against the earlier-chosen part's socketName and compatFilter, with brand 0, an empty
     * sqlFilter and match-all generation. Unchecked: goes back to the recorded socket, generation,
     * brand and sqlFilter with no compatFilter. Either way the flag is cleared afterwards, so the
     * next user toggle reloads.
     */
    private void onCompatibilityToggled(CompoundButton compoundButton, boolean isChecked) {
        Log.d("butt", "checkbox compat: load data");
        if(!skipCompatReload) {
            if(isChecked){
                presenter.loadParts(category, String.format("%%%s%%",socketName), String.format("%%%s%%", "%%"), sortDirection, sortField, String.format("%%%s%%", searchText), attributeFilter, extraFilter, defaultPattern, 0, storageTypeId, compatFilter, "", (int) (priceMin /currencyRate), (int) (priceMax /currencyRate));
            }
            else{
                // For CPUs the brand again follows the platform chip, as in applyFilter.
                if(category==17) brandId=platformId;

                presenter.loadParts(category, String.format("%%%s%%",socketFilter), String.format("%%%s%%", generationFilter), sortDirection, sortField, String.format("%%%s%%", searchText), attributeFilter, extraFilter, defaultPattern, brandId, storageTypeId, "", sqlFilter, (int) (priceMin /currencyRate), (int) (priceMax /currencyRate));
            }

        }
        skipCompatReload=false;

    }


    /**
     * Must run before the presenter can deliver results, since updateParts uses partsAdapter. The
     * adapter gets the currency symbol and raw rate text for its own price formatting, and both
     * row listeners receive this activity.
     */
    private void setupRecyclerView() {
        partsAdapter = new PartsAdapter(partsList);
        recyclerViewParts.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerViewParts.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewParts.setAdapter(partsAdapter);
        partsAdapter.setCurrency(currencySymbol);
        partsAdapter.setExchangeRate(currencyRateText);
        partsAdapter.setOnPartClickListener(new PartClickListener(this));
        partsAdapter.setOnPartLongClickListener(new BuildFallbackTask(this));
    }

    /**
     * Runs on the main thread after the debounce steps and loads only when the text differs from
     * searchText. An empty query differs from the starting "%%", and an empty searchText still
     * formats to the match-all "%%". With compatibility on it searches within socketName and
     * compatFilter, otherwise within the recorded socket and generation filters.
     */
    private void onSearchQueryChanged(SearchViewQueryTextEvent event) {
        if(!event.getQueryText().toString().equals(searchText)) {
            Log.d("BUTT", "startSearchViewSubscription: starting");
            searchText = event.getQueryText().toString();
            if(!cbCompatibility.isChecked()){
                presenter.loadParts(category,String.format("%%%s%%",socketFilter),String.format("%%%s%%",generationFilter) ,sortDirection,sortField,String.format("%%%s%%",searchText),attributeFilter,extraFilter,defaultPattern,brandId,storageTypeId,"",sqlFilter,(int) (priceMin /currencyRate),(int) (priceMax /currencyRate));
            }
            else{
                presenter.loadParts(category,String.format("%%%s%%",socketName),String.format("%%%s%%","%%") ,sortDirection,sortField,String.format("%%%s%%",searchText),attributeFilter,extraFilter,defaultPattern,brandId,storageTypeId,compatFilter,sqlFilter,(int) (priceMin /currencyRate),(int) (priceMax /currencyRate));
            }
        }
    }

    /**
     * Called from onCreateOptionsMenu; the search view itself is bound from the layout.
     * onActionViewExpanded opens it and clearFocus then keeps it from holding focus, and the hint
     * is the search string followed by the category name and "...".
     */
    private void setupSearchView() {
        final SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        searchViewParts.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchViewParts.setQueryHint(getString(R.string.search_view) + PartUtils.categoryName(getIntent().getIntExtra("category",0),this) + "...");
        searchViewParts.setSubmitButtonEnabled(false);
        searchViewParts.onActionViewExpanded();
        searchViewParts.clearFocus();

        searchViewParts.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        // Starts the search pipeline for the first time; after onStop has disposed it, onStart
        // starts it again.
        startSearchSubscription();
    }

    private void startSearchSubscription() {
        // share() lets the three subscriptions below use one underlying query-text listener on the
        // search view instead of registering three.
        Observable<SearchViewQueryTextEvent> searchViewObservable = RxSearchView.queryTextChangeEvents(searchViewParts).share();
        Log.d("BUTT", "startSearchViewSubscription: socket" + socketFilter);
        // The 300 ms and 200 ms steps limit how often queries fire while typing. Results are
        // observed on the main thread, so onSearchQueryChanged runs there.
        subscriptions.add(searchViewObservable
                .debounce(300L, TimeUnit.MILLISECONDS)
                .throttleFirst(100L, TimeUnit.MILLISECONDS)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SearchViewQueryTextEvent event) -> {
                   onSearchQueryChanged(event);
                }));
        // Reacts to a submit at once, without the debounce, by dropping focus from the search
        // view; the debounced pipeline above does the loading.
        subscriptions.add(searchViewObservable
                .subscribeWith(new DisposableObserver<SearchViewQueryTextEvent>() {

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SearchViewQueryTextEvent arg) {
                        if (arg.isSubmitted()) {
                            searchViewParts.clearFocus();
                            Log.d("BUTT", "onNext: searchObs ");
                        }
                    }
                }));
        // All three pipelines are added to subscriptions, which onStop disposes and onStart
        // starts again.
        subscriptions.add(searchViewObservable.subscribe());
    }

    /**
     * ButterKnife routes the four detail-panel buttons here; the haptic confirm needs API 30, as
     * in applyFilter.
     */
    @OnClick({R.id.parts_add_parts, R.id.fav_btn, R.id.parts_button_back, R.id.parts_amazon_buy})
    public void onViewDetailButtonClicked(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        switch (view.getId()) {
            case R.id.parts_add_parts:
                // Hands the shown part, with the detail and elmeZa ids from the Intent, to the
                // presenter.
                presenter.addPart(selectedPart, detailId,elmeZaId);
                break;
            case R.id.fav_btn:
                // The tint and the flag sent to setFavorite follow the part's current favorite
                // value: 0 gives grey and false, anything else the star colour and true.
                if(selectedPart.getFavorite()==0){
                    favBtn.setColorFilter(ContextCompat.getColor(this, R.color.grey_500));
                    presenter.setFavorite(selectedPart,false);
                }
                else {
                    favBtn.setColorFilter(ContextCompat.getColor(this, R.color.star));
                    presenter.setFavorite(selectedPart,true);
                }
                break;
            case R.id.parts_button_back:
                Log.d("butt", "onViewDetailButtonClicked: backbuton");
                // Goes through the same back ladder as the system back button, so an open detail
                // panel is closed first.
                onBackPressed();
                break;
            case R.id.parts_amazon_buy:
                final String elmeZaPartsBuyAmazonBaseUrl;
                // The link is the base PartUtils returns for countryCode, then the part id with
                // every "EDIT" removed, so "B01EDIT" becomes "B01", then a tag parameter;
                // ACTION_VIEW hands it to whatever app handles the URL.
                elmeZaPartsBuyAmazonBaseUrl = PartUtils.amazonUrl(countryCode);
                final String elmeZaPartsBuyAmazonAffiliateTag = selectedPart.getCaseMaxGpuLength();
                String url = elmeZaPartsBuyAmazonBaseUrl + selectedPart.getPartId().replaceAll("EDIT", "") + "/?tag=" + elmeZaPartsBuyAmazonAffiliateTag;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles a row tap. A tap on the product image opens a full-screen viewer for one image built
     * from linkToped, and does nothing when linkToped is null or empty; any other tap opens the
     * detail panel. The position is saved first, for notifyPartsChanged.
     */
    public void onPartItemClicked(View view, PcPart part, Integer clickedPosition) {
        this.clickedPosition = clickedPosition;
        if (view.getId() == R.id.parts_product_image) {
            String linkToped = part.getLinkToped();
            if (linkToped != null && !linkToped.equals("")) {
                String[] images = {"https://images-na.ssl-images-amazon.com/images/I/" + linkToped + "._SL500_.jpg"};
                // The viewer animates from the tapped thumbnail, which therefore must be an
                // ImageView, and Glide shows that thumbnail's drawable while the larger image
                // loads, with the disk cache off and no transformation or animation.
                new com.stfalcon.imageviewer.StfalconImageViewer.Builder<>(view.getContext(), images, new com.stfalcon.imageviewer.loader.ImageLoader<String>() {
                    @Override
                    public void loadImage(ImageView imageView, String image) {
                        Glide.with(imageView.getContext()).load(image)
                                .placeholder(((ImageView) view).getDrawable()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate().dontTransform().into(imageView);
                    }
                }).withHiddenStatusBar(false).withTransitionFrom((ImageView) view).show();
            }
        } else {
            showPartDetail(part);
        }
    }

    /**
     * Fills the detail panel. getCountryId() is used as the category code (24, 3, 17, 4). The
     * price is getListPrice() times currencyRate, rounded, e.g. 1000 × 1.5 gives "1,500" under a
     * locale that groups digits.
     */
    private void showPartDetail(PcPart part) {
        // Search focus is dropped before the panel opens, and selectedPart is set before any
        // button can act on it.
        searchViewParts.clearFocus();
        selectedPart = part;
        partsViewPartNameDetail.setText(part.getPartName());
        // Grey tint when getFavorite() is nonzero and the star colour when it is 0.
        if (part.getFavorite() != 0) {
            favBtn.setColorFilter(ContextCompat.getColor(this, R.color.grey_500));
        } else {
            favBtn.setColorFilter(ContextCompat.getColor(this, R.color.star));
        }
        if (part.getCategory() == 24) {
            partsViewPartDetail.setText(PartUtils.gpuDetails(part));
        } else if (part.getCategory() == 3 && part.getCore() != null && part.getCore() != 0) {
            // A case part gets its detail text only when getCore() is set and nonzero; otherwise
            // it falls through to the "detail not available" text.
            partsViewPartDetail.setText(PartUtils.caseDetails(part));
        } else if (part.getCategory() == 17) {
            partsViewPartDetail.setText(PartUtils.cpuDetails(part));
        } else if (part.getCategory() == 4) {
            partsViewPartDetail.setText(PartUtils.coolerDetails(part));
        } else {
            partsViewPartDetail.setText(getString(R.string.detail_not_available));
        }
        String price = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(Math.round(part.getListPrice() * currencyRate));
        partsViewPriceDetail.setText(String.format("%s%s", currencySymbol, price));
        partsViewPriceUsedDetail.setText("");
        partsViewPriceUsedDetail.setVisibility(View.GONE);
        // A used price is added when priceDiff is set, nonzero and below the list price: list 1000
        // and diff 800 at rate 1.5 show 1,500 and a used line of 1,200.
        if (part.getPriceDiff() != null && part.getPriceDiff() != 0 && part.getPriceDiff() < part.getListPrice()) {
            partsViewPriceUsedDetail.setText(String.format(getString(R.string.used_with_currency),
                    currencySymbol,
                    NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(Math.round(part.getPriceDiff() * currencyRate))));
            partsViewPriceUsedDetail.setVisibility(View.VISIBLE);
        } else if (part.getPriceDiff() != null && Math.toIntExact(part.getListPrice()) == part.getPriceDiff()) {
            // Reached when priceDiff equals the list price: a 0 list price shows "unavailable",
            // any other price is labelled as used. Math.toIntExact throws ArithmeticException for
            // a list price outside the int range.
            if (part.getListPrice() == 0L) {
                partsViewPriceDetail.setText(R.string.unavailable);
            } else {
                partsViewPriceDetail.setText(String.format(getString(R.string.used_with_currency), currencySymbol, price));
            }
        }
        if (part.getRating() != null && part.getRating() != 0) {
            // Ratings are stored in tenths, so 45 shows as 4.5 in both the text and the stars.
            float rating = part.getRating() / 10.0F;
            partsViewRatingTextDetail.setText(String.valueOf(rating));
            partsViewPartRatingDetail.setRating(rating);
        } else {
            partsViewRatingTextDetail.setText("");
            partsViewPartRatingDetail.setRating(0.0F);
        }
        SliderView sliderView = findViewById(R.id.parts_image_detail_view);
        PartImageSliderAdapter sliderAdapter;
        // Status other than "0" hides the buy card; status "0" shows it again.
        if (part.getStatus() != null && !part.getStatus().equals("0")) {
            // linkToped is a ";"-separated image list, so "a.jpg;b.jpg" gives two slides.
            sliderAdapter = new PartImageSliderAdapter(this, part.getLinkToped().split(";"), false);
            partsAmazonBuy.setVisibility(View.GONE);
        } else {
            sliderAdapter = new PartImageSliderAdapter(this, part.getLinkToped().split(";"), true);
            partsAmazonBuy.setVisibility(View.VISIBLE);
        }
        sliderView.setSliderAdapter(sliderAdapter);
        detailLayout.setVisibility(View.VISIBLE);
    }

    private void showFilter() {
        frame_filter.setVisibility(View.VISIBLE);
    }

    /**
     * Clears and refills the shared list in place, redraws the whole list and jumps back to the
     * top, so a new result set starts at its first row.
     */
    @Override
    public void updateParts(List<PcPart> parts) {
        partsList.clear();
        partsList.addAll(parts);
        partsAdapter.notifyDataSetChanged();
        recyclerViewParts.scrollToPosition(0);
        Log.d("butt", "updateData: ");
    }

    /**
     * Index 0 of brandList is a synthetic "all" entry with id 0, so spinner positions line
     * up with ids: position p maps to list element p, and position 0 means no brand.
     */
    @Override
    public void updateBrands(List<PcIdName> brands) {
        // Labels and brandList are rebuilt together, each with its synthetic first entry, so
        // positions stay aligned; a new adapter is set each time.
        brandLabels.clear();
        brandLabels.add(getString(R.string.availability_all));
        for(PcIdName brand : brands){
            brandLabels.add(brand.getName().toUpperCase());
        }
        brandList.clear();
        brandList.add(new PcIdName(0,getString(R.string.semua)));
        brandList.addAll(brands);
        brandAdapter = new ArrayAdapter<>(recyclerViewParts.getContext(), R.layout.spinner_item, brandLabels);
        brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandSpinner.setAdapter(brandAdapter);
    }

    /**
     * The brand's platform is selected in the platform chip group: Intel for 202, AMD for 24, none
     * for 0.
     */
    @Override
    public void updateCompatibility(List<PcStringHolder> compatibilityList) {
        compatibilityNames.clear();
        // The list always starts with the "all" entry; the presenter's values are added only while
        // a brand is chosen.
        compatibilityNames.add(getString(R.string.semua));
        if(brandId!=0){
            for(PcStringHolder pcStringHolder : compatibilityList){
                compatibilityNames.add(pcStringHolder.getValue());
            }
        }
        if(compatibilityAdapter!=null) {
            compatibilityAdapter.notifyDataSetChanged();
        }

        // Checking or clearing a platform chip runs onPlatformChecked, which resets socket,
        // generation and chipset; the brandId != platformId tests skip that when the platform is
        // already the one selected.
        if(brandId==0){
            filter_grp_platform.clearCheck();
        }
        else if(brandId==202 && brandId!=platformId) {
            filter_grp_platform.check(R.id.chip_intel);
        }
        else if(brandId==24 && brandId!=platformId) {
            filter_grp_platform.check(R.id.chip_amd);
        }
        // platformId follows the last loaded id, so the next call only reselects the platform when
        // the platform changes.
        platformId=brandId;
    }

    /**
     * Returns every field of the chosen part to the caller as Intent extras and closes. Several
     * keys read differently named getters (price from getListPrice, base_clock from getPrice,
     * boost_clock from getWeight, weight from getRating), so the keys must stay as they are for
     * the caller.
     */
    @Override
    public void onPartSelected(PcPart selectedPart) {
        Intent iData = new Intent();
        iData.putExtra("partId", selectedPart.getPartId());
        iData.putExtra("partName", selectedPart.getPartName());
        iData.putExtra("partDetails", selectedPart.getDetails());
        iData.putExtra("category", selectedPart.getCategory());
        iData.putExtra("categoryDescription", selectedPart.getPartType());
        iData.putExtra("subcategory", selectedPart.getSubcategory());
        iData.putExtra("subcategoryDescription", selectedPart.getSubcategoryDescription());
        iData.putExtra("price", selectedPart.getListPrice());
        iData.putExtra("price_diff", selectedPart.getPriceDiff());
        iData.putExtra("brand", selectedPart.getBrandId());
        iData.putExtra("brandDescription", selectedPart.getCpuName());
        iData.putExtra("linkToped", selectedPart.getLinkToped());
        iData.putExtra("quantity", selectedPart.getQuantity());
        iData.putExtra("weight", selectedPart.getRating());

        iData.putExtra("socket", selectedPart.getSocket());
        iData.putExtra("generation", selectedPart.getGeneration());
        iData.putExtra("memory_type", selectedPart.getMemoryType());
        iData.putExtra("form_factor", selectedPart.getFormFactor());
        iData.putExtra("memory_speed", selectedPart.getMemorySpeed());
        iData.putExtra("core", selectedPart.getCore());
        iData.putExtra("thread", selectedPart.getThread());
        iData.putExtra("chipset", selectedPart.getChipset());

        iData.putExtra("watt", selectedPart.getWatt());
        iData.putExtra("modular", selectedPart.getModular());
        iData.putExtra("psu_cert", selectedPart.getPsuCert());
        iData.putExtra("ram_slot", selectedPart.getRamSlot());
        iData.putExtra("cinebench", selectedPart.getCinebench());
        iData.putExtra("base_clock", selectedPart.getPrice());
        iData.putExtra("boost_clock", selectedPart.getWeight());
        iData.putExtra("l3_cache", selectedPart.getL3Cache());
        iData.putExtra("manufacturing", selectedPart.getManufacturing());

        iData.putExtra("memory_channel", selectedPart.getMemoryChannel());
        iData.putExtra("pcie_rev", selectedPart.getPcieRev());
        iData.putExtra("pcie_lanes", selectedPart.getPcieLanes());
        iData.putExtra("mobo_sata_slot", selectedPart.getMoboSataSlot());
        iData.putExtra("mobo_m2_slot", selectedPart.getMoboM2Slot());
        iData.putExtra("mobo_expansion_slot", selectedPart.getMoboExpansionSlot());
        iData.putExtra("mobo_lan_speed", selectedPart.getMoboLanSpeed());
        iData.putExtra("ram_timing", selectedPart.getRamTiming());
        iData.putExtra("storage_size", selectedPart.getStorageSize());

        iData.putExtra("psu_pcie_connector", selectedPart.getPsuPcieConnector());
        iData.putExtra("psu_sata_pwr_connector", selectedPart.getPsuSataPwrConnector());

        iData.putExtra("case_material", selectedPart.getCaseMaterial());
        iData.putExtra("case_side_panel", selectedPart.getCaseSidePanel());
        iData.putExtra("case_25_bay", selectedPart.getCase25Bay());
        iData.putExtra("case_35_bay", selectedPart.getCase35Bay());
        iData.putExtra("case_expansion_slot", selectedPart.getCaseExpansionSlot());
        iData.putExtra("case_fan_option", selectedPart.getCaseFanOption());
        iData.putExtra("case_max_gpu_length", selectedPart.getCaseMaxGpuLength());
        iData.putExtra("case_max_cpu_cooler_height", selectedPart.getCaseMaxCpuCoolerHeight());

        // RESULT_OK with these extras lets the calling screen read the part; finish then closes
        // this screen.
        setResult(RESULT_OK, iData);
        finish();
    }

    @Override
    public void notifyPartsChanged() {
        // Refreshes the adapter row of the last item tap.
        partsAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onBackPressed() {
        Log.d("BUTT", "onBackPressed enter");
        // Back closes the innermost layer first: the detail panel, then the filter panel, and only
        // then the activity.
        if(detailLayout.getVisibility()==View.VISIBLE){
            Log.d("BUTT", "onBackPressed: view = visible");
            detailLayout.setVisibility(View.GONE);
        }
        else if(frame_filter.getVisibility()==View.VISIBLE){
            Log.d("BUTT", "onBackPressed: view = visible");
            frame_filter.setVisibility(View.GONE);
        }
        else{
            Log.d("BUTT", "onBackPressed: view != visible");
            super.onBackPressed();
            // Applied after super.onBackPressed finishes the activity, so the closing animation
            // slides right.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d("butt", "onSupportNavigateUp: ");
        // The toolbar's up arrow takes the same route as back; returning true marks it handled.
        onBackPressed();
        return true;
    }

    /**
     * Hides each filter panel so onButtonFilterClicked and showFilterButtonsFor can show only the
     * ones they want; the side buttons are left alone.
     */
    private void hideFilterButtons() {
        filter_grp_brand.setVisibility(View.GONE);
        filter_grp_gpu_chipset.setVisibility(View.GONE);
        filter_grp_gpu_core_clock.setVisibility(View.GONE);
        filter_grp_gpu_memory_clock.setVisibility(View.GONE);
        filter_grp_gpu_memory_size.setVisibility(View.GONE);
        filter_grp_gpu_memory_type.setVisibility(View.GONE);
        filter_grp_mobo_exp_slot.setVisibility(View.GONE);
        filter_grp_mobo_memory.setVisibility(View.GONE);
        filter_grp_mobo_storage.setVisibility(View.GONE);
        filter_grp_price.setVisibility(View.GONE);
        filter_grp_sort.setVisibility(View.GONE);
        filter_grp_case_formfactor.setVisibility(View.GONE);

        filter_grp_psu_cert.setVisibility(View.GONE);
        filter_grp_psu_watt.setVisibility(View.GONE);
        filter_grp_ram_size.setVisibility(View.GONE);
        filter_grp_ram_speed.setVisibility(View.GONE);
        filter_grp_ram_type.setVisibility(View.GONE);
        filter_grp_storage_interface.setVisibility(View.GONE);
        filter_grp_storage_size.setVisibility(View.GONE);
        filter_grp_storage_type.setVisibility(View.GONE);
        filter_grp_availability.setVisibility(View.GONE);
        filter_grp_cpu_core.setVisibility(View.GONE);
        filter_grp_socket.setVisibility(View.GONE);
        filter_grp_platform.setVisibility(View.GONE);
        filter_grp_generation.setVisibility(View.GONE);
        filter_grp_chipset.setVisibility(View.GONE);

        filter_grp_cpu_clock.setVisibility(View.GONE);

    }

    @OnClick({R.id.btn_filter_gpu_chip, R.id.btn_filter_gpu_memory_type,
            R.id.btn_filter_gpu_memory_size, R.id.btn_filter_gpu_memory_clock,
            R.id.btn_filter_gpu_core_clock, R.id.btn_filter_chipset_mobo, R.id.btn_filter_brand,
            R.id.btn_filter_availability, R.id.btn_filter_generation, R.id.btn_filter_ram_type,
            R.id.btn_filter_ram_size, R.id.btn_filter_ram_speed, R.id.btn_filter_platform,
            R.id.btn_filter_socket, R.id.btn_filter_case_size, R.id.btn_filter_mobo_expansion_slot,
            R.id.btn_filter_mobo_memory, R.id.btn_filter_mobo_storage, R.id.btn_filter_cpu_core,
            R.id.btn_filter_cpu_clock, R.id.btn_filter_hdd_size, R.id.btn_filter_mobo_size,
            R.id.btn_filter_hdd_interface, R.id.btn_filter_hdd_type, R.id.btn_filter_psu_watt,
            R.id.btn_filter_psu_cert, R.id.btn_filter_price, R.id.btn_filter_sort})
    public void onButtonFilterClicked(View view) {
        // Every side button gets the plain background, then the tapped one is highlighted and only
        // its panel shown.
        resetFilterButtonBackgrounds();
        hideFilterButtons();
        view.setBackgroundResource(R.color.filterBackground);

        if (view.getId() == R.id.btn_filter_availability) {
            filter_grp_availability.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_brand) {
            filter_grp_brand.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_gpu_chip) {
            filter_grp_gpu_chipset.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_gpu_memory_type) {
            filter_grp_gpu_memory_type.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_gpu_memory_size) {
            filter_grp_gpu_memory_size.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_gpu_memory_clock) {
            filter_grp_gpu_memory_clock.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_gpu_core_clock) {
            filter_grp_gpu_core_clock.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_ram_size) {
            filter_grp_ram_size.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_ram_type) {
            filter_grp_ram_type.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_ram_speed) {
            filter_grp_ram_speed.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_platform) {
            filter_grp_platform.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_generation) {
            // The generation, chipset and socket panels also show the platform group; this is the
            // only way it appears, since showFilterButtonsFor keeps the platform button hidden.
            filter_grp_generation.setVisibility(View.VISIBLE);
            filter_grp_platform.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_chipset_mobo) {
            filter_grp_chipset.setVisibility(View.VISIBLE);
            filter_grp_platform.setVisibility(View.VISIBLE);
        }else if (view.getId() == R.id.btn_filter_socket) {
            filter_grp_platform.setVisibility(View.VISIBLE);
            filter_grp_socket.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_case_size) {
            filter_grp_case_formfactor.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_mobo_expansion_slot) {
            filter_grp_mobo_exp_slot.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_mobo_memory) {
            filter_grp_mobo_memory.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_mobo_storage) {
            filter_grp_mobo_storage.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_cpu_core) {
            filter_grp_cpu_core.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_cpu_clock) {
            filter_grp_cpu_clock.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_hdd_type) {
            filter_grp_storage_type.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_hdd_size) {
            filter_grp_storage_size.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_mobo_size) {
            // The motherboard size button opens the same form-factor panel as the case size
            // button.
            filter_grp_case_formfactor.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_hdd_interface) {
            filter_grp_storage_interface.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_psu_watt) {
            filter_grp_psu_watt.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_psu_cert) {
            filter_grp_psu_cert.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_price) {
            filter_grp_price.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_filter_sort) {
            filter_grp_sort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the sort panel as the default view and shows only the side buttons for the category.
     * The brand, availability, price, sort and hdd_size buttons are not hidden here and keep the
     * layout's visibility unless a category block changes them, and the platform button stays
     * hidden for every category. Sort chips are only ever made visible here.
     */
    private void showFilterButtonsFor(int category) {
        hideFilterButtons();
        filter_grp_sort.setVisibility(View.VISIBLE);
        btn_filter_sort.setBackgroundResource(R.color.filterBackground);
        btn_filter_gpu_chip.setVisibility(View.GONE);
        btn_filter_gpu_memory_type.setVisibility(View.GONE);
        btn_filter_gpu_memory_size.setVisibility(View.GONE);
        btn_filter_gpu_memory_clock.setVisibility(View.GONE);
        btn_filter_gpu_core_clock.setVisibility(View.GONE);
        btn_filter_ram_size.setVisibility(View.GONE);
        btn_filter_ram_type.setVisibility(View.GONE);
        btn_filter_ram_speed.setVisibility(View.GONE);
        btn_filter_platform.setVisibility(View.GONE);
        btn_filter_socket.setVisibility(View.GONE);
        btn_filter_generation.setVisibility(View.GONE);
        btn_filter_chipset_mobo.setVisibility(View.GONE);
        btn_filter_case_size.setVisibility(View.GONE);
        btn_filter_mobo_expansion_slot.setVisibility(View.GONE);
        btn_filter_mobo_memory.setVisibility(View.GONE);
        btn_filter_mobo_storage.setVisibility(View.GONE);
        btn_filter_cpu_core.setVisibility(View.GONE);
        btn_filter_cpu_clock.setVisibility(View.GONE);
        btn_filter_hdd_type.setVisibility(View.GONE);
        btn_filter_mobo_size.setVisibility(View.GONE);
        btn_filter_hdd_interface.setVisibility(View.GONE);
        btn_filter_psu_watt.setVisibility(View.GONE);
        btn_filter_psu_cert.setVisibility(View.GONE);
        if (category == 24) {
            btn_filter_gpu_chip.setVisibility(View.VISIBLE);
            btn_filter_gpu_memory_size.setVisibility(View.VISIBLE);
            btn_filter_gpu_memory_clock.setVisibility(View.VISIBLE);
            btn_filter_gpu_memory_type.setVisibility(View.VISIBLE);
            btn_filter_gpu_core_clock.setVisibility(View.VISIBLE);
            btn_filter_brand.setVisibility(View.VISIBLE);

            chipSortGpuRamSize.setVisibility(View.VISIBLE);
            chipSortGpuRamClock.setVisibility(View.VISIBLE);
            chipSortGpuCoreClock.setVisibility(View.VISIBLE);
            chipSortGpuCores.setVisibility(View.VISIBLE);
            chipSortGpuTdp.setVisibility(View.VISIBLE);
        }
        // Brand is hidden for CPUs because applyFilter takes brandId from platformId for this
        // category.
        if (category == 17) {
            btn_filter_brand.setVisibility(View.GONE);
            btn_filter_socket.setVisibility(View.VISIBLE);
            btn_filter_generation.setVisibility(View.VISIBLE);
            btn_filter_cpu_core.setVisibility(View.VISIBLE);
            btn_filter_cpu_clock.setVisibility(View.VISIBLE);
            chipSortBaseClock.setVisibility(View.VISIBLE);
            chipSortBoostClock.setVisibility(View.VISIBLE);
            chipSortCore.setVisibility(View.VISIBLE);
            chipSortCpuTdp.setVisibility(View.VISIBLE);
        }
        if (category == 11) {
            btn_filter_ram_speed.setVisibility(View.VISIBLE);
            btn_filter_ram_size.setVisibility(View.VISIBLE);
            btn_filter_ram_type.setVisibility(View.VISIBLE);
        }
        if (category == 12) {
            btn_filter_socket.setVisibility(View.VISIBLE);
            btn_filter_chipset_mobo.setVisibility(View.VISIBLE);
            btn_filter_brand.setVisibility(View.VISIBLE);
            btn_filter_mobo_memory.setVisibility(View.VISIBLE);
            btn_filter_mobo_expansion_slot.setVisibility(View.VISIBLE);
            btn_filter_case_size.setVisibility(View.VISIBLE);

            chipSortMoboRamSpeed.setVisibility(View.VISIBLE);
            chipSortMoboRamSlot.setVisibility(View.VISIBLE);
            chipSortMoboRamSize.setVisibility(View.VISIBLE);
            chipSortMoboSataSlot.setVisibility(View.VISIBLE);
        }
        if (category == 6) {
            btn_filter_hdd_size.setVisibility(View.VISIBLE);
            btn_filter_hdd_interface.setVisibility(View.VISIBLE);
            btn_filter_hdd_type.setVisibility(View.VISIBLE);

        }
        if (category == 19) {
            btn_filter_psu_watt.setVisibility(View.VISIBLE);
            btn_filter_psu_cert.setVisibility(View.VISIBLE);
        }
        if(category ==3){
            btn_filter_case_size.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the generation and chipset groups first, whose listeners reset socketFilter to "%%",
     * then stores a LIKE pattern for the socket, e.g. "%1700%"; a cleared group gives "%%". A plus
     * sign, as in "%am3+%", stays a literal character, since LIKE treats only % and _ as
     * wildcards.
     */
    private void onSocketChecked(ChipGroup chipGroup, int checkId) {
        filter_grp_generation.clearCheck();
        filter_grp_chipset.clearCheck();
        switch (checkId) {
            case R.id.chip_775:
                socketFilter = "%775%";
                break;
            case R.id.chip_1200:
                socketFilter = "%1200%";
                break;
            case R.id.chip_1700:
                socketFilter = "%1700%";
                break;
            case R.id.chip_1151:
                socketFilter = "%1151%";
                break;
            case R.id.chip_1155:
                socketFilter = "%1155%";
                break;
            case R.id.chip_2066:
                socketFilter = "%2066%";
                break;
            case R.id.chip_1150:
                socketFilter = "%1150%";
                break;
            case R.id.chip_strx4:
                socketFilter = "%trx4%";
                break;
            case R.id.chip_tr4:
                socketFilter = "%tr4%";
                break;
            case R.id.chip_am5:
                socketFilter = "%am5%";
                break;
            case R.id.chip_am4:
                socketFilter = "%am4%";
                break;
            case R.id.chip_am3plus:
                socketFilter = "%am3+%";
                break;
            case R.id.chip_am3:
                socketFilter = "%am3%";
                break;
            case R.id.chip_fm2plus:
                socketFilter = "%fm2+%";
                break;
            case R.id.chip_fm2:
                socketFilter = "%fm2%";
                break;
            default:
                socketFilter = "%%";
                break;
        }

    }

    /**
     * Restores the filter fields and range lists to their defaults, resets the views through
     * resetFilterViews, shows all platform chips, reloads with the cleared state and closes the
     * panel. resetFilterViews runs before the load, so priceMin, priceMax and sqlFilter are
     * already 0, priceCeiling and empty when loadParts reads them. The compatibility box is
     * unchecked last; if it was checked, its listener issues a second load for the unchecked
     * state.
     */
    private void resetFilterClicked(View v){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            v.setHapticFeedbackEnabled(true);
            v.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        sortDirection = "";
        attributeFilter = "";
        extraFilter = "";
        storageTypeId = 0;
        socketFilter = "%%";
        platformId=0;
        brandId=0;
        cpuCoreChipId =0;
        // Range defaults, kept equal to initFilterOptions and to the thresholds in applyFilter.
        cpuClockValues.set(0,1f);
        cpuClockValues.set(1,5.5f);
        cpuCoreValues.set(0,2f);
        cpuCoreValues.set(1,32f);

        x16Values.set(0, 0f);
        x16Values.set(1, 8f);
        x1Values.set(0, 0f);
        x1Values.set(1, 6f);
        x4Values.set(0, 0f);
        x4Values.set(1, 3f);

        moboRamSpeedValues.set(0,2000f);
        moboRamSpeedValues.set(1,5400f);

        ramSlotValues.set(0, 2f);
        ramSlotValues.set(1,8f);
        ramSizeValues.set(0, 16f);
        ramSizeValues.set(1,256f);
        gpuRamSizeValues.set(0, 0f);
        gpuRamSizeValues.set(1, 20f);
        gpuRamClockValues.set(0, 0f);
        gpuRamClockValues.set(1, 20000f);
        gpuCoreClockValues.set(0, 0f);
        gpuCoreClockValues.set(1, 2200f);
        sataValues.set(0, 1f);
        sataValues.set(1, 12f);
        m2Values.set(0, 0f);
        m2Values.set(1, 5f);

        // The base-clock chip becomes the clock column; resetFilterViews checks it because the id
        // is nonzero.
        cpuClockChipId =R.id.chip_cpu_base_clock;
        sortFieldChipId =0;
        caseFormFactorId =0;
        sortField ="";
        sortOrderChipId =0;
        sortDirection = "desc";
        availabilityChipId =0;

        resetFilterViews();
        showAllChips();
        presenter.loadParts(category,String.format("%%%s%%",socketFilter),String.format("%%%s%%",generationFilter) ,sortDirection,sortField,String.format("%%%s%%",searchText),attributeFilter,extraFilter,defaultPattern,brandId,storageTypeId,"",sqlFilter,(int) (priceMin /currencyRate),(int) (priceMax /currencyRate));
        frame_filter.setVisibility(View.GONE);
        cbCompatibility.setChecked(false);
    }

    /**
     * Zeroes the chip ids and filter strings, sets the price to the full 0..priceCeiling range,
     * pushes every range list into its slider and labels, then clears the chip groups and selects
     * the first brand entry. Clearing a group that had a chip checked runs its listener, which
     * empties the field that listener owns. The range lists must already hold the values to show,
     * which resetFilterClicked arranges.
     */
    private void resetFilterViews() {
        brandId = 0;
        gpuVendor = 0;
        mainboardFilter = 0;
        cpuFilter = 0;
        hddSizeFilter = 0;
        ssdFilter = 0;
        psuFilter = 0;
        ramSpeedId = 0;
        ramTypeId = 0;
        ramSizeId = 0;
        storageInterfaceChipId = 0;
        storageSizeChipId = 0;
        storageTypeChipId = 0;
        psuCertChipId = 0;
        psuWattChipId = 0;
        sortOrderChipId = 0;
        extraFilter = "";
        attributeFilter = "";
        ramTypeClause = "";
        ramSpeedClause = "";
        sqlFilter = "";
        priceMin = 0;
        priceMax = priceCeiling;
        tvMoboX16Min.setText(String.format("%.0f Slot", x16Values.get(0)));
        tvMoboX16Max.setText(String.format("%.0f Slot", x16Values.get(1)));
        try {
            sliderMoboX16.setValues(x16Values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboX1Min.setText(String.format("%.0f Slot", x1Values.get(0)));
        tvMoboX1Max.setText(String.format("%.0f Slot", x1Values.get(1)));
        try {
            sliderMoboX1.setValues(x1Values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboX4Min.setText(String.format("%.0f Slot", x4Values.get(0)));
        tvMoboX4Max.setText(String.format("%.0f Slot", x4Values.get(1)));
        try {
            sliderMoboX4.setValues(x4Values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboSataMin.setText(String.format("%.0f Slot", sataValues.get(0)));
        tvMoboSataMax.setText(String.format("%.0f Slot", sataValues.get(1)));
        try {
            sliderMoboSata.setValues(sataValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboM2Min.setText(String.format("%.0f Slot", m2Values.get(0)));
        tvMoboM2Max.setText(String.format("%.0f Slot", m2Values.get(1)));
        try {
            sliderMoboM2.setValues(m2Values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboRamSlotMin.setText(String.format("%.0f Slot", ramSlotValues.get(0)));
        tvMoboRamSlotMax.setText(String.format("%.0f Slot", ramSlotValues.get(1)));
        try {
            sliderMoboRamSlot.setValues(ramSlotValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboRamSizeMin.setText(String.format("%.0fGB", ramSizeValues.get(0)));
        tvMoboRamSizeMax.setText(String.format("%.0fGB", ramSizeValues.get(1)));
        try {
            sliderMoboRamSize.setValues(ramSizeValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoboRamSpeedMin.setText(String.format("%.0fMhz", moboRamSpeedValues.get(0)));
        tvMoboRamSpeedMax.setText(String.format("%.0fMhz", moboRamSpeedValues.get(1)));
        try {
            sliderMoboRamSpeed.setValues(moboRamSpeedValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCpuCoreMin.setText(String.format("%.0f Core", cpuCoreValues.get(0)));
        tvCpuCoreMax.setText(String.format("%.0f Core", cpuCoreValues.get(1)));
        try {
            sliderCpuCore.setValues(cpuCoreValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rechecks the stored clock-column chip; 0 means no chip id is stored, so nothing is
        // checked.
        if (cpuClockChipId != 0) {
            chipGrpCpuClock.check(cpuClockChipId);
        }
        tvCpuClockMin.setText(String.format("%s Ghz", cpuClockValues.get(0)));
        tvCpuClockMax.setText(String.format("%s Ghz", cpuClockValues.get(1)));
        try {
            sliderCpuClock.setValues(cpuClockValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvGpuRamSizeMin.setText(String.format("%.0fGB", gpuRamSizeValues.get(0)));
        tvGpuRamSizeMax.setText(String.format("%.0fGB", gpuRamSizeValues.get(1)));
        try {
            sliderGpuRamSize.setValues(gpuRamSizeValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvGpuRamClockMin.setText(String.format("%.0f Mhz", gpuRamClockValues.get(0)));
        tvGpuRamClockMax.setText(String.format("%.0f Mhz", gpuRamClockValues.get(1)));
        try {
            sliderGpuRamClock.setValues(gpuRamClockValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvGpuCoreClockMin.setText(String.format("%.0f Mhz", gpuCoreClockValues.get(0)));
        tvGpuCoreClockMax.setText(String.format("%.0f Mhz", gpuCoreClockValues.get(1)));
        try {
            sliderGpuCoreClock.setValues(gpuCoreClockValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // priceRangeValues is rebuilt with two entries before setText fires the text watchers,
        // which write into indexes 0 and 1.
        priceRangeValues.clear();
        priceRangeValues.add((float) priceMin);
        priceRangeValues.add((float) priceMax);
        etPriceMax.setText(String.valueOf(priceMax));
        etPriceMin.setText(String.valueOf(priceMin));
        // The slider spans 0 to priceMax, which at this point equals priceCeiling.
        sliderPrice.setValueFrom(0f);
        sliderPrice.setValueTo(priceMax);
        sliderPrice.setStepSize(1f);
        try {
            sliderPrice.setValues(priceRangeValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((Chip) filter_grp_availability.getChildAt(0)).setChecked(true);
        // Child 0 of the availability group was checked just before these clears. Clearing the
        // sort-direction group sets the direction back to "desc" through its listener.
        chipGrp_sort_type.clearCheck();
        chipgrp_sort.clearCheck();
        filter_grp_case_formfactor.clearCheck();
        filter_grp_psu_watt.clearCheck();
        filter_grp_psu_cert.clearCheck();
        filter_grp_storage_type.clearCheck();
        filter_grp_storage_size.clearCheck();
        filter_grp_storage_interface.clearCheck();
        filter_grp_ram_size.clearCheck();
        filter_grp_ram_speed.clearCheck();
        filter_grp_ram_type.clearCheck();
        filter_grp_gpu_memory_type.clearCheck();
        filter_grp_socket.clearCheck();
        filter_grp_gpu_chipset.clearCheck();
        filter_grp_platform.clearCheck();
        filter_grp_generation.clearCheck();
        filter_grp_chipset.clearCheck();
        // Position 0 is the synthetic brand entry with id 0.
        brandSpinner.setSelection(0);
    }

    /**
     * Platform 202 shows its sockets, generation chips and chipset chips and hides those of
     * platform 24; platform 24 does the reverse. Either branch records the platform in platformId,
     * and any other value changes nothing.
     */
    private void showChipsForPlatform(int platform) {
        if (platform == 202) {
            chip1150.setVisibility(View.VISIBLE);
            chip1151.setVisibility(View.VISIBLE);
            chip1155.setVisibility(View.VISIBLE);
            chip2066.setVisibility(View.VISIBLE);
            chip775.setVisibility(View.VISIBLE);
            chip1200.setVisibility(View.VISIBLE);
            chip1700.setVisibility(View.VISIBLE);
            chipStrx4.setVisibility(View.GONE);
            chipAm3.setVisibility(View.GONE);
            chipAm3plus.setVisibility(View.GONE);
            chipFm2.setVisibility(View.GONE);
            chipFm2plus.setVisibility(View.GONE);
            chipAm4.setVisibility(View.GONE);
            chipAm5.setVisibility(View.GONE);
            chipTr4.setVisibility(View.GONE);

            chipGenCoffeelakeR.setVisibility(View.VISIBLE);
            chipGenCoffeelake.setVisibility(View.VISIBLE);
            chipGenAlderlake.setVisibility(View.VISIBLE);
            chipGenCometlake.setVisibility(View.VISIBLE);
            chipGenKabylake.setVisibility(View.VISIBLE);
            chipGenRocketlake.setVisibility(View.VISIBLE);
            chipGenRaptorlake.setVisibility(View.VISIBLE);
            chipGenSkylake.setVisibility(View.VISIBLE);
            chipGenMatisse.setVisibility(View.GONE);
            chipGenPinnacle.setVisibility(View.GONE);
            chipGenPicasso.setVisibility(View.GONE);
            chipGenRaphael.setVisibility(View.GONE);
            chipGenRavenridge.setVisibility(View.GONE);
            chipGenRenoir.setVisibility(View.GONE);
            chipGenVermeer.setVisibility(View.GONE);
            chipGenSummitridge.setVisibility(View.GONE);

            chipIntelZ790.setVisibility(View.VISIBLE);
            chipIntelH770.setVisibility(View.VISIBLE);
            chipIntelB760.setVisibility(View.VISIBLE);
            chipIntelZ690.setVisibility(View.VISIBLE);
            chipIntelH670.setVisibility(View.VISIBLE);
            chipIntelB660.setVisibility(View.VISIBLE);
            chipIntelH610.setVisibility(View.VISIBLE);
            chipIntelZ590.setVisibility(View.VISIBLE);
            chipIntelH570.setVisibility(View.VISIBLE);
            chipIntelB560.setVisibility(View.VISIBLE);
            chipIntelH510.setVisibility(View.VISIBLE);
            chipIntelZ490.setVisibility(View.VISIBLE);
            chipIntelH470.setVisibility(View.VISIBLE);
            chipIntelB460.setVisibility(View.VISIBLE);
            chipIntelH410.setVisibility(View.VISIBLE);
            chipIntelZ390.setVisibility(View.VISIBLE);
            chipIntelZ370.setVisibility(View.VISIBLE);
            chipIntelH370.setVisibility(View.VISIBLE);
            chipIntelB365.setVisibility(View.VISIBLE);
            chipIntelB360.setVisibility(View.VISIBLE);
            chipIntelH310.setVisibility(View.VISIBLE);
            chipIntelZ270.setVisibility(View.VISIBLE);
            chipIntelH270.setVisibility(View.VISIBLE);
            chipIntelB250.setVisibility(View.VISIBLE);
            chipIntelZ170.setVisibility(View.VISIBLE);
            chipIntelH170.setVisibility(View.VISIBLE);
            chipIntelB150.setVisibility(View.VISIBLE);
            chipIntelH110.setVisibility(View.VISIBLE);

            chipAmdX670e.setVisibility(View.GONE);
            chipAmdX670.setVisibility(View.GONE);
            chipAmdB650e.setVisibility(View.GONE);
            chipAmdB650.setVisibility(View.GONE);
            chipAmdA620.setVisibility(View.GONE);
            chipAmdX570.setVisibility(View.GONE);
            chipAmdB550.setVisibility(View.GONE);
            chipAmdA520.setVisibility(View.GONE);
            chipAmdX470.setVisibility(View.GONE);
            chipAmdB450.setVisibility(View.GONE);
            chipAmdX370.setVisibility(View.GONE);
            chipAmdB350.setVisibility(View.GONE);
            chipAmdA320.setVisibility(View.GONE);
            platformId =202;
        } else if (platform == 24) {
            platformId= 24;
            chip1150.setVisibility(View.GONE);
            chip1151.setVisibility(View.GONE);
            chip1155.setVisibility(View.GONE);
            chip2066.setVisibility(View.GONE);
            chip775.setVisibility(View.GONE);
            chip1200.setVisibility(View.GONE);
            chip1700.setVisibility(View.GONE);
            chipStrx4.setVisibility(View.VISIBLE);
            chipAm3.setVisibility(View.VISIBLE);
            chipAm3plus.setVisibility(View.VISIBLE);
            chipFm2.setVisibility(View.VISIBLE);
            chipFm2plus.setVisibility(View.VISIBLE);
            chipAm4.setVisibility(View.VISIBLE);
            chipAm5.setVisibility(View.VISIBLE);
            chipTr4.setVisibility(View.VISIBLE);

            chipGenCoffeelakeR.setVisibility(View.GONE);
            chipGenCoffeelake.setVisibility(View.GONE);
            chipGenAlderlake.setVisibility(View.GONE);
            chipGenCometlake.setVisibility(View.GONE);
            chipGenKabylake.setVisibility(View.GONE);
            chipGenRocketlake.setVisibility(View.GONE);
            chipGenRaptorlake.setVisibility(View.GONE);
            chipGenSkylake.setVisibility(View.GONE);
            chipGenMatisse.setVisibility(View.VISIBLE);
            chipGenPinnacle.setVisibility(View.VISIBLE);
            chipGenPicasso.setVisibility(View.VISIBLE);
            chipGenRaphael.setVisibility(View.VISIBLE);
            chipGenRavenridge.setVisibility(View.VISIBLE);
            chipGenRenoir.setVisibility(View.VISIBLE);
            chipGenVermeer.setVisibility(View.VISIBLE);
            chipGenSummitridge.setVisibility(View.VISIBLE);

            chipIntelZ790.setVisibility(View.GONE);
            chipIntelH770.setVisibility(View.GONE);
            chipIntelB760.setVisibility(View.GONE);
            chipIntelZ690.setVisibility(View.GONE);
            chipIntelH670.setVisibility(View.GONE);
            chipIntelB660.setVisibility(View.GONE);
            chipIntelH610.setVisibility(View.GONE);
            chipIntelZ590.setVisibility(View.GONE);
            chipIntelH570.setVisibility(View.GONE);
            chipIntelB560.setVisibility(View.GONE);
            chipIntelH510.setVisibility(View.GONE);
            chipIntelZ490.setVisibility(View.GONE);
            chipIntelH470.setVisibility(View.GONE);
            chipIntelB460.setVisibility(View.GONE);
            chipIntelH410.setVisibility(View.GONE);
            chipIntelZ390.setVisibility(View.GONE);
            chipIntelZ370.setVisibility(View.GONE);
            chipIntelH370.setVisibility(View.GONE);
            chipIntelB365.setVisibility(View.GONE);
            chipIntelB360.setVisibility(View.GONE);
            chipIntelH310.setVisibility(View.GONE);
            chipIntelZ270.setVisibility(View.GONE);
            chipIntelH270.setVisibility(View.GONE);
            chipIntelB250.setVisibility(View.GONE);
            chipIntelZ170.setVisibility(View.GONE);
            chipIntelH170.setVisibility(View.GONE);
            chipIntelB150.setVisibility(View.GONE);
            chipIntelH110.setVisibility(View.GONE);

            chipAmdX670e.setVisibility(View.VISIBLE);
            chipAmdX670.setVisibility(View.VISIBLE);
            chipAmdB650e.setVisibility(View.VISIBLE);
            chipAmdB650.setVisibility(View.VISIBLE);
            chipAmdA620.setVisibility(View.VISIBLE);
            chipAmdX570.setVisibility(View.VISIBLE);
            chipAmdB550.setVisibility(View.VISIBLE);
            chipAmdA520.setVisibility(View.VISIBLE);
            chipAmdX470.setVisibility(View.VISIBLE);
            chipAmdB450.setVisibility(View.VISIBLE);
            chipAmdX370.setVisibility(View.VISIBLE);
            chipAmdB350.setVisibility(View.VISIBLE);
            chipAmdA320.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Restores every socket, generation and chipset chip that a platform hid.
     */
    private void showAllChips() {
        chip1700.setVisibility(View.VISIBLE);
        // Generation and chipset chips are restored by walking each group's children; socket chips
        // are restored one by one.
        for (ChipGroup group : new ChipGroup[] {filter_grp_generation, filter_grp_chipset}) {
            for (int i = 0; i < group.getChildCount(); i++) group.getChildAt(i).setVisibility(View.VISIBLE);
        }
        chip1150.setVisibility(View.VISIBLE);
        chip1151.setVisibility(View.VISIBLE);
        chip1155.setVisibility(View.VISIBLE);
        chip2066.setVisibility(View.VISIBLE);
        chip775.setVisibility(View.VISIBLE);
        chip1200.setVisibility(View.VISIBLE);
        chipStrx4.setVisibility(View.VISIBLE);
        chipAm3.setVisibility(View.VISIBLE);
        chipAm3plus.setVisibility(View.VISIBLE);
        chipFm2.setVisibility(View.VISIBLE);
        chipFm2plus.setVisibility(View.VISIBLE);
        chipAm4.setVisibility(View.VISIBLE);
        chipAm5.setVisibility(View.VISIBLE);
        chipTr4.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the DDR2, DDR3 and DDR4 speed chips, then shows the set for the given type; any other
     * string, such as "all", shows all three sets. The DDR5 speed chips are not touched here.
     */
    private void showRamChipsForType(String ramType) {
        chipDdr4_4000.setVisibility(View.GONE);
        chipDdr4_3600.setVisibility(View.GONE);
        chipDdr4_3200.setVisibility(View.GONE);
        chipDdr4_3000.setVisibility(View.GONE);
        chipDdr4_2933.setVisibility(View.GONE);
        chipDdr4_2666.setVisibility(View.GONE);
        chipDdr4_2400.setVisibility(View.GONE);

        chipDdr3_1600.setVisibility(View.GONE);
        chipDdr3_1333.setVisibility(View.GONE);
        chipDdr3_1066.setVisibility(View.GONE);
        chipDdr3_800.setVisibility(View.GONE);

        chipDdr2_1000.setVisibility(View.GONE);
        chipDdr2_800.setVisibility(View.GONE);
        chipDdr2_667.setVisibility(View.GONE);
        chipDdr2_533.setVisibility(View.GONE);
        chipDdr2_400.setVisibility(View.GONE);

        switch (ramType) {
            case "DDR2":
                chipDdr2_1000.setVisibility(View.VISIBLE);
                chipDdr2_800.setVisibility(View.VISIBLE);
                chipDdr2_667.setVisibility(View.VISIBLE);
                chipDdr2_533.setVisibility(View.VISIBLE);
                chipDdr2_400.setVisibility(View.VISIBLE);
                break;
            case "DDR3":
                chipDdr3_1600.setVisibility(View.VISIBLE);
                chipDdr3_1333.setVisibility(View.VISIBLE);
                chipDdr3_1066.setVisibility(View.VISIBLE);
                chipDdr3_800.setVisibility(View.VISIBLE);
                break;
            case "DDR4":
                chipDdr4_4000.setVisibility(View.VISIBLE);
                chipDdr4_3600.setVisibility(View.VISIBLE);
                chipDdr4_3200.setVisibility(View.VISIBLE);
                chipDdr4_3000.setVisibility(View.VISIBLE);
                chipDdr4_2933.setVisibility(View.VISIBLE);
                chipDdr4_2666.setVisibility(View.VISIBLE);
                chipDdr4_2400.setVisibility(View.VISIBLE);
                break;
            default:

                chipDdr4_4000.setVisibility(View.VISIBLE);
                chipDdr4_3600.setVisibility(View.VISIBLE);
                chipDdr4_3200.setVisibility(View.VISIBLE);
                chipDdr4_3000.setVisibility(View.VISIBLE);
                chipDdr4_2933.setVisibility(View.VISIBLE);
                chipDdr4_2666.setVisibility(View.VISIBLE);
                chipDdr4_2400.setVisibility(View.VISIBLE);

                chipDdr3_1600.setVisibility(View.VISIBLE);
                chipDdr3_1333.setVisibility(View.VISIBLE);
                chipDdr3_1066.setVisibility(View.VISIBLE);
                chipDdr3_800.setVisibility(View.VISIBLE);

                chipDdr2_1000.setVisibility(View.VISIBLE);
                chipDdr2_800.setVisibility(View.VISIBLE);
                chipDdr2_667.setVisibility(View.VISIBLE);
                chipDdr2_533.setVisibility(View.VISIBLE);
                chipDdr2_400.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Uses "%s", so values print as floats: 3.5 shows "3.5 Ghz" and 4 shows "4.0 Ghz".
     */
    private void onCpuClockSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        cpuClockValues = sliderCpuClock.getValues();
        tvCpuClockMin.setText(String.format("%s Ghz", cpuClockValues.get(0)));
        tvCpuClockMax.setText(String.format("%s Ghz", cpuClockValues.get(1)));
    }

    /**
     * Thumb label by string concatenation, so 4.2f gives "4.2 Ghz".
     */
    private static String formatGhz(float value) {
        return value + " Ghz";
    }

    /**
     * Ignores a cleared group, so the last chosen clock column stays in cpuClockChipId until a
     * reset.
     */
    private void onCpuClockChipChecked(ChipGroup chipGroup, int checkId) {
        if(checkId!=View.NO_ID){
            cpuClockChipId =checkId;
        }
    }


    /**
     * Whole-number thumb label, e.g. 8.0f gives "8 Core".
     */
    private static String formatCore(float value) {
        return String.format("%.0f Core" , value);
    }

    /**
     * Keeps cpuCoreValues on the slider's current pair for applyFilter and updates the labels.
     */
    private void onCpuCoreSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        cpuCoreValues = sliderCpuCore.getValues();
        tvCpuCoreMin.setText(String.format("%.0f Core" , cpuCoreValues.get(0)));
        tvCpuCoreMax.setText(String.format("%.0f Core", cpuCoreValues.get(1)));
    }

    /**
     * Keeps moboRamSpeedValues current; applyFilter matches it against the core column.
     */
    private void onMoboRamSpeedSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        moboRamSpeedValues  = sliderMoboRamSpeed.getValues();
        tvMoboRamSpeedMin.setText(String.format("%.0fMhz", moboRamSpeedValues.get(0)));
        tvMoboRamSpeedMax.setText(String.format("%.0fMhz", moboRamSpeedValues.get(1)));
    }

    /**
     * Whole-number speed label, e.g. 3200f gives "3200Mhz".
     */
    private static String formatMhzLabel(float value) {
        return String.format("%.0fMhz" , value);
    }

    private static String formatGbLabel(float value) {
        return String.format("%.0fGB" , value);
    }

    private static String formatM2Slot(float value) {
        return String.format("%.0f Slot" , value);
    }

    /**
     * Keeps ramSizeValues current; applyFilter matches it against base_clock.
     */
    private void onMoboRamSizeSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        ramSizeValues = sliderMoboRamSize.getValues();
        tvMoboRamSizeMin.setText(String.format("%.0fGB", ramSizeValues.get(0)));
        tvMoboRamSizeMax.setText(String.format("%.0fGB", ramSizeValues.get(1)));
    }

    private static String formatRamSlot(float value) {
        return String.format("%.0f Slot" , value);
    }

    /**
     * Keeps ramSlotValues current for the ram_slot clause.
     */
    private void onMoboRamSlotSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        ramSlotValues= sliderMoboRamSlot.getValues();
        tvMoboRamSlotMin.setText(String.format("%.0f Slot", ramSlotValues.get(0)));
        tvMoboRamSlotMax.setText(String.format("%.0f Slot", ramSlotValues.get(1)));
    }

    /**
     * Keeps m2Values current for the mobo_m2_slot clause.
     */
    private void onMoboM2SliderChanged(RangeSlider slider, float value, boolean fromUser) {
        m2Values= sliderMoboM2.getValues();
        tvMoboM2Min.setText(String.format("%.0f Slot", m2Values.get(0)));
        tvMoboM2Max.setText(String.format("%.0f Slot", m2Values.get(1)));
    }

    private static String formatPort(float value) {
        return String.format("%.0f Port" , value);
    }

    /**
     * SATA slider handler: keeps sataValues current, matched against boost_clock, with "Port"
     * labels.
     */
    private void onPortSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        sataValues = sliderMoboSata.getValues();
        tvMoboSataMin.setText(String.format("%.0f Port", sataValues.get(0)));
        tvMoboSataMax.setText(String.format("%.0f Port", sataValues.get(1)));
    }



    private static String formatMhz(float value) {
        return String.format("%.0f Mhz" , value);
    }

    /**
     * Keeps gpuRamClockValues current; applyFilter matches it against pcie_rev.
     */
    private void onGpuRamClockSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        gpuRamClockValues = sliderGpuRamClock.getValues();
        tvGpuRamClockMin.setText(String.format("%.0f Mhz", gpuRamClockValues.get(0)));
        tvGpuRamClockMax.setText(String.format("%.0f Mhz", gpuRamClockValues.get(1)));
    }

    private static String formatMhzSlider(float value) {
        return String.format("%.0f Mhz" , value);
    }

    /**
     * Keeps gpuCoreClockValues current, matched against pcie_lanes.
     */
    private void onGpuCoreClockSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        gpuCoreClockValues= sliderGpuCoreClock.getValues();
        tvGpuCoreClockMin.setText(String.format("%.0f Mhz", gpuCoreClockValues.get(0)));
        tvGpuCoreClockMax.setText(String.format("%.0f Mhz", gpuCoreClockValues.get(1)));
    }

    private static String formatGb(float value) {
        return String.format("%.0fGB" , value);
    }

    /**
     * Keeps gpuRamSizeValues current, matched against boost_clock.
     */
    private void onGpuRamSizeSliderChanged(RangeSlider slider, float value, boolean fromUser) {
        gpuRamSizeValues= sliderGpuRamSize.getValues();
        tvGpuRamSizeMin.setText(String.format("%.0fGB", gpuRamSizeValues.get(0)));
        tvGpuRamSizeMax.setText(String.format("%.0fGB", gpuRamSizeValues.get(1)));
    }

    /**
     * Turns the sort chip into a column name for loadParts. Chips for different categories share
     * columns, e.g. CPU cores and motherboard RAM speed both sort by core, the same reuse
     * applyFilter's range clauses follow. A cleared group leaves sortField empty and the id 0.
     */
    private void onSortFieldChecked(ChipGroup chipGroup, int checkId) {
        sortFieldChipId = 0;
        sortField ="";
        if(checkId!=View.NO_ID){
            sortFieldChipId =checkId;
        }
        switch(checkId){
            case R.id.chip_sort_core:
            case R.id.chip_sort_mobo_ram_speed:
                sortField= "core";
                break;
            case R.id.chip_sort_base_clock:
            case R.id.chip_sort_mobo_ram_size:
                sortField= "base_clock";
                break;
            case R.id.chip_sort_boost_clock:
            case R.id.chip_sort_gpu_ram_size:
            case R.id.chip_sort_mobo_sata_slot:
                sortField= "boost_clock";
                break;
            case R.id.chip_sort_cpu_tdp:
                sortField= "watt";
                break;
            case R.id.chip_sort_gpu_core_clock:
                sortField= "pcie_lanes";
                break;
            case R.id.chip_sort_gpu_cores:
                sortField= "core";
                break;
            case R.id.chip_sort_gpu_ram_clock:
                sortField= "pcie_rev";
                break;
            case R.id.chip_sort_gpu_tdp:
                sortField= "watt";
                break;
            case R.id.chip_sort_mobo_ram_slot:
                sortField= "ram_slot";
                break;
            case R.id.chip_sort_price:
                sortField= "price";
                break;
            case R.id.chip_sort_reviews:
                sortField= "quantity";
                break;

        }
    }

    /**
     * Direction is "desc" unless the ascending chip is checked, including when the group is
     * cleared.
     */
    private void onSortOrderChecked(ChipGroup chipGroup, int checkId) {
        sortOrderChipId =0;
        sortDirection = "desc";
        if(checkId!=View.NO_ID){
            sortOrderChipId =checkId;
        }
        switch(checkId){
            case R.id.chip_sort_asc:
                sortDirection = "asc";
                break;
            case R.id.chip_sort_desc:
                sortDirection = "desc";
                break;
        }
    }
    /**
     * Stores the availability chip id; applyFilter turns it into a price clause, and 0 adds none.
     */
    private void onAvailabilityChecked(ChipGroup chipGroup, int checkId) {
        availabilityChipId =0;
        if(checkId!=View.NO_ID){
            availabilityChipId =checkId;
        }
    }

    /**
     * Returns the side buttons to the plain background before one is highlighted.
     */
    private void resetFilterButtonBackgrounds() {
        btn_filter_availability.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_brand.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_gpu_chip.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_sort.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_gpu_memory_type.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_gpu_memory_size.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_gpu_memory_clock.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_gpu_core_clock.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_ram_size.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_ram_type.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_ram_speed.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_platform.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_socket.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_generation.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_chipset_mobo.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_case_size.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_mobo_expansion_slot.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_mobo_memory.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_mobo_storage.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_cpu_core.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_cpu_clock.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_hdd_type.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_hdd_size.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_mobo_size.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_hdd_interface.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_psu_watt.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_psu_cert.setBackgroundResource(R.color.toolbarColor2);
        btn_filter_price.setBackgroundResource(R.color.toolbarColor2);
    }

    /**
     * Only thumb moves made by the user are copied to the price fields, which breaks the loop with
     * the text watchers that call setValues. The active thumb picks the field, and "%.0f" rounds,
     * so 1249.6 is written as "1250"; the field's watcher then writes that value back to the
     * slider.
     */
    private void onPriceSliderChanged(RangeSlider slider, float value, boolean fromUser){
        if(fromUser) {
            if(slider.getActiveThumbIndex() == 0){
                etPriceMin.setText(String.format("%.0f", slider.getValues().get(0)));
            }else{
                etPriceMax.setText(String.format("%.0f", slider.getValues().get(1)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: currency values first, then injection, the layout and binding, the Intent
        // extras that write into bound views, the adapter, the presenter link, and last the filter
        // defaults and the views that read them.
        super.onCreate(savedInstanceState);
        subscriptions = new CompositeDisposable();
        prefs = getSharedPreferences("config", MODE_PRIVATE);
        currencyRateText = prefs.getString("currency_conversion_rate","1");
        currencySymbol = prefs.getString("currency_conversion_symbol",PartUtils.currencySymbol(countryCode));
        // Throws NumberFormatException if the stored rate text is not a number after the comma
        // swap; the default "1" gives 1.0.
        currencyRate = Float.valueOf(currencyRateText.replace(",", "."));


        Log.d("butt", "currency rate : "+currencyRate);

        ((App) getApplication()).getComponent().partsComponent().inject(this);

        // Binding comes before readIntentExtras because that method writes the compatibility note
        // into bound views.
        setContentView(R.layout.activity_parts);
        ButterKnife.bind(this);
        readIntentExtras();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        setSupportActionBar(partsActivityToolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        countryCode = prefs.getInt("country_code", 1);
        actionBar.setTitle("Pick " + PartUtils.categoryName(getIntent().getIntExtra("category",0),this));

        // The adapter exists before attachView and loadBrands, so presenter results have somewhere
        // to go.
        setupRecyclerView();
        initLayoutHooks();
        presenter.attachView(this);
        presenter.loadBrands(category);

        // Compatibility toggles reload through onCompatibilityToggled.
        cbCompatibility.setOnCheckedChangeListener((compoundButton, isChecked) -> onCompatibilityToggled(compoundButton,isChecked));

        // initFilterOptions must come before bindViews, which reads the range lists and asks for
        // the maximum price.
        initFilterOptions();
        bindViews();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d("butt", "onCreateOptionsMenu: masuk");
        getMenuInflater().inflate(R.menu.parts_menu, menu);
        // The search view is set up together with the menu, which also starts the first search
        // subscription.
        setupSearchView();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposes the search pipelines unless onStop already did, then releases the presenter's
        // own subscriptions.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search_part menu item toggles the filter panel; the search view itself lives in the
        // layout.
        if (item.getItemId() == R.id.search_part) {
            if (frame_filter.getVisibility() == View.VISIBLE) {
                frame_filter.setVisibility(View.GONE);
            } else {
                showFilter();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        Log.d("butt", "onStart: masuk ");
        // After onStop the composite is disposed, so a new one is made and the search pipeline
        // restarted; on the first start it is still live and the pipeline is started from
        // onCreateOptionsMenu instead.
        if (subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
            startSearchSubscription();
            Log.d("BUTT", "onStart: socket:" + socketFilter);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Pending presenter work and the search pipelines are cancelled whenever the activity
        // stops.
        presenter.unsubscribe();
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        super.onStop();
    }

    /**
     * Reads the category and ids from the Intent and resets the socket and generation filters. For
     * categories 17, 12, 11 and 3 it then parses an earlier-chosen part sent as JSON and derives
     * compatFilter, socketName and the note shown in tvCompatibleTo. compatFilter reaches
     * loadParts through applyFilter's first branch, the compatibility box and the search.
     */
    private void readIntentExtras() {
        Gson gson= new Gson();
        category = getIntent().getIntExtra("category", 0);
        position = getIntent().getIntExtra("position", 0);
        detailId = getIntent().getIntExtra("detailId", 0);
        elmeZaId = getIntent().getIntExtra("elmeZaId", 0);
        socketFilter = "%%";
        generationFilter = "%%";

        if(category==17){
            if(getIntent().getStringExtra("motherboard")!=null){
                // Gson maps the "motherboard" JSON into an ElmeZaDetail, and s is the chipset
                // string PartUtils derives from its socket and name; an empty s skips the chipset
                // rules.
                ElmeZaDetail elmeZaDetail =  gson.fromJson(getIntent().getStringExtra("motherboard"),new TypeToken<ElmeZaDetail>(){}.getType());
                String s = PartUtils.socketChipset(elmeZaDetail.getSocket(),elmeZaDetail.getName());
                String tmpText =  String.format(getString(R.string.selected_mobo),elmeZaDetail.getSocket());

                // Removes "LGA" and trims, so "LGA 1700" becomes "1700".
                socketName = elmeZaDetail.getSocket().replaceAll("LGA","").trim();
                if(!s.equals("")) {
                    tmpText +=" Chipset: "+ s;

                    // Rules are picked by socket, then by chipset text: some exclude or require
                    // CPU generations through compatFilter, some only add a note.
                    if(socketName.toUpperCase().contains("1200")){
                        if(s.toUpperCase().contains("B460") || s.toUpperCase().contains("H410")){
                            compatFilter = " and generation not like '%rocket%' ";
                            tmpText += getString(R.string.no_support_intel_11gen);
                        }
                    }
                    else if(socketName.toUpperCase().contains("AM4")  ){
                        if(s.toUpperCase().contains("A320")){
                            compatFilter = " and generation not like '%matisse%' ";
                            tmpText += getString(R.string.no_support_ryzen_3000);
                        }
                        else if(s.toUpperCase().contains("X370") || s.toUpperCase().contains("B350")){
                            tmpText += getString(R.string.may_require_bios_update_to_ryzen3000);
                        }
                        else if(s.toUpperCase().contains("X570")){
                            tmpText += getString(R.string.not_compat_1st_ryzen);
                            compatFilter = " and generation not like '%raven%' and generation not like '%summit%'";
                        }
                        else if(s.toUpperCase().contains("B550") || s.toUpperCase().contains("A520")){
                            tmpText += getString(R.string.support_3_4_ryzen);
                            compatFilter = " and (generation  like '%matisse%' or generation like '%vermeer%')";
                        }
                    }
                    else if(socketName.toUpperCase().contains("1151")  ){
                        // Second character of the chipset, so "B360" gives "3" and "H110" gives
                        // "1"; s needs at least two characters here. "C246" is tested first
                        // because its second character would otherwise fall into the "2" branch.
                        String firstDigit = s.substring(1,2);
                        if(s.equals("C246")){

                            tmpText += getString(R.string.only_8_9_intel);
                            compatFilter = " and generation like '%coffee%' ";
                        }
                        else if(firstDigit.equals("1") || firstDigit.equals("2")){
                            tmpText += getString(R.string.only_intel_6);
                            compatFilter = " and (generation like '%skylake%' or generation like '%kabylake%')";
                        }
                        else if(firstDigit.equals("3")){
                            Log.d("BUTT", "getIntentExtra: chip "+s.charAt(2));
                            // A third character "9", as in "Z390", gets the plain 8th/9th note;
                            // others such as "B360" get the note about a BIOS update.
                            if(s.startsWith("9",2)){
                                tmpText += getString(R.string.only_intel_8_9);
                            }
                            else {
                                tmpText += getString(R.string.only_8_may_bios_update_9);
                            }
                            compatFilter = " and generation like '%coffee%' ";
                        }

                    }
                }

                // Boards whose name has "1200" but no am4, 775, amd or 115 also exclude parts
                // named with 115, 775 or amd, appended to any rule above.
                if(elmeZaDetail.getName().contains("1200") && !elmeZaDetail.getName().toLowerCase().contains("am4") && !elmeZaDetail.getName().toLowerCase().contains("775")  && !elmeZaDetail.getName().toLowerCase().contains("amd")  && !elmeZaDetail.getName().toLowerCase().contains("115") ){
                    compatFilter = compatFilter + " and partName not like '%115%'  and partName not like '%775%' and partName not like '%amd%' ";
                }
                tvCompatibleTo.setText(tmpText);
                layoutCompatibility.setVisibility(View.VISIBLE);
            }
        }

        if(category==12){
            ElmeZaDetail elmeZaDetail;
            ElmeZaDetail caseDetail;
            String tmpText = "";
            // For motherboards, an earlier-chosen CPU sets socketName and adds socket and
            // generation rules; an earlier-chosen case adds form-factor rules on top.
            if(getIntent().getStringExtra("cpu")!=null){
                elmeZaDetail =  gson.fromJson(getIntent().getStringExtra("cpu"),new TypeToken<ElmeZaDetail>(){}.getType());
                tmpText += getString(R.string.selected_proc);
                tmpText +=  getString(R.string.socket)+elmeZaDetail.getSocket();
                // Socket 1200 excludes boards named for other sockets, server parts or DDR3.
                if(elmeZaDetail.getSocket()!=null&&elmeZaDetail.getSocket().contains("1200")) {
                    compatFilter = compatFilter + " and partName not like '%amd%' ";
                    compatFilter = compatFilter + " and partName not like '%115%' ";
                    compatFilter = compatFilter + " and partName not like '%775%' ";
                    compatFilter = compatFilter + " and partName not like '%e3%' ";
                    compatFilter = compatFilter + " and partName not like '%xeon%' ";
                    compatFilter = compatFilter + " and partName not like '%ddr3%' ";
                    compatFilter = compatFilter + " and partName not like '%am4%' ";
                }

                if(elmeZaDetail.getGeneration()!=null) {
                    if (elmeZaDetail.getGeneration().toLowerCase().contains("rocket")) {
                        tmpText += " Intel 11th Gen ";
                        // Appends, so the socket exclusions added just above for socket 1200 stay.
                        compatFilter = compatFilter + " and partName not like '%b460%' and partName not like '%h410%'";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("matisse")) {
                        tmpText += " Ryzen 3rd Gen(Zen2) ";
                        // The branches that assign with = replace the socket exclusions added
                        // above; only the rocket branch appends.
                        compatFilter = " and partName not like '%a320%'";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("pinnacle") || elmeZaDetail.getName().toLowerCase().contains("3400g") || elmeZaDetail.getName().toLowerCase().contains("3200g")) {
                        // A name containing 3400g or 3200g takes this branch even when its
                        // generation text names something else.
                        tmpText += " Ryzen 2nd Gen(Zen+) ";
                        compatFilter = " and partName not like '%B550%' and partName not like '%A520%' ";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("vermeer")) {
                        tmpText += " Ryzen 4th Gen (Zen 3) ";
                        compatFilter = " and partName not like '%a320%'  ";
                        compatFilter = compatFilter + " and partName not like '%b350%'  ";
                        compatFilter = compatFilter + " and partName not like '%x370%'  ";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("raven") || elmeZaDetail.getGeneration().toLowerCase().contains("summit")) {
                        if (elmeZaDetail.getName().toLowerCase().contains("athlon")) {
                            tmpText += " 1st Gen(Zen) ";
                        } else {
                            tmpText += " Ryzen 1st Gen(Zen) ";
                        }

                        compatFilter = " and partName not like '%X570%' and partName not like '%B550%'";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("skylake") && !elmeZaDetail.getGeneration().toLowerCase().contains("x")) {
                        // This rule and the next two match the subcategory_description column
                        // instead of the name; a generation text containing "x" skips them.
                        tmpText += " Intel 6th Gen  ";
                        tmpText += getString(R.string.only_intel_100);
                        compatFilter = " and (subcategory_description like '%sky%' or subcategory_description like '%kaby%' )";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("kabylake") && !elmeZaDetail.getGeneration().toLowerCase().contains("x")) {
                        tmpText += " Intel 7th Gen ";
                        tmpText += getString(R.string.only_intel_100);
                        compatFilter = " and (subcategory_description like '%sky%' or subcategory_description like '%kaby%' ) ";
                    } else if (elmeZaDetail.getGeneration().toLowerCase().contains("coffeelake") && !elmeZaDetail.getGeneration().toLowerCase().contains("x")) {
                        tmpText += " Intel 8th/9th Gen ";
                        tmpText += getString(R.string.only_intel_300);
                        compatFilter = " and subcategory_description like '%coffee%' ";
                    }
                }


                // socketName gets the CPU socket with "LGA" removed, as for category 17.
                socketName = elmeZaDetail.getSocket().replaceAll("LGA","").trim();
            }
            if(getIntent().getStringExtra("case")!=null){
                caseDetail =  gson.fromJson(getIntent().getStringExtra("case"),new TypeToken<ElmeZaDetail>(){}.getType());
                // An ATX case excludes extended boards, an eatx case only adds a note, a micro
                // case allows micro and itx boards, and an itx case only itx boards. Each rule is
                // appended to the CPU rules.
                if(caseDetail.getFormFactor().equalsIgnoreCase("atx")) {
                    if (!tmpText.equals(""))
                        tmpText += ", ";

                    tmpText += getString(R.string.sel_case_atx);
                    compatFilter = compatFilter + " and partName not like '%extended%'  and partName not like '%eatx%'  and partName not like '%e-atx%' ";
                }

                else if (caseDetail.getName().toLowerCase().contains("eatx") || caseDetail.getName().toLowerCase().contains("e-atx") || caseDetail.getName().toLowerCase().contains("extended")) {
                    if (!tmpText.equals(""))
                        tmpText += " ,";

                    tmpText += getString(R.string.sel_case_eatx);
                }

                else if(caseDetail.getFormFactor().toLowerCase().contains("micro")){
                    if (!tmpText.equals(""))
                        tmpText += " ,";

                    tmpText += getString(R.string.sel_case_matx);
                    compatFilter = compatFilter + " and (partName like '%micro%' or  form_factor like '%micro%' or partName like '%matx%' or partName like '%m-atx%'  or partName like '%itx%'  or form_factor like '%itx%' or partName like '%matx%') ";
                }
                else if(caseDetail.getFormFactor().toLowerCase().contains("itx")){
                    if (!tmpText.equals(""))
                        tmpText += " ,";

                    tmpText += getString(R.string.sel_case_mini_itx);
                    compatFilter = compatFilter + " and (form_factor like '%itx%' or partName like '%itx%') ";
                }
            }

            // The note panel is shown only when some text was added.
            tvCompatibleTo.setText(tmpText);
            if(!tmpText.equals(""))
                layoutCompatibility.setVisibility(View.VISIBLE);
        }

        // The memory type of an earlier-chosen motherboard, or else of a CPU, becomes a name
        // clause; a motherboard's details may also cap capacity.
        if(category==11){
            String s= "";

            if(getIntent().getStringExtra("motherboard")!=null) {
                ElmeZaDetail elmeZaDetail = gson.fromJson(getIntent().getStringExtra("motherboard"), new TypeToken<ElmeZaDetail>() {
                }.getType());
                String s2 = elmeZaDetail.getMemoryType();
                String s3 = "";
                if (elmeZaDetail.getDetails() != null && !Objects.equals(elmeZaDetail.getDetails(), "")) {
                    String p = elmeZaDetail.getDetails();
                    // Takes the "Max RAM" line out of the details, from that phrase up to the next
                    // newline, so "...\nMax RAM: 64 GB\nSlots: 4" gives "Max RAM: 64 GB".
                    int p1 = p.indexOf("Max RAM");
                    if (p1 != -1) {
                        p = p.substring(p1, elmeZaDetail.getDetails().length());

                        int p2 = p.indexOf("\n");
                        if (p2 != -1) {
                            p = p.substring(0, p2);

                        }
                        s3 = p;
                    }
                }

                if (!s2.trim().equals("")) {



                        // A type naming both ddr4 and ddr5 accepts either; otherwise the trimmed
                        // type is matched in the name, with any single quote doubled for the SQL
                        // literal, so "DDR4" gives " and partName like '%DDR4%'".
                        if (s2.toLowerCase().contains("ddr5") && s2.toLowerCase().contains("ddr4")) {
                            compatFilter = " and (partName like '%ddr4%' or partName like '%ddr5%')";
                        }
                        else compatFilter = " and partName like '%" + s2.trim().replace("'", "''") + "%'" ;



                    s = String.format(getString(R.string.sel_mobo_ram_type), s2);
                    if (!s3.equals("")) s = s + ", " + s3;


                    // The 16 GB test comes first, so "Max RAM: 16 GB" excludes 32, 64 and 128 GB
                    // names, while "Max RAM: 64 GB" excludes only 128 GB.
                    if (s3.toUpperCase().contains("16 GB") || s3.toUpperCase().contains("16GB")) {
                        compatFilter = compatFilter + " and partName not like '%32gb%' ";
                        compatFilter = compatFilter + " and partName not like '%64gb%' ";
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    } else if (s3.toUpperCase().contains("32 GB") || s3.toUpperCase().contains("32GB")) {
                        compatFilter = compatFilter + " and partName not like '%64gb%' ";
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    } else if (s3.toUpperCase().contains("64 GB") || s3.toUpperCase().contains("64GB")) {
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    }


                    tvCompatibleTo.setText(s);
                    layoutCompatibility.setVisibility(View.VISIBLE);
                }
            }
            else if(getIntent().hasExtra("cpu")){
                // Without a motherboard, a CPU's memory type is used the same way.
                ElmeZaDetail elmeZaDetail =  gson.fromJson(getIntent().getStringExtra("cpu"),new TypeToken<ElmeZaDetail>(){}.getType());
                Log.d("BUTT", "getIntentExtra: ram "+ getIntent().getStringExtra("cpu"));
                String s2 = elmeZaDetail.getMemoryType();
                String s3="";

                if(!s2.trim().equals("")) {
                    if (s2.toLowerCase().contains("ddr5") && s2.toLowerCase().contains("ddr4")) {
                        compatFilter = " and (partName like '%ddr4%' or partName like '%ddr5%')";
                    } else compatFilter = " and partName like '%" + s2.trim().replace("'", "''") + "%'";

                    s = String.format(getString(R.string.sel_mobo_ram_type), s2);
                    if (!s3.equals("")) s = s + ", " + s3;


                    if (s3.toUpperCase().contains("16 GB") || s3.toUpperCase().contains("16GB")) {
                        compatFilter = compatFilter + " and partName not like '%32gb%' ";
                        compatFilter = compatFilter + " and partName not like '%64gb%' ";
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    } else if (s3.toUpperCase().contains("32 GB") || s3.toUpperCase().contains("32GB")) {
                        compatFilter = compatFilter + " and partName not like '%64gb%' ";
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    } else if (s3.toUpperCase().contains("64 GB") || s3.toUpperCase().contains("64GB")) {
                        compatFilter = compatFilter + " and partName not like '%128gb%' ";
                    }

                    tvCompatibleTo.setText(s);
                    layoutCompatibility.setVisibility(View.VISIBLE);
                }
            }
            else {
                return;
            }

        }

        // For cases, the earlier-chosen motherboard's form factor decides which cases remain.
        if(category==3){
            if(getIntent().getStringExtra("motherboard")!=null) {
                ElmeZaDetail elmeZaDetail;
                elmeZaDetail = gson.fromJson(getIntent().getStringExtra("motherboard"), new TypeToken<ElmeZaDetail>() {
                }.getType());
                String s2 = "";
                // Taken when the name has no micro/eatx/itx marker and, with details set, the form
                // factor has none either.
                if ((elmeZaDetail.getDetails() == null || !elmeZaDetail.getFormFactor().toLowerCase().contains("micro") && !elmeZaDetail.getFormFactor().toLowerCase().contains("matx") && !elmeZaDetail.getFormFactor().toLowerCase().contains("m-atx") && !elmeZaDetail.getFormFactor().toLowerCase().contains("extended") && !elmeZaDetail.getFormFactor().toLowerCase().contains("eatx") && !elmeZaDetail.getFormFactor().toLowerCase().contains("e-atx") && !elmeZaDetail.getFormFactor().toLowerCase().contains("itx")) && !elmeZaDetail.getName().toLowerCase().contains("micro") && !elmeZaDetail.getName().toLowerCase().contains("matx") && !elmeZaDetail.getName().toLowerCase().contains("m-atx") && !elmeZaDetail.getName().toLowerCase().contains("eatx") && !elmeZaDetail.getName().toLowerCase().contains("e-atx") && !elmeZaDetail.getName().toLowerCase().contains("extended") && !elmeZaDetail.getName().toLowerCase().contains("itx")) {
                    s2 = getString(R.string.selected_mobo_form_atx);
                    // A plain ATX board excludes micro atx, htpc and itx cases.
                    compatFilter = " and form_factor not like 'micro atx'  and form_factor not like 'htpc'  and form_factor not like '%itx%' ";

                } else {
                    // Objects.toString turns null details into "", so these tests need no separate
                    // null check.
                    if (!Objects.toString(elmeZaDetail.getDetails(), "").toLowerCase().contains("micro") && !elmeZaDetail.getName().toLowerCase().contains("micro") && !Objects.toString(elmeZaDetail.getDetails(), "").toLowerCase().contains("matx") && !elmeZaDetail.getName().toLowerCase().contains("matx") && !Objects.toString(elmeZaDetail.getDetails(), "").toLowerCase().contains("m-atx")  && !elmeZaDetail.getName().toLowerCase().contains("m-atx")) {
                        if (elmeZaDetail.getDetails() != null && (elmeZaDetail.getDetails().toLowerCase().contains("extended") || elmeZaDetail.getName().toLowerCase().contains("extended") || elmeZaDetail.getName().toLowerCase().contains("eatx") || elmeZaDetail.getName().toLowerCase().contains("e-atx"))) {

                            // An extended board keeps only eatx cases; an itx board only sets the
                            // note.
                            s2 = getString(R.string.selected_mobo_formfactor_eatx);
                            compatFilter = " and form_factor  like '%eatx%' ";

                        } else if (elmeZaDetail.getDetails() != null && (elmeZaDetail.getDetails().toLowerCase().contains("itx") || elmeZaDetail.getName().toLowerCase().contains("itx") )) {
                            s2 = getString(R.string.selected_mobo_form_itx);
                        }
                    } else {
                        // A micro board excludes itx cases.
                        s2 = getString(R.string.selected_mobo_formfactor_matx);
                        compatFilter = " and form_factor not like '%itx%' ";
                    }
                }
                tvCompatibleTo.setText(s2);
                if(!s2.equals(""))
                    layoutCompatibility.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateMaxPrice(int maxPrice) {
        // Rounds the presenter's maximum up to a multiple of 100, e.g. 1234 becomes 1300 and 1200
        // stays 1200, and makes that the slider's upper end. priceMax takes it only while still 0,
        // so an applied max survives later calls.
        priceRangeValues.clear();
        priceCeiling = (int) Math.ceil(maxPrice/100.0)*100;
        if(priceMax==0){
            priceMax=priceCeiling;
        }
        priceRangeValues.add((float)priceMin);
        priceRangeValues.add((float)priceMax);


        // setText runs the text watchers while valueTo is still the old end, so they may skip the
        // slider; the explicit setValues after the range change places both thumbs.
        etPriceMax.setText(String.valueOf(priceMax));
        etPriceMin.setText(String.valueOf(priceMin));
        etPriceMax.setText(String.valueOf(priceMax));
        sliderPrice.setValueFrom(0);
        sliderPrice.setValueTo(priceCeiling);
        sliderPrice.setStepSize(1f);
        try {
            sliderPrice.setValues(priceRangeValues);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


}
