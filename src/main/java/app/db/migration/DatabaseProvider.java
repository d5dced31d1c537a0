/*
 * Builds the app's Room database on top of SQLCipher and brings an existing rakit_pc.db file up
 * from schema version 1 to 18. provideDatabase first checks the file's state and encrypts a plain
 * file in place with a passphrase taken from HidingUtil. It then gives Room a SafeHelperFactory
 * and seventeen migrations, one for each version step. Most migrations are empty and only give
 * Room an unbroken chain of steps; those for 8 to 9, 14 to 15, 15 to 16 and 17 to 18 change the
 * schema through the private helpers. Those helpers rebuild a table by renaming it, creating the
 * new schema, copying rows with their ids and dropping the old copy, and the 14 to 15 helpers
 * depend on the order in which that migration calls them.
 */
package app.db.migration;

import android.app.Application;
import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.commonsware.cwac.saferoom.SQLCipherUtils;
import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.utils.HidingUtil;

import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * Holds no database handle of its own: every database it hands out comes from a fresh Room build
 * in provideDatabase.
 */
public class DatabaseProvider {

    /**
     * Used as the Context for the file state check, the in-place encryption and the Room builder,
     * which all look up the database file by the same name.
     */
    private final Application application;

    /**
     * Only stores the Application; no file or database work happens until provideDatabase is
     * called.
     */
    public DatabaseProvider(final Application application) {
        this.application = application;
    }

