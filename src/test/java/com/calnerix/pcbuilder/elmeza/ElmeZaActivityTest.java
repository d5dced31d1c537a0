/*
 * Drives ElmeZaActivity, the list of saved builds, against the app's database. Builds are set up
 * either by raw SQL into pc_build and pc_build_dtl or through BuildRepository as the editor saves
 * them. After launch, every check polls the main looper through waitFor until the cards show the
 * expected state, because loading runs off the main thread. The tests cover sort order, the
 * country filter, opening the editor and a build, card reuse, the empty state, delete, backup and
 * restore, and the catalogue price sync on start.
 */
package com.calnerix.pcbuilder.elmeza;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivity;
import com.calnerix.pcbuilder.elmeza_view.ElmeZaViewActivity;
import com.calnerix.pcbuilder.root.App;

import app.build.BuildModule;
import app.build.BuildRepository;
import app.build.BuildRepositoryFactory;
import app.model.ElmeZaDetail;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list screen as the app starts it: App, its component and database, the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ElmeZaActivityTest {

    /**
     * The Room database object that the repository and DAO calls in these tests use.
     */
    private RakitanDatabase database;
    /**
     * A writable handle on the same database, used for raw SQL setup and for count queries.
     */
    private SupportSQLiteDatabase db;

    @Before
    public void openDatabase() {
        App app = (App) RuntimeEnvironment.getApplication();
        database = app.getComponent().database();
        db = database.getOpenHelper().getWritableDatabase();
    }

    @Test
    public void savedBuildsShowAsCardsInTheChosenOrder() throws Exception {
        // Saved as the editor saves them, a second apart; Alpha is edited and saved again last.
        BuildRepository builds = BuildRepositoryFactory.provideRepository(new BuildModule(), database);
        // Each save sleeps one second afterwards, so the four builds get distinct timestamps in
        // call order. The last one belongs to country 2.
        saveAsEditor(builds, "Alpha", 900, 1);
        saveAsEditor(builds, "Bravo", 500, 1);
        saveAsEditor(builds, "Charlie", 1200, 1);
        saveAsEditor(builds, "Other country", 700, 2);
        // count reads the first column of the first row, so it also returns this id.
        int alpha = count("select elmeZaId from pc_build where elmeZaName = 'Alpha'");
        // Completable.defer postpones the loadBuilds call until subscription, so both loading the
        // current details and updating run on the io scheduler.
        Completable.defer(() -> builds.updateBuild(alpha, "Alpha", 24, "AM4", database.partDao()
                .loadBuilds(alpha).blockingGet().get(0).details, 1)).subscribeOn(Schedulers.io()).blockingAwait();
        // Alpha was created before three more one-second saves, so its update leaves updatedAt at
        // least 3 after createdAt and newer than every other build.
        assertTrue(count("select updatedAt - createdAt from pc_build where elmeZaName = 'Alpha'") >= 3);
        ElmeZaActivity activity = launch();

        // Newest first until a sort is chosen; builds of another country are not listed.
        waitFor(() -> cardNames(activity).size() == 3);
        // Card names are shown in upper case, and Alpha comes first because its update is the
        // newest.
        assertEquals(Arrays.asList("ALPHA", "CHARLIE", "BRAVO"), cardNames(activity));
        // Charlie's 1200 is shown with a dollar sign and a thousands separator.
        assertEquals("$1,200", cardText(activity, 1, R.id.daftar_rakitan_text_harga));

        // Oldest first gives Bravo, Charlie, Alpha, because Alpha's update moved it last. Price
        // descending gives 1200, 900, 500, and name descending gives Charlie, Bravo, Alpha.
        shadowOf(activity).clickMenuItem(R.id.sort_date_asc);
        waitFor(() -> cardNames(activity).equals(Arrays.asList("BRAVO", "CHARLIE", "ALPHA")));
        shadowOf(activity).clickMenuItem(R.id.sort_price_desc);
        waitFor(() -> cardNames(activity).equals(Arrays.asList("CHARLIE", "ALPHA", "BRAVO")));
        shadowOf(activity).clickMenuItem(R.id.sort_name_desc);
        waitFor(() -> cardNames(activity).equals(Arrays.asList("CHARLIE", "BRAVO", "ALPHA")));
        assertEquals(View.GONE, activity.tvEmpty.getVisibility());
    }

    @Test
    public void plusOpensTheEditorInCreateModeAndACardOpensItsBuild() {
        saveBuild(7, "Alpha", 900, 1);
        ElmeZaActivity activity = launch();
        waitFor(() -> cardNames(activity).size() == 1);
        // Edit-mode values are stored first, so the check after the click shows that the button
        // resets them.
        activity.getSharedPreferences("config", 0).edit()
                .putBoolean("CREATE_MODE", false).putInt("EDIT_ID", 7).apply();

        // The FAB must open AddElmeZaActivity and set CREATE_MODE true and EDIT_ID 0 in the
        // "config" preferences.
        activity.addRakitanFab.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddElmeZaActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(activity.getSharedPreferences("config", 0).getBoolean("CREATE_MODE", false));
        assertEquals(0, activity.getSharedPreferences("config", 0).getInt("EDIT_ID", -1));

        // Clicking the card root opens ElmeZaViewActivity with the card's build id 7 in the
        // "elmeZaId" extra.
        card(activity, 0).findViewById(R.id.rakitan_list_row_root).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElmeZaViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(7, view.getIntExtra("elmeZaId", 0));
    }

    @Test
    public void aBuildWithoutPartsShowsNoSummaryWhenItsCardIsReused() {
        saveBuild(1, "Alpha", 900, 1);
        // Alpha's only line becomes category 3. Bravo is inserted with no lines and updatedAt 2,
        // newer than Alpha's 1, so Bravo is listed first.
        db.execSQL("update pc_build_dtl set category = 3 where elmeZaId = 1");
        db.execSQL("insert into pc_build (elmeZaId, elmeZaName, proc_brand, socket_type, total_price, country, "
                + "isDraft, updatedAt) values (2, 'Bravo', 24, 'AM4', 0, 1, '', 2)");
        ElmeZaActivity activity = launch();
        waitFor(() -> cardNames(activity).equals(Arrays.asList("BRAVO", "ALPHA")));
        // Alpha's single category-3 line is summed up as "1 other parts."
        assertEquals("1 other parts.", cardText(activity, 1, R.id.daftar_rakitan_row_description));

        // Re-sorted, Bravo's card is the one that showed Alpha.
        shadowOf(activity).clickMenuItem(R.id.sort_date_asc);
        waitFor(() -> cardNames(activity).equals(Arrays.asList("ALPHA", "BRAVO")));
        // Bravo has no lines, so its description must be blank and not text left over from Alpha.
        assertEquals("", cardText(activity, 1, R.id.daftar_rakitan_row_description));
    }

    @Test
    public void emptyStateShowsWithNoBuilds() {
        ElmeZaActivity activity = launch();

        waitFor(() -> activity.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.imageEmptyBuild.getVisibility());
        assertEquals(0, activity.elmeZaList.getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesTheCardAndItsRows() {
        // Alpha has date 2 and Bravo date 1, so Alpha is newest. Bravo's card is found by name
        // rather than by a fixed position.
        saveBuild(1, "Alpha", 900, 2);
        saveBuild(2, "Bravo", 500, 1);
        ElmeZaActivity activity = launch();
        waitFor(() -> cardNames(activity).size() == 2);

        card(activity, cardNames(activity).indexOf("BRAVO")).findViewById(R.id.delete_build).performClick();

        waitFor(() -> cardNames(activity).equals(Arrays.asList("ALPHA")));
        // Only Bravo's header and its own line are gone, and Alpha's line stays.
        assertEquals(0, count("select count(*) from pc_build where elmeZaId = 2"));
        assertEquals(0, count("select count(*) from pc_build_dtl where elmeZaId = 2"));
        assertEquals(1, count("select count(*) from pc_build_dtl where elmeZaId = 1"));
    }

    @Test
    public void backupThenRestoreBringsTheBuildsBack() {
        saveBuild(1, "Alpha", 900, 2);
        saveBuild(2, "Bravo", 500, 1);
        ElmeZaActivity activity = launch();
        waitFor(() -> cardNames(activity).size() == 2);

        // The backup menu opens a dialog whose positive button backs up and whose negative button
        // restores.
        shadowOf(activity).clickMenuItem(R.id.action_backup);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast(activity, R.string.backup_done);

        // After the first delete the one remaining card is at position 0 again, which is why
        // position 0 is clicked twice.
        card(activity, 0).findViewById(R.id.delete_build).performClick();
        waitFor(() -> cardNames(activity).size() == 1);
        card(activity, 0).findViewById(R.id.delete_build).performClick();
        waitFor(() -> activity.tvEmpty.getVisibility() == View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.action_backup);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        waitForToast(activity, R.string.restore_done);
        // The restore brings back both builds in their old newest-first order.
        waitFor(() -> cardNames(activity).equals(Arrays.asList("ALPHA", "BRAVO")));
        assertEquals(2, count("select count(*) from pc_build_dtl where partName like 'Test part%'"));
        // Bravo returns with its total of 500, and both builds' part lines return as well.
        assertEquals(1, count("select count(*) from pc_build where elmeZaName = 'Bravo' and total_price = 500"));
    }

    @Test
    public void restoreWithoutABackupFileSaysSoAndKeepsTheBuilds() {
        saveBuild(1, "Alpha", 900, 2);
        ElmeZaActivity activity = launch();
        waitFor(() -> cardNames(activity).size() == 1);
        // A fresh test run starts with no backup file, which the restore below needs.
        assertFalse(activity.backupFile().exists());

        shadowOf(activity).clickMenuItem(R.id.action_backup);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // Without a file the restore shows backup_failed and leaves the build and its card in
        // place.
        waitForToast(activity, R.string.backup_failed);
        assertEquals(Arrays.asList("ALPHA"), cardNames(activity));
        assertEquals(1, count("select count(*) from pc_build"));
    }

    @Test
    public void catalogueIsInPartsAndPricesFollowItAfterStart() {
        // A saved build whose CPU is in the shipped catalogue, at an old price.
        db.execSQL("insert into pc_build (elmeZaId, elmeZaName, proc_brand, socket_type, total_price, country, "
                + "isDraft, updatedAt) values (1, 'Old prices', 24, 'AM4', 999, 1, '', 1)");
        db.execSQL("insert into pc_build_dtl (elmeZaId, partId, partName, category, price, qty, country) "
                + "values (1, 'PCB17001', 'AMD Ryzen 5 5600X', 17, 999, 1, 1)");
        ElmeZaActivity activity = launch();

        // The card must come to show $159, the catalogue price that the sync puts in place of 999.
        waitFor(() -> "$159".equals(cardText(activity, 0, R.id.daftar_rakitan_text_harga)));
        // Each of these eight categories must have more than two priced catalogue parts.
        for (int category : new int[]{17, 4, 12, 24, 11, 6, 19, 3}) {
            assertTrue("category " + category,
                    count("select count(*) from pc_parts where category = " + category + " and price > 0") > 2);
        }
        assertTrue(count("select count(*) from pc_parts where category = 6 and subcategory = 117") > 0);
        assertTrue(count("select count(*) from pc_parts where category = 6 and subcategory = 331") > 0);
        // The sync also rewrites the stored line price, not only the total shown on the card.
        assertEquals(159, count("select price from pc_build_dtl where elmeZaId = 1"));
        assertFalse(activity.tvEmpty.getVisibility() == View.VISIBLE);
    }

    private ElmeZaActivity launch() {
        return Robolectric.buildActivity(ElmeZaActivity.class).setup().get();
    }

    /**
     * Builds default to country 1, the country the list shows in these tests.
     */
    private void saveBuild(int id, String name, int price, int date) {
        saveBuild(id, name, price, date, 1);
    }

    /**
     * A build with one part line, so the price sync on start keeps its total.
     */
    private void saveBuild(int id, String name, int price, int date, int country) {
        // Both inserts use bound arguments. The part line has category 17, part id "TEST" plus the
        // id, and a price equal to the build total.
        db.execSQL("insert into pc_build (elmeZaId, elmeZaName, proc_brand, socket_type, total_price, country, "
                + "isDraft, updatedAt) values (?, ?, 24, 'AM4', ?, ?, '', ?)", new Object[]{id, name, price, country, date});
        db.execSQL("insert into pc_build_dtl (elmeZaId, partId, partName, category, price, qty, country) "
                + "values (?, ?, ?, 17, ?, 1, ?)", new Object[]{id, "TEST" + id, "Test part " + name, price, country});
    }

    /**
     * Builds one CPU line as the editor would and saves it through the repository on the io
     * scheduler, blocking until it completes.
     */
    private static void saveAsEditor(BuildRepository builds, String name, long price, int country) throws Exception {
        ElmeZaDetail cpu = new ElmeZaDetail("TEST" + name, "Processor", 17, 0);
        cpu.setPartName("Test part " + name);
        cpu.setListPrice(price);
        cpu.setQty(1);
        builds.saveBuild(name, 24, "AM4", new ArrayList<>(Arrays.asList(cpu)), country, false)
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The one-second pause keeps each build's timestamps apart from the next one's.
        Thread.sleep(1000);
    }

    private int count(String sql) {
        // Callers pass queries that return at least one row, such as count(*), since getInt(0)
        // needs a current row.
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void clickDialogButton(int which) {
        // Takes the newest dialog and casts it to the AppCompat AlertDialog, so its buttons can be
        // clicked by their DialogInterface constants.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
    }

    private static void waitForToast(ElmeZaActivity activity, int messageId) {
        // Compares the text of the latest toast with the string resource.
        waitFor(() -> activity.getString(messageId).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Allows at most 1500 rounds, about 15 seconds of sleep. Idling before each check lets
        // posted results land first, and an interrupt becomes a failed test.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }

    private static View card(ElmeZaActivity activity, int position) {
        RecyclerView list = activity.elmeZaList;
        // This assumes the row at this position is laid out, because otherwise the view holder is
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String cardText(ElmeZaActivity activity, int position, int id) {
        // A position that is not laid out gives null instead of throwing, so polling can continue.
        if (activity.elmeZaList.findViewHolderForAdapterPosition(position) == null) {
            return null;
        }
        return ((TextView) card(activity, position).findViewById(id)).getText().toString();
    }

    private static List<String> cardNames(ElmeZaActivity activity) {
        List<String> names = new ArrayList<>();
        int count = activity.elmeZaList.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            String name = cardText(activity, i, R.id.pc_build_name);
            if (name == null) {
                // If any card is missing, an empty list is returned, so a wait never sees a
                // partial list as a match.
                return new ArrayList<>();
            }
            names.add(name);
        }
        return names;
    }
}
