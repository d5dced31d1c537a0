/*
 * Drives the part picker in Robolectric over four processors that setUp puts in through the
 * repository, plus more parts or the shipped catalogue in some tests. Each test builds an Intent
 * with picker, adds compatibility extras such as a JSON motherboard or cpu, and opens the screen
 * with launch. It then clicks chips, buttons and the search box and reads the laid-out rows.
 * Queries and debounced search finish on other threads, so each check is gated by waitUntil, which
 * polls the main looper against real time. tearDown destroys the activity each test left in
 * controller, and the database is read or changed directly through io, sql and firstString.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza.ElmeZaActivity;
import com.calnerix.pcbuilder.root.App;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import app.model.ElmeZa;
import app.model.PcBuildRepositoryImpl;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The part picker as the editor opens it, over a catalogue put in through the app's own insert
 * path; one test a job.
 */
// A tall screen, so that every row of the small catalogue is laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PartsActivityTest {
    /**
     * The app component's database; every insert, raw update and check query in these tests goes
     * through it.
     */
    private RakitanDatabase db;
    /**
     * Holds the last launched screen so tearDown can destroy it; a test that destroys its own
     * screen sets this to null.
     */
    private ActivityController<PartsActivity> controller;
    private PartsActivity activity;

    /**
     * Builds a category-17 part. The buy test expects "tag=tag-20" in the store link, and this
     * method is the only place that value is set, through setCaseMaxGpuLength. Stock type "0" is
     * the status for which the buy card shows.
     */
    private static PcPart cpu(String id, String name, long price, String socket, String generation, int relevance,
                              int brand, String brandName) {
        PcPart p = new PcPart(id, "Processor", 17);
        p.setPartName(name);
        p.setPartDetails(name);
        p.setSubcategoryDescription("Desktop");
        p.setListPrice(price);
        p.setSocket(socket);
        p.setGeneration(generation);
        p.setRelevanceNo(relevance);
        p.setBrandId(brand);
        p.setBrandDescription(brandName);
        p.setStockType("0");
        p.setLinkToped(id + "img");
        p.setCaseMaxGpuLength("tag-20");
        p.setL3Cache("16MB");
        p.setManufacturing("7nm");
        return p;
    }

    /**
     * Builds a part of any category with chipset B560 and two M.2 slots; the socket stays unset
     * unless the caller sets it.
     */
    private static PcPart part(String id, String name, int category, long price, int relevance) {
        PcPart p = new PcPart(id, "Part", category);
        p.setPartName(name);
        p.setPartDetails(name);
        p.setSubcategoryDescription("Desktop");
        p.setListPrice(price);
        p.setRelevanceNo(relevance);
        p.setStockType("0");
        p.setLinkToped(id + "img");
        p.setChipset("B560");
        p.setMoboM2Slot("2");
        return p;
    }

    private void insert(PcPart... parts) {
        PcBuildRepositoryImpl repository = new PcBuildRepositoryImpl(db.buildDao(), db.partDao());
        // Runs insertAll on the io scheduler and blocks until it ends, so the rows exist before
        // the screen queries them; blockingAwait rethrows any error.
        Completable.fromAction(() -> repository.insertAll(Arrays.asList(parts))).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Runs a raw statement on the io scheduler to change a row after setUp put it in, for example
     * the stock type or the picture link.
     */
    private void sql(String sql) {
        io(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL(sql);
            return true;
        });
    }

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Rate 1 and symbol "$" make the shown price equal the stored list price, so 199 shows as
        // "$199". commit writes the values before the screen reads them.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("currency_conversion_rate", "1").putString("currency_conversion_symbol", "$")
                .putInt("country_code", 1).commit();
        db = app.getComponent().database();
        // The four processors get relevance 3 to 6, in the order the unfiltered list shows them.
        PcPart ryzen5 = cpu("B0R5", "AMD Ryzen 5 5600X 6-Core Processor", 199, "AM4", "Vermeer", 3, 24, "AMD");
        // Weight value 45 and quantity 120 show as the rating "4.5 (120)". setPrice carries the
        // 3.7 shown as the clock, and setWeight carries the 4.6 shown as the boost clock.
        ryzen5.setWeightValue(45);
        ryzen5.setQuantity(120);
        ryzen5.setCore(6);
        ryzen5.setThread(12);
        ryzen5.setPrice(3.7f);
        ryzen5.setWeight(4.6f);
        ryzen5.setWatt(65);
        // The i3 has list price 0, which the tests treat as not available.
        insert(ryzen5,
                cpu("B0R7", "AMD Ryzen 7 1700 8-Core Processor", 120, "AM4", "Summit Ridge", 4, 24, "AMD"),
                cpu("B0I5", "Intel Core i5-12400F 6-Core Processor", 149, "LGA1700", "Alderlake", 5, 202, "Intel"),
                cpu("B0I3", "Intel Core i3-10100 4-Core Processor", 0, "LGA1200", "Cometlake", 6, 202, "Intel"));
    }

    @After
    public void tearDown() {
        // Null when a test never launched a screen or already destroyed its own.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void launch(Intent intent) {
        controller = Robolectric.buildActivity(PartsActivity.class, intent).setup();
        activity = controller.get();
        // Returns only after the first query result is shown as rows, so every test starts from a
        // filled list.
        waitUntil(() -> names().size() > 0);
    }

    /**
     * Slot extras are fixed (position 0, detailId 0, elmeZaId 7). A test that needs a real slot
     * puts the same keys again, and the later value replaces the earlier one.
     */
    private Intent picker(int category) {
        return new Intent(RuntimeEnvironment.getApplication(), PartsActivity.class)
                .putExtra("category", category).putExtra("position", 0).putExtra("detailId", 0).putExtra("elmeZaId", 7);
    }

    // The queries run on the io scheduler and the search box is debounced on real time; results
    // come back through the main looper.
    private void waitUntil(BooleanSupplier condition) {
        // Fails after 30 seconds of real time instead of hanging the run.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round advances the main looper by 20 ms of its clock and then sleeps 20 ms of
            // real time, so io threads and the real-time debounce can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the condition holds, so work already posted runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The list screen puts the shipped catalogue into pc_parts on start. */
    private void loadShippedCatalogue() {
        ActivityController<ElmeZaActivity> start = Robolectric.buildActivity(ElmeZaActivity.class).setup();
        // Shipped part ids start with "PCB", which the test parts never do, so a positive count
        // means the shipped catalogue is in.
        waitUntil(() -> Integer.parseInt(firstString("select count(*) from pc_parts where partId like 'PCB%'")) > 0);
        start.pause().stop().destroy();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler_view_parts);
    }

    private List<String> names() {
        RecyclerView list = list();
        List<String> names = new ArrayList<>();
        // Counts laid-out children, not adapter items, so names sees only rows on screen; the
        // tall-screen qualifier keeps every row of the small catalogue laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.parts_row_name)).getText().toString());
        }
        return names;
    }

    private View row(int position) {
        // Needs the row at that adapter position to be laid out; otherwise there is no view
        // holder.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so the work posted by the click handler runs before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(int groupId, int chipId) {
        ((ChipGroup) activity.findViewById(groupId)).check(chipId);
    }

    private <T> T io(Callable<T> callable) {
        // Runs the callable on the io scheduler and blocks for its value, so database reads don't
        // run on the test's main thread.
        return Single.fromCallable(callable).subscribeOn(Schedulers.io()).blockingGet();
    }

    private String firstString(String sql) {
        return io(() -> {
            Cursor c = db.query(sql, null);
            // An empty string means no row, as after a favourite is removed.
            String value = c.moveToFirst() ? c.getString(0) : "";
            c.close();
            return value;
        });
    }

    @Test
    public void listsTheCategoryWithPriceRatingAndSpecs() {
        launch(picker(17));

        assertEquals("Pick Processor", activity.getSupportActionBar().getTitle().toString());
        // Unfiltered, the rows follow relevance 3 to 6.
        assertEquals(Arrays.asList("AMD Ryzen 5 5600X 6-Core Processor", "AMD Ryzen 7 1700 8-Core Processor",
                "Intel Core i5-12400F 6-Core Processor", "Intel Core i3-10100 4-Core Processor"), names());
        View ryzen = row(0);
        assertEquals("$199", text(ryzen, R.id.parts_row_price));
        assertEquals("4.5 (120)", text(ryzen, R.id.parts_row_rating_text));
        assertEquals(View.VISIBLE, ryzen.findViewById(R.id.layout_proc).getVisibility());
        assertEquals("6/12", text(ryzen, R.id.tv_proc_core));
        assertEquals("3.7 Ghz", text(ryzen, R.id.tv_proc_clock));
        assertEquals("4.6 Ghz", text(ryzen, R.id.tv_proc_boost_clock));
        assertEquals("65W", text(ryzen, R.id.tv_proc_tdp));
    }

    @Test
    public void searchKeepsPartsWithEveryWord() {
        launch(picker(17));

        ((SearchView) activity.findViewById(R.id.search_view_parts)).setQuery("ryzen 8-core", false);
        // "ryzen 8-core" keeps only names that contain both words, regardless of case; the Ryzen 5
        // is "6-Core" and drops out.
        waitUntil(() -> names().size() == 1);

        assertEquals(Arrays.asList("AMD Ryzen 7 1700 8-Core Processor"), names());
    }

    @Test
    public void filterAppliesAndResetBringsAllBack() {
        launch(picker(17));
        // Selecting the search menu item is the way the filter panel opens.
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.parts_activity_toolbar)).getMenu().findItem(R.id.search_part));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_filter).getVisibility());

        click(R.id.btn_filter_socket);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_grp_socket).getVisibility());
        check(R.id.filter_grp_socket, R.id.chip_am4);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.frame_filter).getVisibility());
        assertEquals(Arrays.asList("AMD Ryzen 5 5600X 6-Core Processor", "AMD Ryzen 7 1700 8-Core Processor"), names());

        // The AM4 chip stays checked, so adding "not available" leaves nothing: both AMD parts
        // have a price.
        check(R.id.filter_grp_availability, R.id.chip_availability_not_available);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 0);

        click(R.id.reset_filter_btn);
        // Reset drops both filters and brings back all four processors.
        waitUntil(() -> names().size() == 4);
    }

    @Test
    public void generationChipFiltersByGenerationAndStaysChecked() {
        loadShippedCatalogue();
        launch(picker(17));

        // None of the setUp processors is Rocket Lake, so the single match comes from the shipped
        // catalogue.
        check(R.id.filter_grp_generation, R.id.chip_gen_rocketlake);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 1);

        assertEquals(Arrays.asList("Intel Core i5-11400F Desktop Processor 6 Cores up to 4.4 GHz LGA1200 Rocket Lake"), names());
        assertEquals(R.id.chip_gen_rocketlake, ((ChipGroup) activity.findViewById(R.id.filter_grp_generation)).getCheckedChipId());
    }

    @Test
    public void compatibleOnlyTickedAfterASocketFilterStillLoads() {
        ElmeZaDetail board = new ElmeZaDetail("B0MB", "Motherboard", 12, 1);
        board.setPartName("ASUS TUF Gaming B550-PLUS AM4 ATX Motherboard");
        board.setSocket("AM4");
        launch(picker(17).putExtra("motherboard", new Gson().toJson(board)));
        // The LGA1700 socket filter first narrows the list to the i5.
        check(R.id.filter_grp_socket, R.id.chip_1700);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 1 && names().get(0).startsWith("Intel Core i5"));

        // Ticking compatibility with the AM4 B550 board then shows the Ryzen 5 instead of an empty
        // list, so the compatible query replaces the socket filter rather than adding to it.
        activity.findViewById(R.id.cb_compatibility).performClick();
        waitUntil(() -> names().get(0).startsWith("AMD Ryzen 5"));

        assertEquals(Arrays.asList("AMD Ryzen 5 5600X 6-Core Processor"), names());
    }

    // Every text field a row or the detail panel reads must come with the part; one missing one
    // stops the whole category.
    @Test
    public void everyCategoryOfTheShippedCatalogueListsAndOpensItsDetail() {
        loadShippedCatalogue();

        // Each launch replaces controller, so the screen of the last round is destroyed here and
        // not again in tearDown.
        for (int category : new int[] {17, 24, 12, 11, 6, 19, 3, 4}) {
            launch(picker(category));
            row(0).findViewById(R.id.parts_row_parent_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_layout).getVisibility());
            controller.pause().stop().destroy();
        }
        // Prevents tearDown from destroying a screen that is already destroyed.
        controller = null;
    }

    @Test
    public void minPriceAboveMaxShowsToastAndKeepsTheList() {
        launch(picker(17));
        ((EditText) activity.findViewById(R.id.tv_price_min)).setText("300");
        ((EditText) activity.findViewById(R.id.tv_price_max)).setText("100");

        // Min 300 above max 100 is refused with a toast, and the four rows stay.
        click(R.id.apply_filter_btn);

        assertEquals(activity.getString(R.string.min_price_must_be_less_than_max_price), ShadowToast.getTextOfLatestToast());
        assertEquals(4, names().size());
    }

    @Test
    public void sortsByPriceAscending() {
        launch(picker(17));
        // Sorts by price, ascending.
        check(R.id.chipgrp_sort, R.id.chip_sort_price);
        check(R.id.chipGrp_sort_type, R.id.chip_sort_asc);

        click(R.id.apply_filter_btn);
        waitUntil(() -> names().get(0).startsWith("AMD Ryzen 7"));

        // "price == 0" sorts first, so an unavailable part comes last in either direction.
        assertEquals(Arrays.asList("AMD Ryzen 7 1700 8-Core Processor", "Intel Core i5-12400F 6-Core Processor",
                "AMD Ryzen 5 5600X 6-Core Processor", "Intel Core i3-10100 4-Core Processor"), names());
    }

    @Test
    public void compatibleOnlyKeepsWhatFitsTheBoardAndSaysWhy() {
        // An AM4 B550 board; the hint text says Ryzen 3000 and later fit, so the Ryzen 7 1700
        // drops out along with both Intel parts.
        ElmeZaDetail board = new ElmeZaDetail("B0MB", "Motherboard", 12, 1);
        board.setPartName("ASUS TUF Gaming B550-PLUS AM4 ATX Motherboard");
        board.setSocket("AM4");
        launch(picker(17).putExtra("motherboard", new Gson().toJson(board)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_compatibility).getVisibility());
        assertEquals("Selected motherboard socket: AM4. Chipset: B550 Supports Ryzen 3000 and later.",
                text(activity.findViewById(android.R.id.content), R.id.tv_compatible_to));

        activity.findViewById(R.id.cb_compatibility).performClick();
        waitUntil(() -> names().size() == 1);

        assertEquals(Arrays.asList("AMD Ryzen 5 5600X 6-Core Processor"), names());
    }

    @Test
    public void tapOnRowOpensTheDetailPanel() {
        launch(picker(17));

        row(0).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_layout).getVisibility());
        View content = activity.findViewById(android.R.id.content);
        assertEquals("AMD Ryzen 5 5600X 6-Core Processor", text(content, R.id.parts_view_part_name_detail));
        assertEquals("$199", text(content, R.id.parts_view_price_detail));
        assertEquals("4.5", text(content, R.id.parts_view_rating_text_detail));
        assertTrue(text(content, R.id.parts_view_part_detail).contains("Core : 6"));
        // The detail picture area holds one child for the single picture link.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.parts_image_detail_view)).getChildCount());

        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.detail_layout).getVisibility());
    }

    @Test
    public void favouriteIsFlaggedAndSortsFirstUntilUnfavourited() {
        launch(picker(17));
        // Row 2 is the i5, relevance 5.
        row(2).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.fav_btn);
        waitUntil(() -> row(2).findViewById(R.id.flagFav).getVisibility() == View.VISIBLE);
        // Favouriting sets relevanceNo in pc_parts to 0 and keeps the old 5 in fav_parts, which is
        // why the i5 sorts first below.
        assertEquals("0", firstString("select relevanceNo from pc_parts where partId = 'B0I5'"));
        assertEquals("5", firstString("select relevanceNo from fav_parts where partId = 'B0I5'"));

        ((SearchView) activity.findViewById(R.id.search_view_parts)).setQuery("processor", false);
        waitUntil(() -> names().get(0).startsWith("Intel Core i5"));

        row(0).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.fav_btn);
        waitUntil(() -> row(0).findViewById(R.id.flagFav).getVisibility() == View.GONE);
        // Unfavouriting puts 5 back and deletes the fav_parts row, so the query finds no row and
        // returns an empty string.
        assertEquals("5", firstString("select relevanceNo from pc_parts where partId = 'B0I5'"));
        assertEquals("", firstString("select relevanceNo from fav_parts where partId = 'B0I5'"));
    }

    @Test
    public void addToBuildFillsTheSlotAndReturnsThePart() {
        ElmeZa build = new ElmeZa("Budget", 1, "AM4");
        build.setCpuId(1);
        build.setCaseName("");
        build.setTotalPrice(0L);
        build.setPsuId(1);
        io(() -> {
            // Saves a build with one empty category-17 slot, so the picker has a real slot id to
            // fill.
            db.partDao().updateBuildFromList(build, Arrays.asList(new ElmeZaDetail("", "", 17, 1)), 0);
            return true;
        });
        // The newly saved build is the only one the first search by name can return.
        ElmeZaWithDetails saved = io(() -> db.buildDao().searchBuilds(1, "nameAsc").blockingGet().get(0));
        int buildId = saved.build.getBuildId();
        int slotId = saved.details.get(0).getId();
        launch(picker(17).putExtra("detailId", slotId).putExtra("elmeZaId", buildId));
        // Row 1 is the Ryzen 7 1700, list price 120.
        row(1).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.parts_add_parts);
        waitUntil(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("B0R7", result.getStringExtra("partId"));
        assertEquals("AMD Ryzen 7 1700 8-Core Processor", result.getStringExtra("partName"));
        assertEquals(17, result.getIntExtra("category", 0));
        assertEquals(120L, result.getLongExtra("price", 0));
        assertEquals("B0R7", firstString("select partId from pc_build_dtl where elmeZaDetailId = " + slotId));
        // The count stays 1, so the part filled the existing slot instead of adding a detail row.
        assertEquals("1", firstString("select count(*) from pc_build_dtl where elmeZaId = " + buildId));
    }

    @Test
    public void buyOpensTheStorePageOfThePart() {
        launch(picker(17));
        row(0).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.parts_amazon_buy);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link is made from the part id B0R5 and the tag set in cpu.
        assertEquals("https://www.amazon.com/dp/B0R5/?tag=tag-20", started.getDataString());
    }

    private void setText(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void priceFieldsWithoutANumberSayItAndAnEmptyMinDropsTheBound() {
        launch(picker(17));
        // "-" is not a whole number, so applying shows a toast.
        setText(R.id.tv_price_min, "-");
        click(R.id.apply_filter_btn);
        assertEquals(activity.getString(R.string.price_must_be_a_whole_number), ShadowToast.getTextOfLatestToast());

        // Min 150 keeps only the Ryzen 5 at 199: the i5 is 149 and the i3 is 0.
        setText(R.id.tv_price_min, "150");
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 1);
        // An empty min removes the lower bound, so all four rows come back.
        setText(R.id.tv_price_min, "");
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 4);
    }

    // At a rate of 2 the shown prices are 398, 240, 298 and 0.
    @Test
    public void pricesInTheShownCurrencyFilterTheStoredPricesAlsoWhileSearching() {
        // The shown price is the list price times 2: 199, 120, 149 and 0 become 398, 240, 298 and
        // 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("currency_conversion_rate", "2").commit();
        launch(picker(17));
        // Shown range 300 to 400 keeps only 398, the Ryzen 5.
        setText(R.id.tv_price_min, "300");
        setText(R.id.tv_price_max, "400");
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() != 4);
        assertEquals(Arrays.asList("AMD Ryzen 5 5600X 6-Core Processor"), names());

        // Shown range 0 to 300 keeps 240, 298 and 0: three rows.
        setText(R.id.tv_price_min, "0");
        setText(R.id.tv_price_max, "300");
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 3);
        ((SearchView) activity.findViewById(R.id.search_view_parts)).setQuery("amd", false);
        waitUntil(() -> names().size() != 3);
        assertEquals(Arrays.asList("AMD Ryzen 7 1700 8-Core Processor"), names());
    }

    @Test
    public void ramSpeedChipTakesItsModuleRatingAndResetLeavesEveryType() {
        // PC5 ratings are eight times the transfer rate: PC5-44800 is 5600 MT/s, and PC5-41600 is
        // 5200.
        insert(part("R1", "Kingston FURY Beast 32GB DDR5 5600MHz CL40", 11, 110, 1),
                part("R2", "Crucial 16GB DDR5 PC5-44800 Desktop Memory", 11, 60, 2),
                part("R3", "Kingston 16GB DDR5 PC5-41600 Desktop Memory", 11, 55, 3),
                part("R4", "Corsair Vengeance LPX 16GB DDR4 3200MHz", 11, 42, 4));
        launch(picker(11));
        // The DDR5-5600 chip keeps R1 by its MHz and R2 by its module rating.
        check(R.id.filter_grp_ram_speed, R.id.chip_DDR5_5600);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 2);
        assertEquals(Arrays.asList("Kingston FURY Beast 32GB DDR5 5600MHz CL40", "Crucial 16GB DDR5 PC5-44800 Desktop Memory"), names());

        // After reset, a price sort with all four rows shows that no DDR type stays filtered.
        click(R.id.reset_filter_btn);
        waitUntil(() -> names().size() == 4);
        check(R.id.chipgrp_sort, R.id.chip_sort_price);
        check(R.id.chipGrp_sort_type, R.id.chip_sort_asc);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().get(0).startsWith("Corsair"));
        assertEquals(4, names().size());
    }

    @Test
    public void mainboardRangeAppliedAgainReplacesTheFirstOne() {
        PcPart two = part("M2", "MSI PRO H610M-G LGA1700 Motherboard", 12, 89, 1);
        two.setRamSlot(2);
        PcPart four = part("M4", "MSI MAG B560 Tomahawk LGA1200 Motherboard", 12, 139, 2);
        four.setRamSlot(4);
        insert(two, four);
        launch(picker(12));
        RangeSlider slots = activity.findViewById(R.id.slider_mobo_ram_slot);
        // Slots 4 to 8 keep only the four-slot board.
        slots.setValues(4f, 8f);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 1);

        // Slots 2 to 3 must replace the first range. If the ranges were combined, nothing would
        // remain; the wait ends as soon as the list differs from the four-slot row.
        slots.setValues(2f, 3f);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() != 1 || names().get(0).startsWith("MSI PRO"));
        assertEquals(Arrays.asList("MSI PRO H610M-G LGA1700 Motherboard"), names());
    }

    @Test
    public void availabilityAppliedAgainReplacesTheFirstChoice() {
        insert(part("P1", "Corsair RM750x 750W 80+ Gold Power Supply", 19, 109, 1),
                part("P2", "EVGA 500 W1 500W 80+ Power Supply", 19, 0, 2));
        launch(picker(19));
        // "Not available" keeps only the EVGA, the part priced 0.
        check(R.id.filter_grp_availability, R.id.chip_availability_not_available);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() == 1);

        check(R.id.filter_grp_availability, R.id.chip_availability_available);
        click(R.id.apply_filter_btn);
        waitUntil(() -> names().size() != 1 || names().get(0).startsWith("Corsair"));
        assertEquals(Arrays.asList("Corsair RM750x 750W 80+ Gold Power Supply"), names());
    }

    @Test
    public void compatibleBoardsForAnEleventhGenCpuKeepTheSocketExclusions() {
        // Both boards have socket 1200.
        PcPart board = part("M1", "MSI MAG B560 Tomahawk LGA1200 Motherboard", 12, 139, 1);
        board.setSocket("1200");
        PcPart xeon = part("M2", "Supermicro X12SCA-F Xeon LGA1200 Motherboard", 12, 299, 2);
        xeon.setSocket("1200");
        insert(board, xeon);
        ElmeZaDetail cpu = new ElmeZaDetail("B0I5", "Processor", 17, 1);
        cpu.setPartName("Intel Core i5-11400F 6-Core Processor");
        cpu.setSocket("LGA1200");
        cpu.setGeneration("Rocketlake");
        launch(picker(12).putExtra("cpu", new Gson().toJson(cpu)));

        // With an eleventh-generation LGA1200 processor chosen, compatibility keeps the B560 board
        // but not the Xeon board on the same socket.
        activity.findViewById(R.id.cb_compatibility).performClick();
        waitUntil(() -> names().size() == 1);

        assertEquals(Arrays.asList("MSI MAG B560 Tomahawk LGA1200 Motherboard"), names());
    }

    // A board without details is judged by its name; one with details by its form factor too.
    @Test
    public void caseCompatibilityTakesAMicroBoardByNameOrFormFactor() {
        insert(part("C1", "Cooler Master MasterBox Q300L Micro ATX Case", 3, 49, 1));
        ElmeZaDetail board = new ElmeZaDetail("M1", "Motherboard", 12, 1);
        board.setPartName("ASUS Prime B560M-A Micro ATX Motherboard");
        launch(picker(3).putExtra("motherboard", new Gson().toJson(board)));
        View content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.selected_mobo_formfactor_matx), text(content, R.id.tv_compatible_to));
        // Destroyed here because the second launch replaces controller.
        controller.pause().stop().destroy();

        board.setPartName("MSI PRO B760M-A WiFi Motherboard");
        board.setPartDetails("Micro ATX");
        board.setFormFactor("Micro ATX");
        launch(picker(3).putExtra("motherboard", new Gson().toJson(board)));
        content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.selected_mobo_formfactor_matx), text(content, R.id.tv_compatible_to));
    }

    @Test
    public void buyCardHiddenForAStatusComesBackForTheNextPart() {
        // Stock type "1" on the Ryzen 7 is a status for which the buy card hides.
        sql("update pc_parts set stock_type = '1' where partId = 'B0R7'");
        launch(picker(17));
        row(1).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.parts_amazon_buy).getVisibility());
        activity.onBackPressed();

        // Row 0 has stock type "0", so the card must show again after being hidden for the
        // previous part.
        row(0).findViewById(R.id.parts_row_parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.parts_amazon_buy).getVisibility());
    }

    @Test
    public void rowOfAPartWithoutPictureDropsThePictureItShowedBefore() {
        // Gives the i3 an empty picture link.
        sql("update pc_parts set link_toped = '' where partId = 'B0I3'");
        launch(picker(17));
        for (int i = 0; i < 4; i++) {
            ImageView image = row(i).findViewById(R.id.parts_product_image);
            // Puts a red drawable into every row's picture, so a reused row would still show one
            // unless binding clears it.
            Glide.with(image).load(new ColorDrawable(Color.RED)).into(image);
        }
        waitUntil(() -> pictures() == 4);

        ((SearchView) activity.findViewById(R.id.search_view_parts)).setQuery("i3", false);
        waitUntil(() -> names().size() == 1);

        assertNull(((ImageView) row(0).findViewById(R.id.parts_product_image)).getDrawable());
    }

    private int pictures() {
        int count = 0;
        for (int i = 0; i < list().getChildCount(); i++) {
            count += ((ImageView) list().getChildAt(i).findViewById(R.id.parts_product_image)).getDrawable() != null ? 1 : 0;
        }
        return count;
    }

    // The filter works on a worker thread; the shown list changes only when its results are
    // published on the main thread.
    @Test
    public void nameFilterLeavesTheShownListUntilItsResultsArePublished() throws Exception {
        launch(picker(17));
        Filter filter = ((PartsAdapter) list().getAdapter()).getFilter();
        // performFiltering is protected, so reflection makes it callable. It runs on the test
        // thread without publishResults, so the adapter still has four items.
        Method performFiltering = filter.getClass().getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);

        performFiltering.invoke(filter, "Ryzen 7");

        assertEquals(4, list().getAdapter().getItemCount());
    }
}