    /**
     * Each call repeats the encryption check and returns a new RakitanDatabase, so callers that
     * need one shared instance must keep the result themselves. Room runs the registered
     * migrations when the database is first opened, not inside build().
     */
    public RakitanDatabase provideDatabase() {

        // This step and the other empty ones let Room move the stored version forward without
        // touching the schema; Room needs a registered step for every version between the file's
        // version and 18, or it cannot open an older file.
        Migration migration1To2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration2To3 = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration3To4 = new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration4To5 = new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
            }
        };

        Migration migration5To6 = new Migration(5, 6) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration6To7 = new Migration(6, 7) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration7To8 = new Migration(7, 8) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        // Replaces pc_parts and rebuilds pc_build_dtl; see rebuildPartsTable for the placeholder
        // rows it rewrites.
        Migration migration8To9 = new Migration(8, 9) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // rebuildPartsTable has no try block, so any SQL error here propagates straight to
                // Room and the 8 to 9 step does not complete.
                rebuildPartsTable(database);
            }
        };

        Migration migration9To10 = new Migration(9, 10) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration10To11 = new Migration(10, 11) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
            }
        };

        Migration migration11To12 = new Migration(11, 12) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
            }
        };

        Migration migration12To13 = new Migration(12, 13) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        Migration migration13To14 = new Migration(13, 14) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        // The order matters: pc_parts is recreated empty with relevanceNo first, then pc_build and
        // pc_build_dtl are rebuilt, then pc_parts is refilled from the detail rows, and only then
        // are detail prices and build totals recomputed from pc_parts.
        Migration migration14To15 = new Migration(14, 15) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Errors in this helper are only logged, so the remaining three steps still run
                // even if pc_parts could not be recreated.
                addRelevanceTable(database);
                // The only helper in this chain that rethrows, so a failure here aborts the whole
                // 14 to 15 step.
                migrateAddCountry(database);
                // Must run after migrateAddCountry so it reads the rebuilt pc_build_dtl, and after
                // addRelevanceTable so pc_parts has the relevanceNo column it writes.
                syncPartsFromBuildDetails(database);
                // Runs last because it reads the prices that syncPartsFromBuildDetails just put
                // into pc_parts.
                updatePriceData(database);
            }
        };

        Migration migration15To16 = new Migration(15, 16) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // fav_parts holds at most one row per partId because of the primary key; IF NOT
                // EXISTS turns the statement into a no-op on a file that already has the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS fav_parts (" +
                        "partId text NOT NULL," +
                        "relevanceNo INTEGER," +
                        "PRIMARY KEY (partId)" +
                        ");");
            }
        };

        Migration migration16To17 = new Migration(16, 17) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };

        // Adds the isDraft column to pc_build by rebuilding the table, then rebuilds pc_build_dtl
        // and refreshes its part fields from pc_parts.
        Migration migration17To18 = new Migration(17, 18) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                try {
                    // Switched off for the table swap, because pc_build_dtl rows reference
                    // pc_build by elmeZaId while pc_build is renamed and replaced.
                    database.execSQL("PRAGMA foreign_keys = off;");
                    // Renaming keeps the old rows readable under a temporary name so they can be
                    // copied into the new schema below.
                    database.execSQL("ALTER TABLE pc_build RENAME TO _pc_build_old_20200712;");
                    // Same columns as the table built in migrateAddCountry, plus isDraft as
                    // nullable TEXT.
                    database.execSQL("CREATE TABLE pc_build (\n" +
                            "  elmeZaId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                            "  elmeZaName TEXT NOT NULL,\n" +
                            "  proc_brand INTEGER NOT NULL,\n" +
                            "  socket_type TEXT NOT NULL,\n" +
                            "  total_price INTEGER NOT NULL,\n" +
                            "  total_price_prev integer,\n" +
                            "  country integer,\n" +
                            "  isDraft TEXT,\n" +
                            "  createdAt INTEGER,\n" +
                            "  updatedAt INTEGER\n" +
                            ");");
                    // isDraft is not in the column list, so every copied build gets NULL for it.
                    // elmeZaId is copied explicitly, so existing ids and the detail rows pointing
                    // at them stay valid.
                    database.execSQL("INSERT INTO pc_build (elmeZaId, elmeZaName, proc_brand, socket_type, total_price, total_price_prev, country, createdAt, updatedAt) SELECT elmeZaId, elmeZaName, proc_brand, socket_type, total_price, total_price_prev, country, createdAt, updatedAt FROM _pc_build_old_20200712;");
                    // The old copy is dropped only after the INSERT has copied every row, so an
                    // error in the copy leaves the renamed table in place and the exception rolls
                    // everything back.
                    database.execSQL("drop table _pc_build_old_20200712");
                    // pc_build_dtl is recreated after the new pc_build exists, so its FOREIGN KEY
                    // clause names the newly created pc_build table.
                    regenerateBuildDetail(database);
                    // The row-value SET copies each detail row's part fields from the pc_parts row
                    // with the same partId. The WHERE EXISTS keeps rows without a matching part
                    // out of the update; without it the subquery would return no row and all
                    // listed columns of those rows would be set to NULL. price, qty and
                    // total_price are not in the list, so they keep their values.
                    database.execSQL("UPDATE pc_build_dtl " +
                            "SET(partName,partDetails,brand,category,subcategory,brand_description,category_description,subcategory_description,link_toped,country,createdAt,updatedAt,socket,memory_type,form_factor,generation,memory_speed,core,thread,chipset,watt,modular,psu_cert,ram_slot,cinebench,base_clock,boost_clock,l3_cache,manufacturing,memory_channel,pcie_rev,pcie_lanes,mobo_sata_slot,mobo_m2_slot,mobo_expansion_slot,mobo_lan_speed,ram_timing,storage_size,psu_pcie_connector,psu_sata_pwr_connector,case_material,case_side_panel,case_25_bay,case_35_bay,case_expansion_slot,case_fan_option,case_max_gpu_length,case_max_cpu_cooler_height)" +
                            "=(SELECT partName,partDetails,brand,category,subcategory,brand_description,category_description,subcategory_description,link_toped,country,createdAt,updatedAt,socket,memory_type,form_factor,generation,memory_speed,core,thread,chipset,watt,modular,psu_cert,ram_slot,cinebench,base_clock,boost_clock,l3_cache,manufacturing,memory_channel,pcie_rev,pcie_lanes,mobo_sata_slot,mobo_m2_slot,mobo_expansion_slot,mobo_lan_speed,ram_timing,storage_size,psu_pcie_connector,psu_sata_pwr_connector,case_material,case_side_panel,case_25_bay,case_35_bay,case_expansion_slot,case_fan_option,case_max_gpu_length,case_max_cpu_cooler_height " +
                            "FROM pc_parts " +
                            "WHERE pc_parts.partId=pc_build_dtl.partId) " +
                            "WHERE EXISTS (SELECT" +
                            "*FROM pc_parts " +
                            "WHERE pc_parts.partId=pc_build_dtl.partId)");
                    // Foreign key checks are turned back on only after both tables have been
                    // rebuilt and refreshed.
                    database.execSQL("PRAGMA foreign_keys = on;");
                } catch (Exception e) {
                    // Exceptions are logged and rethrown, so Room rolls the migration back and
                    // does not record version 18 over a table swap that stopped partway.
                    e.printStackTrace();
                    Log.d("butt", "add isDraft elmeza : error " + e);
                    throw e;
                }
            }
        };

        // The passphrase is whatever unhide returns for the stored literal; it is used both for
        // in-place encryption and for opening the file.
        final String passphrase = new HidingUtil().unhide("EyDYJzqeRF0QMd==");
        final byte[] passphraseBytes = SQLiteDatabase.getBytes(passphrase.toCharArray());
        final SupportFactory factory = new SupportFactory(passphraseBytes);

        // An existing plain database gets encrypted in place; a database that does not exist yet is opened with an empty passphrase
        final SQLCipherUtils.State encryptResult = SQLCipherUtils.getDatabaseState(application, "rakit_pc.db");
        // Starts as the real passphrase and stays that way for every state except DOES_NOT_EXIST,
        // including a file that is already encrypted.
        String finalPassPhrase = passphrase;
        // Only a plain file is converted; SQLCipherUtils.encrypt rewrites it under the same name
        // so Room finds it at the usual path.
        if (encryptResult == SQLCipherUtils.State.UNENCRYPTED) {
            Log.d("butt", "provideDatabase: encrypting ");
            try {
                // If encryption throws an IOException it is only logged, and the method goes on to
                // open the file with the passphrase anyway.
                SQLCipherUtils.encrypt(application, "rakit_pc.db", finalPassPhrase.toCharArray());
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("butt", "provideDatabase: error encrypting ");
            }
        } else if (encryptResult == SQLCipherUtils.State.DOES_NOT_EXIST) {
            // Only a missing file reaches this branch, so the file Room creates next is opened
            // with this value instead of the passphrase.
            finalPassPhrase = "";
        }
        // This factory, not the SupportFactory built above, is the one handed to Room, so
        // finalPassPhrase decides how the file is opened.
        final SafeHelperFactory realfactory = new SafeHelperFactory(finalPassPhrase.toCharArray());

        // The database name must match the name passed to getDatabaseState and encrypt, or the
        // state check and encryption would act on a different file from the one Room opens.
        return Room
                .databaseBuilder(application, RakitanDatabase.class, "rakit_pc.db")
                .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8, migration8To9, migration9To10, migration10To11, migration11To12, migration12To13, migration13To14, migration14To15, migration15To16, migration16To17, migration17To18)
                .openHelperFactory(realfactory)
                .build();
    }

    /**
     * Rebuilds pc_build with total_price_prev and country columns, then rebuilds pc_build_dtl
     * under the same schema. Any error is logged and rethrown, so the whole migration rolls back.
     */
    private void migrateAddCountry(SupportSQLiteDatabase database) {
        try {
            Log.d("butt", "addCountry: starting ");
            // Renaming first keeps the existing builds available to copy into the new schema that
            // adds total_price_prev and country.
            database.execSQL("ALTER TABLE pc_build RENAME TO _pc_build_old_20190809");
            database.execSQL("CREATE TABLE pc_build (elmeZaId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,elmeZaName TEXT NOT NULL,proc_brand INTEGER NOT NULL,socket_type TEXT NOT NULL,total_price INTEGER NOT NULL, total_price_prev integer,country integer,createdAt INTEGER,updatedAt INTEGER);");
            // total_price_prev and country are left out of the copy, so every copied build starts
            // with NULL in both.
            database.execSQL("INSERT INTO pc_build ( elmeZaId, elmeZaName, proc_brand, socket_type, total_price, createdAt, updatedAt ) SELECT elmeZaId, elmeZaName, proc_brand, socket_type, total_price, createdAt, updatedAt FROM main._pc_build_old_20190809;");
            database.execSQL("drop table _pc_build_old_20190809");
            // Fills the country that the copy left as NULL, so every existing build ends up with
            // country 1; total_price_prev stays NULL.
            database.execSQL("update pc_build set country =1 where country is null");
            // Index names are global in SQLite and a renamed table keeps its indexes, so
            // builddetail must be dropped before the detail table is renamed or the CREATE INDEX
            // below would fail on the name.
            database.execSQL("DROP INDEX builddetail");
            database.execSQL("ALTER TABLE pc_build_dtl RENAME TO _pc_build_dtl_old_20190809");
            database.execSQL("CREATE TABLE pc_build_dtl (elmeZaDetailId integer NOT NULL PRIMARY KEY AUTOINCREMENT,elmeZaId integer NOT NULL,partId text NOT NULL,partName text DEFAULT NULL,partDetails text DEFAULT NULL,brand integer DEFAULT NULL,category integer DEFAULT NULL,subcategory integer DEFAULT NULL,brand_description text DEFAULT NULL,category_description text DEFAULT NULL,subcategory_description text DEFAULT NULL,price bigint (20) DEFAULT (0),weight integer DEFAULT NULL,quantity integer DEFAULT (0),stock_type text DEFAULT NULL,link_toped text DEFAULT NULL,qty INTEGER,total_price INTEGER,country integer,createdAt integer,updatedAt integer, socket text default null, memory_type text default null, form_factor text default null, generation text default null ,  memory_speed text DEFAULT NULL,   core integer DEFAULT NULL,   thread integer DEFAULT NULL,   chipset text DEFAULT NULL,   watt integer DEFAULT NULL,   modular text DEFAULT NULL,   psu_cert text DEFAULT NULL,   ram_slot integer DEFAULT NULL,   prev_price  bigint(20) DEFAULT NULL,   price_diff  bigint(20) DEFAULT NULL,   cinebench integer DEFAULT NULL,   base_clock real DEFAULT NULL,   boost_clock real DEFAULT NULL,   l3_cache text DEFAULT NULL,   manufacturing text DEFAULT NULL,   memory_channel text DEFAULT NULL,   pcie_rev integer DEFAULT NULL,   pcie_lanes integer DEFAULT NULL,   mobo_sata_slot text DEFAULT NULL,   mobo_m2_slot text DEFAULT NULL,   mobo_expansion_slot integer DEFAULT NULL,   mobo_lan_speed text DEFAULT NULL,   ram_timing text DEFAULT NULL,   storage_size text DEFAULT NULL,   psu_pcie_connector text DEFAULT NULL,   psu_sata_pwr_connector text DEFAULT NULL,   case_material text DEFAULT NULL,   case_side_panel text DEFAULT NULL,   case_25_bay text DEFAULT NULL,   case_35_bay text DEFAULT NULL,   case_expansion_slot integer DEFAULT NULL,   case_fan_option text DEFAULT NULL,   case_max_gpu_length text DEFAULT NULL,   case_max_cpu_cooler_height text DEFAULT NULL, FOREIGN KEY (elmeZaId) REFERENCES pc_build (elmeZaId) ON DELETE CASCADE ON UPDATE NO ACTION);");
            // Copies detail rows with their original elmeZaDetailId and elmeZaId, so links to
            // pc_build are kept.
            database.execSQL("INSERT INTO pc_build_dtl (elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height) SELECT elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height FROM main._pc_build_dtl_old_20190809");
            // Recreates the index under the same name on the new table; the old index was already
            // dropped, so the name is free.
            database.execSQL("CREATE INDEX builddetail ON pc_build_dtl (elmeZaId ASC,partId ASC)");
            database.execSQL("drop table _pc_build_dtl_old_20190809");
            // Detail rows copied with a NULL country get country 1, matching the builds above.
            database.execSQL("update pc_build_dtl set country =1 where country is null");
            Log.d("butt", "addCountry: finishing ");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("butt", "addCountry: error " + e);
            throw e;
        }
    }

    /**
     * Drops pc_parts and recreates it empty with a relevanceNo column and the full set of part
     * attributes. Any rows in the old table are lost; syncPartsFromBuildDetails later refills it
     * from the parts used in builds. Errors are logged and swallowed, so the calling migration
     * goes on.
     */
    private void addRelevanceTable(SupportSQLiteDatabase database) {
        try {
            Log.d("butt", "addrelevance: starting ");
            // Plain DROP TABLE fails if pc_parts is missing, and then the CREATE below is skipped
            // because both are in the same try block.
            database.execSQL("drop table pc_parts");
            // createdAt and updatedAt are NOT NULL here, which is why syncPartsFromBuildDetails
            // must supply both when it inserts rows.
            database.execSQL("CREATE TABLE pc_parts (  partId text NOT NULL,   relevanceNo integer DEFAULT NULL,   partName text DEFAULT NULL,   partDetails text DEFAULT NULL,   brand integer DEFAULT NULL,   category integer DEFAULT NULL,   subcategory integer DEFAULT NULL,   brand_description text DEFAULT NULL,   category_description text DEFAULT NULL,   subcategory_description text DEFAULT NULL,   price bigint(20) DEFAULT NULL,   weight integer DEFAULT NULL,   quantity integer DEFAULT NULL,   stock_type text DEFAULT NULL,   link_toped text DEFAULT NULL,   socket text DEFAULT NULL,   memory_type text DEFAULT NULL,   memory_speed text DEFAULT NULL,   core integer DEFAULT NULL,   thread integer DEFAULT NULL,   chipset text DEFAULT NULL,   watt integer DEFAULT NULL,   modular text DEFAULT NULL,   psu_cert text DEFAULT NULL,   ram_slot integer DEFAULT NULL,   prev_price  bigint(20) DEFAULT NULL,   price_diff  bigint(20) DEFAULT NULL,   cinebench integer DEFAULT NULL,   base_clock real DEFAULT NULL,   boost_clock real DEFAULT NULL,   l3_cache text DEFAULT NULL,   manufacturing text DEFAULT NULL,   memory_channel text DEFAULT NULL,   pcie_rev integer DEFAULT NULL,   pcie_lanes integer DEFAULT NULL,   mobo_sata_slot text DEFAULT NULL,   mobo_m2_slot text DEFAULT NULL,   mobo_expansion_slot integer DEFAULT NULL,   mobo_lan_speed text DEFAULT NULL,   ram_timing text DEFAULT NULL,   storage_size text DEFAULT NULL,   psu_pcie_connector text DEFAULT NULL,   psu_sata_pwr_connector text DEFAULT NULL,   case_material text DEFAULT NULL,   case_side_panel text DEFAULT NULL,   case_25_bay text DEFAULT NULL,   case_35_bay text DEFAULT NULL,   case_expansion_slot integer DEFAULT NULL,   case_fan_option text DEFAULT NULL,   case_max_gpu_length text DEFAULT NULL,   case_max_cpu_cooler_height text DEFAULT NULL,   form_factor text DEFAULT NULL,   generation text DEFAULT NULL,   createdAt integer NOT NULL,   updatedAt integer NOT NULL,   PRIMARY KEY (partId) )");
            Log.d("butt", "addrelevance: finish ");
        } catch (Exception e) {
            // Caught and not rethrown, unlike migrateAddCountry.
            e.printStackTrace();
            Log.d("butt", "addrelevance: error " + e);
        }
    }

    /**
     * Replaces pc_parts with a smaller, empty schema and rebuilds pc_build_dtl with its full
     * column set, copying every detail row with its ids. Called only from the 8 to 9 migration,
     * and any SQL error propagates to Room because nothing is caught here.
     */
    private void rebuildPartsTable(SupportSQLiteDatabase database) {
        // The old pc_parts rows are discarded; only the detail rows are carried over.
        database.execSQL("drop table pc_parts");
        database.execSQL("CREATE TABLE pc_parts (  partId text NOT NULL,   partName text DEFAULT NULL,   partDetails text DEFAULT NULL,   brand integer DEFAULT NULL,   category integer DEFAULT NULL,   subcategory integer DEFAULT NULL,   brand_description text DEFAULT NULL,   category_description text DEFAULT NULL,   subcategory_description text DEFAULT NULL,   price bigint(20) DEFAULT NULL,   weight integer DEFAULT NULL,   quantity integer DEFAULT NULL,   stock_type text DEFAULT NULL,   link_toped text DEFAULT NULL,   createdAt integer NOT NULL,   updatedAt integer NOT NULL,   PRIMARY KEY (partId) )");
        // Dropped before the rename for the same reason as in migrateAddCountry: the index name
        // must be free for the CREATE INDEX after the copy.
        database.execSQL("DROP INDEX builddetail");
        database.execSQL("ALTER TABLE pc_build_dtl RENAME TO _pc_build_dtl_old_20190409;");
        database.execSQL("CREATE TABLE pc_build_dtl (elmeZaDetailId integer NOT NULL PRIMARY KEY AUTOINCREMENT ,elmeZaId integer NOT NULL,partId text NOT NULL,partName text DEFAULT NULL,partDetails text DEFAULT NULL,brand integer DEFAULT NULL,category integer DEFAULT NULL,subcategory integer DEFAULT NULL,brand_description text DEFAULT NULL,category_description text DEFAULT NULL,subcategory_description text DEFAULT NULL,price bigint (20) DEFAULT (0),weight integer DEFAULT NULL,quantity integer DEFAULT (0),stock_type text DEFAULT NULL,link_toped text DEFAULT NULL,qty INTEGER,total_price INTEGER,country integer,createdAt integer,updatedAt integer, socket text default null, memory_type text default null, form_factor text default null, generation text default null ,  memory_speed text DEFAULT NULL,   core integer DEFAULT NULL,   thread integer DEFAULT NULL,   chipset text DEFAULT NULL,   watt integer DEFAULT NULL,   modular text DEFAULT NULL,   psu_cert text DEFAULT NULL,   ram_slot integer DEFAULT NULL,   prev_price  bigint(20) DEFAULT NULL,   price_diff  bigint(20) DEFAULT NULL,   cinebench integer DEFAULT NULL,   base_clock real DEFAULT NULL,   boost_clock real DEFAULT NULL,   l3_cache text DEFAULT NULL,   manufacturing text DEFAULT NULL,   memory_channel text DEFAULT NULL,   pcie_rev integer DEFAULT NULL,   pcie_lanes integer DEFAULT NULL,   mobo_sata_slot text DEFAULT NULL,   mobo_m2_slot text DEFAULT NULL,   mobo_expansion_slot integer DEFAULT NULL,   mobo_lan_speed text DEFAULT NULL,   ram_timing text DEFAULT NULL,   storage_size text DEFAULT NULL,   psu_pcie_connector text DEFAULT NULL,   psu_sata_pwr_connector text DEFAULT NULL,   case_material text DEFAULT NULL,   case_side_panel text DEFAULT NULL,   case_25_bay text DEFAULT NULL,   case_35_bay text DEFAULT NULL,   case_expansion_slot integer DEFAULT NULL,   case_fan_option text DEFAULT NULL,   case_max_gpu_length text DEFAULT NULL,   case_max_cpu_cooler_height text DEFAULT NULL, FOREIGN KEY (elmeZaId) REFERENCES pc_build (elmeZaId) ON DELETE CASCADE ON UPDATE NO ACTION);");
        // The copy names every column of the new table, so the version 8 pc_build_dtl must already
        // have all of them, or the INSERT fails and the step aborts.
        database.execSQL("INSERT INTO pc_build_dtl (elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height) SELECT elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height FROM main._pc_build_dtl_old_20190409");
        // Rows whose partId is the string '0' become empty placeholder slots: partId becomes the
        // empty string, price 0 and quantity 1. Later code skips these rows by testing partId <>
        // ''.
        database.execSQL("update pc_build_dtl set partId = '' , price = 0 , quantity = 1 where partId = '0'");
        // The index is built after the copy, on the new table, under the name freed above.
        database.execSQL("CREATE INDEX builddetail ON pc_build_dtl (   elmeZaId ASC,   partId ASC );");
        database.execSQL("drop table _pc_build_dtl_old_20190409");
    }

    /**
     * Recreates pc_build_dtl with the full detail schema and copies every row with its ids. Called
     * from the 17 to 18 migration after pc_build is replaced. Errors are logged and rethrown.
     */
    private void regenerateBuildDetail(SupportSQLiteDatabase database) {
        try {
            // Dropped first so the same index name can be created on the new table after the
            // rename.
            database.execSQL("DROP INDEX builddetail");
            // The same temporary name is used by migrateAddCountry; both methods drop it before
            // they return, so an upgrade that runs both can reuse the name.
            database.execSQL("ALTER TABLE pc_build_dtl RENAME TO _pc_build_dtl_old_20190809");
            database.execSQL("CREATE TABLE pc_build_dtl (elmeZaDetailId integer NOT NULL PRIMARY KEY AUTOINCREMENT,elmeZaId integer NOT NULL,partId text NOT NULL,partName text DEFAULT NULL,partDetails text DEFAULT NULL,brand integer DEFAULT NULL,category integer DEFAULT NULL,subcategory integer DEFAULT NULL,brand_description text DEFAULT NULL,category_description text DEFAULT NULL,subcategory_description text DEFAULT NULL,price bigint (20) DEFAULT (0),weight integer DEFAULT NULL,quantity integer DEFAULT (0),stock_type text DEFAULT NULL,link_toped text DEFAULT NULL,qty INTEGER,total_price INTEGER,country integer,createdAt integer,updatedAt integer, socket text default null, memory_type text default null, form_factor text default null, generation text default null ,  memory_speed text DEFAULT NULL,   core integer DEFAULT NULL,   thread integer DEFAULT NULL,   chipset text DEFAULT NULL,   watt integer DEFAULT NULL,   modular text DEFAULT NULL,   psu_cert text DEFAULT NULL,   ram_slot integer DEFAULT NULL,   prev_price  bigint(20) DEFAULT NULL,   price_diff  bigint(20) DEFAULT NULL,   cinebench integer DEFAULT NULL,   base_clock real DEFAULT NULL,   boost_clock real DEFAULT NULL,   l3_cache text DEFAULT NULL,   manufacturing text DEFAULT NULL,   memory_channel text DEFAULT NULL,   pcie_rev integer DEFAULT NULL,   pcie_lanes integer DEFAULT NULL,   mobo_sata_slot text DEFAULT NULL,   mobo_m2_slot text DEFAULT NULL,   mobo_expansion_slot integer DEFAULT NULL,   mobo_lan_speed text DEFAULT NULL,   ram_timing text DEFAULT NULL,   storage_size text DEFAULT NULL,   psu_pcie_connector text DEFAULT NULL,   psu_sata_pwr_connector text DEFAULT NULL,   case_material text DEFAULT NULL,   case_side_panel text DEFAULT NULL,   case_25_bay text DEFAULT NULL,   case_35_bay text DEFAULT NULL,   case_expansion_slot integer DEFAULT NULL,   case_fan_option text DEFAULT NULL,   case_max_gpu_length text DEFAULT NULL,   case_max_cpu_cooler_height text DEFAULT NULL, FOREIGN KEY (elmeZaId) REFERENCES pc_build (elmeZaId) ON DELETE CASCADE ON UPDATE NO ACTION);");
            // elmeZaDetailId and elmeZaId are copied as they are, so each row keeps its id and its
            // link to pc_build.
            database.execSQL("INSERT INTO pc_build_dtl (elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height) SELECT elmeZaDetailId, elmeZaId, partId, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price, weight, quantity, stock_type, link_toped, qty, total_price, country, createdAt, updatedAt, socket, memory_type, form_factor, generation, memory_speed, core, thread, chipset, watt, modular, psu_cert, ram_slot, prev_price, price_diff, cinebench, base_clock, boost_clock, l3_cache, manufacturing, memory_channel, pcie_rev, pcie_lanes, mobo_sata_slot, mobo_m2_slot, mobo_expansion_slot, mobo_lan_speed, ram_timing, storage_size, psu_pcie_connector, psu_sata_pwr_connector, case_material, case_side_panel, case_25_bay, case_35_bay, case_expansion_slot, case_fan_option, case_max_gpu_length, case_max_cpu_cooler_height FROM _pc_build_dtl_old_20190809;\n");
            database.execSQL("CREATE INDEX builddetail ON pc_build_dtl (elmeZaId ASC,partId ASC)");
            database.execSQL("drop table _pc_build_dtl_old_20190809");
            // Detail rows with a NULL country get country 1, the same default migrateAddCountry
            // uses.
            database.execSQL("update pc_build_dtl set country =1 where country is null");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("butt", "regen build detail: error " + e);
            throw e;
        }
    }


    /**
     * Refills pc_parts with one row for each distinct, non-empty partId found in pc_build_dtl that
     * is not already in pc_parts. When several detail rows share a partId, the other copied
     * columns come from one of those rows, as SQLite allows for bare columns in a grouped query.
     * Errors are logged and not rethrown.
     */
    private void syncPartsFromBuildDetails(SupportSQLiteDatabase database) {
        try {
            // GROUP BY partId yields one row per part, so the partId primary key is not violated
            // when several builds share a part. Placeholder rows with an empty partId are skipped.
            // Seeded parts get the fixed relevanceNo 200. createdAt and updatedAt are set to the
            // current time in seconds, as the integer columns hold it.
            database.execSQL("insert into pc_parts ( partId , relevanceNo, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price,quantity, stock_type, link_toped,createdAt, updatedAt ) select   partId , 200, partName, partDetails, brand, category, subcategory, brand_description, category_description, subcategory_description, price,quantity, stock_type, link_toped , strftime('%s','now'), strftime('%s','now') from pc_build_dtl where partId not in (select partId from pc_parts) and  partId <> '' group by partId ;");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("butt", "syncData: error" + e);
        }
    }

    /**
     * Copies the current price and subcategory_description from pc_parts into each matching detail
     * row, then recomputes every build's total_price from its detail rows. Errors are logged and
     * not rethrown, so a failure leaves the remaining statements unrun but the migration
     * continues.
     */
    private void updatePriceData(SupportSQLiteDatabase database) {
        try {
            // Only rows with a non-empty partId that exists in pc_parts are updated, so
            // placeholder rows and parts missing from pc_parts keep their stored price. Rows that
            // share a partId all end up with the one price held in pc_parts; for example, two
            // builds holding the same part at 900 and 1000 both get whichever value pc_parts has.
            database.execSQL("update pc_build_dtl set price = (select pc_parts.price from pc_parts where pc_parts.partId = pc_build_dtl.partId), subcategory_description = (select pc_parts.subcategory_description from pc_parts where pc_parts.partId = pc_build_dtl.partId) where partId <> '' and partId in (select partId from pc_parts);");
            // total_price becomes the plain sum of price over the build's detail rows. qty is not
            // multiplied in, so a row counts once whatever its quantity. For example, rows priced
            // 1000 and 2500 give 3500; a build without rows gets 0.
            database.execSQL("update pc_build set total_price = (select ifnull(sum(price), 0) from pc_build_dtl where pc_build_dtl.elmeZaId = pc_build.elmeZaId);");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("butt", "updatePriceData: error " + e);
        }
    }
}
