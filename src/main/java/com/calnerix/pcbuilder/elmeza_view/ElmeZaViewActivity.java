/*
 * Displays one saved build read-only. On create it reads currency settings from the "config"
 * preferences, gets its presenter from the app component and asks it to load the build whose id
 * came in the intent. The presenter answers through showBuild, which refills the parts list the
 * adapter draws and sets the total and wattage labels. A row tap opens the store, a full-screen
 * image or an inline detail panel that keeps the tapped position for its buy button. Menu actions
 * need the loaded build and go to the presenter, whose onComplete closes the screen; edit instead
 * hands the build to the editor.
 */
package com.calnerix.pcbuilder.elmeza_view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivity;
import com.calnerix.pcbuilder.root.App;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.ElmeZa;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.norvedor.PartImageSliderAdapter;
import app.norvedor.PartUtils;
import elmeza.BuildPresenter;
import elmeza.BuildView;

/**
 * Shows one saved build read only, opened with the build's id in the "elmeZaId" extra. From here
 * the build is shared as one image, deleted, duplicated or opened in the editor.
 */
public class ElmeZaViewActivity extends AppCompatActivity implements BuildView {
    Toolbar elmeZaViewToolbar;
    TextView elmeZaViewTotal;
    TextView elmeZaViewWattage;
    RecyclerView recyclerViewBuild;
    LinearLayout elmeZaHeaderCardview;
    RelativeLayout rootView;
    ConstraintLayout detailView;
    SliderView imageDetailView;
    TextView partNameDetailView;
    RatingBar ratingBarDetailView;
    TextView ratingTextDetailView;
    TextView priceDetailView;
    TextView priceUsedDetailView;
    TextView partDetailView;
    TextView buildName;
    TextView pcBuilderLogo;
    ConstraintLayout layoutHeaderShare;
    Button btnShare;
    CardView buildViewBuy;

    BuildPresenter presenter;

