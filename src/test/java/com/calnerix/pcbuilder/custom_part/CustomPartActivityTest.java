/*
 * Drives CustomPartActivity against the database the app component provides. setUp inserts an
 * empty build on a worker thread and keeps its id. Each test starts the activity with intent
 * extras, fills its fields, clicks the add or save button and polls until the screen finishes. It
 * then reads that build's pc_build_dtl rows with a raw query to check what was stored. The tests
 * cover adding a part, editing one under a currency rate, saving an empty price and rejecting
 * prices that cannot be read.
 */
package com.calnerix.pcbuilder.custom_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.root.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import app.model.ElmeZa;
import app.model.ElmeZaDetail;

@RunWith(RobolectricTestRunner.class)
public class CustomPartActivityTest {

    private App app;
    private RakitanDatabase database;
    /**
     * This is the id of the build inserted in setUp, and every row query filters on it, so only
     * this test's parts are counted.
     */
    private int buildId;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        database = app.getComponent().database();
        ElmeZa build = new ElmeZa("My build", 0, "");
        build.setSocket("");
        build.setTotalPrice(0L);
        // The insert runs on a separate thread and blocks until done, and the returned id is
        // narrowed to int.
        buildId = onDbThread(() -> database.partDao().insertBuildRecord(build)).intValue();
    }

    /** As the editor's Custom Parts row opens it: detailId 0 and the build's id. */
    @Test
    public void addsACustomPartToTheBuild() throws Exception {
        // detailId 0 makes the screen add a new part. category 100 and subcategory "%" are passed
        // as they arrive from the editor's Custom Parts row.
        CustomPartActivity activity = start(new Intent(app, CustomPartActivity.class)
                .putExtra("position", 9).putExtra("category", 100).putExtra("subcategory", "%")
                .putExtra("detailId", 0).putExtra("elmeZaId", buildId));

        ((Spinner) activity.findViewById(com.calnerix.pcbuilder.R.id.spinner_category)).setSelection(7);
        activity.edPartName.setText("Noctua NH-D15");
        activity.edPrice.setText("99");
        activity.edTDP.setText("5");
        activity.edImgUrl.setText("https://www.example.com/nhd15.jpg");
        // The click starts the save, which finishes the activity once it is done, so the test
        // polls rather than checking at once.
        activity.addPart.performClick();
        waitUntilFinished(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("CUSTOM", c.getString(0));
            assertEquals("Noctua NH-D15", c.getString(1));
            // Spinner position 7 is stored as category 4, so the stored code is not the spinner
            // index.
            assertEquals(4, c.getInt(2));
            assertEquals(99, c.getLong(3));
            // stock_type is read as the string "1", and link_toped holds the image URL on the next
            // line.
            assertEquals("1", c.getString(4));
            assertEquals("https://www.example.com/nhd15.jpg", c.getString(5));
            assertEquals(1, c.getInt(6));
        }
    }

    /** As a custom row's edit button opens it: the fields prefilled, Save updates that row. */
    @Test
    public void editsACustomPartInPlace() throws Exception {
        // The rate uses a comma as its decimal mark, so "0,5" means one half.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("currency_conversion_rate", "0,5").apply();
        ElmeZaDetail row = new ElmeZaDetail("CUSTOM", "", 24, 0);
        row.setElmeZaId(buildId);
        row.setPartName("Old card");
        row.setListPrice(1500L);
        // The row is stored with category 24 and list price 1500, and its generated id is passed
        // as detailId to open the screen in edit mode.
        int detailId = onDbThread(() -> database.partDao().insertBuildItem(row)).intValue();

        CustomPartActivity activity = start(new Intent(app, CustomPartActivity.class)
                .putExtra("position", 3).putExtra("partName", "Old card").putExtra("price", 1500L)
                .putExtra("imgUrl", "https://www.example.com/card.jpg").putExtra("category", 24)
                .putExtra("tdp", 220).putExtra("detailId", detailId).putExtra("elmeZaId", buildId));

        // A nonzero detailId switches the title to "Edit Custom Part" and the button to "Save".
        assertEquals("Edit Custom Part", activity.toolbar.getTitle().toString());
        assertEquals("Save", activity.addPart.getText().toString());
        // Category 24 from the extras preselects "GPU" in the spinner.
        assertEquals("GPU", activity.spinnerCategory.getSelectedItem().toString());
        assertEquals("Old card", activity.edPartName.getText().toString());
        // The shown price is the stored price times the rate: 1500 × 0.5 = 750.
        assertEquals("750", activity.edPrice.getText().toString());
        assertEquals("220", activity.edTDP.getText().toString());
        assertEquals("https://www.example.com/card.jpg", activity.edImgUrl.getText().toString());

        activity.edPartName.setText("New card");
        activity.addPart.performClick();
        waitUntilFinished(activity);

        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("New card", c.getString(1));
            assertEquals(24, c.getInt(2));
            // The shown 750 goes back at the rate: the stored price stays 1500.
            assertEquals(1500, c.getLong(3));
            // The same elmeZaDetailId with a count of 1 shows the row was updated rather than a
            // second one inserted.
            assertEquals(detailId, c.getInt(7));
        }
    }

    /** An empty price is the one empty field the screen checks: the part is saved at 0. */
    @Test
    public void savesAnEmptyPriceAsZero() throws Exception {
        // Only the ids are passed, so the screen starts with no name, price, category or image
        // extras.
        CustomPartActivity activity = start(new Intent(app, CustomPartActivity.class)
                .putExtra("detailId", 0).putExtra("elmeZaId", buildId));

        activity.edPartName.setText("Desk lamp");
        activity.addPart.performClick();
        waitUntilFinished(activity);

        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Desk lamp", c.getString(1));
            assertEquals(0, c.getLong(3));
        }
    }

    /** A lone minus sign or a number past long's range marks the field and saves nothing. */
    @Test
    public void anUnreadablePriceIsMarkedNotSaved() throws Exception {
        CustomPartActivity activity = start(new Intent(app, CustomPartActivity.class)
                .putExtra("detailId", 0).putExtra("elmeZaId", buildId));
        activity.edPartName.setText("Desk lamp");

        // "-" has no digits, and 99999999999999999999 has 20 digits, above Long.MAX_VALUE's
        // 19-digit 9223372036854775807.
        for (String price : new String[]{"-", "99999999999999999999"}) {
            activity.edPrice.setText(price);
            activity.addPart.performClick();
            // One idle is enough here because no save should start, so there is nothing to wait
            // for.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertNotNull(activity.edPrice.getError());
        }
        try (Cursor c = rows()) {
            // Neither rejected click may leave a row behind.
            assertEquals(0, c.getCount());
        }
    }

    private CustomPartActivity start(Intent intent) {
        return Robolectric.buildActivity(CustomPartActivity.class, intent).setup().get();
    }

    private Cursor rows() {
        SupportSQLiteDatabase db = database.getOpenHelper().getReadableDatabase();
        // Callers read the columns by index: 0 partId, 1 partName, 2 category, 3 price, 4
        // stock_type, 5 link_toped, 6 qty, 7 elmeZaDetailId. Each caller closes the cursor with
        // try-with-resources.
        return db.query("select partId, partName, category, price, stock_type, link_toped, qty,"
                + " elmeZaDetailId from pc_build_dtl where elmeZaId = ?", new Object[]{buildId});
    }

    /** The save runs on an io thread and reports back on the main looper. */
    private static void waitUntilFinished(Activity activity) throws InterruptedException {
        // Polls for at most 500 rounds of 10 ms, about 5 seconds. The idle after each sleep
        // delivers a result the io thread has posted.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen did not close after saving", activity.isFinishing());
    }

    private static <T> T onDbThread(java.util.concurrent.Callable<T> call) throws Exception {
        // Each call makes a new single-thread executor and blocks on get, so an exception from the
        // call comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
