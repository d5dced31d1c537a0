/*
 * Robolectric tests for the build view screen, run against the app's real database. setUp writes
 * config preferences (country code 7, a conversion rate of 2 and a euro symbol), stores one
 * three-part build through the part DAO and finds its id by name. Each UI test calls open(), which
 * starts the activity with that id and waits until the presenter's load has reached the list. The
 * tests then check shown text, clicks, started intents, the saved share image, preferences and
 * database rows. Database work runs on the io scheduler and blocks, and waitFor idles the main
 * looper so results posted back from io threads get delivered.
 */
package com.calnerix.pcbuilder.elmeza_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivity;
import com.calnerix.pcbuilder.root.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.model.ElmeZa;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import elmeza.BuildGateway;
import elmeza.BuildPresenterImpl;

/**
 * A screen height of 1000dp gives the list room to lay out its rows, which row() and the share
 * test only look for among attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ElmeZaViewActivityTest {
    private RakitanDatabase db;
    /**
     * The id the database gave the setUp build, found by name because it is assigned on insert;
     * load(0) falls back to it.
     */
    private int buildId;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Written before any activity opens; with rate "2", every shown price is the stored list
        // price doubled, so 150 becomes €300.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putInt("country_code", 7)
                .putString("currency_conversion_rate", "2")
                .putString("currency_conversion_symbol", "€")
                .apply();
        db = ((App) context).getComponent().database();
        // The second and third constructor arguments come back in the edit test as
        // BUILD_PROC_BRAND 202 and BUILD_SOCKET "1200".
        ElmeZa build = new ElmeZa("Gaming Rig", 202, "1200");
        build.setCpuId(7);
        // 230 matches 150 + 2 × 40 from the rows below; doubled by the rate it gives the "€460"
        // total.
        build.setTotalPrice(230L);
        List<ElmeZaDetail> details = new ArrayList<>();
        details.add(detail("B08CPU0001", "Intel Core i5-10400", 17, "Processor", 150, 1, 45));
        // The "EDIT" prefix on the part id makes the price show "(Edited)", and the buy link uses
        // the id without that prefix.
        details.add(detail("EDITB07RAM001", "Corsair 16GB DDR4", 11, "Memory", 40, 2, 0));
        // An empty slot with no id, no name and price 0; it still counts as an adapter item, but
        // its row is hidden.
        details.add(detail("", null, 24, "GPU", 0, 1, 0));
        // Blocking here means the build exists before the lookup below; 7 is the same value later
        // passed to searchBuilds.
        io(() -> db.partDao().updateBuildFromList(build, details, 7));
        // Scans every build with the same 7 and keeps the id of the one named "Gaming Rig".
        for (ElmeZaWithDetails b : loadAll()) {
            if (b.build.getPcName().equals("Gaming Rig")) {
                buildId = b.build.getBuildId();
            }
        }
    }

    /**
     * Sets only the fields the screen reads; every row gets the same "pcb-21", an empty image URL
     * and status "0".
     */
    private static ElmeZaDetail detail(String partId, String name, int category,
            String categoryName, long price, int qty, int rating) {
        ElmeZaDetail d = new ElmeZaDetail(partId, categoryName, category, 0);
        d.setPartName(name);
        d.setListPrice(price);
        d.setCount(qty);
        d.setRating(rating);
        d.setCaseMaxGpuLength("pcb-21");
        d.setImgUrl("");
        d.setStatus("0");
        return d;
    }

    /**
     * Keeps the database call off the test thread, which Robolectric treats as the main thread,
     * and waits for it to finish.
     */
    private void io(Runnable r) {
        Completable.fromAction(r::run).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<ElmeZaWithDetails> load(int id) {
        // An id of 0 means the build created in setUp.
        return db.buildDao().loadBuilds(id == 0 ? buildId : id)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private List<ElmeZaWithDetails> loadAll() {
        return db.buildDao().searchBuilds(7, "nameAsc").subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Runs the main looper until the presenter's io work has come back, or fails after 5 s. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Checks before each sleep, so a condition that is already true costs nothing; 500 rounds
        // of 10 ms give about 5 s. Each round idles the main looper so callbacks posted from io
        // threads can run.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.call());
    }

    private ElmeZaViewActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                ElmeZaViewActivity.class).putExtra("elmeZaId", buildId);
        ActivityController<ElmeZaViewActivity> controller =
                Robolectric.buildActivity(ElmeZaViewActivity.class, intent).setup();
        ElmeZaViewActivity activity = controller.get();
        // Three items, because the hidden GPU slot is still in the adapter.
        waitFor(() -> activity.recyclerViewBuild.getAdapter().getItemCount() == 3);
        // Runs whatever layout or binding was posted after the last item arrived, so rows exist
        // before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Matches rows on their name text; a missing row throws, which fails the calling test.
     */
    private static View row(ElmeZaViewActivity activity, String name) {
        RecyclerView list = activity.recyclerViewBuild;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.parts_row_name);
            if (name.equals(text.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBuildsPartsConvertedWithTotal() throws Exception {
        ElmeZaViewActivity activity = open();

        assertEquals("Gaming Rig", activity.buildName.getText().toString());
        // (150 × 1 + 40 × 2) × 2 = 460.
        assertEquals("TOTAL : €460", activity.elmeZaViewTotal.getText().toString());
        View cpu = row(activity, "Intel Core i5-10400");
        assertEquals("Processor", text(cpu, R.id.part_category_header));
        assertEquals("1x", text(cpu, R.id.part_row_qty));
        assertEquals("€300", text(cpu, R.id.parts_row_price));
        assertEquals("4.5", text(cpu, R.id.build_view_rating_text));
        View ram = row(activity, "Corsair 16GB DDR4");
        assertEquals("2x", text(ram, R.id.part_row_qty));
        // 40 × rate 2 = 80, so the shown row price ignores the count of 2.
        assertEquals("€80 (Edited)", text(ram, R.id.parts_row_price));
        // The empty GPU slot takes no room.
        int shown = 0;
        for (int i = 0; i < activity.recyclerViewBuild.getChildCount(); i++) {
            if (activity.recyclerViewBuild.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        // Two of the three laid-out rows are visible; the empty GPU slot makes the third.
        assertEquals(2, shown);
    }

    @Test
    public void stopEndsABuildLoadStillRunning() throws Exception {
        AtomicBoolean started = new AtomicBoolean();
        AtomicBoolean ended = new AtomicBoolean();
        // Every gateway call never completes, so only stop() can end the load. The started and
        // ended flags come from the subscribe and dispose hooks on the load.
        BuildPresenterImpl presenter = new BuildPresenterImpl(new BuildGateway() {
            @Override public Completable saveBuild(String name, List<ElmeZaDetail> details, int parts) { return Completable.never(); }
            @Override public Completable deleteBuild(int build) { return Completable.never(); }
            @Override public Single<List<ElmeZaWithDetails>> loadBuild(int id) {
                return Single.<List<ElmeZaWithDetails>>never()
                        .doOnSubscribe(d -> started.set(true)).doOnDispose(() -> ended.set(true));
            }
        });
        presenter.loadBuild(buildId);
        // The load subscribes on an io thread: a stop before that would cancel it unseen.
        waitFor(started::get);
        presenter.stop();
        // Only a dispose sets ended, so this passes only if stop() cancelled the running load.
        waitFor(ended::get);
    }

    @Test
    public void rowOpensTheDetailPanelAndBackClosesIt() throws Exception {
        ElmeZaViewActivity activity = open();

        // The click goes on the row's parent layout, which opens the detail panel filled from that
        // row.
        row(activity, "Intel Core i5-10400").findViewById(R.id.parts_row_parent_layout).performClick();
        assertEquals(View.VISIBLE, activity.detailView.getVisibility());
        assertEquals("Intel Core i5-10400", activity.partNameDetailView.getText().toString());
        assertEquals("€300", activity.priceDetailView.getText().toString());

        activity.findViewById(R.id.build_view_button_back).performClick();
        // Lets any work the back button posted run before the panel's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.detailView.getVisibility());
    }

    @Test
    public void buyOpensTheStoreLinkForTheCountry() throws Exception {
        ElmeZaViewActivity activity = open();

        row(activity, "Corsair 16GB DDR4").findViewById(R.id.build_view_buy_amazon).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // amazon.de follows country code 7, the id has lost its "EDIT" prefix, and the tag equals
        // the "pcb-21" that detail() set on every row.
        assertEquals("https://www.amazon.de/dp/B07RAM001/?tag=pcb-21", intent.getDataString());
    }

    @Test
    public void aCustomPartHasNoBuyCard() throws Exception {
        // Raw SQL on the stored row before the activity loads it; stock_type '1' marks the CPU as
        // a custom part, while the memory row keeps its buy card.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "update pc_build_dtl set stock_type = '1' where partName = 'Intel Core i5-10400'");
        ElmeZaViewActivity activity = open();

        assertEquals(View.GONE, row(activity, "Intel Core i5-10400")
                .findViewById(R.id.build_view_buy_amazon).getVisibility());
        assertEquals(View.VISIBLE, row(activity, "Corsair 16GB DDR4")
                .findViewById(R.id.build_view_buy_amazon).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesTheHeaderAndRowsAsOneImage() throws Exception {
        ElmeZaViewActivity activity = open();
        // Drops paths from earlier tests so that the one path counted below comes from this share.
        ShadowMediaScannerConnection.reset();

        activity.btnShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File image = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        byte[] bytes = Files.readAllBytes(image.toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(bitmap);
        int rowsHeight = 0;
        for (int i = 0; i < activity.recyclerViewBuild.getChildCount(); i++) {
            View child = activity.recyclerViewBuild.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                rowsHeight += child.getHeight();
            }
        }
        // The image stacks the share header over only the visible rows, so the hidden GPU row adds
        // no height.
        assertEquals(activity.layoutHeaderShare.getHeight() + rowsHeight, bitmap.getHeight());
        assertEquals(activity.recyclerViewBuild.getWidth(), bitmap.getWidth());
    }

    @Test
    public void refusedStoragePermissionSavesNothing() throws Exception {
        ElmeZaViewActivity activity = open();
        ShadowMediaScannerConnection.reset();

        // Calls the permission callback directly with request code 1 and a denial, without a real
        // dialog.
        activity.onRequestPermissionsResult(1,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(activity.getString(R.string.storage_permission_denied),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheBuildAndReturns() throws Exception {
        ElmeZaViewActivity activity = open();

        shadowOf(activity).clickMenuItem(R.id.action_delete_build);
        // The delete finishes the activity once the io work is done, so waiting on isFinishing
        // also waits for the delete.
        waitFor(activity::isFinishing);

        assertTrue(load(0).isEmpty());
    }

    @Test
    public void duplicateSavesACopyWithItsParts() throws Exception {
        ElmeZaViewActivity activity = open();

        shadowOf(activity).clickMenuItem(R.id.action_duplicate_build);
        waitFor(activity::isFinishing);

        // The copy gets a new id, so it is found by its "(copy)" name and then loaded with its
        // parts.
        ElmeZaWithDetails copy = null;
        for (ElmeZaWithDetails b : loadAll()) {
            if (b.build.getPcName().equals("Gaming Rig (copy)")) {
                copy = load(b.build.getBuildId()).get(0);
            }
        }
        assertNotNull(copy);
        // Three details, so even the empty GPU slot was copied.
        assertEquals(3, copy.details.size());
        // The stored total is unconverted: 230, not 460.
        assertEquals(Long.valueOf(230), copy.build.getTotalPrice());
        // The original build keeps all three of its parts.
        assertEquals(3, load(0).get(0).details.size());
    }

    @Test
    public void editOpensTheEditorInEditMode() throws Exception {
        ElmeZaViewActivity activity = open();

        shadowOf(activity).clickMenuItem(R.id.action_edit_build);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddElmeZaActivity.class.getName(), intent.getComponent().getClassName());
        // The editor gets the parts as a Gson JSON list under "buildDetails".
        List<ElmeZaDetail> sent = new Gson().fromJson(intent.getStringExtra("buildDetails"),
                new TypeToken<List<ElmeZaDetail>>() { }.getType());
        assertEquals(3, sent.size());
        SharedPreferences prefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The default of true means this fails if the flag was never written.
        assertFalse(prefs.getBoolean("CREATE_MODE", true));
        assertEquals(buildId, prefs.getInt("EDIT_ID", 0));
        assertEquals("Gaming Rig", prefs.getString("BUILD_NAME", ""));
        assertEquals("1200", prefs.getString("BUILD_SOCKET", ""));
        assertEquals(202, prefs.getInt("BUILD_PROC_BRAND", 0));
    }
}
