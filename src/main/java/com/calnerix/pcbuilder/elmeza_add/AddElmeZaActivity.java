/*
 * Lets the user put together a PC parts list, either row by row or through an auto-build request
 * made from the budget, socket and per-category shares, and then save it as a new build or as an
 * update. After each reload the list ends with two placeholder rows, categories 99 and 100, and
 * these are removed before the list goes to the presenter. Pick results arrive in onActivityResult
 * and are forwarded to the presenter. It answers through the BuildViewContext callbacks, which
 * refill the list and the totals. Prices are stored in a base unit, multiplied by conversionRate
 * for display and divided by it when typed.
 */
package com.calnerix.pcbuilder.elmeza_add;

import app.build.BuildView;
import app.build.BuildViewContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.root.App;
import com.smarteist.autoimageslider.SliderView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.norvedor.PartImageSliderAdapter;
import app.norvedor.PartUtils;

/******************************************************************************************
 *          AddElmeZaActivity - Halaman untuk menambah item sebelum disimpan             *
 *******************************************************************************************/

public class AddElmeZaActivity extends AppCompatActivity implements BuildViewContext
{
    //build detail like name, part id, price, etc
    private final List<ElmeZaDetail> parts = new ArrayList<>();
    private final List<String> partNames = new ArrayList<>();
    @BindView(R.id.pc_build_list_item_btn_expand)
    ExpandableLayout expandableLayout;
    @BindView(R.id.add_build_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.add_build_wattage)
    TextView tvWattage;
    @BindView(R.id.list_part_picker)
    RecyclerView listPartPicker;
    @BindView(R.id.add_build_detail)
    ConstraintLayout detailLayout;
    //budget seek bar
    @BindView(R.id.add_build_seekbar_budget)
    SeekBar seekbarBudget;
    @BindView(R.id.text_amount_slider)
    TextView textBudget;
    @BindView(R.id.label_budget)
    TextView labelBudget;
    @BindView(R.id.add_build_txt_vw_comp_detail)
    TextView buildViewPartNameDetail;
    @BindView(R.id.add_build_txt_vw_part_detail)
    TextView addBuildViewPartDetail;
    @BindView(R.id.add_build_txt_vw_price_detail)
    TextView addBuildViewPriceDetail;
    @BindView(R.id.add_build_rating_bar_detail)
    RatingBar addBuildViewPartRatingDetail;
    @BindView(R.id.add_build_rating_text_detail)
    TextView addBuildViewRatingTextDetail;
    @BindView(R.id.add_build_text_price_used_detail)
    TextView addBuildViewPriceUsedDetail;
    @BindView(R.id.add_build_image_detail_view)
    SliderView addBuildImageDetailView;
    @BindView(R.id.add_pc_build_root)
    ConstraintLayout addElmeZaRoot;
    @BindView(R.id.add_build_decline_button)
    Button btnRakitOtomatis;
    @BindView(R.id.add_build_total_price_and_other_components_header)
    LinearLayout totalView;
    @BindView(R.id.pc_build_list_item_btn_expand_img)
    ImageView imgExpandIcon;
    @BindView(R.id.add_build_chip_amd_auto)
    Chip chipAmdAuto;
    @BindView(R.id.add_build_chip_nvidia_auto)
    Chip chipNvidia;
    @BindView(R.id.add_build_chip_subcategory_amd)
    Chip chipAmd;
    @BindView(R.id.add_build_chip_gaming_auto)
    Chip chipGaming;
    @BindView(R.id.add_build_chip_workstation_auto)
    Chip chipWorkstation;
    @BindView(R.id.add_build_chip_grp_spec)
    ChipGroup chipGrpSpec;
    @BindView(R.id.add_build_chip_grp_gpu)
    ChipGroup chipGrpGPU;
    @BindView(R.id.add_build_chip_intel_auto)
    Chip chipIntelAuto;
    @BindView(R.id.add_build_chip_grp_processor)
    ChipGroup chipGroupProcAuto;
    @BindView(R.id.add_build_chip_1151_auto)
    Chip chip1151Auto;
    @BindView(R.id.chip_1155_auto)
    Chip chip1155Auto;
    @BindView(R.id.add_build_chip_2066_auto)
    Chip chip2066Auto;
    @BindView(R.id.add_build_chip_770_auto)
    Chip chip1200Auto;
    @BindView(R.id.add_build_chip_12ddr4_auto)
    Chip chip1700ddr4Auto;
    @BindView(R.id.add_build_chip_12ddr5_auto)
    Chip chip1700ddr5Auto;
    @BindView(R.id.add_build_chip_trx4_auto)
    Chip chipStrx4Auto;
    @BindView(R.id.add_build_chip_tr4_auto)
    Chip chipTr4Auto;
    @BindView(R.id.add_build_chip_am4_auto)
    Chip chipAm4Auto;
    @BindView(R.id.add_build_chip_am5_auto)
    Chip chipAm5Auto;
    @BindView(R.id.add_build_chip_grp_socket_auto)
    ChipGroup chipGrpSocketAuto;
    @BindView(R.id.add_build_chip_ssd_auto)
    Chip chipSsd;
    @BindView(R.id.add_build_chip_hdd_auto)
    Chip chipHdd;
    @BindView(R.id.add_build_chip_grp_storage)
    ChipGroup chipGrpStorage;
    @BindView(R.id.add_build_chip_grp_cooler)
    ChipGroup chipGrpCooler;
    @BindView(R.id.add_build_chip_incl_cooler_auto)
    Chip chipIncludeCooler;
    @BindView(R.id.other_parts_gpu)
    LinearLayout otherPartsGpu;
    @BindView(R.id.add_build_other_parts_layout)
    LinearLayout otherPartsLayout;
    @BindView(R.id.other_parts_monitor)
    LinearLayout otherPartsMonitor;
    @BindView(R.id.other_parts_keyboard)
    LinearLayout otherPartsKeyboard;
    @BindView(R.id.other_parts_storage)
    LinearLayout otherPartsStorage;
    @BindView(R.id.other_parts_cooler)
    LinearLayout otherPartsCooler;
    @BindView(R.id.other_parts_speaker)
    LinearLayout otherPartsSpeaker;
    @BindView(R.id.other_parts_adapter)
    LinearLayout otherPartsAdapter;
    @BindView(R.id.other_parts_capture)
    LinearLayout otherPartsCapture;
    @BindView(R.id.other_parts_soundcard)
    LinearLayout otherPartsSoundcard;
    @BindView(R.id.other_parts_monitor_acc)
    LinearLayout otherPartsMonitorAcc;
    @BindView(R.id.other_parts_gamepad)
    LinearLayout otherPartsGamepad;
    @BindView(R.id.other_parts_gaming_chair)
    LinearLayout otherPartsGamingChair;
    @BindView(R.id.other_parts_case_fans)
    LinearLayout otherPartsCaseFan;
    @BindView(R.id.other_parts_cooler_acc)
    LinearLayout otherPartsCoolerAcc;
    @BindView(R.id.other_gaming_laptop)
    LinearLayout otherPartsGamingLaptop;
    @BindView(R.id.other_gaming_pc)
    LinearLayout otherPartsGamingPC;
    @BindView(R.id.other_operating_system)
    LinearLayout otherPartsOS;
    @BindView(R.id.add_build_btn_bk_pc_build)
    FloatingActionButton btnBack;
    @BindView(R.id.add_build_view_group_btn_buy_now)
    RelativeLayout groupBtnBuy;
    @BindView(R.id.btn_add_amazon_buy)
    CardView btnAddAmazonBuy;
    @BindView(R.id.add_build_toolbar)
    Toolbar addElmeZaToolbar;
    @BindView(R.id.add_build_toggle_categories)
    TextView textAddOtherComponent;
    @BindView(R.id.view_header_border_bottom)
    View headerBorderBottom;
    @BindView(R.id.layoutHeader)
    LinearLayout layoutAddBuildHeader;
    @BindView(R.id.add_build_other_parts_case_fan_layout)
    LinearLayout otherPartsCaseFanlayout;
    @BindView(R.id.btn_dtl_swap_parts)
    LinearLayout btnDtlSwapParts;
    @BindView(R.id.btn_dtl_remove_parts)
    LinearLayout btnDtlRemoveParts;
    @BindView(R.id.add_build_btn_watch_ads)
    TextView btnWatchAds;
    @BindView(R.id.add_build_btn_buy_pro)
    TextView btnBuyPro;
    @BindView(R.id.tv_compatibility_notes)
    TextView tvCompatibilityNotes;
    @BindView(R.id.frame_autobuild_mode)
    FrameLayout frameModeOtomatis;
    @BindView(R.id.tab_autobuild_mode)
    TabLayout tabAutobuildMode;
    @BindView(R.id.seekbar_budget_proc)
    SeekBar seekbarBudgetProc;
    @BindView(R.id.tv_total_budget_percentage)
    TextView tvTotalBudgetPercentage;
    @BindView(R.id.tv_percentage_proc)
    TextView tvPercentageProc;
    @BindView(R.id.tv_percentage_mobo)
    TextView tvPercentageMobo;
    @BindView(R.id.tv_percentage_gpu)
    TextView tvPercentageGpu;
    @BindView(R.id.tv_percentage_psu)
    TextView tvPercentagePsu;
    @BindView(R.id.tv_percentage_cooler)
    TextView tvPercentageCooler;
    @BindView(R.id.tv_percentage_case)
    TextView tvPercentageCase;
    @BindView(R.id.tv_percentage_memory)
    TextView tvPercentageMemory;
    @BindView(R.id.tv_percentage_storage)
    TextView tvPercentageStorage;
    @BindView(R.id.seekbar_budget_mobo)
    SeekBar seekbarBudgetMobo;
    @BindView(R.id.seekbar_budget_gpu)
    SeekBar seekbarBudgetGpu;
    @BindView(R.id.seekbar_budget_psu)
    SeekBar seekbarBudgetPsu;
    @BindView(R.id.seekbar_budget_memory)
    SeekBar seekbarBudgetMemory;
    @BindView(R.id.seekbar_budget_storage)
    SeekBar seekbarBudgetStorage;
    @BindView(R.id.seekbar_budget_cooler)
    SeekBar seekbarBudgetCooler;
    @BindView(R.id.seekbar_budget_case)
    SeekBar seekbarBudgetCase;
    @BindView(R.id.layout_budget_percentage)
    LinearLayout layoutBudgetPercentage;
    @BindView(R.id.cb_enable_custom_budget)
    CheckBox cbEnableCustomBudget;
    @BindView(R.id.label_storage_option)
    TextView labelStorageOption;
    /**
     * Looked up with findViewById in onCreate and not bound by ButterKnife.
     */
    FrameLayout progressHolder;
    private final boolean customBudgetEnabled = false;
    private SharedPreferences prefs;
    /**
     * Created in setupPartList over the same parts list, so any change to parts shows only after a
     * notify call on this adapter.
     */
    private PartPickerAdapter partAdapter;
    private boolean finishOnClose;
    /**
     * Only the most recent dialog is kept. The save dialog and the price dialog both overwrite it,
     * so dismiss() in either handler closes whichever one was shown last.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    /**
     * Set by showSaveDialog. onSaveDialogClicked reads the build name from it, so it holds a
     * usable field only after that dialog has been shown.
     */
    private EditText buildNameInput;
    /**
     * Comes from the CREATE_MODE preference and defaults to true. It decides between saveBuild and
     * updateBuild, whether a draft is created at start, and which toolbar title is shown.
     */
    private boolean createMode;
    /**
     * Row shown in the detail panel. The panel's swap, remove, buy and price-edit actions all act
     * on this index, so showPartDetail must have set it first.
     */
    private int selectedPosition;
    private String editingPartId;
    private SimpleDateFormat dateFormat;
    private String compatibilityNote;
    /**
     * Injected in onCreate through the app component, after ButterKnife binding and before any
     * setup step that calls it.
     */
    @Inject
    BuildView presenter;
    /**
     * Id of the build being edited or of the saved draft. It is read from the EDIT_ID preference
     * at start, is 0 until one exists, and onBuildSaved rewrites it.
     */
    private int buildId;
    /**
     * Last checked socket chip. onSocketChipChanged re-checks it when the group reports that
     * nothing is selected.
     */
    private int socketChipId;
    private String rawConversionRate;
    private String currencySymbol;
    /**
     * The rate string with a comma replaced by a dot, so "1,5" becomes "1.5". The adapter receives
     * it as text, and conversionRate holds the parsed value.
     */
    private String normalizedConversionRate;
    private Float conversionRate;
    /**
     * 202 when the INTEL chip is picked, 24 for any other brand chip. The field starts at 202, and
     * setupTabsAndChips switches it to 24.
     */
    private int procBrand = 202;
    /**
     * From the country_code preference, default 1. It selects the budget slider range and the base
     * of the store link.
     */
    private int countryCode;
    private int clickCount = 0;
    /**
     * Number of auto-build presses since the last budget, share or GPU change. onBtnRakitClicked
     * uses it to tell a repeat request from a new one.
     */
    private int changeCount = 0;
    private int autoBuildCount = 0;
    /**
     * Budget in base units. Once the slider moves, it is always a whole multiple of budgetStep.
     */
    private Integer budget = 1000;
    private final int initialPercentage = 0;
    private final int initialCount = 0;
    private final Random random = new Random();
    /**
     * Slider granularity: 50 for most countries, 5000 for country 9.
     */
    private int budgetStep = 50;
    private String buildName = "";
    /**
     * Memory pattern from updateRamType, such as "%DDR4%", or a bare value such as "DDR4" cut from
     * a picked motherboard's name.
     */
    private String ramType = "";
    /**
     * "%%" matches everything. A CPU pick replaces it with the CPU's subcategory description, and
     * openPartPicker keeps that only for motherboard lists on socket 1151.
     */
    private String subcategory = "%%";
    /**
     * Socket text with "LGA" removed. It starts as 1151, and setupTabsAndChips switches it to AM4.
     */
    private String socket = "1151";
    /**
     * Set by any pick, price edit or auto-build. When true, back opens the save dialog instead of
     * deleting the draft.
     */
    private Boolean buildChanged = false;
    private boolean loadedFromSaved = false;
    private final int baseOffset = 0;
    private boolean partListToggle = false;
    /**
     * One listener serves both save-dialog buttons, and onSaveDialogClicked tells them apart by
     * view id.
     */
    private final View.OnClickListener dialogClickListener = this::onSaveDialogClicked;
    /**
     * Budget shares in percent, one per category. They are loaded from preferences, sent through
     * buildPercentageMap, and need not add up to 100.
     */
    private int cpuPercentage = 0;
    private int motherboardPercentage = 0;
    private int memoryPercentage = 0;
    private int storagePercentage = 0;
    private int gpuPercentage = 0;
    private int casePercentage = 0;
    private int psuPercentage = 0;
    private int coolerPercentage = 0;