    private final List<ElmeZaDetail> parts = new ArrayList<>();
    private ElmeZaViewAdapter adapter;
    private ElmeZa build;
    private SharedPreferences prefs;
    private int buildId;
    private int countryCode;
    private float conversionRate;
    private String currencySymbol;
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_view);
        prefs = getSharedPreferences("config", MODE_PRIVATE);
        countryCode = prefs.getInt("country_code", 1);
        // The stored rate may use a comma as its decimal separator, so "1,5" becomes 1.5; a value
        // that is still not numeric makes Float.valueOf throw. The parsed float drives the totals
        // here, while the adapter is given the raw string.
        String rate = prefs.getString("currency_conversion_rate", "1");
        conversionRate = Float.valueOf(rate.replace(",", "."));
        currencySymbol = prefs.getString("currency_conversion_symbol",
                PartUtils.currencySymbol(countryCode));
        // Falls back to 0 when the extra is missing, and this id is used unchanged for loading,
        // deleting and editing.
        buildId = getIntent().getIntExtra("elmeZaId", 0);

        ButterKnife.bind(this);
        ((App) getApplication()).getComponent().elmeZaViewComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(elmeZaViewToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter holds the same list instance that showBuild clears and refills, so
        // notifyDataSetChanged is enough to redraw it.
        adapter = new ElmeZaViewAdapter(parts);
        adapter.setCurrencySymbol(currencySymbol);
        adapter.setExchangeRate(rate);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerViewBuild.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBuild.setAdapter(adapter);

        // Loading starts last, once the adapter and labels exist, because showBuild writes into
        // them.
        presenter.loadBuild(buildId);
    }

    @Override
    public void showBuild(ElmeZaWithDetails result) {
        build = result.build;
        parts.clear();
        // Rows are shown sorted by category rather than in stored order, and taps index into this
        // sorted list.
        parts.addAll(PartUtils.sortByCategory(result.details));
        adapter.notifyDataSetChanged();
        buildName.setText(build.getPcName());
        long total = 0;
        for (ElmeZaDetail d : parts) {
            // Each unit price is converted and rounded before it is multiplied by the count. For
            // example, a list price of 100 at rate 1.5 with count 2 gives round(150) × 2 = 300.
            // The long total keeps large builds from overflowing an int.
            total += (long) Math.round(d.getListPrice() * conversionRate) * d.getCount();
        }
        elmeZaViewTotal.setText(String.format("TOTAL : %s%s", currencySymbol,
                NumberFormat.getNumberInstance(Locale.getDefault()).format(total)));
        elmeZaViewWattage.setText(PartUtils.estimateWattage(parts));
    }

    /**
     * Delete and duplicate both end here: the list underneath shows the change.
     */
    @Override
    public void onComplete() {
        setResult(RESULT_OK);
        finish();
    }

    private void onItemClick(View v, int position) {
        // Guards against taps on a row that is being removed or rebound.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Saved so the buy button in the detail panel knows which part it refers to.
        selectedPosition = position;
        if (v.getId() == R.id.build_view_buy_amazon) {
            openStore(parts.get(position));
        } else if (v.getId() == R.id.elmeza_view_product_image) {
            String imageUrl = parts.get(position).getImgUrl();
            if (imageUrl != null && !imageUrl.equals("")) {
                // Only the first entry of the semicolon-separated image list is opened full
                // screen, and nothing opens when the list is null or empty.
                String[] images = {"https://images-na.ssl-images-amazon.com/"
                        + "images/I/" + imageUrl.split(";")[0] + "._SL500_.jpg"};
                new StfalconImageViewer.Builder<String>(this, images,
                        (imageView, url) -> Glide.with(imageView.getContext()).load(url)
                                .into(imageView))
                        .withTransitionFrom((ImageView) v).show();
            }
        } else {
            // Any other view in the row opens the detail panel.
            showPartDetail(parts.get(position));
        }
    }

    private void showPartDetail(ElmeZaDetail part) {
        partNameDetailView.setText(part.getPartName());
        // Only categories 24, 3, 4 and 17 have their own detail text; every other category shows
        // the not-available string.
        if (part.getCategoryId() == 24) {
            partDetailView.setText(PartUtils.gpuDetails(part));
        } else if (part.getCategoryId() == 3) {
            partDetailView.setText(PartUtils.caseDetails(part));
        } else if (part.getCategoryId() == 4) {
            partDetailView.setText(PartUtils.coolerDetails(part));
        } else if (part.getCategoryId() == 17) {
            partDetailView.setText(PartUtils.cpuDetails(part));
        } else {
            partDetailView.setText(R.string.detail_not_available);
        }
        // The price is converted and then rounded. For example, 199 at rate 1.5 is 298.5, which
        // Math.round shows as 299.
        String price = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(Math.round(part.getListPrice() * conversionRate));
        priceDetailView.setText(String.format("%s%s", currencySymbol, price));
        // A part id containing "EDIT" replaces the plain price with the edited label. The store
        // link strips that marker again.
        if (part.getPartId().contains("EDIT")) {
            priceDetailView.setText(String.format(getString(R.string.edited), currencySymbol, price));
        }
        // The panel is reused for every part, so the used-price line is reset before it is
        // decided.
        priceUsedDetailView.setText("");
        priceUsedDetailView.setVisibility(View.GONE);
        // An extra used-price line appears only for a non-zero used price below the list price.
        // For example, list 200 with used 150 shows both prices.
        if (part.getUsedPrice() != null && part.getUsedPrice() != 0
                && part.getUsedPrice() < part.getListPrice()) {
            priceUsedDetailView.setText(String.format(getString(R.string.used_with_currency),
                    currencySymbol, NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(Math.round(part.getUsedPrice() * conversionRate))));
            priceUsedDetailView.setVisibility(View.VISIBLE);
        } else if (part.getUsedPrice() != null
                && Math.toIntExact(part.getListPrice()) == part.getUsedPrice()) {
            // This case is reached only when both prices are 0, and it marks the part unavailable.
            if (part.getUsedPrice() == 0) {
                priceDetailView.setText(R.string.unavailable);
            } else {
                priceDetailView.setText(String.format(getString(R.string.used_with_currency),
                        currencySymbol, price));
            }
        }
        if (part.getRating() != null && part.getRating() != 0) {
            // Ratings are stored ten times larger, so 45 shows as 4.5 stars. Null or 0 clears both
            // the bar and the text.
            float rating = (float) part.getRating() / 10;
            ratingTextDetailView.setText(String.valueOf(rating));
            ratingBarDetailView.setRating(rating);
        } else {
            ratingTextDetailView.setText("");
            ratingBarDetailView.setRating(0);
        }
        // Custom parts (status "1") have no store page.
        boolean custom = part.getStatus() != null && !part.getStatus().equals("0");
        // A null image list is treated as empty so that split has a string to work on.
        String images = part.getImgUrl() != null ? part.getImgUrl() : "";
        imageDetailView.setSliderAdapter(new PartImageSliderAdapter(this, images.split(";"),
                !custom));
        // The buy card is hidden for custom parts, matching the slider flag above.
        buildViewBuy.setVisibility(custom ? View.GONE : View.VISIBLE);
        detailView.setVisibility(View.VISIBLE);
    }

    private void openStore(ElmeZaDetail part) {
        // The "EDIT" marker is removed so the URL carries the plain part id, and the part's
        // affiliate tag is added as the query.
        String url = PartUtils.amazonUrl(countryCode) + part.getPartId().replaceAll("EDIT", "")
                + "/?tag=" + part.getAffiliateTag();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onBuyClicked() {
        // Uses the position saved by the last row tap, which also opened the panel this button
        // sits on.
        openStore(parts.get(selectedPosition));
    }

    public void viewDetailBackClicked() {
        detailView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open detail panel first and leaves the screen only when no panel is
        // showing.
        if (detailView.getVisibility() == View.VISIBLE) {
            viewDetailBackClicked();
        } else {
            super.onBackPressed();
        }
    }

    public void onBtnShareClicked() {
        StoragePermissions.requestStoragePermission(this);
    }

    /**
     * Writes the header and every named row as one picture; saveBitmapToGallery then opens the
     * share chooser.
     */
    void onStoragePermissionGranted() {
        // The header and the rows are captured separately and stacked with the header on top. The
        // saved image is named after the build name shown on screen.
        Bitmap header = PartUtils.captureView(layoutHeaderShare);
        Bitmap rows = PartUtils.captureRecyclerView(recyclerViewBuild, parts);
        PartUtils.saveBitmapToGallery(PartUtils.stackBitmaps(header, rows), this,
                buildName.getText().toString());
    }

    void onStoragePermissionDenied() {
        Toast.makeText(this, R.string.storage_permission_denied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the granted or denied path can be chosen from the grant results.
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.build_view_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (build == null) {
            return true;
        } else if (id == R.id.action_delete_build) {
            presenter.deleteBuild(buildId);
        } else if (id == R.id.action_duplicate_build) {
            // The copy's name comes from the copy_of_build string and the current name. A new list
            // is passed so that later clearing of this screen's list does not change what is being
            // saved.
            presenter.saveBuild(getString(R.string.copy_of_build, build.getPcName()),
                    new ArrayList<>(parts), countryCode);
        } else if (id == R.id.action_edit_build) {
            editBuild();
        }
        return true;
    }

    /**
     * Opens the editor on this build with what AddElmeZaActivity reads in edit mode.
     */
    private void editBuild() {
        // Edit mode is switched on through the shared "config" preferences. A null processor brand
        // is stored as 0.
        prefs.edit().putBoolean("CREATE_MODE", false)
                .putInt("EDIT_ID", buildId)
                .putString("BUILD_NAME", build.getPcName())
                .putString("BUILD_SOCKET", build.getSocket())
                .putInt("BUILD_PROC_BRAND", build.getProcBrand() != null ? build.getProcBrand() : 0)
                .apply();
        Intent intent = new Intent(this, AddElmeZaActivity.class);
        // The parts go to the editor as JSON in their displayed, category-sorted order.
        intent.putExtra("buildDetails", new Gson().toJson(parts));
        startActivity(intent);
        // This screen is closed so that leaving the editor does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.stop();
        super.onDestroy();
    }
}
