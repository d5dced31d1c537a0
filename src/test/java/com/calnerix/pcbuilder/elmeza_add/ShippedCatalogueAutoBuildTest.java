/*
 * Runs the automatic build against the catalogue the app ships and checks the slots it fills, the
 * total price and the wattage. First the list screen is started and destroyed once the shipped
 * parts are in pc_parts. Then the add screen is opened, switched to automatic mode and built
 * twice: once with the defaults, then with the cooler included and NVIDIA graphics. Each pass
 * waits for the build button to be enabled again before it reads the rows and the database.
 */
package com.calnerix.pcbuilder.elmeza_add;

import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.click;
import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.enableClicks;
import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.idleUntil;
import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.list;
import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.name;
import static com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.elmeza.ElmeZaActivity;
import com.calnerix.pcbuilder.root.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Auto-build over the catalogue the app ships, loaded as the app loads it: by the list screen's
 * start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ShippedCatalogueAutoBuildTest {

    @Test
    public void defaultSettingsFillEverySlotWithinTheBudget() throws Exception {
        enableClicks();
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<ElmeZaActivity> start = Robolectric.buildActivity(ElmeZaActivity.class).setup();
        // Waits until at least one category-24 row is in pc_parts, which shows that the start of
        // the list screen has put in the shipped catalogue.
        idleUntil(() -> count(app, "select count(*) from pc_parts where category = 24") > 0);
        start.pause().stop().destroy();

        AddElmeZaActivity activity = Robolectric.buildActivity(AddElmeZaActivity.class).setup().get();
        RecyclerView list = list(activity);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        click(activity.findViewById(R.id.frame_mode_otomatis));
        Button build = activity.findViewById(R.id.btn_rakit_otomatis);
        // Budget 1000, AMD on AM4, SSD, AMD graphics; the cooler slot stays empty until "Include
        // cooler" is ticked. Then NVIDIA graphics (a changed setting, so not the randomised rebuild).
        for (boolean cooler : new boolean[] {false, true}) {
            if (cooler) {
                click(activity.findViewById(R.id.chip_include_cooler));
                click(activity.findViewById(R.id.chip_nvidia));
            }
            click(build);
            // The build runs off the main thread, so the rows are checked only after the button is
            // enabled again and slots 0, 6 and 7 have names.
            idleUntil(() -> build.isEnabled() && !name(list, 0).isEmpty() && !name(list, 6).isEmpty()
                    && !name(list, 7).isEmpty() && list.getAdapter().getItemCount() == 10);
            for (int slot = 0; slot < 8; slot++) {
                // Slot 1 is the cooler.
                assertEquals("slot " + slot, slot != 1 || cooler, !name(list, slot).isEmpty());
            }
            // Takes the id of the draft build from the first row, because count returns column 0
            // of row one as an int.
            int draft = count(app, "select elmeZaId from pc_build where isDraft = 'yes'");
            int total = count(app, "select sum(price) from pc_build_dtl where elmeZaId = " + draft);
            assertTrue("total " + total, total > 0 && total <= 1000);
            // The wattage must be two or more digits with a non-zero first digit, then W: "350W"
            // passes, "0W" and "5W" fail.
            assertTrue(text(activity, R.id.tv_add_build_wattage), text(activity, R.id.tv_add_build_wattage).matches("[1-9]\\d+W"));
        }
    }

    /**
     * Runs a raw query on the app's database and returns the first column of the first row as an
     * int, or 0 when there is no row. try-with-resources closes the cursor.
     */
    private static int count(App app, String sql) {
        try (android.database.Cursor c = app.getComponent().database().getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
