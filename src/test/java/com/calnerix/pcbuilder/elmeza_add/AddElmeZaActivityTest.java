/*
 * Robolectric tests that drive the build editor through its own views and the app's database, and
 * assert on both. setUp seeds the catalogue on a worker thread and resets the static click
 * debounce. Each test then opens the editor with open(), which waits for the ten rows to appear.
 * fill and swapTo click a slot's button and take the picker intent the activity started;
 * pickerAdds writes the part through the DAO and delivers the result. Screen reads go through row,
 * text and name, and database reads through count with raw SQL. Work finishes on other threads, so
 * idleUntil runs the main looper until a condition holds or 20 seconds pass.
 */
package com.calnerix.pcbuilder.elmeza_add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.root.App;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import app.norvedor.PartUtils;

/**
 * The editor driven as a user would, over the app's component and database: a small catalogue
 * goes in through the DAO, and the part picker's "Add" is played by addPartToBuild, as the picker
 * stores a pick, followed by the picker's RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AddElmeZaActivityTest {

    /**
     * Adapter positions of the eight category rows, in the order the editor shows them. detailId
     * maps each one to its category: CPU to 17, COOLER to 4, and so on. Positions 8 and 9 are the
     * Other Parts and Custom Parts rows and have no constant.
     */
    private static final int CPU = 0, COOLER = 1, MOBO = 2, GPU = 3, RAM = 4, STORAGE = 5, PSU = 6, CASE = 7;

    /**
     * Set again before every test by setUp; the database and the "config" preferences come from
     * the application the editor runs in.
     */
    private App app;
    private RakitanDatabase database;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        database = app.getComponent().database();
        prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The insert runs through onDbThread, which blocks until it completes, so the catalogue is
        // stored before any editor opens.
        onDbThread(() -> database.partDao().insertParts(catalogue()));
        // The debounce flag is static, so a click left pending by an earlier test could otherwise
        // make this test's first click do nothing.
        enableClicks();
    }

    @Test
    public void newBuildOpensAsDraftWithItsSlots() {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);

        // Eight category slots followed by the two trailing rows; every row starts empty and shows
        // its pick button.
        String[] labels = {"Processor", "Cooler", "Motherboard", "Video Card", "Memory", "Storage", "Power Supply",
                "Case", "Other Parts", "Custom Parts"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(list, i), R.id.btn_pick_part));
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.expandable_part_pick_button).getVisibility());
        }
        // A new editor creates a draft build whose id is kept under EDIT_ID; draftId gives 0 when
        // no draft exists, so this also fails if none was made.
        assertEquals(prefs.getInt("EDIT_ID", 0), draftId());
        // Only the eight category slots get detail rows at open; the two trailing rows add none.
        assertEquals(8, count("select count(*) from pc_build_dtl where elmeZaId = " + draftId()));
    }

    @Test
    public void pickingAPartOpensThePickerAndFillsTheSlot() throws Exception {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);
        int slotId = detailId(CPU);

        row(list, CPU).findViewById(R.id.btn_pick_part).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PartsActivity.class.getName(), picker.getComponent().getClassName());
        // 17 is the CPU category in the catalogue, and position 0 is the CPU row's adapter
        // position.
        assertEquals(17, picker.getIntExtra("category", 0));
        assertEquals(0, picker.getIntExtra("position", -1));
        assertEquals(slotId, picker.getIntExtra("detailId", 0));
        assertEquals(draftId(), picker.getIntExtra("elmeZaId", 0));

        // Plays the picker's Add for the slot whose detailId and elmeZaId the intent carries.
        pickerAdds(activity, picker, part("CPU-5600X"));

        View cpu = row(list, CPU);
        assertEquals(View.VISIBLE, cpu.findViewById(R.id.expandable_part_pick).getVisibility());
        assertEquals("AMD Ryzen 5 5600X 6-Core Processor AM4", text(cpu, R.id.part_picker_part_name));
        assertEquals("$159", text(cpu, R.id.part_picker_price));
        assertEquals("1x", text(cpu, R.id.part_picker_qty));
        assertEquals("TOTAL : $159", text(activity, R.id.total_price));
    }

    @Test
    public void swapRemoveAndQuantity() throws Exception {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);
        fill(activity, CPU, "CPU-5600X");
        fill(activity, STORAGE, "SSD-1TB");

        row(list, CPU).findViewById(R.id.btn_swap_parts).performClick();
        // Swap opens the same picker for the existing detail id, so the next pick replaces the
        // stored part rather than adding a row.
        Intent swap = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PartsActivity.class.getName(), swap.getComponent().getClassName());
        assertEquals(17, swap.getIntExtra("category", 0));
        assertEquals(detailId(CPU), swap.getIntExtra("detailId", 0));

        // Each qty press saves, and the row count briefly drops from 10 to 8 while that happens,
        // so the wait also needs the list back at ten rows before it reads the row.
        row(list, CPU).findViewById(R.id.part_picker_row_qty_plus).performClick();
        // The editor drops its two trailing rows while it saves and gets them back with the reload.
        idleUntil(() -> count("select qty from pc_build_dtl where category = 17") == 2
                && list.getAdapter().getItemCount() == 10 && text(row(list, CPU), R.id.part_picker_qty).equals("2x"));
        // 2 × 159 for the CPU plus 48 for the SSD gives 366.
        assertEquals("TOTAL : $366", text(activity, R.id.total_price));
        row(list, CPU).findViewById(R.id.part_picker_row_qty_min).performClick();
        idleUntil(() -> count("select qty from pc_build_dtl where category = 17") == 1
                && list.getAdapter().getItemCount() == 10 && text(row(list, CPU), R.id.part_picker_qty).equals("1x"));

        // Remove keeps the storage detail row (category 6) and clears its partId to '' instead of
        // deleting it.
        row(list, STORAGE).findViewById(R.id.btn_remove_parts).performClick();
        idleUntil(() -> count("select count(*) from pc_build_dtl where category = 6 and partId = ''") == 1);
        idleUntil(() -> row(list, STORAGE).findViewById(R.id.expandable_part_pick_button).getVisibility() == View.VISIBLE);
        // Only the single CPU at 159 is left once the SSD is gone.
        assertEquals("TOTAL : $159", text(activity, R.id.total_price));
    }

    @Test
    public void detailPanelAndEditedPrice() throws Exception {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);
        fill(activity, CPU, "CPU-5600X");

        // Tapping a filled slot opens the detail panel for that part.
        row(list, CPU).findViewById(R.id.expandable_part_pick).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pc_build_add_detail_layout).getVisibility());
        assertEquals("AMD Ryzen 5 5600X 6-Core Processor AM4", text(activity, R.id.build_view_part_name_detail));
        assertEquals("$159", text(activity, R.id.add_build_view_price_detail));

        // The edit-price dialog uses the same field and button ids as the save-name dialog,
        // prefilled with the current price.
        click(activity.findViewById(R.id.edit_price));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.nama_rakitan);
        assertEquals("159", price.getText().toString());
        price.setText("140");
        dialog.findViewById(R.id.btn_simpan_rakitan).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.pc_build_add_detail_layout).getVisibility());
        // An edited price is marked on the row, stored in the detail row, and used for the total.
        idleUntil(() -> text(row(list, CPU), R.id.part_picker_price).equals("$140 (Edited)"));
        // count returns the first column of the first row, so it reads a stored price as well as a
        // row count.
        idleUntil(() -> count("select price from pc_build_dtl where category = 17") == 140);
        assertEquals("TOTAL : $140", text(activity, R.id.total_price));
    }

    @Test
    public void buyButtonHidesForACustomPartOnly() throws Exception {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);
        fill(activity, CPU, "CPU-5600X");
        // Category 24 puts it in the GPU slot. Stock type "1" replaces the "0" that part() sets,
        // and that is what the buy button checks against the CPU below. The part is not in the
        // catalogue; addPartToBuild stores it directly.
        PcPart custom = part("CUSTOM", 24, "My own card", 300, "", 200);
        custom.setStockType("1");
        row(list, GPU).findViewById(R.id.btn_pick_part).performClick();
        pickerAdds(activity, shadowOf(activity).getNextStartedActivityForResult().intent, custom);

        row(list, GPU).findViewById(R.id.expandable_part_pick).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_add_amazon_buy).getVisibility());
        // The panel is filled again for whichever row was tapped last, so the buy button comes
        // back for the catalogue CPU.
        row(list, CPU).findViewById(R.id.expandable_part_pick).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_amazon_buy).getVisibility());
    }

    @Test
    public void otherPartTilesAndCustomPartsOpenTheirScreens() {
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);

        activity.findViewById(R.id.textAddOtherComponent).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otherParts).getVisibility());
        // The monitor tile opens the picker for category 9 with position -1. detailId is present
        // and 0, not the default 1 that getIntExtra was given, because there is no existing slot
        // to replace.
        click(activity.findViewById(R.id.other_parts_monitor));
        Intent monitor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PartsActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(9, monitor.getIntExtra("category", 0));
        assertEquals(-1, monitor.getIntExtra("position", 0));
        assertEquals(0, monitor.getIntExtra("detailId", 1));
        assertEquals(draftId(), monitor.getIntExtra("elmeZaId", 0));
        // Picking a tile closes the Other Parts panel.
        assertEquals(View.GONE, activity.findViewById(R.id.otherParts).getVisibility());

        // Row 9 is Custom Parts; it opens its own screen with request code 1 rather than the part
        // picker.
        row(list, 9).findViewById(R.id.btn_pick_part).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult custom =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CustomPartActivity.class.getName(), custom.intent.getComponent().getClassName());
        assertEquals(1, custom.requestCode);
        assertEquals(0, custom.intent.getIntExtra("detailId", 1));
        assertEquals(draftId(), custom.intent.getIntExtra("elmeZaId", 0));
    }

    @Test
    public void autoBuildFillsTheBuildWithinTheBudget() {
        // The user's own split, kept from an earlier visit: the GPU gets 70%.
        prefs.edit().putInt("proc_percentage", 10).putInt("gpu_percentage", 70).putInt("mobo_percentage", 5)
                .putInt("memory_percentage", 4).putInt("storage_percentage", 4).putInt("case_percentage", 3)
                .putInt("psu_percentage", 4).putInt("cooler_percentage", 0).apply();
        AddElmeZaActivity activity = open();
        RecyclerView list = list(activity);

        // Budget 1000, AMD on AM4, AMD graphics, SSD, no cooler: the built-in split for 1000.
        assertEquals("$1,000", text(activity, R.id.text_budget));
        // Switches to automatic mode and runs auto-build, waiting until it finishes.
        autoBuild(activity);
        assertEquals("AMD Ryzen 5 5600X 6-Core Processor AM4", name(list, CPU));
        assertEquals("MSI B550 Tomahawk AM4 DDR4 ATX Motherboard", name(list, MOBO));
        assertEquals("Sapphire Radeon RX 6700 XT 12GB", name(list, GPU));
        assertEquals("Corsair Vengeance 16GB (2 x 8GB) DDR4 3200 Memory", name(list, RAM));
        assertEquals("Samsung 970 EVO 1TB M.2 NVMe SSD", name(list, STORAGE));
        assertEquals("Corsair CV600 600W 80+ Bronze Power Supply", name(list, PSU));
        assertEquals("NZXT H510 ATX Mid Tower Case", name(list, CASE));
        // The catalogue has no category 4 part and the budget uses no cooler, so the cooler slot
        // stays empty.
        assertEquals("", name(list, COOLER));
        assertEquals(10, list.getAdapter().getItemCount());
        // The picks cost 159 + 99 + 379 + 45 + 48 + 49 + 40 = 819, within the 1000 budget.
        assertTrue(count("select sum(price) from pc_build_dtl where elmeZaId = " + draftId()) <= 1000);

        // Now with the custom split and NVIDIA graphics: 70% of 1000 buys the RTX 3080, 10% the Ryzen 3600.
        ((CheckBox) activity.findViewById(R.id.cb_enable_custom_budget)).setChecked(true);
        ((Chip) activity.findViewById(R.id.chip_nvidia)).setChecked(true);
        // The second run overwrites the slots filled by the first one.
        autoBuild(activity);
        assertEquals("ASUS GeForce RTX 3080 10GB", name(list, GPU));
        assertEquals("AMD Ryzen 5 3600 6-Core Processor AM4", name(list, CPU));
        // Checking the custom-split box is stored in preferences.
        assertTrue(prefs.getBoolean("custom_budget", false));
    }

    @Test
    public void compatibilityNoteAndWattageFollowTheParts() throws Exception {
        AddElmeZaActivity activity = open();
        fill(activity, CPU, "CPU-5600X");
        fill(activity, MOBO, "MOBO-Z590");
        TextView note = activity.findViewById(R.id.tv_add_build_compatibility);
        // The 5600X is AM4 and the Z590 board is LGA1200, so the note names the board's socket in
        // red.
        assertEquals("The processor does not fit the motherboard socket LGA1200.", note.getText().toString());
        assertEquals(app.getResources().getColor(R.color.red), note.getCurrentTextColor());
        assertEquals("135W", text(activity, R.id.tv_add_build_wattage));

        // Swapping to the AM4 board clears the conflict and the note turns green.
        swapTo(activity, MOBO, "MOBO-B550");
        assertEquals("All parts are compatible.", note.getText().toString());
        assertEquals(app.getResources().getColor(R.color.green), note.getCurrentTextColor());
        fill(activity, GPU, "GPU-6700XT");
        // Adding the 230 W card raises the estimate by exactly its tdp: 135 + 230 = 365.
        assertEquals("365W", text(activity, R.id.tv_add_build_wattage));
    }

    @Test
    public void saveAsksANameAndStoresTheBuild() throws Exception {
        AddElmeZaActivity activity = open();
        // Saving a build with no parts shows a toast and opens no dialog.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_build));
        assertEquals("No data to save", ShadowToast.getTextOfLatestToast());

        fill(activity, CPU, "CPU-5600X");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_build));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nama_rakitan)).setText("Gaming rig");
        dialog.findViewById(R.id.btn_simpan_rakitan).performClick();

        AddElmeZaActivity saving = activity;
        // A local reference for the method reference passed to idleUntil.
        idleUntil(saving::isFinishing);
        // Saving names the draft and clears isDraft to '', so no draft row is left.
        assertEquals(1, count("select count(*) from pc_build where elmeZaName = 'Gaming rig' and isDraft = ''"));
        assertEquals(0, count("select count(*) from pc_build where isDraft = 'yes'"));
        assertEquals(159, count("select total_price from pc_build where elmeZaName = 'Gaming rig'"));
        // All eight detail rows stay attached to the saved build's id.
        assertEquals(8, count("select count(*) from pc_build_dtl d join pc_build b on b.elmeZaId = d.elmeZaId"
                + " where b.elmeZaName = 'Gaming rig'"));
    }

    @Test
    public void backOrDontSaveDropsTheDraft() throws Exception {
        AddElmeZaActivity untouched = open();
        // An unchanged editor finishes on back without asking, and its draft is deleted.
        untouched.onBackPressed();
        idleUntil(() -> untouched.isFinishing() && count("select count(*) from pc_build") == 0);

        AddElmeZaActivity changed = open();
        fill(changed, CPU, "CPU-5600X");
        changed.onBackPressed();
        // After a change, back asks first; choosing not to save removes the draft and its detail
        // rows.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_tidak_simpan_rakitan).performClick();
        idleUntil(() -> changed.isFinishing() && count("select count(*) from pc_build") == 0);
        assertEquals(0, count("select count(*) from pc_build_dtl"));
    }

    @Test
    public void anExistingBuildOpensInEditModeAndSavesItsChanges() throws Exception {
        // A saved build, made the way the editor saves one.
        AddElmeZaActivity first = open();
        fill(first, CPU, "CPU-5600X");
        first.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_build));
        AlertDialog naming = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.nama_rakitan)).setText("Office");
        naming.findViewById(R.id.btn_simpan_rakitan).performClick();
        idleUntil(first::isFinishing);
        // count is used to read the new build's id.
        int buildId = count("select elmeZaId from pc_build where elmeZaName = 'Office'");
        // The stored details, sorted the way the editor orders them, are what an edit launch
        // passes in as JSON.
        List<ElmeZaDetail> details = onDbThread(() -> PartUtils.sortByCategory(database.partDao()
                .loadBuilds(buildId).blockingGet().get(0).details));

        // These preferences put the editor in edit mode for this build, in place of a new draft.
        prefs.edit().putBoolean("CREATE_MODE", false).putInt("EDIT_ID", buildId).putString("BUILD_NAME", "Office")
                .putString("BUILD_SOCKET", "AM4").putInt("BUILD_PROC_BRAND", 24).apply();
        Intent edit = new Intent(app, AddElmeZaActivity.class).putExtra("buildDetails", new Gson().toJson(details));
        // Built directly, not through open(), because edit mode needs the intent carrying the
        // details.
        AddElmeZaActivity activity = Robolectric.buildActivity(AddElmeZaActivity.class, edit).setup().get();
        RecyclerView list = list(activity);
        assertEquals("AMD Ryzen 5 5600X 6-Core Processor AM4", name(list, CPU));
        assertEquals("TOTAL : $159", text(activity, R.id.total_price));

        row(list, CPU).findViewById(R.id.part_picker_row_qty_plus).performClick();
        // The qty change is written to the existing build's detail rows, not to a new draft.
        idleUntil(() -> count("select qty from pc_build_dtl where category = 17 and elmeZaId = " + buildId) == 2
                && list.getAdapter().getItemCount() == 10);
        assertEquals("Edit Build", ((Toolbar) activity.findViewById(R.id.add_pc_build_toolbar)).getTitle().toString());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_build));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.nama_rakitan);
        // In edit mode the name dialog starts with the build's current name.
        assertEquals("Office", name.getText().toString());
        name.setText("Office 2");
        dialog.findViewById(R.id.btn_simpan_rakitan).performClick();

        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Two CPUs at 159 give 318, stored under the same id.
        assertEquals(318, count("select total_price from pc_build where elmeZaName = 'Office 2' and elmeZaId = " + buildId));
        // Editing updates the one build in place; no second build or draft is left behind.
        assertEquals(1, count("select count(*) from pc_build"));
    }

    // --- the user's steps

    private AddElmeZaActivity open() {
        // setup() takes the activity through create, start and resume; the rows load
        // asynchronously, so the wait for ten rows follows.
        AddElmeZaActivity activity = Robolectric.buildActivity(AddElmeZaActivity.class).setup().get();
        RecyclerView list = list(activity);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        return activity;
    }

    /** Picks a catalogue part for an empty slot through the picker. */
    private void fill(AddElmeZaActivity activity, int slot, String partId) throws Exception {
        row(list(activity), slot).findViewById(R.id.btn_pick_part).performClick();
        // The picker intent must be taken right after the click, since
        // getNextStartedActivityForResult consumes it.
        pickerAdds(activity, shadowOf(activity).getNextStartedActivityForResult().intent, part(partId));
    }

    private void swapTo(AddElmeZaActivity activity, int slot, String partId) throws Exception {
        row(list(activity), slot).findViewById(R.id.btn_swap_parts).performClick();
        pickerAdds(activity, shadowOf(activity).getNextStartedActivityForResult().intent, part(partId));
    }

    /** What the picker does on "Add": store the part in the slot, then answer RESULT_OK. */
    private void pickerAdds(AddElmeZaActivity activity, Intent picker, PcPart part) throws Exception {
        // The DAO write finishes before the result is delivered, so the part is stored by the time
        // the editor handles RESULT_OK.
        onDbThread(() -> {
            database.partDao().addPartToBuild(part, picker.getIntExtra("detailId", 0), picker.getIntExtra("elmeZaId", 0));
            return null;
        });
        // The result extras are filled from the same PcPart fields the picker would send back.
        Intent result = new Intent().putExtra("partId", part.getPartId()).putExtra("partName", part.getPartName())
                .putExtra("category", part.getCategory()).putExtra("price", part.getListPrice())
                .putExtra("subcategoryDescription", part.getSubcategoryDescription());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        RecyclerView list = list(activity);
        // Every row is scanned because a part added from a tile lands at a position the caller
        // does not know; the wait ends when some row shows the name with its filled panel visible.
        idleUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View v = row(list, i);
                if (text(v, R.id.part_picker_part_name).equals(part.getPartName())
                        && v.findViewById(R.id.expandable_part_pick).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            return false;
        });
    }

    private void autoBuild(AddElmeZaActivity activity) {
        click(activity.findViewById(R.id.frame_mode_otomatis));
        Button build = activity.findViewById(R.id.btn_rakit_otomatis);
        click(build);
        // The build button stays disabled while auto-build runs, and the wait ends when it is
        // enabled again and the CPU slot is filled.
        assertFalse(build.isEnabled());
        idleUntil(() -> build.isEnabled() && !name(list(activity), CPU).isEmpty());
    }

    /** ButterKnife's listeners ignore a second click until the main looper has run. */
    static void click(View view) {
        // Idling first lets an earlier click's re-enable run; idling after lets this click's
        // handlers finish.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- reading the screen and the database

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list_part_picker);
    }

    static View row(RecyclerView list, int position) {
        // Scrolling makes sure a holder exists. The wait then requires it bound to this exact
        // position with no pending adapter updates, because saves change the row count.
        list.scrollToPosition(position);
        idleUntil(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).getAdapterPosition() == position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(RecyclerView list, int position) {
        View row = row(list, position);
        // Gives "" for an empty slot, since its name view may still hold text while hidden.
        return row.findViewById(R.id.expandable_part_pick).getVisibility() == View.VISIBLE
                ? text(row, R.id.part_picker_part_name) : "";
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int draftId() {
        // Read through count, so it is 0 when no draft row exists.
        return count("select elmeZaId from pc_build where isDraft = 'yes'");
    }

    /** The slot's detail id, by its place in the editor's category order. */
    private int detailId(int slot) {
        // Categories in the editor's slot order, indexed by the slot constants.
        int[] categories = {17, 4, 12, 24, 11, 6, 19, 3};
        return count("select elmeZaDetailId from pc_build_dtl where category = " + categories[slot]
                + " and elmeZaId = " + draftId());
    }

    private int count(String sql) {
        // The raw query gives the first column of the first row, or 0 when no rows come back.
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private static <T> T onDbThread(Callable<T> work) throws Exception {
        // Runs the work on another thread and blocks on get(); a failure comes back wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** ButterKnife's debounce flag is static; a click from an earlier test may have left it off. */
    static void enableClicks() throws Exception {
        // The field is private, so reflection is needed to set it back to true for every listener.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void idleUntil(BooleanSupplier condition) {
        // 20 seconds from now. Each pass runs the main looper, then sleeps 10 ms so that
        // background threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is turned into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }

    // --- the catalogue

    private PcPart part(String id) {
        // catalogue() builds new objects on every call, so a test can change the part it gets back
        // without affecting later lookups.
        for (PcPart p : catalogue()) {
            if (p.getPartId().equals(id)) {
                return p;
            }
        }
        // An unknown id fails the test with the id as the message.
        throw new AssertionError(id);
    }

    /** Rating 46 (4.6 stars) over 150 reviews, so every part passes auto-build's popularity filter. */
    private static PcPart part(String id, int category, String name, long price, String socket, int tdp) {
        PcPart p = new PcPart(id, "", category);
        p.setPartName(name);
        p.setListPrice(price);
        p.setSocket(socket);
        p.setTdp(tdp);
        p.setWeightValue(46);
        p.setQuantity(150);
        // GeForce cards get brand 1 and everything else brand 2. catalogue() then sets both CPUs
        // to 24, matching the BUILD_PROC_BRAND used for edit mode.
        p.setBrandId(category == 24 && name.contains("GeForce") ? 1 : 2);
        p.setSubcategoryDescription("");
        // Stock type "0" is a regular catalogue part; the buy-button test overrides it to "1".
        p.setStockType("0");
        p.setLinkToped("");
        p.setPriceDiff(0);
        return p;
    }

    /**
     * Two CPUs, two boards and two GPUs give auto-build and the compatibility check a choice.
     * There is no cooler, so that slot stays empty.
     */
    static List<PcPart> catalogue() {
        List<PcPart> parts = new ArrayList<>();
        PcPart cpu = part("CPU-5600X", 17, "AMD Ryzen 5 5600X 6-Core Processor AM4", 159, "AM4", 65);
        cpu.setGeneration("Vermeer");
        cpu.setBrandId(24);
        PcPart cpu3600 = part("CPU-3600", 17, "AMD Ryzen 5 3600 6-Core Processor AM4", 89, "AM4", 65);
        cpu3600.setGeneration("Matisse");
        cpu3600.setBrandId(24);
        PcPart b550 = part("MOBO-B550", 12, "MSI B550 Tomahawk AM4 DDR4 ATX Motherboard", 99, "AM4", 0);
        b550.setMemoryType("DDR4");
        b550.setFormFactor("ATX");
        // Only the socket and memory type are set on this board, which is enough for the socket
        // conflict test.
        PcPart z590 = part("MOBO-Z590", 12, "ASUS Prime Z590-P LGA1200 DDR4 ATX Motherboard", 140, "LGA1200", 0);
        z590.setMemoryType("DDR4");
        PcPart ram = part("RAM-16", 11, "Corsair Vengeance 16GB (2 x 8GB) DDR4 3200 Memory", 45, "", 5);
        ram.setMemoryType("DDR4");
        PcPart ssd = part("SSD-1TB", 6, "Samsung 970 EVO 1TB M.2 NVMe SSD", 48, "", 5);
        ssd.setSubcategoryId(331);
        PcPart psu = part("PSU-600", 19, "Corsair CV600 600W 80+ Bronze Power Supply", 49, "", 0);
        PcPart box = part("CASE-H510", 3, "NZXT H510 ATX Mid Tower Case", 40, "", 0);
        box.setFormFactor("ATX");
        box.setCore(165);
        box.setCinebench(381);
        box.setPcieLanes(381);
        box.setPcieRev(7);
        PcPart radeon = part("GPU-6700XT", 24, "Sapphire Radeon RX 6700 XT 12GB", 379, "", 230);
        PcPart geforce = part("GPU-3080", 24, "ASUS GeForce RTX 3080 10GB", 699, "", 320);
        // Both cards get the same values here, so they differ only in brand, price and tdp.
        for (PcPart gpu : Arrays.asList(radeon, geforce)) {
            gpu.setMoboExpansionSlot(267);
            gpu.setPrice(2.5f);
        }
        parts.addAll(Arrays.asList(cpu, cpu3600, b550, z590, ram, ssd, psu, box, radeon, geforce));
        return parts;
    }
}
