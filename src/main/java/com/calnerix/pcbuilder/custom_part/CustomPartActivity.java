/*
 * Lets the user enter or edit a custom PC part (name, category, price, TDP, image URL) and hands
 * the result to CustomPartPresenter. onCreate first loads the currency rate from the "config"
 * preferences. It then binds the views, injects and attaches the presenter and sets up the
 * category spinner. Only after that does it read the intent extras, because edit mode needs both
 * the spinner adapter and the rate. Prices are kept in the base currency: they are multiplied by
 * the rate for display and divided by it on save, and after a save the presenter calls
 * onPartSaved, which returns RESULT_OK and closes the screen.
 */
package com.calnerix.pcbuilder.custom_part;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.root.App;

import custompart.CustomPartPresenter;
import custompart.CustomPartView;
import app.model.PcPart;
import app.norvedor.PartUtils;

public class CustomPartActivity extends AppCompatActivity implements CustomPartView {
    /**
     * Filled by the injection call in onCreate; it must be set before attachView runs and before
     * any button tap.
     */
    @Inject CustomPartPresenter presenter;

    @BindView(R.id.btn_add_custom_part) Button addPart;
    @BindView(R.id.btn_cancel_custom_part) Button cancelAdd;
    @BindView(R.id.customPartName) EditText edPartName;
    @BindView(R.id.customPartPrice) EditText edPrice;
    @BindView(R.id.customPartTDP) EditText edTDP;
    @BindView(R.id.customPartImageUrl) EditText edImgUrl;
    @BindView(R.id.spinner_category) Spinner spinnerCategory;

    @BindView(R.id.custom_part_toolbar)
    Toolbar toolbar;

    /**
     * Values copied from the intent extras; price is in the base currency, before the rate is
     * applied.
     */
    private String partName;
    private Long price;
    private String imgUrl;
    private int tdp;
    private int category;
    private int position;
    /**
     * Passed unchanged to the presenter on save.
     */
    private int detailId;
    private int elmeZaId;

    /**
     * Set only when a non-empty part name arrives in the extras.
     */
    private boolean editMode = false;
    private SharedPreferences prefs;
    private int countryCode;
    private String currencyRateText;
    private String currencySymbol;
    /**
     * Parsed from currencyRateText; it must be non-null before readIntentExtras or savePart run,
     * as both do arithmetic with it.
     */
    private Float currencyRate;

    /**
     * Turns a spinner label into its category id, matching the label text exactly; a label with no
     * case returns 0. For example "GPU" gives 24 and "Other" gives 101.
     */
    private int getCategoryIdByName(String partCategoryName) {
        int cat = 0;
        switch (partCategoryName) {
            case "Motherboard":
                cat = 12;
                break;
            case "Processor":
                cat = 17;
                break;
            case "GPU":
                cat = 24;
                break;
            case "Memory":
                cat = 11;
                break;
            case "Storage":
                cat = 6;
                break;
            case "PSU":
                cat = 19;
                break;
            case "Case":
                cat = 3;
                break;
            case "Cooler":
                cat = 4;
                break;
            case "Monitor":
                cat = 9;
                break;
            case "Other":
                cat = 101;
                break;
        }
        return cat;
    }

    // Maps a category id to its index in the category spinner; unlisted ids fall back to 0
    private int getCategoryPositionById(int categoryId) {
        int position = 0;
        // Processor's id 17 has no case here, so it lands on index 0 like any unknown id.
        switch (categoryId) {
            case 12:
                position = 1;
                break;
            case 24:
                position = 2;
                break;
            case 11:
                position = 3;
                break;
            case 6:
                position = 4;
                break;
            case 19:
                position = 5;
                break;
            case 3:
                position = 6;
                break;
            case 4:
                position = 7;
                break;
            case 9:
                position = 8;
                break;
            case 101:
                position = 9;
                break;
        }
        return position;
    }

    /**
     * Reads the extras and, when a part name is present, switches the form to edit mode and
     * pre-fills it; missing numeric extras default to 0 and missing strings to null.
     */
    private void readIntentExtras() {
        category = getIntent().getIntExtra("category", 0);
        partName = getIntent().getStringExtra("partName");
        price = getIntent().getLongExtra("price", 0);
        imgUrl = getIntent().getStringExtra("imgUrl");
        position = getIntent().getIntExtra("position", 0);
        tdp = getIntent().getIntExtra("tdp", 0);
        detailId = getIntent().getIntExtra("detailId", 0);
        elmeZaId = getIntent().getIntExtra("elmeZaId", 0);

        Log.d("butto", "getIntentExtra: "+category);

        if (partName != null && !partName.equals("")) {
            editMode = true;
            toolbar.setTitle("Edit Custom Part");
            // Needs the adapter set in setupViews, otherwise there is no item to select.
            spinnerCategory.setSelection(getCategoryPositionById(category),true);
            spinnerCategory.setSelected(true);
            edPartName.setText(partName);

            // Shows the base price in the chosen currency, truncated to a whole number: 250 at
            // rate 1.5 shows 375, and 10 at rate 0.33 shows 3.
            edPrice.setText(String.valueOf((int)(price*currencyRate)));
            edImgUrl.setText(imgUrl);
            edTDP.setText(String.valueOf(tdp));

            addPart.setText("Save");
        }
    }