    //Click Listener For Text
    private void setupAddOtherListener()
    {
        // Tapping the add-other text opens the other-parts panel through showOtherParts, which
        // also gives haptic feedback on newer releases.
        textAddOtherComponent.setOnClickListener(this::showOtherParts);
    }

    //set up recyclerview
    private void setupPartList()
    {
        // The adapter wraps the live parts list, so edits to parts elsewhere in this class only
        // need a notify call to appear.
        partAdapter = new PartPickerAdapter(parts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddElmeZaActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listPartPicker.setLayoutManager(layoutManager);
        listPartPicker.setAdapter(partAdapter);
        // The symbol and rate string must be set before rows render prices, which is why onCreate
        // computes them before calling this.
        partAdapter.setCurrencySymbol(currencySymbol);
        partAdapter.setConversionRate(normalizedConversionRate);
        // Clicks on every sub-view of a row come to onPartItemClicked, which dispatches on the
        // clicked view's id.
        partAdapter.setItemClickListener(this::onPartItemClicked);
        partAdapter.setItemLongClickListener(new PartPickerAdapter.ItemLongClickListener()
        {
            @Override
            public void onItemLongClick(View v, int position)
            {
            }
        });
        // In create mode a draft named "draft" is made at once. This runs before
        // setupTabsAndChips, so the draft gets the field defaults 202 and "1151", not the AMD
        // defaults chosen later.
        if (createMode) {
            presenter.createDraft("draft", procBrand, socket, countryCode);
        }
    }

    //budget slider
    private void setupBudgetSlider()
    {
        // Share sliders are set up first; they read the preferences that onCreate has already
        // opened.
        setupPercentageSliders();
        String budgetText;
        // Country 9 gets a larger range and coarser step: 0 to 600000 in steps of 5000, starting
        // at 90000. Its label is converted too, as the slider's moves show it.
        if (countryCode == 9) {
            seekbarBudget.setMax(600000);
            seekbarBudget.setProgress(90000);
            budget = 90000;
            budgetStep = 5000;
            seekbarBudget.setKeyProgressIncrement(5000);
            // Label is the slider value times the rate, rounded and grouped by the default locale.
            // For example, 90000 at rate 1 shows as 90,000 after the currency symbol.
            budgetText = NumberFormat.getNumberInstance().format(Math.round(seekbarBudget.getProgress() * conversionRate));
        } else {
            // Other countries use 0 to 10000 in steps of 50, starting at 1000, which already
            // matches the budget field's initial value.
            seekbarBudget.setMax(10000);
            budgetStep = 50;
            seekbarBudget.setProgress(1000);
            seekbarBudget.setKeyProgressIncrement(50);
            budgetText = NumberFormat.getNumberInstance().format(Math.round(seekbarBudget.getProgress() * conversionRate));
        }
        textBudget.setText(String.format("%s%s", currencySymbol, budgetText));
        seekbarBudget.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Integer division rounds the raw position down to the step. For example, 1237
                // with step 50 gives 1200, and 92300 with step 5000 gives 90000.
                int updatedBudget = (progress / budgetStep) * budgetStep;
                budget = Integer.valueOf(updatedBudget);
                String displayText = NumberFormat.getNumberInstance().
                        format(Math.round(updatedBudget * conversionRate));
                textBudget.setText(String.format("%s%s", currencySymbol, displayText));
                // A budget move counts as a settings change, so the next auto-build is not sent as
                // a repeat.
                changeCount = 0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
    }

    //seekbar percentage
    private void setupPercentageSliders()
    {
        // The custom-budget checkbox and all eight shares are restored from preferences, and each
        // share defaults to 0 when no value is stored.
        boolean customEnabled = prefs.getBoolean("custom_budget", false);
        cbEnableCustomBudget.setChecked(customEnabled);
        cbEnableCustomBudget.setOnCheckedChangeListener(this::onCustomBudgetToggled);
        // Cooler share, sent under category 4 by buildPercentageMap.
        coolerPercentage = prefs.getInt("cooler_percentage", 0);
        tvPercentageCooler.setText(String.format("%s%%", coolerPercentage));
        seekbarBudgetCooler.setProgress(coolerPercentage);
        // The total is recomputed after each share loads, so it is complete once the last share is
        // read.
        updatePercentageTotal();
        // During a drag only the label changes. On release the share is stored, the total is
        // recomputed and changeCount is reset, so one drag writes the preferences once.
        seekbarBudgetCooler.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageCooler.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                coolerPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("cooler_percentage", coolerPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // CPU share, sent under category 17 by buildPercentageMap.
        cpuPercentage = prefs.getInt("proc_percentage", 0);
        tvPercentageProc.setText(String.format("%s%%", cpuPercentage));
        seekbarBudgetProc.setProgress(cpuPercentage);
        updatePercentageTotal();
        seekbarBudgetProc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageProc.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                cpuPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("proc_percentage", cpuPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // Motherboard share, sent under category 12.
        motherboardPercentage = prefs.getInt("mobo_percentage", 0);
        tvPercentageMobo.setText(String.format("%s%%", motherboardPercentage));
        seekbarBudgetMobo.setProgress(motherboardPercentage);
        updatePercentageTotal();
        seekbarBudgetMobo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageMobo.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                motherboardPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("mobo_percentage",
                                motherboardPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // GPU share, sent under category 24.
        gpuPercentage = prefs.getInt("gpu_percentage", 0);
        tvPercentageGpu.setText(String.format("%s%%", gpuPercentage));
        seekbarBudgetGpu.setProgress(gpuPercentage);
        updatePercentageTotal();
        seekbarBudgetGpu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageGpu.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                gpuPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("gpu_percentage", gpuPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // Memory share, sent under category 11.
        memoryPercentage = prefs.getInt("memory_percentage", 0);
        tvPercentageMemory.setText(String.format("%s%%", memoryPercentage));
        seekbarBudgetMemory.setProgress(memoryPercentage);
        updatePercentageTotal();
        seekbarBudgetMemory.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageMemory.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                memoryPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("memory_percentage", memoryPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // Storage share, sent under category 6.
        storagePercentage = prefs.getInt("storage_percentage", 0);
        tvPercentageStorage.setText(String.format("%s%%", storagePercentage));
        seekbarBudgetStorage.setProgress(storagePercentage);
        updatePercentageTotal();
        seekbarBudgetStorage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageStorage.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                storagePercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("storage_percentage",
                                storagePercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // Power supply share, sent under category 19.
        psuPercentage = prefs.getInt("psu_percentage", 0);
        tvPercentagePsu.setText(String.format("%s%%", psuPercentage));
        seekbarBudgetPsu.setProgress(psuPercentage);
        updatePercentageTotal();
        seekbarBudgetPsu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentagePsu.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                psuPercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("psu_percentage", psuPercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
        // Case share, sent under category 3. This is the last share loaded, so the total shown
        // after it covers all eight.
        casePercentage = prefs.getInt("case_percentage", 0);
        tvPercentageCase.setText(String.format("%s%%", casePercentage));
        seekbarBudgetCase.setProgress(casePercentage);
        updatePercentageTotal();
        seekbarBudgetCase.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                tvPercentageCase.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                casePercentage = seekBar.getProgress();
                prefs.edit()
                        .putInt("case_percentage", casePercentage)
                        .apply();
                updatePercentageTotal();
                changeCount = 0;
            }
        });
    }

    /**
     * A build counts as empty when every row, including the two trailing placeholder rows, has
     * a price of 0.
     */
    private boolean isBuildEmpty()
    {
        for (ElmeZaDetail detail : parts) {
            // Returns at the first row with a nonzero price. Count is ignored, so a row priced 0
            // with count 3 still counts as empty.
            if (detail.getListPrice() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Changing the GPU chip only resets changeCount. The brand itself is read from chipNvidia when
     * the build is requested.
     */
    private void onGpuChipChanged(ChipGroup group, int checkedId)
    {
        changeCount = 0;
    }

    private void onSocketChipChanged(ChipGroup group, int checkedId)
    {
        // The chip text has "LGA" removed and is trimmed, so "LGA 1200" becomes "1200" while "AM4"
        // stays "AM4". The chip id is kept for the branch below.
        if (checkedId != View.NO_ID) {
            Chip chip = group.findViewById(checkedId);
            socketChipId = checkedId;
            socket = chip.getText().toString().replaceAll("LGA", "").
                    trim();
        } else {
            // The group reports no selection when the checked chip is tapped off. The last chip is
            // checked again, so one socket always stays chosen.
            Chip chip = group.findViewById(socketChipId);
            chip.setChecked(true);
            socket = chip.getText().toString().
                    replaceAll("LGA", "").trim();
        }
    }

    private void onProcBrandChipChanged(ChipGroup group, int checkedId)
    {
        // A cleared brand selection is ignored, leaving brand and socket unchanged.
        if (checkedId != View.NO_ID) {
            Chip chip = group.findViewById(checkedId);
            // "INTEL" in any case selects brand 202 and socket 1151, and any other chip selects 24
            // and AM4. Checking the matching default socket chip then fires onSocketChipChanged,
            // which records socketChipId.
            if (chip.getText().toString().trim().equalsIgnoreCase("INTEL")) {
                procBrand = 202;
                socket = "1151";
                // Both default sockets, 1151 and AM4, yield "%DDR4%" here.
                updateRamType(socket);
                setSocketChipVisibility(202);
                chip1151Auto.setChecked(true);
            } else {
                procBrand = 24;
                socket = "AM4";
                updateRamType(socket);
                setSocketChipVisibility(24);
                chipAm4Auto.setChecked(true);
            }
        }
    }

    private void showOtherParts(View view)
    {
        // The CONFIRM haptic constant needs API 30, hence the version check repeated in the click
        // handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        otherPartsLayout.setVisibility(View.VISIBLE);
    }

    private void onPartItemClicked(View v, int position)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            v.setHapticFeedbackEnabled(true);
            v.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        // The pick button acts by row kind: category 99 opens the other-parts panel, 100 the
        // custom part screen, and any other category the catalog list, which also closes the
        // panel.
        if (v.getId() == R.id.btn_pick_part) {
            if (parts.get(position).getCategoryId() == 99) {
                otherPartsLayout.setVisibility(View.VISIBLE);
            } else if (parts.get(position).getCategoryId() == 100) {
                openCustomPartPicker(parts.get(position).getPartType(), position);
            } else {
                openPartPicker(position, parts.get(position).getPartType());
                otherPartsLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.expandable_part_pick) {
            showPartDetail(position);
        } else if (v.getId() == R.id.btn_remove_parts) {
            removePart(position);
        } else if (v.getId() == R.id.btn_swap_parts) {
            // Rows with status "1" came from the custom part screen, so swapping reopens its
            // editor. Other rows reopen the catalog picker.
            if (parts.get(position).getStatus() != null
                    && parts.get(position).getStatus().equals("1")) {
                openCustomPartEditor(position);
            } else {
                swapPart(position);
            }
        } else if (v.getId() == R.id.part_picker_row_qty_min) {
            int quantity = parts.get(position).getCount();
            // The minus button never takes the quantity below 1; at 1 the tap does nothing.
            if (quantity > 1) {
                parts.get(position).setCount(quantity - 1);
                // Each quantity change saves the whole list through the presenter and refreshes
                // the totals.
                saveAndRefreshParts();
            }
        } else if (v.getId() == R.id.part_picker_row_qty_plus) {
            int quantity = parts.get(position).getCount();
            Log.d("butt", "quantity : " + (quantity + 1));
            parts.get(position).setCount(quantity + 1);
            saveAndRefreshParts();
        } else if (v.getId() == R.id.add_elmeza_product_image) {
            String imageUrl = parts.get(position).getImgUrl();
            // An empty or null image field shows nothing. Otherwise only the first ";"-separated
            // entry becomes the full-size image address.
            if (imageUrl != null && !imageUrl.equals("")) {
                String[] images = {"https://images-na.ssl-images-amazon.com/"
                        + "images/I/" + imageUrl.split(";")[0] + "._SL500_.jpg"};
                new com.stfalcon.imageviewer.StfalconImageViewer.Builder<>(v.getContext(), images,
                        new ProductImageLoader(AddElmeZaActivity.this, v)).
                        withHiddenStatusBar(false).withTransitionFrom((ImageView) v).show();
            }
        }
    }

    private void onCustomBudgetToggled(CompoundButton button, boolean checked)
    {
        // Only stored here. onBtnRakitClicked reads the checkbox itself, not this preference.
        prefs.edit().putBoolean("custom_budget", checked).apply();
    }

    private void onSaveDialogClicked(View clickedView)
    {
        if (clickedView.getId() == R.id.btn_simpan_rakitan) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                clickedView.setHapticFeedbackEnabled(true);
                clickedView.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
            }
            Log.d("butt", " simpan rakitan : " + parts.size());
            // The last two rows are the placeholders, and they are dropped so that only real parts
            // are saved. The list must hold at least two rows at this point.
            ElmeZaDetail lastItem = parts.get(parts.size() - 1);
            ElmeZaDetail secondLastItem = parts.get(parts.size() - 2);
            parts.remove(lastItem);
            parts.remove(secondLastItem);
            // Existing builds are updated under buildId and new ones are saved. Both use the name
            // typed into the dialog.
            if (!createMode) {
                presenter.updateBuild(buildId, buildNameInput.getText().toString(),
                        procBrand, socket, parts, countryCode, true);
            } else
            presenter.saveBuild(buildNameInput.getText().toString(),
                    procBrand, socket, parts, countryCode, false);
        } else if (clickedView.getId() == R.id.btn_tidak_simpan_rakitan) {
            // The don't-save button deletes the draft instead of saving it.
            presenter.deleteDraft(true);
        }
        dialog.dismiss();
        // finishOnClose comes from showSaveDialog. It is true when back opened the dialog, so the
        // screen closes after either button.
        if (finishOnClose) {
            finish();
            overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_right_out);
        }
    }

    private void showPriceKeyboard(EditText inputField)
    {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onEditPriceConfirmed(EditText input, View clickedView)
    {
        // Empty input keeps the old price but still closes the dialog and the detail panel.
        String rawPrice = input.getText().toString().trim();
        if (!rawPrice.equals("")) {
            // The field takes only digits, at most 9 of them, so parseFloat receives a plain
            // number.
            float displayedPrice = Float.parseFloat(input.getText().toString());
            // The typed amount is in display currency. Dividing by the rate gives the stored base
            // price, and the cast truncates: 150 at rate 1.5 stores 100, and 100 at rate 3 stores
            // 33.
            parts.get(selectedPosition).setListPrice((long) (displayedPrice / conversionRate));
            // The EDIT prefix marks a price set by hand. showPartDetail then shows the edited
            // label, and the buy link strips the prefix again. Each edit adds one more prefix.
            parts.get(selectedPosition).setPartId("EDIT" + parts.get(selectedPosition).getPartId());
            parts.get(selectedPosition).setStatusFlag(0);
            // Only this row is redrawn; totals and compatibility are recomputed just after.
            partAdapter.notifyItemChanged(selectedPosition);
            buildChanged = true;
            presenter.editPrice(parts.get(selectedPosition),
                    (long) (displayedPrice / conversionRate));
            recalculateTotals(parts);
        }
        dialog.dismiss();
        detailLayout.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            clickedView.setHapticFeedbackEnabled(true);
            clickedView.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
    }

    private void onEditPriceCancelled(View clickedView)
    {
        dialog.dismiss();
    }

    private void showNameKeyboard()
    {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(buildNameInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Rebuilds the list from the JSON in the launching Intent's buildDetails extra, while the
     * name, socket and brand come from the BUILD_* preferences.
     */
    private void loadBuildDetails(int buildId)
    {
        loadedFromSaved = true;
        parts.clear();
        buildName = prefs.getString("BUILD_NAME", "");
        socket = prefs.getString("BUILD_SOCKET", "");
        procBrand = prefs.getInt("BUILD_PROC_BRAND", 0);
        Gson gson = new Gson();
        // The TypeToken lets Gson produce a List of ElmeZaDetail rather than a list of generic
        // maps.
        List<ElmeZaDetail> savedParts = gson.fromJson(getIntent().getStringExtra("buildDetails"),
                new TypeToken<List<ElmeZaDetail>>()
        {
        }.getType());
        parts.clear();
        // Placeholders are appended before the adapter is notified, so the list keeps its two-row
        // tail.
        savedParts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
        savedParts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
        parts.addAll(savedParts);
        partAdapter.notifyDataSetChanged();
        updateTotalPrice();
        String totalWattage = PartUtils.estimateWattage(parts);
        tvWattage.setText(totalWattage);
        // Non-digits are removed from the wattage text, so "450 W" gives 450, and text with no
        // digits leaves 0.
        totalWattage = totalWattage.replaceAll("[^\\d]", "");
        int totalWattageValue = 0;
        if (!totalWattage.equals("")) {
            totalWattageValue = Integer.parseInt(totalWattage.replaceAll("[^\\d]", ""));
        }
        // Compatibility is rechecked with the parsed wattage, and showCompatibilityNote displays
        // the verdict.
        presenter.checkCompatibility(0, "", parts, totalWattageValue);
    }

    private void removePart(int position)
    {
        // The detail panel is closed first because it may be showing the row being removed.
        if (detailLayout.getVisibility() == View.VISIBLE) {
            detailLayout.setVisibility(View.GONE);
        }
        // The presenter gets the whole list, the index and the row's category. onPartRemoved
        // reloads the list from the build it hands back.
        presenter.removePart(parts, position, parts.get(position).getCategoryId());
    }

    private void updateRamType(String socket)
    {
        // This is a substring match: "1155" or "AM3+" give "%DDR3%", and anything else, including
        // 1151, AM4 and AM5, gives "%DDR4%".
        if (socket.contains("1150") ||
                socket.contains("1155") ||
                socket.contains("775") ||
                socket.contains("AM3") ||
                socket.contains("FM2")) {
            ramType = "%DDR3%";
        } else {
            ramType = "%DDR4%";
        }
    }

    private void setSocketChipVisibility(int procBrand)
    {
        // Shows only the chosen brand's socket chips and resets brand and socket to that brand's
        // default. A brand value other than 202 or 24 changes nothing.
        if (procBrand == 202) {
            chip1151Auto.setVisibility(View.VISIBLE);
            chip2066Auto.setVisibility(View.VISIBLE);
            chip1200Auto.setVisibility(View.VISIBLE);
            chip1700ddr4Auto.setVisibility(View.VISIBLE);
            chip1700ddr5Auto.setVisibility(View.VISIBLE);
            chipStrx4Auto.setVisibility(View.GONE);
            chipAm4Auto.setVisibility(View.GONE);
            chipAm5Auto.setVisibility(View.GONE);
            chipTr4Auto.setVisibility(View.GONE);
            this.procBrand = 202;
            socket = "1151";
        } else if (procBrand == 24) {
            this.procBrand = procBrand;
            socket = "AM4";
            chip1151Auto.setVisibility(View.GONE);
            chip2066Auto.setVisibility(View.GONE);
            chip1200Auto.setVisibility(View.GONE);
            chip1700ddr5Auto.setVisibility(View.GONE);
            chip1700ddr4Auto.setVisibility(View.GONE);
            chipStrx4Auto.setVisibility(View.VISIBLE);
            chipAm4Auto.setVisibility(View.VISIBLE);
            chipAm5Auto.setVisibility(View.VISIBLE);
            chipTr4Auto.setVisibility(View.VISIBLE);
        }
    }

    private void setOtherComponentVisible(boolean visible)
    {
        // Called only from onViewClicked, with false, which hides the add-other link while the
        // auto-build panel is open.
        if (!visible) {
            textAddOtherComponent.setVisibility(View.GONE);
        } else {
            textAddOtherComponent.setVisibility(View.VISIBLE);
        }
    }

    private void showPartDetail(int position)
    {
        // selectedPosition ties the panel's buttons and the price dialog to this row.
        selectedPosition = position;
        editingPartId = parts.get(position).getPartId();
        parts.get(position).getImgUrl();
        buildViewPartNameDetail.setText(parts.get(position).getPartName());
        // Category codes used here: 24 video card, 3 case, 4 cooler, 17 CPU. A case with null or 0
        // capacity has no detail either.
        if (parts.get(position).getCategoryId() == 24) {
            addBuildViewPartDetail.setText(PartUtils.gpuDetails(parts.get(position)));
        } else if (parts.get(position).getCategoryId() == 3 &&
                parts.get(position).getCapacity() != null) {
            if (parts.get(position).getCapacity() != 0) {
                addBuildViewPartDetail.setText(PartUtils.caseDetails(parts.get(position)));
            } else {
                addBuildViewPartDetail.setText(getString(R.string.detail_not_available));
            }
        } else if (parts.get(position).getCategoryId() == 4) {
            addBuildViewPartDetail.setText(PartUtils.coolerDetails(parts.get(position)));
        } else if (parts.get(position).getCategoryId() == 17) {
            addBuildViewPartDetail.setText(PartUtils.cpuDetails(parts.get(position)));
        } else {
            addBuildViewPartDetail.setText(getString(R.string.detail_not_available));
        }
        // The stored price is converted for display.
        String detailPrice = NumberFormat.getNumberInstance(Locale.getDefault()).format
                (Math.round(parts.get(position).getListPrice() * conversionRate));
        addBuildViewPriceDetail.setText(String.format("%s%s", currencySymbol, detailPrice));
        // For a hand-edited price, the plain label is replaced by the edited string, which takes
        // the same symbol and amount.
        if (parts.get(position).getPartId().contains("EDIT")) {
            addBuildViewPriceDetail.setText(String.format(addBuildViewPriceDetail.getContext().
                    getString(R.string.edited), currencySymbol, detailPrice));
        }
        addBuildViewPriceUsedDetail.setText("");
        addBuildViewPriceUsedDetail.setVisibility(View.GONE);
        // A used price gets its own line only when it is set, nonzero and lower than the list
        // price.
        if (parts.get(position).getUsedPrice() != null &&
                parts.get(position).getUsedPrice() != 0 &&
                parts.get(position).getUsedPrice()
                        < parts.get(position).getListPrice()) {
            String usedPriceText = NumberFormat.getNumberInstance(Locale.getDefault()).format
                    (Math.round(parts.get(position).getUsedPrice() * conversionRate));
            addBuildViewPriceUsedDetail.setText(String.format("%s%s " +
                    "(Used) ", currencySymbol, usedPriceText));
            addBuildViewPriceUsedDetail.setVisibility(View.VISIBLE);
        } else if (parts.get(position).getUsedPrice() != null &&
                Math.toIntExact(parts.get(position).getListPrice()) == parts.get
                        (position).getUsedPrice()) {
            // When the used price equals the list price, 0 means no price at all; otherwise the
            // main label itself is marked as used. Math.toIntExact requires the list price to fit
            // in an int.
            if (parts.get(position).getUsedPrice() == 0) {
                addBuildViewPriceDetail.setText("Currently unavailable");
            } else {
                addBuildViewPriceDetail.setText(String.format("%s%s (Used)",
                        currencySymbol, detailPrice));
            }
        }
        // Ratings are stored in tenths, so 45 shows as 4.5 on both the bar and the text. A null or
        // 0 rating clears both.
        if (parts.get(position).getRating() != null &&
                parts.get(position).getRating() != 0) {
            float ratingValue = (float) parts.get(position).getRating() / 10;
            addBuildViewRatingTextDetail.setText(String.valueOf(ratingValue));
            addBuildViewPartRatingDetail.setRating(ratingValue);
        } else {
            addBuildViewRatingTextDetail.setText("");
            addBuildViewPartRatingDetail.setRating(0);
        }
        PartImageSliderAdapter sliderAdapter;
        // Parts with a non-"0" status have no store page, so the buy button is hidden; other parts
        // show it again.
        if (parts.get(position).getStatus() != null &&
                !parts.get(position).getStatus().equals("0")) {
            sliderAdapter = new PartImageSliderAdapter(this,
                    parts.get(position).getImgUrl().split(";"), false);
            btnAddAmazonBuy.setVisibility(View.GONE);
        } else {
            sliderAdapter = new PartImageSliderAdapter(this,
                    parts.get(position).getImgUrl().split(";"), true);
            btnAddAmazonBuy.setVisibility(View.VISIBLE);
        }
        addBuildImageDetailView.setSliderAdapter(sliderAdapter);
        // The panel becomes visible only after every field is filled.
        detailLayout.setVisibility(View.VISIBLE);
    }

    private void showSaveDialog(Boolean closeOnSave)
    {
        // Read later by onSaveDialogClicked: true closes the screen once either button is pressed.
        finishOnClose = closeOnSave;
        dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper
                (AddElmeZaActivity.this, R.style.AlertDialogCustom));
        View dialogView = getLayoutInflater().
                inflate(R.layout.dialog_save, null);
        buildNameInput = dialogView.findViewById(R.id.nama_rakitan);
        // Prefilled with buildName, which is empty for a new build and loaded from BUILD_NAME when
        // editing.
        buildNameInput.setText(buildName);
        buildNameInput.requestFocus();
        // The keyboard is requested after a 300 ms delay, once the dialog is up and the field
        // holds focus.
        buildNameInput.postDelayed(this::showNameKeyboard, 300);
        Button saveButton = dialogView.findViewById(R.id.btn_simpan_rakitan);
        Button dismissButton = dialogView.findViewById(R.id.btn_tidak_simpan_rakitan);
        saveButton.setOnClickListener(dialogClickListener);
        dismissButton.setOnClickListener(dialogClickListener);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    private void openPartPicker(int position, String componentName)
    {
        // The subcategory filter survives only for motherboard lists (category 12) on socket 1151;
        // every other case resets it to match everything.
        if (parts.get(position).getCategoryId() != 12) {
            subcategory = "%%";
        }
        if (!socket.equals("1151")) {
            subcategory = "%%";
        }
        Intent partListIntent = new Intent(AddElmeZaActivity.this, PartsActivity.class);
        // position tells the result which row to fill. category, subcategory, detailId and
        // elmeZaId describe the list and the build for the picker.
        partListIntent.putExtra("position", position);
        partListIntent.putExtra("nama_komponen", componentName);
        partListIntent.putExtra("category", parts.get(position).getCategoryId());
        partListIntent.putExtra("subcategory", subcategory);
        partListIntent.putExtra("detailId", parts.get(position).getId());
        partListIntent.putExtra("elmeZaId", buildId);
        Log.d("butt", "showPartList: " + buildId);
        partListIntent.putExtra("isCreateMode", createMode);
        Gson gson = new Gson();
        // Already chosen related parts go along as JSON. A CPU list gets the motherboard and
        // memory, a motherboard list the CPU and case, a memory list the motherboard or else the
        // CPU, and a case list the motherboard.
        if (parts.get(position).getCategoryId() == 17) {
            if (findFirstPartOfCategory(12) != null) {
                partListIntent.putExtra("motherboard", gson.toJson
                        (findFirstPartOfCategory(12)));
            }
            if (findFirstPartOfCategory(11) != null) {
                partListIntent.putExtra("memory", gson.toJson
                        (findFirstPartOfCategory(11)));
            }
        } else if (parts.get(position).getCategoryId() == 12) {
            if (findFirstPartOfCategory(17) != null) {
                partListIntent.putExtra("cpu", gson.toJson
                        (findFirstPartOfCategory(17)));
            }
            if (findFirstPartOfCategory(3) != null) {
                partListIntent.putExtra("case", gson.toJson
                        (findFirstPartOfCategory(3)));
            }
        } else if (parts.get(position).getCategoryId() == 11) {
            if (findFirstPartOfCategory(12) != null) {
                partListIntent.putExtra("motherboard", gson.toJson
                        (findFirstPartOfCategory(12)));
            } else if (findFirstPartOfCategory(17) != null) {
                partListIntent.putExtra("cpu", gson.toJson
                        (findFirstPartOfCategory(17)));
            }
        } else if (parts.get(position).getCategoryId() == 3) {
            if (findFirstPartOfCategory(12) != null) {
                partListIntent.putExtra("motherboard", gson.toJson
                        (findFirstPartOfCategory(12)));
            }
        }
        // The brand filter is sent only for CPU lists.
        if (parts.get(position).getCategoryId() == 17) {
            partListIntent.putExtra("proc_brand", procBrand);
        }
        // Request code 0 sends the result to the catalog branch of onItemResult.
        startActivityForResult(partListIntent, 0);
    }

    /**
     * A swap is a catalog pick for the same row and part type.
     */
    private void swapPart(int position)
    {
        openPartPicker(position, parts.get(position).getPartType());
    }

    private void saveAndRefreshParts()
    {
        // Both branches drop the two placeholder rows before calling the presenter, which receives
        // real parts only. The rows are not added back here; the list lacks them until a callback
        // reloads it.
        if (createMode) {
            parts.remove(parts.size() - 1);
            parts.remove(parts.size() - 1);
            partAdapter.notifyDataSetChanged();
            // Drafts are saved under the name "draft" with the last flag true, while edited builds
            // are updated under buildId and buildName with the flag false.
            presenter.saveBuild("draft", procBrand,
                    socket, parts, countryCode,
                    true);
            Log.d("butt", "pcbuilddetail count:  " + parts.size());
            Log.d("butt", "onStop AddElmeZa: simpan draft");
        } else {
            parts.remove(parts.size() - 1);
            parts.remove(parts.size() - 1);
            partAdapter.notifyDataSetChanged();
            presenter.updateBuild(buildId, buildName, procBrand, socket, parts,
                    countryCode, false);
            Log.d("butt", "pcbuilddetail count:  " + parts.size());
            Log.d("butt", "onStop AddElmeZa: update edit");
        }
        // Price, wattage and compatibility are refreshed from the list as it now stands.
        recalculateTotals(parts);
    }

    /**
     * Shared refresh after any list change: the total price, then the wattage text, then a
     * compatibility check that uses the wattage as a number.
     */
    private void recalculateTotals(List<ElmeZaDetail> details)
    {
        updateTotalPrice();
        String estimatedWattage = PartUtils.estimateWattage(details);
        tvWattage.setText(estimatedWattage);
        estimatedWattage = estimatedWattage.replaceAll("[^\\d]", "");
        int wattageValue = 0;
        if (!estimatedWattage.equals("")) {
            wattageValue = Integer.parseInt(estimatedWattage.replaceAll("[^\\d]", ""));
        }
        presenter.checkCompatibility(0, "", details, wattageValue);
    }

    /**
     * Opens the custom part screen for a new part. detailId 0 names no existing row, and request
     * code 1 sends the result to the custom branch of onItemResult.
     */
    private void openCustomPartPicker(String componentName, int position)
    {
        Intent customPartIntent = new Intent(AddElmeZaActivity.this,
                CustomPartActivity.class);
        // The clicked row's position and category.
        customPartIntent.putExtra("position", position);
        customPartIntent.putExtra("category", parts.get(position).getCategoryId());
        customPartIntent.putExtra("subcategory", subcategory);
        customPartIntent.putExtra("detailId", 0);
        customPartIntent.putExtra("elmeZaId", buildId);
        startActivityForResult(customPartIntent, 1);
    }

    private void updatePercentageTotal()
    {
        // Plain sum of the eight shares with no cap. For example, 30+15+30+5+5+5+10+0 shows
        // "Total: 100%", and larger shares can push it past 100.
        int total = cpuPercentage + casePercentage + motherboardPercentage + gpuPercentage +
                psuPercentage + memoryPercentage + storagePercentage + coolerPercentage;
        tvTotalBudgetPercentage.setText(String.format("Total: %d%%", total));
    }

    private void updateTotalPrice()
    {
        // Each row is converted and rounded before being multiplied by its count. Price 333 at
        // rate 1.5 rounds to 500, and with count 2 adds 1000 to the total.
        long total = 0;
        for (ElmeZaDetail d : parts) {
            total += (long) Math.round(d.getListPrice() * conversionRate) * d.getCount();
        }
        String formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(total);
        tvTotalPrice.setText(String.format("TOTAL : %s",
                String.format("%s%s", currencySymbol, formatted)));
        // Also sets the toolbar title by mode, since this runs on every refresh.
        if (!createMode) {
            addElmeZaToolbar.setTitle(getString(R.string.edit_build));
        } else {
            addElmeZaToolbar.setTitle(getString(R.string.new_build_));
        }
    }

    private boolean isCpuMotherboardCompatible()
    {
        // Takes the socket of the last priced motherboard row and the last priced CPU row. If
        // either is missing or blank the pair passes; otherwise the two texts must match exactly.
        String moboSocket = "";
        String cpuSocket = "";
        for (ElmeZaDetail detail : parts) {
            if (detail.getCategoryId() == 12) {
                if (detail.getListPrice() != 0) {
                    moboSocket = detail.getSocket();
                }
            } else if (detail.getCategoryId() == 17) {
                if (detail.getListPrice() != 0) {
                    cpuSocket = detail.getSocket();
                }
            }
        }
        if (moboSocket == null || moboSocket.isEmpty() ||
                cpuSocket == null || cpuSocket.isEmpty()) {
            return true;
        }
        return moboSocket.equals(cpuSocket);
    }

    private void openCustomPartEditor(int position)
    {
        // Edits an existing custom row. The current name, stored price, image, category, TDP and
        // row id go to the same screen, with request code 1.
        Intent customPartEditorIntent = new Intent(AddElmeZaActivity.this,
                CustomPartActivity.class);
        customPartEditorIntent.putExtra("position", position);
        customPartEditorIntent.putExtra("partName", parts.get(position).getPartName());
        customPartEditorIntent.putExtra("price", parts.get(position).getListPrice());
        customPartEditorIntent.putExtra("imgUrl", parts.get(position).getImgUrl());
        customPartEditorIntent.putExtra("category", parts.get(position).getCategoryId());
        customPartEditorIntent.putExtra("tdp", parts.get(position).getTdp());
        customPartEditorIntent.putExtra("detailId", parts.get(position).getId());
        customPartEditorIntent.putExtra("elmeZaId", buildId);
        startActivityForResult(customPartEditorIntent, 1);
    }

    private HashMap<Integer, Integer> buildPercentageMap()
    {
        // Keys are category ids, each paired with its share: 17 CPU, 12 motherboard, 24 GPU, 11
        // memory, 6 storage, 19 power supply, 3 case and 4 cooler.
        HashMap<Integer, Integer> percentages = new HashMap<>();
        percentages.put(17, cpuPercentage);
        percentages.put(12, motherboardPercentage);
        percentages.put(24, gpuPercentage);
        percentages.put(11, memoryPercentage);
        percentages.put(6, storagePercentage);
        percentages.put(19, psuPercentage);
        percentages.put(3, casePercentage);
        percentages.put(4, coolerPercentage);
        return percentages;
    }

    private ElmeZaDetail findFirstPartOfCategory(int category)
    {
        // Returns the first row of the category that has a real part id, skipping rows whose id is
        // empty or "CUSTOM". Returns null when no row matches.
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).getCategoryId() == category
                    && !parts.get(i).getPartId().equals("")
                    && !parts.get(i).getPartId().equals("CUSTOM")) {
                return parts.get(i);
            }
        }
        return null;
    }

    private void setupTabsAndChips()
    {
        // Defaults are AMD with AM4, gaming and SSD. They are set before the group listeners below
        // are attached, so no handler runs for them, and socketChipId is set by hand.
        setSocketChipVisibility(24);
        chipAmdAuto.setChecked(true);
        chipAm4Auto.setChecked(true);
        socketChipId = chipAm4Auto.getId();
        chipGaming.setChecked(true);
        chipSsd.setChecked(true);
        tabAutobuildMode.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Tab 0 shows the header controls and tab 1 shows the budget-share sliders; only
                // one of the two is visible at a time.
                if (tab.getPosition() == 0) {
                    layoutAddBuildHeader.setVisibility(View.VISIBLE);
                    layoutBudgetPercentage.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    layoutAddBuildHeader.setVisibility(View.GONE);
                    layoutBudgetPercentage.setVisibility(View.VISIBLE);
                }
            }
        });
        chipGrpGPU.setOnCheckedChangeListener(this::onGpuChipChanged);
        chipGrpSocketAuto.setOnCheckedChangeListener(this::onSocketChipChanged);
        chipGroupProcAuto.setOnCheckedChangeListener(this::onProcBrandChipChanged);
    }

    @Override
    public void onBuildSaved(List<ElmeZaWithDetails> buildWithDetails)
    {
        // An empty result is ignored. Otherwise the list becomes the first build's details, sorted
        // by category, followed by the two placeholders.
        if (buildWithDetails.size() != 0) {
            parts.clear();
            List<ElmeZaDetail> details = buildWithDetails.get(0).details;
            parts.addAll(PartUtils.sortByCategory(details));
            buildId = buildWithDetails.get(0).build.getId();
            // The stored id makes later saves and picks target this build, and onCreate reads it
            // back next time.
            prefs.edit().putInt("EDIT_ID", this.buildId).apply();
            Log.d("butt", "finishSaveDraftOrEdit: " + this.buildId);
            parts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
            parts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
            partAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    @Override
    public void finishWithResult()
    {
        // Signals success to the caller before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onItemResult(int requestCode, int resultCode, Intent data, ElmeZaWithDetails buildWithDetails)
    {
        // A non-null build replaces the list and refreshes the totals before the request-specific
        // handling below.
        if (buildWithDetails != null) {
            parts.clear();
            List<ElmeZaDetail> details = buildWithDetails.details;
            parts.addAll(PartUtils.sortByCategory(details));
            parts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
            parts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
            partAdapter.notifyDataSetChanged();
            recalculateTotals(parts);
            Log.d("butt", "onActivityResult: draft di ambil dr db");
        }
        // result from the custom part screen
        if (requestCode == 1 && data != null) {
            buildChanged = true;
            if (detailLayout.getVisibility() == View.VISIBLE) {
                detailLayout.setVisibility(View.GONE);
            }
            int category = data.getIntExtra("category", 0);
            String customPartName = data.getStringExtra("partName");
            Long price = data.getLongExtra("price", 0);
            // The custom screen must return imgUrl, because trim() is called on it directly.
            String imageUrl = data.getStringExtra("imgUrl").trim();
            Boolean isEditMode = data.getBooleanExtra("editMode", false);
            int position = data.getIntExtra("position", 0);
            int tdp = data.getIntExtra("tdp", 0);
            Log.d("butto", "onActivityResult: " + tdp);
            // Edit mode overwrites the row at position and marks it status "1". The returned price
            // is divided by the rate, like a typed price.
            if (isEditMode) {
                parts.get(position).setPartName(customPartName);
                parts.get(position).setListPrice((long) (price / conversionRate));
                parts.get(position).setImgUrl(imageUrl);
                parts.get(position).setStatus("1");
                parts.get(position).setCategoryId(category);
                parts.get(position).setTdp(tdp);
                partAdapter.notifyItemChanged(position);
            } else {
                // A new custom row gets part id CUSTOM, count 1 and status "1". It goes before the
                // placeholders, which are removed and then appended again.
                ElmeZaDetail detail = new ElmeZaDetail("CUSTOM",
                        "", category, 0);
                detail.setPartName(customPartName);
                detail.setListPrice((long) (price / conversionRate));
                detail.setImgUrl(imageUrl);
                detail.setCount(1);
                detail.setStatus("1");
                detail.setTdp(tdp);
                parts.remove(parts.size() - 1);
                parts.remove(parts.size() - 1);
                parts.add(detail);
                parts.add(new ElmeZaDetail("", "Other Parts", 99,
                        0));
                parts.add(new ElmeZaDetail("", "Custom Parts", 100,
                        0));
                // This is the new row's index. With 10 rows before, 8 remain, the new row is index
                // 8, and the list ends at 11, so 11 − 3 = 8.
                partAdapter.notifyItemInserted(parts.size() - 3);
                listPartPicker.scrollToPosition(parts.size() - 1);
                partListToggle = !partListToggle;
            }
            recalculateTotals(parts);
        } else

        // result from the part list screen
        if (requestCode == 0 && data != null) {
            // Any catalog pick counts as a change, so back will offer to save.
            buildChanged = true;
            if (detailLayout.getVisibility() == View.VISIBLE) {
                detailLayout.setVisibility(View.GONE);
            }
            int pos = data.getIntExtra("position", 0);
            String partId = data.getStringExtra("partId");
            String link_toped = data.getStringExtra("linkToped");
            String partName = data.getStringExtra("partName");
            Log.d("butt", "onActivityResult: " + data.getStringExtra("partDetails"));
            long partPrice = data.getLongExtra("price", 0);
            int part_qty = data.getIntExtra("price_diff", 0);
            int category = data.getIntExtra("category", 0);
            String categoryDesc = data.getStringExtra("categoryDescription");
            int subcat = data.getIntExtra("subcategory", 0);
            String subcatDesc = data.getStringExtra("subcategoryDescription");
            int brand = data.getIntExtra("brand", 0);
            String brandDesc = data.getStringExtra("brandDescription");
            int quantity = data.getIntExtra("quantity", 0);
            int weight = data.getIntExtra("weight", 0);
            // This local variable shadows the field, so a pick leaves the build's socket
            // unchanged.
            String socket = data.getStringExtra("socket");
            String procGen = data.getStringExtra("generation");
            String memType = data.getStringExtra("memory_type");
            String memFormFactor = data.getStringExtra("form_factor");
            String memSpeed = data.getStringExtra("memory_speed");
            int cpuCoreCount = data.getIntExtra("core", 0);
            int cpuThreadCount = data.getIntExtra("thread", 0);
            String chipset = data.getStringExtra("chipset");
            int wattage = data.getIntExtra("watt", 0);
            String modularType = data.getStringExtra("modular");
            String cert = data.getStringExtra("psu_cert");
            int ramSlots = data.getIntExtra("ram_slot", 0);
            int cinebench = data.getIntExtra("cinebench", 0);
            float baseClock = data.getFloatExtra("base_clock", (float) 0.0);
            float boostClock = data.getFloatExtra("boost_clock", (float) 0.0);
            String l3_cache = data.getStringExtra("l3_cache");
            String manufacturing = data.getStringExtra("manufacturing");
            String memChannel = data.getStringExtra("memory_channel");
            int pcie_rev = data.getIntExtra("pcie_rev", 0);
            int pcie_lanes = data.getIntExtra("pcie_lanes", 0);
            String sata_slot = data.getStringExtra("mobo_sata_slot");
            String m2_slot = data.getStringExtra("mobo_m2_slot");
            int expansion_slot = data.getIntExtra("mobo_expansion_slot", 0);
            String lan_speed = data.getStringExtra("mobo_lan_speed");
            String ram_timing = data.getStringExtra("ram_timing");
            String storage_size = data.getStringExtra("storage_size");
            String pcie_connector = data.getStringExtra("psu_pcie_connector");
            String sata_power = data.getStringExtra("psu_sata_pwr_connector");
            String case_material = data.getStringExtra("case_material");
            String case_side_panel = data.getStringExtra("case_side_panel");
            String case_25_bay = data.getStringExtra("case_25_bay");
            String case_35_bay = data.getStringExtra("case_35_bay");
            int case_expansion_slot = data.getIntExtra("case_expansion_slot", 0);
            String case_fan_option = data.getStringExtra("case_fan_option");
            String gpu_length = data.getStringExtra("case_max_gpu_length");
            String cooler_height = data.getStringExtra("case_max_cpu_cooler_height");
            // If a motherboard name contains "DDR" in any case, ramType becomes those letters plus
            // the next character as written in the name, so "PRIME B450 DDR4" gives "DDR4". The
            // length check keeps substring in range.
            if (category == 12) {
                if (partName.toUpperCase().indexOf("DDR") > -1 &&
                        partName.length() >= partName.toUpperCase()
                                .indexOf("DDR") + 4) {
                    ramType = partName.substring(partName.toUpperCase()
                                    .indexOf("DDR"),
                            partName.toUpperCase().indexOf("DDR") + 4
                    );
                }
                Log.d("butt", "onActivityResult: masuk pak joniii");
            } else if (category == 17) {
                // A CPU pick stores its subcategory description, which openPartPicker then passes
                // for motherboard lists on socket 1151.
                this.subcategory = subcatDesc;
            }
        }
    }

    @Override
    public void clearFirstStartFlag()
    {
        prefs.edit().putBoolean("ADD_PC_BUILD_FIRST_START", false)
                .apply();
    }

    @Override
    public void showCompatibilityNote(int errorLevel, String summary)
    {
        // Level 1 shows red, 0 green and 2 the star color. Any other level keeps the previous
        // color.
        compatibilityNote = summary;
        tvCompatibilityNotes.setText((summary));
        if (errorLevel == 1) {
            tvCompatibilityNotes.setTextColor(getResources().
                    getColor(R.color.red));
        } else if (errorLevel == 0) {
            tvCompatibilityNotes.setTextColor(getResources().
                    getColor(R.color.green));
        } else if (errorLevel == 2) {
            tvCompatibilityNotes.setTextColor(getResources().
                    getColor(R.color.star));
        }
    }

    @Override
    public void closeScreen()
    {
        finish();
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped. OK results go to the presenter along with the current
        // buildId.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onActivityResult(requestCode, resultCode, data, buildId);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the innermost open layer first: the detail panel, then the expanded
        // auto-build panel, then the other-parts panel. With none open it leaves, through the save
        // dialog if the build changed or by deleting the draft otherwise.
        if (detailLayout.getVisibility() == View.VISIBLE) {
            detailLayout.setVisibility(View.GONE);
        } else if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            totalView.setVisibility(View.VISIBLE);
        } else if (otherPartsLayout.getVisibility() == View.VISIBLE) {
            otherPartsLayout.setVisibility(View.GONE);
        } else if (buildChanged) {
            showSaveDialog(true);
        } else {
            presenter.deleteDraft(true);
        }
    }

    @OnClick(R.id.add_build_decline_button)
    public void onBtnRakitClicked()
    {
        List<Integer> storageList = new ArrayList<>();
        buildChanged = true;
        clickCount++;
        changeCount++;
        autoBuildCount++;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            expandableLayout.setHapticFeedbackEnabled(true);
            expandableLayout.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        // HDD adds 117 and SSD adds 331. Both checked sends [117, 331], and neither checked sends
        // an empty list.
        if (chipHdd.isChecked()) {
            storageList.add(117);
        }
        if (chipSsd.isChecked()) {
            storageList.add(331);
        }
        String includeCooler = chipIncludeCooler.isChecked() ? "yes" : "no";
        // Anything other than Nvidia checked sends AMD.
        String gpuBrand = chipNvidia.isChecked() ? "NVIDIA" : "AMD";
        // True when the same settings are built again: the budget, share and GPU controls reset
        // changeCount to 0.
        boolean isRepeatBuild = changeCount > 1;
        // For example, after a budget change changeCount is 0. The first press makes it 1, which
        // is not a repeat, and a second press with no change makes it 2, which is.
        Log.d("butt", "onBtnRakitClicked: " + budget);
        HashMap<Integer, Integer> percentages = buildPercentageMap();
        // The socket is sent wrapped in percent signs, so AM4 becomes "%AM4%". The custom-budget
        // flag comes from the checkbox, not the stored preference.
        presenter.autoBuild(
                budget,
                String.format("%%%s%%", socket),
                includeCooler,
                isRepeatBuild,
                storageList,
                gpuBrand,
                countryCode,
                cbEnableCustomBudget.isChecked(),
                percentages,
                buildId
        );
        // The button stays disabled until onAutoBuildDone restores it with the result.
        btnRakitOtomatis.setText(R.string.processing_please_wait);
        btnRakitOtomatis.setEnabled(false);
    }

    @OnClick({R.id.add_build_button_back,
            R.id.btn_add_amazon_buy,
            R.id.btn_dtl_swap_parts,
            R.id.btn_dtl_remove_parts})
    public void onButtonViewDetailClicked(View view)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        switch (view.getId()) {
            case R.id.add_build_button_back:
                onBackPressed();
                break;
            case R.id.btn_dtl_remove_parts:
                removePart(selectedPosition);
                break;
            case R.id.btn_dtl_swap_parts:
                swapPart(selectedPosition);
                break;
            case R.id.btn_add_amazon_buy:
                // The store link is the country's base, then the part id with every EDIT prefix
                // removed, then the row's tag. An id "EDITEDITX" becomes "X".
                String baseUrl= PartUtils.amazonUrl(countryCode);
                String affiliateId= parts.get(selectedPosition).getAffiliateTag();
                String urlWithAffiliateTag = baseUrl +
                        parts.get(selectedPosition).getPartId().replaceAll("EDIT", "")
                        + "/?tag=" + affiliateId;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlWithAffiliateTag));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Preferences are loaded first because every later setup step reads them.
        prefs=getSharedPreferences("config", MODE_PRIVATE);
        createMode = prefs.getBoolean("CREATE_MODE", true);
        rawConversionRate = prefs.getString("currency_conversion_rate", "1");
        // countryCode is read further down, so the fallback symbol reads the stored country itself.
        currencySymbol = prefs.getString("currency_conversion_symbol",
                PartUtils.currencySymbol(prefs.getInt("country_code", 1)));
        // Comma decimals are changed to dots before parsing, so "0,92" becomes 0.92.
        normalizedConversionRate = rawConversionRate.replace(",", ".");
        conversionRate = Float.valueOf(normalizedConversionRate);
        setContentView(R.layout.activity_add_pc_build);
        overridePendingTransition(R.anim.trans_left_in,
                R.anim.trans_left_out);
        // A stored EDIT_ID marks the screen as working on a saved build.
        buildId = prefs.getInt("EDIT_ID", 0);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd h:mm",
                Locale.getDefault());
        progressHolder = findViewById(R.id.progressBarHolder);
        countryCode = prefs.getInt("country_code", 1);
        if (buildId != 0) {
            loadedFromSaved = true;
        }
        // Views are bound first, then the presenter is injected and attached, because every setup
        // method below touches bound views or the presenter.
        ButterKnife.bind(this);
        ((App) getApplication()).getComponent().addElmeZaComponent().inject(this);
        presenter.attachViewContext(this);
        setSupportActionBar(addElmeZaToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Order matters here. The slider needs the preferences and the rate. The adapter must
        // exist before loadBuildDetails notifies it. createDraft in setupPartList runs before
        // setupTabsAndChips changes the brand and socket.
        setupBudgetSlider();
        setupPartList();
        setupAddOtherListener();
        setupTabsAndChips();
        if (!createMode) {
            loadBuildDetails(buildId);
        }
        Log.d("butt", "onCreate: ");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_pc_build_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy()
    {
        // Subscriptions are disposed here, while onStop only clears them.
        presenter.disposeSubscriptions();
        super.onDestroy();
    }

    @OnClick(R.id.tv_total_price)
    public void onEditPriceClicked()
    {
        // Reuses the save dialog's layout, turning its name field into a digits-only price field
        // of at most 9 characters for the selected row.
        dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper
                (AddElmeZaActivity.this, R.style.AlertDialogCustom));
        View dialogView = getLayoutInflater().
                inflate(R.layout.dialog_save, null);
        EditText priceInput = dialogView.findViewById(R.id.nama_rakitan);
        priceInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        priceInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_save_title);
        dialogTitle.setText(R.string.edit_price);
        // Shows the stored price converted and truncated, so 333 at rate 1.5 shows 499.
        int currentPrice = (int) (parts.get(selectedPosition).getListPrice() * conversionRate);
        priceInput.setText(String.valueOf(currentPrice));
        priceInput.requestFocus();
        priceInput.postDelayed(() -> showPriceKeyboard(priceInput), 300);
        Button confirmButton = dialogView.findViewById(R.id.btn_simpan_rakitan);
        Button cancelButton = dialogView.findViewById(R.id.btn_tidak_simpan_rakitan);
        cancelButton.setText(R.string.cancel);
        confirmButton.setOnClickListener(v -> onEditPriceConfirmed(priceInput, v));
        cancelButton.setOnClickListener(v -> onEditPriceCancelled(v));
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_save_build) {
            // Saving is refused when every row has a zero price, and also on socket 1151 when the
            // CPU and motherboard sockets differ.
            if (isBuildEmpty()) {
                Toast.makeText(this, "No data to save",
                        Toast.LENGTH_SHORT).show();
            } else if (socket.equals("1151") && !isCpuMotherboardCompatible()) {
                Snackbar.make(findViewById(R.id.add_pc_build_root),
                        R.string.mobo_incomptible_w_proc, 3000).show();
            } else {
                showSaveDialog(false);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.other_parts_gpu,
            R.id.other_parts_monitor,
            R.id.other_parts_keyboard,
            R.id.other_parts_monitor_acc,
            R.id.other_parts_storage,
            R.id.other_parts_cooler,
            R.id.other_parts_cooler_acc,
            R.id.other_parts_gamepad,
            R.id.other_parts_gaming_chair,
            R.id.other_parts_case_fans,
            R.id.other_parts_soundcard,
            R.id.other_parts_capture,
            R.id.other_parts_adapter,
            R.id.other_parts_speaker,
            R.id.other_parts_rgb_strip,
            R.id.other_parts_network_acc,
            R.id.other_parts_gaming_desk,
            R.id.other_parts_mouse,
            R.id.other_gaming_laptop,
            R.id.other_gaming_pc,
            R.id.other_operating_system})
    public void onOtherPartsClicked(View clickedView)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            clickedView.setHapticFeedbackEnabled(true);
            clickedView.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        // Picks from this panel send position -1 and detailId 0, which name no existing row. Each
        // button then sets the list title and category id.
        otherPartsLayout.setVisibility(View.GONE);
        Intent otherPartsIntent = new Intent(clickedView.getContext(), PartsActivity.class);
        otherPartsIntent.putExtra("position", -1);
        otherPartsIntent.putExtra("detailId", 0);
        otherPartsIntent.putExtra("elmeZaId", buildId);
        switch (clickedView.getId()) {
            case R.id.other_parts_gpu:
                otherPartsIntent.putExtra("nama_komponen", "Video Cards");
                otherPartsIntent.putExtra("category", 24);
                break;
            case R.id.other_parts_monitor:
                otherPartsIntent.putExtra("nama_komponen", "Monitor");
                otherPartsIntent.putExtra("category", 9);
                break;
            case R.id.other_parts_keyboard:
                otherPartsIntent.putExtra("nama_komponen", "Keyboard & Mouse");
                otherPartsIntent.putExtra("category", 8);
                break;
            case R.id.other_parts_storage:
                otherPartsIntent.putExtra("nama_komponen", "Storage");
                otherPartsIntent.putExtra("category", 6);
                break;
            case R.id.other_parts_speaker:
                otherPartsIntent.putExtra("nama_komponen", "Speaker & Headset");
                otherPartsIntent.putExtra("category", 7);
                break;
            case R.id.other_parts_cooler:
                otherPartsIntent.putExtra("nama_komponen", "Cooler");
                otherPartsIntent.putExtra("category", 4);
                break;
            case R.id.other_parts_adapter:
                otherPartsIntent.putExtra("nama_komponen", "Adapters");
                otherPartsIntent.putExtra("category", 27);
                break;
            case R.id.other_parts_capture:
                otherPartsIntent.putExtra("nama_komponen", "Capture Cards");
                otherPartsIntent.putExtra("category", 26);
                break;
            case R.id.other_parts_soundcard:
                otherPartsIntent.putExtra("nama_komponen", "Sound Cards");
                otherPartsIntent.putExtra("category", 25);
                break;
            case R.id.other_parts_monitor_acc:
                otherPartsIntent.putExtra("nama_komponen", "Monitor Accessories");
                otherPartsIntent.putExtra("category", 28);
                break;
            case R.id.other_parts_gamepad:
                otherPartsIntent.putExtra("nama_komponen", "Game Controller");
                otherPartsIntent.putExtra("category", 30);
                break;
            case R.id.other_parts_gaming_chair:
                otherPartsIntent.putExtra("nama_komponen", "Gaming Chair");
                otherPartsIntent.putExtra("category", 29);
                break;
            case R.id.other_parts_case_fans:
                otherPartsIntent.putExtra("nama_komponen", "Case fans");
                otherPartsIntent.putExtra("category", 37);
                break;
            case R.id.other_parts_cooler_acc:
                otherPartsIntent.putExtra("nama_komponen", "Cooler accessories");
                otherPartsIntent.putExtra("category", 38);
                break;
            case R.id.other_gaming_pc:
                otherPartsIntent.putExtra("nama_komponen", "Gaming PC");
                otherPartsIntent.putExtra("category", 31);
                break;
            case R.id.other_gaming_laptop:
                otherPartsIntent.putExtra("nama_komponen", "Gaming Laptop");
                otherPartsIntent.putExtra("category", 32);
                break;
            case R.id.other_operating_system:
                otherPartsIntent.putExtra("nama_komponen", "Operating System");
                otherPartsIntent.putExtra("category", 33);
                break;
            case R.id.other_parts_rgb_strip:
                otherPartsIntent.putExtra("nama_komponen", "RGB Strip");
                otherPartsIntent.putExtra("category", 34);
                break;
            case R.id.other_parts_gaming_desk:
                otherPartsIntent.putExtra("nama_komponen", "Gaming Desk");
                otherPartsIntent.putExtra("category", 35);
                break;
            case R.id.other_parts_mouse:
                otherPartsIntent.putExtra("nama_komponen", "Mouse");
                otherPartsIntent.putExtra("category", 36);
                break;
            case R.id.other_parts_network_acc:
                otherPartsIntent.putExtra("nama_komponen", "Network");
                otherPartsIntent.putExtra("category", 5);
                break;
        }
        // Request code 0 sends these results down the same catalog path as row picks.
        startActivityForResult(otherPartsIntent, 0);
    }

