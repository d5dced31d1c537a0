/*
 * Drives BuildPresenter against a recording BuildController and a view that keeps the last
 * compatibility note; it also runs one BuildRepositoryImpl query over parts inserted into the
 * app's database. The split checks read the amount each category lookup asked for from the shared
 * lookups list. lookups is a synchronized list and split busy-waits on its size, so lookups made
 * off the test thread are counted. status and note are written by NoteView and read after each
 * call. The auto-build test overrides two controller methods so that parts come back and the save
 * is captured, then pumps the main looper until that save arrives.
 */
package app.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calnerix.pcbuilder.root.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import app.norvedor.PartUtils;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The rules under the editor's jobs: auto-build's budget split and its pick per category, the
 * compatibility check's verdicts, and the wattage estimate.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoBuildRulesTest {

    /**
     * The Robolectric application; it supplies the database component and the Context that
     * NoteView hands out.
     */
    private App app;
    /**
     * Entries of the form category/option/amount, added by RecordingController and cleared at the
     * start of each split.
     */
    private final List<String> lookups = Collections.synchronizedList(new ArrayList<>());
    /**
     * -1 means no note was shown; check resets it, so a call that never reaches the view fails the
     * status assertion.
     */
    private int status = -1;
    private String note;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void budgetIsSplitPerCategory() {
        // 1000 with a cooler, both storage kinds, NVIDIA: 25/38/10/6/6/4/5/5 %, storage 35% HDD, 65% SSD.
        split(1000, "yes", Arrays.asList(117, 331), "NVIDIA", 1, false, null);
        // Entries sort by category in the order set by sorted(). The storage amount of 60 is split
        // into 21 and 39 by option, and the GPU option is 0 for NVIDIA.
        assertEquals(Arrays.asList("17/0/250", "24/0/380", "12/0/100", "11/0/60", "6/117/21", "6/331/39",
                "3/0/40", "19/0/50", "4/0/50"), sorted());

        // India's budgets are in rupees: thresholds x100, so 90000 falls in the 1000 tier; AMD graphics.
        split(90000, "no", Collections.singletonList(331), "AMD", 9, false, null);
        // Without a cooler there is no category 4 entry, so seven lookups; the single storage
        // option takes the whole storage amount, and AMD turns the GPU option into 1.
        assertEquals(Arrays.asList("17/0/24300", "24/1/36000", "12/0/10800", "11/0/7200", "6/331/7200",
                "3/0/5400", "19/0/5400"), sorted());

        HashMap<Integer, Integer> mine = new HashMap<>();
        // Pairs of category and percent of the budget, e.g. category 24 at 70 of 1000 gives 700.
        int[][] shares = {{17, 10}, {24, 70}, {12, 5}, {11, 4}, {6, 4}, {3, 3}, {19, 4}, {4, 0}};
        for (int[] share : shares) {
            mine.put(share[0], share[1]);
        }
        split(1000, "yes", Collections.singletonList(331), "NVIDIA", 1, true, mine);
        // The own split is used as given: a share of 0 still produces a lookup for category 4,
        // with amount 0.
        assertEquals(Arrays.asList("17/0/100", "24/0/700", "12/0/50", "11/0/40", "6/331/40", "3/0/30",
                "19/0/40", "4/0/0"), sorted());

        // A split missing a category falls back to the built-in table.
        mine.remove(4);
        split(1000, "yes", Collections.singletonList(331), "NVIDIA", 1, true, mine);
        // The CPU entry is back to 250 instead of the own 100, so the whole own split was dropped,
        // not only its missing category.
        assertEquals("17/0/250", sorted().get(0));
    }

    @Test
    public void eachCategoryTakesTheDearestPartWithinItsShare() throws Exception {
        // Queries the real partDao of the app's database; database work goes through onDbThread,
        // off the test thread.
        BuildRepositoryImpl repository = new BuildRepositoryImpl(app.getComponent().database().partDao());
        onDbThread(() -> app.getComponent().database().partDao().insertParts(Arrays.asList(
                part("SSD-1", 6, "Samsung 970 EVO 1TB M.2 NVMe SSD", 48, 331),
                part("SSD-2", 6, "Samsung 980 PRO 2TB M.2 NVMe SSD", 150, 331),
                part("GPU-N", 24, "ASUS GeForce RTX 3080 10GB", 699, 0),
                part("GPU-A", 24, "Sapphire Radeon RX 6700 XT 12GB", 379, 0))));

        // Of the two SSDs under option 331, 150 is the dearest that fits 200; at 100 only the 48
        // one fits.
        assertEquals("SSD-2", pick(repository, 6, 331, 200, "%AM4%"));
        assertEquals("SSD-1", pick(repository, 6, 331, 100, "%AM4%"));
        // Below 60 only non-NVMe drives qualify; there are none, so the slot comes back empty.
        assertEquals("", pick(repository, 6, 331, 30, "%AM4%"));
        // Both cards fit 800; option 0 yields the GeForce and option 1 the Radeon, even though the
        // dearer GeForce would also fit.
        assertEquals("GPU-N", pick(repository, 24, 0, 800, "%AM4%"));
        assertEquals("GPU-A", pick(repository, 24, 1, 800, "%AM4%"));
    }

    @Test
    public void autoBuildSwapsPsuAndCaseAndSavesOnce() throws Exception {
        // With the CPU's draw known the PSU is looked up again for the wattage; without it the
        // first-pass PSU stays. Either way the case is looked up again and the build saved once.
        for (Integer tdp : Arrays.asList(65, null)) {
            // Copies of every list passed to saveParts, so the number of saves can be counted.
            List<List<ElmeZaDetail>> saves = new ArrayList<>();
            BuildPresenter presenter = new BuildPresenter(new RecordingController() {
                @Override
                public Single<PcPart> findAutoBuildPart(int category, int option, int amount, String socket,
                                                        boolean auto, int mode) {
                    // The id is category plus the socket argument, so the saved ids show which
                    // lookup filled each slot.
                    PcPart p = part(category + "/" + socket, category, "Part " + category, 50, 0);
                    // Only the CPU carries the loop's draw (65 or null); every other part reports
                    // 10.
                    p.setTdp(category == 17 ? tdp : Integer.valueOf(10));
                    return Single.just(p);
                }

                @Override
                public Completable saveParts(List<ElmeZaDetail> items, int id) {
                    saves.add(new ArrayList<>(items));
                    return Completable.complete();
                }
            });
            presenter.attachViewContext(new NoteView());
            // Same inputs as the first split case, with cooler and two storage options, so there
            // are two category 6 slots.
            presenter.autoBuild(1000, "%AM4%", "yes", false, Arrays.asList(117, 331), "NVIDIA", 1,
                    false, null, 1);
            // Polls for at most 100 rounds of 10 ms and keeps going for at least 20 rounds after
            // the start, so a second save would still be seen; each round runs the main looper's
            // queued callbacks.
            for (int i = 0; i < 100 && (saves.isEmpty() || i < 20); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly one save, whether or not the PSU was looked up a second time.
            assertEquals(1, saves.size());
            List<String> ids = new ArrayList<>();
            for (ElmeZaDetail d : saves.get(0)) {
                ids.add(d.getPartId());
            }
            Collections.sort(ids);
            // Sorted ids put the two empty slot ids first. The PSU id shows the second lookup's
            // argument, 300watt, only when the CPU draw is known. The case id shows the argument
            // of the second case lookup, whose 267 matches the moboExpansionSlot that part() sets.
            assertEquals(Arrays.asList("", "", "11/%AM4%", "12/%AM4%", "17/%AM4%", tdp == null ? "19/%AM4%" : "19/300watt",
                    "24/%AM4%", "3/0coolerHeight-0radiator-3slotSize-267gpuLength", "4/%AM4%", "6/%AM4%", "6/%AM4%"), ids);
        }
    }

    @Test
    public void compatibilityVerdicts() {
        // A Ryzen 5000 CPU, needed for the BIOS verdict on 400-series boards below.
        ElmeZaDetail cpu = detail(17, "AMD Ryzen 5 5600X 6-Core Processor AM4", "AM4");
        cpu.setGeneration("Vermeer");
        ElmeZaDetail b550 = detail(12, "MSI B550 Tomahawk AM4 DDR4 ATX Motherboard", "AM4");
        b550.setMemoryType("DDR4");
        b550.setFormFactor("ATX");

        // Status 0 with this note when nothing conflicts.
        check(0, "All parts are compatible.", cpu, b550);
        check(1, "The processor does not fit the motherboard socket LGA1200.", cpu,
                detail(12, "ASUS Prime Z590-P LGA1200 DDR4 ATX Motherboard", "LGA1200"));
        // Status 2 is a separate code from the hard mismatches, which report 1.
        check(2, "400-series motherboards need a BIOS update for Ryzen 5000.", cpu,
                detail(12, "MSI B450 Tomahawk AM4 DDR4 ATX Motherboard", "AM4"));
        ElmeZaDetail ddr5 = detail(11, "Kingston Fury 32GB DDR5 5600 Memory", "");
        ddr5.setMemoryType("DDR5");
        check(1, "The memory type does not match the motherboard.", cpu, b550, ddr5);
        ElmeZaDetail itx = detail(3, "Cooler Master NR200 Mini ITX Case", "");
        itx.setFormFactor("Mini ITX");
        check(1, "The motherboard does not fit the case.", cpu, b550, itx);

        ElmeZaDetail small = detail(19, "Corsair CV450 450W 80+ Bronze", "");
        // status is reset by hand because this call does not go through check.
        status = -1;
        // The last argument is the wattage the PSU is compared against: 450 W against 500 gives
        // status 1.
        presenter().checkCompatibility(0, "", Arrays.asList(cpu, b550, small), 500);
        assertEquals(1, status);
        assertEquals("The PSU (450 W) is below the estimated wattage.", note);
        ElmeZaDetail enough = detail(19, "Corsair CV550 550W 80+ Bronze", "");
        // Each presenter() call is a new presenter; status and note are shared fields, overwritten
        // by each call.
        presenter().checkCompatibility(0, "", Arrays.asList(cpu, b550, enough), 450);
        assertEquals(0, status);
        assertEquals("All parts are compatible. Recommended PSU: 600 W.", note);
        // A PSU named from its wattage; the recommendation keeps the earlier verdict.
        presenter().checkCompatibility(0, "", Arrays.asList(cpu, b550, ddr5, detail(19, "550W Corsair CV 80+", "")), 450);
        // The DDR5 mismatch still sets status 1, and the PSU recommendation is appended to its
        // message.
        assertEquals(1, status);
        assertEquals("The memory type does not match the motherboard. Recommended PSU: 600 W.", note);
    }

    @Test
    public void wattageAddsEachPartsDraw() {
        ElmeZaDetail cpu = detail(17, "AMD Ryzen 5 5600X", "AM4");
        cpu.setTdp(65);
        ElmeZaDetail gpu = detail(24, "Radeon RX 6700 XT", "");
        gpu.setTdp(230);
        ElmeZaDetail ram = detail(11, "16GB DDR4", "");
        ram.setTdp(5);
        ElmeZaDetail ssd = detail(6, "970 EVO SSD", "");
        ElmeZaDetail hdd = detail(6, "Barracuda 2TB", "");
        ElmeZaDetail board = detail(12, "B550 Tomahawk", "AM4");
        ElmeZaDetail aio = detail(4, "Corsair H100i Liquid Cooler", "");
        ElmeZaDetail empty = new ElmeZaDetail("", "Case", 3, 0);
        // 65 + 230 + 5 + SSD 10 + HDD 20 + board 70 + liquid cooler 20; the empty case slot adds nothing.
        assertEquals("420W", PartUtils.estimateWattage(Arrays.asList(cpu, gpu, ram, ssd, hdd, board, aio, empty)));
        // An empty GPU slot whose name reads "null" adds nothing and leaves the estimate standing.
        assertEquals("65W", PartUtils.estimateWattage(Arrays.asList(cpu, detail(24, "null", ""))));
        // A count of 2 doubles the GPU's draw: 420 + 230 gives 650.
        gpu.setCount(2);
        assertEquals("650W", PartUtils.estimateWattage(Arrays.asList(cpu, gpu, ram, ssd, hdd, board, aio, empty)));
        cpu.setTdp(null);
        // A CPU without a draw makes the whole estimate N/A, even with the GPU's draw known.
        assertEquals("N/A", PartUtils.estimateWattage(Arrays.asList(cpu, gpu)));
    }

    // --- helpers

    private void split(int budget, String cooler, List<Integer> storage, String gpu, int country, boolean mine,
                       HashMap<Integer, Integer> shares) {
        lookups.clear();
        // One lookup per category, cooler included when asked for, plus one per storage option: 7
        // + 2 = 9 for the first case.
        int expected = (cooler.equals("yes") ? 7 : 6) + storage.size();
        presenter().autoBuild(budget, "%AM4%", cooler, false, storage, gpu, country, mine, shares, 1);
        long end = System.currentTimeMillis() + 5000;
        // The lookups never complete (Single.never), so only their number can be waited for, with
        // a 5 s deadline.
        while (lookups.size() < expected) {
            if (System.currentTimeMillis() > end) {
                fail("lookups: " + lookups);
            }
            Thread.yield();
        }
    }

    /**
     * Orders entries by category in the fixed order, then by the whole string, e.g. 6/117/21
     * before 6/331/39.
     */
    private List<String> sorted() {
        List<String> order = Arrays.asList("17", "24", "12", "11", "6", "3", "19", "4");
        List<String> copy = new ArrayList<>(lookups);
        copy.sort((a, b) -> order.indexOf(a.split("/")[0]) != order.indexOf(b.split("/")[0])
                ? order.indexOf(a.split("/")[0]) - order.indexOf(b.split("/")[0]) : a.compareTo(b));
        return copy;
    }

    private String pick(BuildRepositoryImpl repository, int category, int option, int budget, String socket)
            throws Exception {
        // blockingGet runs on the db thread, and the part's id is returned; the empty case is an
        // empty id.
        return onDbThread(() -> repository.findAutoBuildPart(category, option, budget, socket, false, 1)
                .blockingGet().getPartId());
    }

    /**
     * The note is compared first, so a wrong verdict shows its message in the failure.
     */
    private void check(int expectedStatus, String expectedNote, ElmeZaDetail... parts) {
        status = -1;
        presenter().checkCompatibility(0, "", Arrays.asList(parts), 0);
        assertEquals(expectedNote, note);
        assertEquals(expectedStatus, status);
    }

    /**
     * A fresh presenter each time, whose lookups never finish and whose notes land in status and
     * note.
     */
    private BuildPresenter presenter() {
        BuildPresenter presenter = new BuildPresenter(new RecordingController());
        presenter.attachViewContext(new NoteView());
        return presenter;
    }

    private static ElmeZaDetail detail(int category, String name, String socket) {
        // Ids differ by category and name length, e.g. category 12 with B550 Tomahawk, 13
        // characters, gives P1213; the count is set to 1.
        ElmeZaDetail d = new ElmeZaDetail("P" + category + name.length(), "", category, 0);
        d.setPartName(name);
        d.setSocket(socket);
        d.setCount(1);
        return d;
    }

    private static PcPart part(String id, int category, String name, long price, int subcategory) {
        // The catalogue fields the auto-build query reads get fixed values, so only category,
        // name, price and subcategory vary between parts.
        PcPart p = new PcPart(id, "", category);
        p.setPartName(name);
        p.setListPrice(price);
        p.setSubcategoryId(subcategory);
        p.setSubcategoryDescription("");
        p.setWeightValue(46);
        p.setQuantity(150);
        p.setBrandId(2);
        p.setPriceDiff(0);
        p.setMoboExpansionSlot(267);
        p.setPrice(2.5f);
        return p;
    }

    private static <T> T onDbThread(java.util.concurrent.Callable<T> work) throws Exception {
        // A new single-thread executor per call; get() blocks and wraps any failure of the work in
        // an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Records each per-category lookup auto-build asks for; the lookups themselves find nothing. */
    private class RecordingController implements BuildController {
        @Override
        public Single<PcPart> findAutoBuildPart(int category, int option, int amount, String socket, boolean auto,
                                                int mode) {
            lookups.add(category + "/" + option + "/" + amount);
            // Never emits, so auto-build gets no part back and goes no further than its lookups.
            return Single.never();
        }

        /**
         * The remaining controller calls complete at once or never emit; the tests here do not
         * depend on them.
         */
        @Override public Completable deleteDraft(boolean draft) { return Completable.complete(); }
        @Override public Completable editPrice(ElmeZaDetail item, long price) { return Completable.complete(); }
        @Override public Single<List<ElmeZaWithDetails>> getDrafts() { return Single.never(); }
        @Override public Completable removePart(int a, boolean b, int c, Integer d) { return Completable.complete(); }
        @Override public Completable saveParts(List<ElmeZaDetail> items, int price) { return Completable.complete(); }
        @Override public Completable updateBuild(int a, String b, int c, String d, List<ElmeZaDetail> e, int f) { return Completable.complete(); }
        @Override public Completable saveBuild(String a, int b, String c, List<ElmeZaDetail> d, int e, boolean f) { return Completable.complete(); }
        @Override public Single<List<ElmeZaWithDetails>> getBuild(int buildId) { return Single.never(); }
    }

    /** Keeps the compatibility note the presenter shows. */
    private class NoteView implements BuildViewContext {
        /**
         * Stores the code and message; the other view callbacks do nothing.
         */
        @Override public void showCompatibilityNote(int code, String message) { status = code; note = message; }
        /**
         * The presenter's Context is the Robolectric application.
         */
        @Override public Context getContext() { return app; }
        @Override public void onBuildSaved(List<ElmeZaWithDetails> items) { }
        @Override public void finishWithResult() { }
        @Override public void onItemResult(int requestCode, int resultCode, Intent intent, ElmeZaWithDetails build) { }
        @Override public void clearFirstStartFlag() { }
        @Override public void closeScreen() { }
        @Override public void onPartRemoved(ElmeZaWithDetails build) { }
        @Override public void onAutoBuildDone(ElmeZaWithDetails build) { }
    }
}