    /**
     * Reads the currency settings from the private "config" preferences, defaulting to country
     * code 1, a rate of "1" and the symbol PartUtils gives for that country.
     */
    private void loadCurrencySettings() {
        prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        countryCode = prefs.getInt("country_code", 1);
        currencyRateText = prefs.getString("currency_conversion_rate", "1");
        currencySymbol = prefs.getString("currency_conversion_symbol", PartUtils.currencySymbol(countryCode));
        // The comma is swapped for a dot so a stored "14,5" parses as 14.5; text that is still not
        // a number makes Float.valueOf throw during onCreate.
        currencyRate = Float.valueOf(currencyRateText.replace(",", "."));
    }

    /**
     * Fills the category spinner from R.array.category_array, whose labels must match the cases in
     * getCategoryIdByName, and wires the two buttons.
     */
    private void setupViews() {
        ArrayAdapter<CharSequence> adapterCategory = ArrayAdapter.createFromResource(this,
                R.array.category_array, android.R.layout.simple_spinner_item);
        adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The signed flag lets a minus sign be typed, so negative prices and TDPs can reach
        // savePart.
        edPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edTDP.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        spinnerCategory.setAdapter(adapterCategory);

        addPart.setOnClickListener(this::savePart);
        cancelAdd.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Builds a PcPart from the form with status "1", quantity 1 and list price 0 as defaults, then
     * overwrites price and TDP when their fields are filled; a parse failure puts an error on the
     * field and returns before the presenter is called.
     */
    private void savePart(View v) {
        Long price = 0L;
        int tdp = 0;
        String categoryName = spinnerCategory.getSelectedItem().toString();
        int categoryId = getCategoryIdByName(categoryName);
        PcPart addPart = new PcPart("CUSTOM", "",0);
        addPart.setPartName(edPartName.getText().toString());
        addPart.setCategory(categoryId);
        addPart.setStatus("1");
        addPart.setQuantity(1);
        addPart.setListPrice(0L);
        // An empty price keeps the 0 set above; the entered value is in the shown currency and is
        // divided back by the currency rate, as readIntentExtras multiplied it for display.
        if (!edPrice.getText().toString().trim().equals("")) {
            // A lone sign or an out-of-range number marks the field and saves nothing.
            try {
                // For example, 300 entered at rate 15 stores 20, and 100 at rate 3 stores 33 after
                // rounding.
                price = Math.round(Long.parseLong(edPrice.getText().toString()) / (double) currencyRate);
            } catch (NumberFormatException e) {
                edPrice.setError("Enter a number");
                return;
            }

            addPart.setListPrice(price);
        }
        addPart.setImgUrl(edImgUrl.getText().toString());
        // An empty TDP field skips setTdp, so the part keeps whatever TDP the PcPart constructor
        // gave it.
        if (!edTDP.getText().toString().trim().equals("")) {
            try {
                // Values beyond the int range throw here and take the error path.
                tdp = Integer.valueOf(edTDP.getText().toString());
            } catch (NumberFormatException e) {
                edTDP.setError("Enter a number");
                return;
            }

            addPart.setTdp(tdp);
        }

        Log.d("butt", "initUI: detailId : "+detailId);

        // detailId and elmeZaId come from the extras and default to 0 when absent.
        presenter.savePart(addPart,detailId,elmeZaId);
    }

    /**
     * Finishes without setResult, so the caller gets the default RESULT_CANCELED.
     */
    private void onCancelClicked(View v) {
        finish();
    }

    /**
     * Presenter callback that reports success to the starting activity with RESULT_OK and closes
     * the form.
     */
    @Override
    public void onPartSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before binding because it needs only the context, and the rate must be ready before
        // readIntentExtras.
        loadCurrencySettings();

        setContentView(R.layout.activity_custom_part);

        // Binding must come before setupViews and readIntentExtras, which both use the bound
        // fields.
        ButterKnife.bind(this);
        ((App)getApplication()).getComponent().customPartComponent().inject(this);

        // Attached before the buttons are wired, so a save can call back into this view.
        presenter.attachView(this);

        setupViews();

        readIntentExtras();

        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        setSupportActionBar(toolbar);
    }
}