    @Override
    protected void onPause()
    {
        Log.d("butt", "addpcbuild onPause: ");
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        Log.d("butt", "addpcbuild onResume: ");
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.d("butt", "onStart: AddElmeZa");
    }

    @Override
    protected void onStop()
    {
        // Subscriptions are cleared on stop and disposed for good in onDestroy.
        presenter.clearSubscriptions();
        super.onStop();
        Log.d("butt", "addpcbuild onStop: ");

    }

    @OnClick(R.id.pc_build_list_item_btn_expand)
    public void onViewClicked()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            expandableLayout.setHapticFeedbackEnabled(true);
            expandableLayout.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
        // Expanding hides the total bar and the add-other link. Collapsing shows the total bar
        // again and restores the expand icon.
        if (expandableLayout.isExpanded()) {
            totalView.setVisibility(View.VISIBLE);
            expandableLayout.collapse();
            imgExpandIcon.setImageResource(R.drawable.expand);
        } else {
            totalView.setVisibility(View.GONE);
            expandableLayout.expand();
            imgExpandIcon.setImageResource(R.drawable.expand_less);
            setOtherComponentVisible(false);
        }
    }

    @Override
    public void onPartRemoved(ElmeZaWithDetails buildWithDetails)
    {
        // Replaces the list with the build given after a removal, sorted by category, adds the
        // placeholders and refreshes the totals.
        parts.clear();
        List<ElmeZaDetail> details = buildWithDetails.details;
        parts.addAll(PartUtils.sortByCategory(details));
        parts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
        parts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
        partAdapter.notifyDataSetChanged();
        recalculateTotals(parts);
    }

    @Override
    public void onAutoBuildDone(ElmeZaWithDetails buildWithDetails)
    {
        // The panel and button are restored even when buildWithDetails is null, so the button is
        // enabled again in every case.
        totalView.setVisibility(View.VISIBLE);
        expandableLayout.collapse();
        imgExpandIcon.setImageResource(R.drawable.expand);
        btnRakitOtomatis.setText(R.string.build);
        btnRakitOtomatis.setEnabled(true);
        if (buildWithDetails != null) {
            parts.clear();
            List<ElmeZaDetail> details = buildWithDetails.details;
            parts.addAll(PartUtils.sortByCategory(details));
            parts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
            parts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
            partAdapter.notifyDataSetChanged();
            recalculateTotals(parts);
        }
    }
}
