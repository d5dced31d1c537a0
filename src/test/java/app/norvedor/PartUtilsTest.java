/*
 * Tests PartUtils on detail rows made by one helper. The checks cover ordering rows by category,
 * counting one category, comparing rows in a sorted set, drawing a RecyclerView into a bitmap and
 * estimating wattage. Each check calls PartUtils directly on the rows, so nothing here goes
 * through a DAO.
 */
package app.norvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.model.ElmeZaDetail;

/** The build rules the editor's list rests on, over rows filled as the DAO fills them. */
@RunWith(RobolectricTestRunner.class)
public class PartUtilsTest {

    /**
     * Every row gets the same part id "B00TEST", an empty second argument and a zero last
     * constructor argument. Only the id, category, name and quantity differ between rows.
     */
    private static ElmeZaDetail row(int detailId, int category, String name, int count) {
        ElmeZaDetail detail = new ElmeZaDetail("B00TEST", "", category, 0);
        detail.setId(detailId);
        detail.setPartName(name);
        detail.setQty(count);
        return detail;
    }

    @Test
    public void ordersCoreCategoriesFirstAndCountsByCategory() {
        ElmeZaDetail fan = row(1, 37, "Case fan", 3);
        ElmeZaDetail ssd = row(2, 6, "NVMe SSD", 1);
        ElmeZaDetail caseRow = row(3, 3, "Midi tower", 1);
        ElmeZaDetail cpu = row(4, 17, "Ryzen 5", 1);
        ElmeZaDetail hdd = row(5, 6, "2TB HDD", 1);
        List<ElmeZaDetail> rows = new ArrayList<>(Arrays.asList(hdd, caseRow, fan, cpu, ssd));

        // The input order is hdd(6), case(3), fan(37), cpu(17), ssd(6), and the expected order is
        // cpu(17), ssd(6), case(3), fan(37), hdd(6). The order is not numeric, and the second
        // category-6 row comes after the fan rather than next to the first.
        assertEquals(Arrays.asList(cpu, ssd, caseRow, fan, hdd), PartUtils.sortByCategory(rows));
        // Counting ignores where the rows sort: hdd and ssd are both category 6, so the result is
        // 2.
        assertEquals(2, PartUtils.countCategory(rows, 6));

        // Rows with the same id compare equal, so a sorted set finds them.
        assertEquals(0, cpu.compareTo(cpu));
        // TreeSet finds members through compareTo, not equals, so this holds only while compareTo
        // returns 0 for the same row.
        assertTrue(new TreeSet<>(rows).contains(cpu));
    }

    @Test
    public void captureSkipsARowWithoutADrawingCache() {
        Context context = RuntimeEnvironment.getApplication();
        // The list gets a LinearLayoutManager because a RecyclerView with no layout manager lays
        // out no rows.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The second row is an empty view: zero height, so it gives no drawing cache.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView text = new TextView(context);
                text.setText("Ryzen 5");
                // getItemViewType returns the position, so row 0 gets a TextView with text and row
                // 1 gets a bare View.
                return new RecyclerView.ViewHolder(type == 0 ? text : new View(context)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Laying the list out at 300 by 400 pixels creates and places the two rows before the
        // capture reads them.
        list.layout(0, 0, 300, 400);

        // Two detail rows are passed, one for each list row. The test passes if the capture still
        // returns a bitmap with height when the second row has nothing to draw.
        Bitmap shot = PartUtils.captureRecyclerView(list, Arrays.asList(row(1, 17, "Ryzen 5", 1), row(2, 24, "GPU", 1)));
        assertTrue(shot.getHeight() > 0);
    }

    @Test
    public void storageWattageCountsEachDrive() {
        List<ElmeZaDetail> rows = Arrays.asList(row(1, 6, "NVMe SSD", 2), row(2, 6, "2TB HDD", 1));

        // Two category-6 rows with quantities 2 and 1 must give the string "40W", so quantity
        // takes part in the estimate.
        assertEquals("40W", PartUtils.estimateWattage(rows));
    }
}
