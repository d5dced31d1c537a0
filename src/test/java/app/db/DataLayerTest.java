/*
 * Opens the app's Room database through DatabaseProvider under Robolectric and checks it end to
 * end. The checks cover the schema version on a fresh install, catalogue search, saved builds and
 * drafts, part slots, favourites, and upgrades of hand-made version 14 and 17 files. Room work
 * runs through the io helpers, which block the test thread on the io scheduler, and raw counts go
 * through count. Each test opens its own database into db, and close() shuts it after the test.
 * The migration tests first write the old file with plain SQLiteDatabase and only then open it
 * through the provider.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnerix.pcbuilder.db.RakitanDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.migration.DatabaseProvider;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import app.model.ElmeZa;
import app.model.PcBuildRepositoryImpl;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * The database as the app opens it (DatabaseProvider), one test a job of the data layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    /**
     * Set by open() and closed after each test; a test sets it back to null once it has closed the
     * database itself.
     */
    private RakitanDatabase db;

    private RakitanDatabase open() {
        // The same provider the app uses, so its migrations and callbacks all apply.
        db = new DatabaseProvider(RuntimeEnvironment.getApplication()).provideDatabase();
        return db;
    }

    @After
    public void close() {
        // Tests that never opened the database, or already closed it, leave nothing to close.
        if (db != null) {
            db.close();
        }
    }

    // Room refuses the main thread: the work runs on the io scheduler, as the app runs it.
    private static <T> T io(Single<T> single) {
        // blockingGet waits for the result and rethrows a failure on the test thread, so Room
        // errors fail the test.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Same as above for work without a result; blockingAwait rethrows any failure.
     */
    private static void io(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Expects a query that returns one row with one numeric column, such as a count(*).
     */
    private long count(String sql) {
        return io(Single.fromCallable(() -> {
            Cursor c = db.query(sql, null);
            c.moveToFirst();
            long n = c.getLong(0);
            c.close();
            return n;
        }));
    }

    @Test
    public void freshInstallOpensAtVersion18() {
        open();
        // The version is read through a writable handle, which opens the file and runs any
        // migration first.
        assertEquals(18, io(Single.fromCallable(() -> db.getOpenHelper().getWritableDatabase().getVersion())).intValue());
        // Exactly one room_master_table row holds this identity hash, so the opened schema is the
        // one the hash was written for.
        assertEquals(1, count("select count(*) from room_master_table where identity_hash = '91439df59efa640d423d00cb2d98fa71'"));
    }

    private static PcPart part(String id, int category, String name, long price, String socket) {
        // Category description and details are built from the arguments, e.g. cat17 and the name
        // plus details.
        PcPart p = new PcPart(id, "cat" + category, category);
        p.setPartName(name);
        p.setPartDetails(name + " details");
        p.setSubcategoryDescription("sub");
        p.setListPrice(price);
        p.setSocket(socket);
        return p;
    }

    @Test
    public void partsInsertedAreFoundByCategoryAndByNameWords() {
        open();
        PcBuildRepositoryImpl repository = new PcBuildRepositoryImpl(db.buildDao(), db.partDao());
        // insertAll returns the row ids; the lambda ignores them and only the write matters.
        io(() -> repository.insertAll(Arrays.asList(
                part("B01", 17, "AMD Ryzen 5 5600X", 199, "AM4"),
                part("B02", 17, "Intel Core i5-12400F", 149, "LGA1700"),
                part("B03", 24, "MSI GeForce RTX 3060", 329, ""))));

        // The % patterns match everything and the empty filters and zeros add no limit; 0 as min
        // and max price still returns both CPUs, and the GPU is left out by its category.
        List<PcPart> cpus = io(db.partDao().getPartDataRaw(17, "%", "%", "%", "", "", "", "", "", 0, 0, "", "", 0, 0));
        assertEquals(2, cpus.size());

        // Two lower-case words that are not adjacent in the name still match, but only that one
        // part.
        List<PcPart> found = io(db.partDao().getPartDataRaw(17, "%", "%", "%", "ryzen 5600x", "", "", "", "", 0, 0, "", "", 0, 0));
        assertEquals(1, found.size());
        PcPart ryzen = found.get(0);
        assertEquals("B01", ryzen.getPartId());
        assertEquals("AMD Ryzen 5 5600X", ryzen.getPartName());
        assertEquals(Long.valueOf(199), ryzen.getListPrice());
        assertEquals("AM4", ryzen.getSocket());
        assertEquals(Integer.valueOf(17), ryzen.getCategory());
    }

    private static ElmeZaDetail detail(String partId, int category, String name, long price) {
        // Country 1 matches the country searchBuilds is queried with below.
        ElmeZaDetail d = new ElmeZaDetail(partId, "cat" + category, category, 1);
        d.setPartName(name);
        d.setListPrice(price);
        d.setQty(1);
        d.setCountry(1);
        return d;
    }

    private static ElmeZa build(String name, long total) {
        ElmeZa b = new ElmeZa(name, 1, "AM4");
        b.setCpuId(1);
        b.setCaseName("");
        b.setTotalPrice(total);
        return b;
    }

    private static List<String> names(List<ElmeZaWithDetails> builds) {
        List<String> names = new ArrayList<>();
        for (ElmeZaWithDetails b : builds) {
            names.add(b.build.getPcName());
        }
        return names;
    }

    @Test
    public void savedBuildComesBackWithDetailsAndTotalAndIsDeletedWithThem() {
        open();
        // With 0 as the last argument each call stores a new build with its details; the totals
        // 348 and 2500 fix the price order.
        io(() -> db.partDao().updateBuildFromList(build("Budget", 348),
                Arrays.asList(detail("B01", 17, "AMD Ryzen 5 5600X", 199), detail("B02", 24, "GPU", 149)), 0));
        io(() -> db.partDao().updateBuildFromList(build("Workstation", 2500),
                Arrays.asList(detail("B09", 17, "Threadripper", 2500)), 0));
        PcBuildRepositoryImpl repository = new PcBuildRepositoryImpl(db.buildDao(), db.partDao());

        List<ElmeZaWithDetails> all = io(db.buildDao().searchBuilds(1, "nameAsc"));
        assertEquals(Arrays.asList("Budget", "Workstation"), names(all));
        // nameAsc put Budget first, so index 0 is its id.
        int budgetId = all.get(0).build.getBuildId();

        List<ElmeZaWithDetails> loaded = io(db.buildDao().loadBuilds(budgetId));
        assertEquals(1, loaded.size());
        assertEquals(Long.valueOf(348), loaded.get(0).build.getTotalPrice());
        assertEquals(2, loaded.get(0).details.size());
        // Details come back in the order they were saved, so the CPU is first.
        assertEquals("AMD Ryzen 5 5600X", loaded.get(0).details.get(0).getPartName());
        assertEquals(Long.valueOf(199), loaded.get(0).details.get(0).getListPrice());

        assertEquals(Arrays.asList("Workstation", "Budget"), names(io(db.buildDao().searchBuilds(1, "nameDesc"))));
        assertEquals(Arrays.asList("Budget", "Workstation"), names(io(db.buildDao().searchBuilds(1, "priceAsc"))));
        assertEquals(Arrays.asList("Workstation", "Budget"), names(io(db.buildDao().searchBuilds(1, "priceDesc"))));
        // Builds are filtered by country; none were saved for country 2.
        assertEquals(0, io(db.buildDao().searchBuilds(2, "nameAsc")).size());

        repository.deleteBuild(budgetId).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, io(db.buildDao().loadBuilds(budgetId)).size());
        // The budget build's details go with it, while Workstation's single detail stays.
        assertEquals(0, count("select count(*) from pc_build_dtl where elmeZaId = " + budgetId));
        assertEquals(1, count("select count(*) from pc_build_dtl"));
    }

    @Test
    public void draftSavedAsABuildLeavesAnotherDraftsParts() {
        open();
        // Two identical builds, each with two details, which become drafts below.
        for (String name : Arrays.asList("Draft", "Other draft")) {
            io(() -> db.partDao().updateBuildFromList(build(name, 0),
                    Arrays.asList(detail("B01", 17, "AMD Ryzen 5 5600X", 199), detail("B02", 24, "GPU", 149)), 0));
        }
        // Two drafts, as a draft left behind by an editor that was closed without saving.
        io(() -> db.getOpenHelper().getWritableDatabase().execSQL("update pc_build set isDraft = 'yes'"));
        // getDraftBuildId returns one of the two drafts; its first detail is taken as the part to
        // save.
        int draftId = io(Single.fromCallable(db.partDao()::getDraftBuildId));
        List<ElmeZaDetail> kept = io(db.buildDao().loadBuilds(draftId)).get(0).details.subList(0, 1);

        // Saving that detail as a new build named Budget takes it out of the draft it came from.
        io(() -> db.partDao().updateBuildFromList(build("Budget", 199), new ArrayList<>(kept), 0));
        // The draft the detail came from has no details left.
        assertEquals(0, count("select count(*) from pc_build_dtl where elmeZaId = " + draftId));
        // The draft id now leads to the other draft, whose two details are untouched.
        assertEquals(2, count("select count(*) from pc_build_dtl where elmeZaId = " + io(Single.fromCallable(db.partDao()::getDraftBuildId))));
        // The other draft's two details plus Budget's one.
        assertEquals(3, count("select count(*) from pc_build_dtl"));
    }

    private static ElmeZaDetail slot(List<ElmeZaDetail> details, int detailId) {
        for (ElmeZaDetail d : details) {
            if (d.getId() == detailId) {
                return d;
            }
        }
        // Fails the test when the slot was dropped or its id changed.
        throw new AssertionError("no detail " + detailId);
    }

    @Test
    public void catalogPartAddedToABuildSlotAndTheSlotEmptiedOrDropped() {
        open();
        // Two empty slots, CPU and GPU, with empty part ids.
        io(() -> db.partDao().updateBuildFromList(build("Budget", 0),
                Arrays.asList(detail("", 17, "", 0), detail("", 24, "", 0)), 0));
        int buildId = io(db.buildDao().searchBuilds(1, "nameAsc")).get(0).build.getBuildId();
        int cpuSlot = 0;
        for (ElmeZaDetail d : io(db.buildDao().loadBuilds(buildId)).get(0).details) {
            // Picks the id of the category 17 slot; the GPU slot leaves cpuSlot unchanged.
            cpuSlot = d.getCategoryId() == 17 ? d.getId() : cpuSlot;
        }
        // The lambdas below need an effectively final copy.
        final int cpuSlotId = cpuSlot;

        PcPart ryzen = part("B01", 17, "AMD Ryzen 5 5600X", 199, "AM4");
        ryzen.setLinkToped("img1;img2");
        // A non-zero detail id writes over that slot instead of adding a row.
        io(() -> db.partDao().addPartToBuild(ryzen, cpuSlotId, buildId));
        List<ElmeZaDetail> details = io(db.buildDao().loadBuilds(buildId)).get(0).details;
        // Still two details, so no row was added.
        assertEquals(2, details.size());
        ElmeZaDetail cpu = slot(details, cpuSlot);
        assertEquals("B01", cpu.getPartId());
        assertEquals("AMD Ryzen 5 5600X", cpu.getPartName());
        assertEquals(Long.valueOf(199), cpu.getListPrice());
        assertEquals(Integer.valueOf(17), cpu.getCategoryId());
        // link_toped comes back whole as the slot's image string.
        assertEquals("img1;img2", cpu.getImgUrl());
        assertEquals(Integer.valueOf(1), cpu.getCount());

        // With false, the slot is emptied but keeps its row and category.
        io(() -> db.partDao().removePartFromBuild(cpuSlotId, false, buildId, 17));
        cpu = slot(io(db.buildDao().loadBuilds(buildId)).get(0).details, cpuSlot);
        assertEquals("", cpu.getPartId());
        assertEquals(Integer.valueOf(17), cpu.getCategoryId());
        assertEquals("", cpu.getImgUrl());

        // With true, the row itself is removed.
        io(() -> db.partDao().removePartFromBuild(cpuSlotId, true, buildId, 17));
        assertEquals(1, io(db.buildDao().loadBuilds(buildId)).get(0).details.size());
    }

    @Test
    public void favouritePartListsFirstAndGetsItsRelevanceBack() {
        open();
        PcBuildRepositoryImpl repository = new PcBuildRepositoryImpl(db.buildDao(), db.partDao());
        PcPart intel = part("B02", 17, "Intel Core i5-12400F", 149, "LGA1700");
        // Lower relevance lists first once no favourite is set, so B01 at 10 goes before B02 at
        // 50.
        intel.setRelevanceNo(50);
        PcPart ryzen = part("B01", 17, "AMD Ryzen 5 5600X", 199, "AM4");
        ryzen.setRelevanceNo(10);
        io(() -> repository.insertAll(Arrays.asList(intel, ryzen)));

        PcPart stored = io(db.partDao().getPartDataRaw(17, "%", "%", "%", "intel", "", "", "", "", 0, 0, "", "", 0, 0)).get(0);
        // Marks the part fetched from the database, found by searching for intel.
        io(() -> db.partDao().setFavorite(stored, true));
        List<PcPart> cpus = io(db.partDao().getPartDataRaw(17, "%", "%", "%", "", "", "", "", "", 0, 0, "", "", 0, 0));
        // The favourite leads although its relevance of 50 would put it after B01.
        assertEquals("B02", cpus.get(0).getPartId());
        assertEquals(Integer.valueOf(0), cpus.get(0).getFavorite());

        io(() -> db.partDao().setFavorite(cpus.get(0), false));
        List<PcPart> after = io(db.partDao().getPartDataRaw(17, "%", "%", "%", "", "", "", "", "", 0, 0, "", "", 0, 0));
        // With the favourite cleared, B01 leads again and B02's relevance is back to 50.
        assertEquals("B01", after.get(0).getPartId());
        assertEquals(Integer.valueOf(50), after.get(1).getRelevanceNo());
        // Clearing the favourite leaves no row in fav_parts.
        assertEquals(0, count("select count(*) from fav_parts"));
    }

    /** An older file as the app left it: pc_build as given, the other tables at version 17. */
    private static SQLiteDatabase oldFile(String pcBuild) {
        // The file name DatabaseProvider is expected to open, so Room finds this file and migrates
        // it.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("rakit_pc.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(pcBuild);
        // Details reference pc_build with ON DELETE CASCADE, as in the older schema.
        old.execSQL("CREATE TABLE IF NOT EXISTS `pc_build_dtl` (`elmeZaDetailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elmeZaId` INTEGER NOT NULL, `partId` TEXT NOT NULL, `partName` TEXT, `partDetails` TEXT, `brand` INTEGER, `category` INTEGER, `subcategory` INTEGER, `brand_description` TEXT, `category_description` TEXT, `subcategory_description` TEXT, `price` INTEGER, `weight` INTEGER, `quantity` INTEGER, `stock_type` TEXT, `link_toped` TEXT, `qty` INTEGER, `total_price` INTEGER, `country` INTEGER, `socket` TEXT, `memory_type` TEXT, `form_factor` TEXT, `generation` TEXT, `core` INTEGER, `thread` INTEGER, `memory_speed` TEXT, `chipset` TEXT, `modular` TEXT, `psu_cert` TEXT, `ram_slot` INTEGER, `prev_price` INTEGER, `watt` INTEGER, `price_diff` INTEGER, `cinebench` INTEGER, `base_clock` REAL, `boost_clock` REAL, `l3_cache` TEXT, `manufacturing` TEXT, `memory_channel` TEXT, `pcie_rev` INTEGER, `pcie_lanes` INTEGER, `mobo_sata_slot` TEXT, `mobo_m2_slot` TEXT, `mobo_expansion_slot` INTEGER, `mobo_lan_speed` TEXT, `ram_timing` TEXT, `storage_size` TEXT, `psu_pcie_connector` TEXT, `psu_sata_pwr_connector` TEXT, `case_material` TEXT, `case_side_panel` TEXT, `case_25_bay` TEXT, `case_35_bay` TEXT, `case_expansion_slot` INTEGER, `case_fan_option` TEXT, `case_max_gpu_length` TEXT, `case_max_cpu_cooler_height` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, FOREIGN KEY(`elmeZaId`) REFERENCES `pc_build`(`elmeZaId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        old.execSQL("CREATE INDEX builddetail ON pc_build_dtl (elmeZaId ASC, partId ASC)");
        old.execSQL("CREATE TABLE IF NOT EXISTS `pc_parts` (`partId` TEXT NOT NULL, `relevanceNo` INTEGER, `partName` TEXT, `partDetails` TEXT, `brand` INTEGER, `category` INTEGER, `subcategory` INTEGER, `brand_description` TEXT, `category_description` TEXT, `subcategory_description` TEXT, `price` INTEGER, `weight` INTEGER, `quantity` INTEGER, `core` INTEGER, `thread` INTEGER, `memory_speed` TEXT, `chipset` TEXT, `modular` TEXT, `psu_cert` TEXT, `ram_slot` INTEGER, `prev_price` INTEGER, `watt` INTEGER, `price_diff` INTEGER, `cinebench` INTEGER, `base_clock` REAL, `boost_clock` REAL, `l3_cache` TEXT, `manufacturing` TEXT, `memory_channel` TEXT, `pcie_rev` INTEGER, `pcie_lanes` INTEGER, `mobo_sata_slot` TEXT, `mobo_m2_slot` TEXT, `mobo_expansion_slot` INTEGER, `mobo_lan_speed` TEXT, `ram_timing` TEXT, `storage_size` TEXT, `psu_pcie_connector` TEXT, `psu_sata_pwr_connector` TEXT, `case_material` TEXT, `case_side_panel` TEXT, `case_25_bay` TEXT, `case_35_bay` TEXT, `case_expansion_slot` INTEGER, `case_fan_option` TEXT, `case_max_gpu_length` TEXT, `case_max_cpu_cooler_height` TEXT, `stock_type` TEXT, `link_toped` TEXT, `socket` TEXT, `memory_type` TEXT, `form_factor` TEXT, `generation` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`partId`))");
        old.execSQL("CREATE TABLE fav_parts (partId text NOT NULL,relevanceNo INTEGER,PRIMARY KEY (partId))");
        old.execSQL("CREATE TABLE IF NOT EXISTS `socket_proc` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subcategory_description` TEXT, `subcategory` INTEGER, `socket_type` TEXT, `brand` INTEGER)");
        // Returned still open; the caller adds rows, sets the version and closes it before open().
        return old;
    }

    @Test
    public void version17FileIsMigratedTo18KeepingItsBuilds() {
        SQLiteDatabase old = oldFile("CREATE TABLE pc_build (elmeZaId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,elmeZaName TEXT NOT NULL,proc_brand INTEGER NOT NULL,socket_type TEXT NOT NULL,total_price INTEGER NOT NULL, total_price_prev integer,country integer,createdAt INTEGER,updatedAt INTEGER)");
        // Build 7 with a total of 548, i.e. 199 + 349 of its two details.
        old.execSQL("INSERT INTO pc_build (elmeZaId, elmeZaName, proc_brand, socket_type, total_price, country) VALUES (7, 'Old build', 1, 'AM4', 548, 1)");
        old.execSQL("INSERT INTO pc_build_dtl (elmeZaId, partId, partName, price, qty, country) VALUES (7, 'B01', 'AMD Ryzen 5 5600X', 199, 1, 1)");
        old.execSQL("INSERT INTO pc_build_dtl (elmeZaId, partId, partName, price, qty, country) VALUES (7, 'B03', 'MSI GeForce RTX 3060', 349, 1, 1)");
        // The version Room reads to choose which migrations to run.
        old.setVersion(17);
        // Closed, so Room can open the file itself.
        old.close();

        open();
        assertEquals(18, io(Single.fromCallable(() -> db.getOpenHelper().getWritableDatabase().getVersion())).intValue());
        // The build keeps its id 7 through the migration.
        List<ElmeZaWithDetails> builds = io(db.buildDao().loadBuilds(7));
        assertEquals(1, builds.size());
        assertEquals("Old build", builds.get(0).build.getPcName());
        assertEquals(Long.valueOf(548), builds.get(0).build.getTotalPrice());
        assertEquals(2, builds.get(0).details.size());
        // isDraft is there now, and clearing drafts works on the migrated table.
        new PcBuildRepositoryImpl(db.buildDao(), db.partDao()).clearDrafts().subscribeOn(Schedulers.io()).blockingAwait();
        // The migrated build, never a draft, is counted with isDraft = '' after clearDrafts.
        assertEquals(1, count("select count(*) from pc_build where isDraft = ''"));
    }

    @Test
    public void failedMigrationLeavesTheFileAtItsVersionWithItsBuilds() {
        // A build saved without a total: its copy into the rebuilt pc_build, whose total_price is
        // NOT NULL, fails in the 14 to 15 and in the 17 to 18 migration.
        for (int version : new int[]{14, 17}) {
            // Each round starts from a new file, not from the previous round's.
            RuntimeEnvironment.getApplication().deleteDatabase("rakit_pc.db");
            // The version 14 table lacks total_price_prev and country; total_price may be null in
            // both versions.
            SQLiteDatabase old = oldFile("CREATE TABLE pc_build (elmeZaId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,elmeZaName TEXT NOT NULL,proc_brand INTEGER NOT NULL,socket_type TEXT NOT NULL,total_price INTEGER,"
                    + (version == 17 ? "total_price_prev integer,country integer," : "") + "createdAt INTEGER,updatedAt INTEGER)");
            // No total_price, so this row is the one whose copy fails.
            old.execSQL("INSERT INTO pc_build (elmeZaId, elmeZaName, proc_brand, socket_type) VALUES (7, 'Old build', 1, 'AM4')");
            old.execSQL("INSERT INTO pc_build_dtl (elmeZaId, partId, partName, price, qty, country) VALUES (7, 'B01', 'AMD Ryzen 5 5600X', 199, 1, 1)");
            old.setVersion(version);
            old.close();

            // Nothing is migrated yet; the failure only shows when the first connection opens.
            open();
            try {
                io(Single.fromCallable(() -> db.getOpenHelper().getWritableDatabase().getVersion()));
                // fail throws an AssertionError, which the catch below does not take, so a
                // migration that succeeds fails the test.
                fail("the migration from " + version + " went through");
            } catch (RuntimeException expected) {
                close();
                // Already closed, so @After must not close it again.
                db = null;
            }
            // Reopened read-only with plain SQLite to look at the file as the failed migration
            // left it.
            old = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("rakit_pc.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // The version is unchanged, so the failed migration left no partial upgrade behind.
            assertEquals(version, old.getVersion());
            Cursor c = old.rawQuery("select count(*) from pc_build where elmeZaId = 7", null);
            c.moveToFirst();
            // The build is still there after the failed copy.
            assertEquals(1, c.getInt(0));
            c.close();
            old.close();
        }
    }
}
