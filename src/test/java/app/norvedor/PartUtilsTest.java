package app.norvedor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.ElmeZaDetail;

/** The build rules the editor's list rests on, over rows filled as the DAO fills them. */
public class PartUtilsTest {

    private static ElmeZaDetail row(int detailId, int category, String name, int count) {
        ElmeZaDetail detail = new ElmeZaDetail("B00TEST", "", category, 0);
        detail.setBuildDetailId(detailId);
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

        assertEquals(Arrays.asList(cpu, ssd, caseRow, fan, hdd), PartUtils.sortByCategory(rows));
        assertEquals(2, PartUtils.countCategory(rows, 6));
    }

    @Test
    public void storageWattageCountsEachDrive() {
        List<ElmeZaDetail> rows = Arrays.asList(row(1, 6, "NVMe SSD", 2), row(2, 6, "2TB HDD", 1));

        assertEquals("40W", PartUtils.estimateWattage(rows));
    }
}
