/*
 * Reads and writes four tables in a Room database on Android: part rows in pc_parts, builds in
 * pc_build, each build's detail rows in pc_build_dtl, and favourites in fav_parts. The constructor
 * prepares one insert or update adapter per row type and one shared delete statement per delete.
 * Each write method wraps its adapter or statement in a transaction that commits only when no
 * exception escapes. Reads either run at once on the calling thread or are wrapped in an RxJava
 * Single whose query runs on subscription. Build reads take two passes: the pc_build rows are
 * first scanned for their ids, the matching pc_build_dtl rows are loaded with chunked IN queries,
 * and the cursor is then walked again to pair each build with its details. Each bind method and
 * each reader pairs a getter or setter with a column by position, and the two sides must stay in
 * step.
 */
package app.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements PartDao's abstract methods against __db. All adapters and shared statements are
 * created once in the constructor and held in final fields. Every one of them captures the same
 * database, so an instance only ever acts on the database passed in.
 */
public final class PcPartsDao extends PartDao {
    /**
     * Every query, transaction and adapter in the class goes through this database. Methods that
     * write call beginTransaction and endTransaction on it in a try/finally pair, so a failed
     * write never leaves a transaction open.
     */
    private final RoomDatabase __db;
    /**
     * Insertion adapters, one per table that is written with INSERT OR REPLACE. Each pairs an SQL
     * string from createQuery with a bind method that fills its placeholders from one entity
     * object.
     */
    private final EntityInsertionAdapter<PcPart> __insertionAdapterOfPcPart;
    private final EntityInsertionAdapter<ElmeZa> __insertionAdapterOfElmeZa;
    private final EntityInsertionAdapter<ElmeZaDetail> __insertionAdapterOfElmeZaDetail;
    private final EntityInsertionAdapter<PcStringCount> __insertionAdapterOfPcStringCount;

    /**
     * Shared statements are compiled once and reused. Each delete method acquires one, binds its
     * single argument, runs it and releases it in finally, so a delete that throws still returns
     * the statement for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBuildParts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBuildItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBuild;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFavPart;

    /**
     * Update adapters for builds, details and parts. Each UPDATE ends with a WHERE on the key
     * column, and its bind method writes that key twice: once in the SET list and once as the last
     * placeholder.
     */
    private final EntityDeletionOrUpdateAdapter<ElmeZa> __updateAdapterOfElmeZa;
    private final EntityDeletionOrUpdateAdapter<ElmeZaDetail> __updateAdapterOfElmeZaDetail;
    private final EntityDeletionOrUpdateAdapter<PcPart> __updateAdapterOfPcPart;
    /**
     * Only builds the adapters and statements; no SQL runs here. Each anonymous class holds __db,
     * so that database's schema must contain every table and column named in the SQL below.
     */
    public PcPartsDao(RoomDatabase __db) {
        this.__db = __db;
        // Writes PcPart rows into pc_parts; insertParts is its only user in this class.
        this.__insertionAdapterOfPcPart = new EntityInsertionAdapter<PcPart>(__db) {
            @Override
            public String createQuery() {
                // 55 columns and 55 placeholders. With OR REPLACE, a new row that clashes with an
                // existing row on a unique or primary key removes that row first and then inserts.
                // Saving a part again under a known key therefore overwrites every column instead
                // of failing.
                return "INSERT OR REPLACE INTO `pc_parts` (`partId`,`relevanceNo`,`partName`,`partDetails`,`brand`,`category`,`subcategory`,`brand_description`,`category_description`,`subcategory_description`,`price`,`weight`,`quantity`,`core`,`thread`,`memory_speed`,`chipset`,`modular`,`psu_cert`,`ram_slot`,`prev_price`,`watt`,`price_diff`,`cinebench`,`base_clock`,`boost_clock`,`l3_cache`,`manufacturing`,`memory_channel`,`pcie_rev`,`pcie_lanes`,`mobo_sata_slot`,`mobo_m2_slot`,`mobo_expansion_slot`,`mobo_lan_speed`,`ram_timing`,`storage_size`,`psu_pcie_connector`,`psu_sata_pwr_connector`,`case_material`,`case_side_panel`,`case_25_bay`,`case_35_bay`,`case_expansion_slot`,`case_fan_option`,`case_max_gpu_length`,`case_max_cpu_cooler_height`,`stock_type`,`link_toped`,`socket`,`memory_type`,`form_factor`,`generation`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, PcPart value) {
                // Position 1 is partId, the same key that the update adapter matches in its WHERE
                // clause.
                if (value.getPartId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPartId());
                }
                if (value.getRelevanceNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRelevanceNo());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPartName());
                }
                if (value.getPartDetails() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPartDetails());
                }
                // Position 5 is the brand column and takes getBrandId(); position 6 is category
                // and takes getCategory(). The cursor converter reads category back as the
                // constructor's third argument and brand through setBrandId.
                if (value.getBrandId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getBrandId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCategory());
                }
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSubcategoryId());
                }
                // Position 8 is brand_description and takes getCpuName(); position 9,
                // category_description, takes getPartType(). On the way back, the converter passes
                // category_description as the constructor's second argument and brand_description
                // to setBrandDescription.
                if (value.getCpuName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCpuName());
                }
                if (value.getPartType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPartType());
                }
                if (value.getSubcategoryDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubcategoryDescription());
                }
                // Position 11 is the price column and takes getListPrice() as a whole number. The
                // converter reads price with getLong into setListPrice, so this getter and setter
                // carry the column in both directions.
                if (value.getListPrice() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getListPrice());
                }
                // Position 12 is the weight column. It is written from getWeightValue() with
                // bindLong and read back with getInt into setWeightValue.
                if (value.getWeightValue() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getWeightValue());
                }
                if (value.getQuantity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getQuantity());
                }
                if (value.getCore() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getCore());
                }
                if (value.getThread() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getThread());
                }
                if (value.getMemorySpeed() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMemorySpeed());
                }
                if (value.getChipset() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChipset());
                }
                if (value.getModular() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getModular());
                }
                if (value.getPsuCert() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPsuCert());
                }
                if (value.getRamSlot() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getRamSlot());
                }
                if (value.getPrevPrice() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getPrevPrice());
                }
                if (value.getWatt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getWatt());
                }
                if (value.getPriceDiff() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getPriceDiff());
                }
                if (value.getCinebench() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getCinebench());
                }
                // Position 25 is base_clock and receives getPrice() as a double; position 26,
                // boost_clock, receives getWeight(). The converter reads these two columns with
                // getFloat into setPrice and setWeight, so the pairing is the same in both
                // directions.
                if (value.getPrice() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getPrice());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getWeight());
                }
                if (value.getL3Cache() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getL3Cache());
                }
                if (value.getManufacturing() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getManufacturing());
                }
                if (value.getMemoryChannel() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getMemoryChannel());
                }
                if (value.getPcieRev() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getPcieRev());
                }
                if (value.getPcieLanes() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getPcieLanes());
                }
                if (value.getMoboSataSlot() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getMoboSataSlot());
                }
                if (value.getMoboM2Slot() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getMoboM2Slot());
                }
                if (value.getMoboExpansionSlot() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getMoboExpansionSlot());
                }
                if (value.getMoboLanSpeed() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getMoboLanSpeed());
                }
                if (value.getRamTiming() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getRamTiming());
                }
                if (value.getStorageSize() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getStorageSize());
                }
                if (value.getPsuPcieConnector() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getPsuPcieConnector());
                }
                if (value.getPsuSataPwrConnector() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getPsuSataPwrConnector());
                }
                if (value.getCaseMaterial() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getCaseMaterial());
                }
                if (value.getCaseSidePanel() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getCaseSidePanel());
                }
                if (value.getCase25Bay() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getCase25Bay());
                }
                if (value.getCase35Bay() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getCase35Bay());
                }
                if (value.getCaseExpansionSlot() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getCaseExpansionSlot());
                }
                if (value.getCaseFanOption() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getCaseFanOption());
                }
                if (value.getCaseMaxGpuLength() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getCaseMaxGpuLength());
                }
                if (value.getCaseMaxCpuCoolerHeight() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getCaseMaxCpuCoolerHeight());
                }
                if (value.getStockType() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getStockType());
                }
                if (value.getLinkToped() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getLinkToped());
                }
                if (value.getSocket() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getSocket());
                }
                if (value.getMemoryType() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getMemoryType());
                }
                if (value.getFormFactor() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getFormFactor());
                }
                if (value.getGeneration() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getGeneration());
                }
                // createdAt and updatedAt are the only columns here with no null branch, so these
                // two getters must yield a value for every part that is saved.
                stmt.bindLong(54, value.getCreatedAt());
                stmt.bindLong(55, value.getUpdatedTime());
            }
        };
        // Writes ElmeZa rows into pc_build; insertBuildRecord uses it and returns the rowid.
        this.__insertionAdapterOfElmeZa = new EntityInsertionAdapter<ElmeZa>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound 0 into NULL for elmeZaId. For example, a build with
                // id 0 is stored with a NULL key, which SQLite fills with a fresh rowid when
                // elmeZaId is an integer primary key. A build with id 7 instead replaces the row
                // keyed 7 if it exists.
                return "INSERT OR REPLACE INTO `pc_build` (`elmeZaId`,`elmeZaName`,`proc_brand`,`socket_type`,`total_price`,`country`,`total_price_prev`,`isDraft`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, ElmeZa value) {
                // getBuildId() is bound without a null check, so 0 is the only value that asks for
                // a new id.
                stmt.bindLong(1, value.getBuildId());
                if (value.getPcName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPcName());
                }
                // proc_brand is written from getProcBrand() as a whole number. loadBuilds and
                // loadDraftBuilds read it back as the second ElmeZa constructor argument.
                if (value.getProcBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getProcBrand());
                }
                // socket_type takes getSocket(), and the build readers return it as the third
                // constructor argument.
                if (value.getSocket() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSocket());
                }
                // total_price takes getTotalPrice(), and the build readers read it back with
                // getLong into setTotalPrice.
                if (value.getTotalPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTotalPrice());
                }
                // country takes getCpuId(), and the next column, total_price_prev, takes
                // getGpuId(). The build readers return them through setCpuId and setGpuId.
                if (value.getCpuId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCpuId());
                }
                if (value.getGpuId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getGpuId());
                }
                // isDraft is filled from getCaseName(). getDraftBuildId and loadDraftBuilds match
                // isDraft = 'yes', so a build counts as a draft there only when getCaseName()
                // returned exactly the text yes at save time. The build readers hand isDraft back
                // through setCaseName.
                if (value.getCaseName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCaseName());
                }
                // createdAt takes getRamId() and updatedAt takes getPsuId(). The build readers
                // return them through setRamId and setPsuId.
                if (value.getRamId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getRamId());
                }
                if (value.getPsuId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPsuId());
                }
            }
        };
        // Writes ElmeZaDetail rows into pc_build_dtl; insertBuildItems uses it for lists and
        // insertBuildItem for one detail.
        this.__insertionAdapterOfElmeZaDetail = new EntityInsertionAdapter<ElmeZaDetail>(__db) {
            @Override
            public String createQuery() {
                // This uses the same nullif(?, 0) rule as pc_build. A detail whose first bound
                // value is 0 gets a new elmeZaDetailId, and any other value replaces the row with
                // that id.
                return "INSERT OR REPLACE INTO `pc_build_dtl` (`elmeZaDetailId`,`elmeZaId`,`partId`,`partName`,`partDetails`,`brand`,`category`,`subcategory`,`brand_description`,`category_description`,`subcategory_description`,`price`,`weight`,`quantity`,`stock_type`,`link_toped`,`qty`,`total_price`,`country`,`socket`,`memory_type`,`form_factor`,`generation`,`core`,`thread`,`memory_speed`,`chipset`,`modular`,`psu_cert`,`ram_slot`,`prev_price`,`watt`,`price_diff`,`cinebench`,`base_clock`,`boost_clock`,`l3_cache`,`manufacturing`,`memory_channel`,`pcie_rev`,`pcie_lanes`,`mobo_sata_slot`,`mobo_m2_slot`,`mobo_expansion_slot`,`mobo_lan_speed`,`ram_timing`,`storage_size`,`psu_pcie_connector`,`psu_sata_pwr_connector`,`case_material`,`case_side_panel`,`case_25_bay`,`case_35_bay`,`case_expansion_slot`,`case_fan_option`,`case_max_gpu_length`,`case_max_cpu_cooler_height`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, ElmeZaDetail value) {
                // Placeholder 1 feeds elmeZaDetailId, so a value of 0 here asks SQLite for a new
                // id.
                stmt.bindLong(1, value.getId());
                // Position 2 is elmeZaId, the build a detail belongs to. deleteBuildParts,
                // getDetailIdForCategory and the relation fetch all select details by this column.
                // A detail saved with a null or mismatched build ref is therefore never returned
                // with any build.
                if (value.getBuildRef() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBuildRef());
                }
                if (value.getPartId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPartId());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPartName());
                }
                if (value.getPartDetails() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPartDetails());
                }
                // Position 6 is brand and takes getRelevanceNo(); position 7 is category and takes
                // getCategoryId(). The relation fetch reads brand into the fourth ElmeZaDetail
                // constructor argument and category into the third. getDetailIdForCategory filters
                // on this category value.
                if (value.getRelevanceNo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRelevanceNo());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getSubcategoryId());
                }
                if (value.getBrandDescription() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBrandDescription());
                }
                // Position 10, category_description, takes getPartType(). The relation fetch
                // passes it back as the second constructor argument, after partId.
                if (value.getPartType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPartType());
                }
                if (value.getSubcategoryDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubcategoryDescription());
                }
                // price (12) takes getListPrice(), weight (13) takes getWeightValue() and quantity
                // (14) takes getQuantityRaw(). All are whole numbers.
                if (value.getListPrice() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getListPrice());
                }
                if (value.getWeightValue() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getWeightValue());
                }
                if (value.getQuantityRaw() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getQuantityRaw());
                }
                if (value.getStockType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStockType());
                }
                if (value.getLinkToped() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLinkToped());
                }
                // qty (17) and total_price (18) are columns of their own, separate from quantity
                // (14). Each is bound from its own getter and read back into its own setter.
                if (value.getQty() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getQty());
                }
                if (value.getTotalPrice() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getTotalPrice());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getCountry());
                }
                if (value.getSocket() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSocket());
                }
                if (value.getMemoryType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getMemoryType());
                }
                if (value.getFormFactor() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFormFactor());
                }
                if (value.getGeneration() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getGeneration());
                }
                if (value.getCore() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getCore());
                }
                if (value.getThread() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getThread());
                }
                if (value.getMemorySpeed() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMemorySpeed());
                }
                if (value.getChipset() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getChipset());
                }
                if (value.getModular() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getModular());
                }
                if (value.getPsuCert() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPsuCert());
                }
                if (value.getRamSlot() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getRamSlot());
                }
                if (value.getPrevPrice() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getPrevPrice());
                }
                if (value.getWatt() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getWatt());
                }
                if (value.getPriceDiff() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getPriceDiff());
                }
                if (value.getCinebench() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getCinebench());
                }
                // base_clock (35) and boost_clock (36) take getPrice() and getWeight() as doubles.
                // This is the same pairing as the pc_parts adapter, at positions ten higher.
                if (value.getPrice() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindDouble(35, value.getPrice());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindDouble(36, value.getWeight());
                }
                if (value.getL3Cache() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getL3Cache());
                }
                if (value.getManufacturing() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getManufacturing());
                }
                if (value.getMemoryChannel() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getMemoryChannel());
                }
                if (value.getPcieRev() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getPcieRev());
                }
                if (value.getPcieLanes() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getPcieLanes());
                }
                if (value.getMoboSataSlot() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMoboSataSlot());
                }
                if (value.getMoboM2Slot() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMoboM2Slot());
                }
                if (value.getMoboExpansionSlot() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getMoboExpansionSlot());
                }
                if (value.getMoboLanSpeed() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getMoboLanSpeed());
                }
                if (value.getRamTiming() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getRamTiming());
                }
                if (value.getStorageSize() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getStorageSize());
                }
                if (value.getPsuPcieConnector() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getPsuPcieConnector());
                }
                if (value.getPsuSataPwrConnector() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getPsuSataPwrConnector());
                }
                if (value.getCaseMaterial() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getCaseMaterial());
                }
                if (value.getCaseSidePanel() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getCaseSidePanel());
                }
                if (value.getCase25Bay() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getCase25Bay());
                }
                if (value.getCase35Bay() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getCase35Bay());
                }
                if (value.getCaseExpansionSlot() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getCaseExpansionSlot());
                }
                if (value.getCaseFanOption() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getCaseFanOption());
                }
                if (value.getCaseMaxGpuLength() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getCaseMaxGpuLength());
                }
                if (value.getCaseMaxCpuCoolerHeight() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getCaseMaxCpuCoolerHeight());
                }
                // Unlike the pc_parts adapter, createdAt and updatedAt are nullable here and are
                // bound as NULL when absent.
                if (value.getCreatedAtValue() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindLong(58, value.getCreatedAtValue());
                }
                if (value.getUpdatedAtValue() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindLong(59, value.getUpdatedAtValue());
                }
            }
        };
        // Writes PcStringCount values into fav_parts for insertFavPart.
        this.__insertionAdapterOfPcStringCount = new EntityInsertionAdapter<PcStringCount>(__db) {
            @Override
            public String createQuery() {
                // Only two columns are stored. With OR REPLACE, saving a partId that clashes on a
                // key replaces that row's relevanceNo instead of failing.
                return "INSERT OR REPLACE INTO `fav_parts` (`partId`,`relevanceNo`) VALUES (?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, PcStringCount value) {
                // partId comes from getName() and relevanceNo from getCount(). getFavRelevanceNo
                // and deleteFavPart both look rows up by that partId.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCount());
                }
            }
        };
        // Used by deleteBuildParts: removes every detail row whose elmeZaId is the bound build id.
        // A build with no details deletes nothing and does not fail.
        this.__preparedStmtOfDeleteBuildParts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from pc_build_dtl where elmeZaId = ?";
                return _query;
            }
        };
        // Used by deleteBuildItem: removes the detail rows whose own elmeZaDetailId equals the
        // bound id.
        this.__preparedStmtOfDeleteBuildItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from pc_build_dtl where elmeZaDetailId = ?";
                return _query;
            }
        };
        // Used by deleteBuild. This statement names only pc_build; the build's rows in
        // pc_build_dtl are removed by deleteBuildParts.
        this.__preparedStmtOfDeleteBuild = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from pc_build where elmeZaId = ?";
                return _query;
            }
        };
        // Used by deleteFavPart: matches fav_parts rows by partId.
        this.__preparedStmtOfDeleteFavPart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete  from fav_parts where partId = ?";
                return _query;
            }
        };
        // Updates one pc_build row per ElmeZa; updateBuildRecord uses it.
        this.__updateAdapterOfElmeZa = new EntityDeletionOrUpdateAdapter<ElmeZa>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement with an exception.
                // Because updateBuildRecord then never reaches setTransactionSuccessful, its
                // transaction rolls back. Placeholder 11 is the WHERE key.
                return "UPDATE OR ABORT `pc_build` SET `elmeZaId` = ?,`elmeZaName` = ?,`proc_brand` = ?,`socket_type` = ?,`total_price` = ?,`country` = ?,`total_price_prev` = ?,`isDraft` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `elmeZaId` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, ElmeZa value) {
                // Positions 1 to 10 use the same getters in the same order as the insertion
                // adapter, so the two must change together.
                stmt.bindLong(1, value.getBuildId());
                if (value.getPcName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPcName());
                }
                if (value.getProcBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getProcBrand());
                }
                if (value.getSocket() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSocket());
                }
                if (value.getTotalPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTotalPrice());
                }
                if (value.getCpuId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCpuId());
                }
                if (value.getGpuId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getGpuId());
                }
                if (value.getCaseName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCaseName());
                }
                if (value.getRamId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getRamId());
                }
                if (value.getPsuId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPsuId());
                }
                // The WHERE key is getBuildId() again. A build id that matches no row changes
                // nothing and raises no error.
                stmt.bindLong(11, value.getBuildId());
            }
        };
        // Updates one pc_build_dtl row per ElmeZaDetail; updateBuildItem uses it.
        this.__updateAdapterOfElmeZaDetail = new EntityDeletionOrUpdateAdapter<ElmeZaDetail>(__db) {
            @Override
            public String createQuery() {
                // The WHERE key is placeholder 60. It must match the value bound to
                // elmeZaDetailId, or the update sets a new id on whatever row the WHERE finds.
                return "UPDATE OR ABORT `pc_build_dtl` SET `elmeZaDetailId` = ?,`elmeZaId` = ?,`partId` = ?,`partName` = ?,`partDetails` = ?,`brand` = ?,`category` = ?,`subcategory` = ?,`brand_description` = ?,`category_description` = ?,`subcategory_description` = ?,`price` = ?,`weight` = ?,`quantity` = ?,`stock_type` = ?,`link_toped` = ?,`qty` = ?,`total_price` = ?,`country` = ?,`socket` = ?,`memory_type` = ?,`form_factor` = ?,`generation` = ?,`core` = ?,`thread` = ?,`memory_speed` = ?,`chipset` = ?,`modular` = ?,`psu_cert` = ?,`ram_slot` = ?,`prev_price` = ?,`watt` = ?,`price_diff` = ?,`cinebench` = ?,`base_clock` = ?,`boost_clock` = ?,`l3_cache` = ?,`manufacturing` = ?,`memory_channel` = ?,`pcie_rev` = ?,`pcie_lanes` = ?,`mobo_sata_slot` = ?,`mobo_m2_slot` = ?,`mobo_expansion_slot` = ?,`mobo_lan_speed` = ?,`ram_timing` = ?,`storage_size` = ?,`psu_pcie_connector` = ?,`psu_sata_pwr_connector` = ?,`case_material` = ?,`case_side_panel` = ?,`case_25_bay` = ?,`case_35_bay` = ?,`case_expansion_slot` = ?,`case_fan_option` = ?,`case_max_gpu_length` = ?,`case_max_cpu_cooler_height` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `elmeZaDetailId` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, ElmeZaDetail value) {
                // Positions 1 to 59 use the same getters in the same order as the insertion
                // adapter, so any change to the column list must be made in both.
                stmt.bindLong(1, value.getId());
                if (value.getBuildRef() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBuildRef());
                }
                if (value.getPartId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPartId());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPartName());
                }
                if (value.getPartDetails() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPartDetails());
                }
                if (value.getRelevanceNo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRelevanceNo());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getSubcategoryId());
                }
                if (value.getBrandDescription() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBrandDescription());
                }
                if (value.getPartType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPartType());
                }
                if (value.getSubcategoryDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubcategoryDescription());
                }
                if (value.getListPrice() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getListPrice());
                }
                if (value.getWeightValue() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getWeightValue());
                }
                if (value.getQuantityRaw() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getQuantityRaw());
                }
                if (value.getStockType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStockType());
                }
                if (value.getLinkToped() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLinkToped());
                }
                if (value.getQty() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getQty());
                }
                if (value.getTotalPrice() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getTotalPrice());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getCountry());
                }
                if (value.getSocket() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSocket());
                }
                if (value.getMemoryType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getMemoryType());
                }
                if (value.getFormFactor() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFormFactor());
                }
                if (value.getGeneration() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getGeneration());
                }
                if (value.getCore() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getCore());
                }
                if (value.getThread() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getThread());
                }
                if (value.getMemorySpeed() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMemorySpeed());
                }
                if (value.getChipset() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getChipset());
                }
                if (value.getModular() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getModular());
                }
                if (value.getPsuCert() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPsuCert());
                }
                if (value.getRamSlot() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getRamSlot());
                }
                if (value.getPrevPrice() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getPrevPrice());
                }
                if (value.getWatt() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getWatt());
                }
                if (value.getPriceDiff() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getPriceDiff());
                }
                if (value.getCinebench() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getCinebench());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindDouble(35, value.getPrice());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindDouble(36, value.getWeight());
                }
                if (value.getL3Cache() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getL3Cache());
                }
                if (value.getManufacturing() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getManufacturing());
                }
                if (value.getMemoryChannel() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getMemoryChannel());
                }
                if (value.getPcieRev() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getPcieRev());
                }
                if (value.getPcieLanes() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getPcieLanes());
                }
                if (value.getMoboSataSlot() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMoboSataSlot());
                }
                if (value.getMoboM2Slot() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMoboM2Slot());
                }
                if (value.getMoboExpansionSlot() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getMoboExpansionSlot());
                }
                if (value.getMoboLanSpeed() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getMoboLanSpeed());
                }
                if (value.getRamTiming() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getRamTiming());
                }
                if (value.getStorageSize() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getStorageSize());
                }
                if (value.getPsuPcieConnector() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getPsuPcieConnector());
                }
                if (value.getPsuSataPwrConnector() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getPsuSataPwrConnector());
                }
                if (value.getCaseMaterial() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getCaseMaterial());
                }
                if (value.getCaseSidePanel() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getCaseSidePanel());
                }
                if (value.getCase25Bay() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getCase25Bay());
                }
                if (value.getCase35Bay() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getCase35Bay());
                }
                if (value.getCaseExpansionSlot() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getCaseExpansionSlot());
                }
                if (value.getCaseFanOption() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getCaseFanOption());
                }
                if (value.getCaseMaxGpuLength() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getCaseMaxGpuLength());
                }
                if (value.getCaseMaxCpuCoolerHeight() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getCaseMaxCpuCoolerHeight());
                }
                if (value.getCreatedAtValue() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindLong(58, value.getCreatedAtValue());
                }
                if (value.getUpdatedAtValue() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindLong(59, value.getUpdatedAtValue());
                }
                // The same value is used for SET elmeZaDetailId and for WHERE, so the row keeps
                // its own id.
                stmt.bindLong(60, value.getId());
            }
        };
        // Updates one pc_parts row per PcPart; updatePart uses it.
        this.__updateAdapterOfPcPart = new EntityDeletionOrUpdateAdapter<PcPart>(__db) {
            @Override
            public String createQuery() {
                // 56 placeholders: the 55 columns in the insertion adapter's order, then partId
                // for the WHERE clause.
                return "UPDATE OR ABORT `pc_parts` SET `partId` = ?,`relevanceNo` = ?,`partName` = ?,`partDetails` = ?,`brand` = ?,`category` = ?,`subcategory` = ?,`brand_description` = ?,`category_description` = ?,`subcategory_description` = ?,`price` = ?,`weight` = ?,`quantity` = ?,`core` = ?,`thread` = ?,`memory_speed` = ?,`chipset` = ?,`modular` = ?,`psu_cert` = ?,`ram_slot` = ?,`prev_price` = ?,`watt` = ?,`price_diff` = ?,`cinebench` = ?,`base_clock` = ?,`boost_clock` = ?,`l3_cache` = ?,`manufacturing` = ?,`memory_channel` = ?,`pcie_rev` = ?,`pcie_lanes` = ?,`mobo_sata_slot` = ?,`mobo_m2_slot` = ?,`mobo_expansion_slot` = ?,`mobo_lan_speed` = ?,`ram_timing` = ?,`storage_size` = ?,`psu_pcie_connector` = ?,`psu_sata_pwr_connector` = ?,`case_material` = ?,`case_side_panel` = ?,`case_25_bay` = ?,`case_35_bay` = ?,`case_expansion_slot` = ?,`case_fan_option` = ?,`case_max_gpu_length` = ?,`case_max_cpu_cooler_height` = ?,`stock_type` = ?,`link_toped` = ?,`socket` = ?,`memory_type` = ?,`form_factor` = ?,`generation` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `partId` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, PcPart value) {
                // Positions 1 to 55 repeat the insertion adapter's getters exactly, including
                // getPrice() at base_clock (25) and getListPrice() at price (11).
                if (value.getPartId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPartId());
                }
                if (value.getRelevanceNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRelevanceNo());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPartName());
                }
                if (value.getPartDetails() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPartDetails());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getBrandId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCategory());
                }
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSubcategoryId());
                }
                if (value.getCpuName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCpuName());
                }
                if (value.getPartType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPartType());
                }
                if (value.getSubcategoryDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubcategoryDescription());
                }
                if (value.getListPrice() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getListPrice());
                }
                if (value.getWeightValue() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getWeightValue());
                }
                if (value.getQuantity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getQuantity());
                }
                if (value.getCore() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getCore());
                }
                if (value.getThread() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getThread());
                }
                if (value.getMemorySpeed() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMemorySpeed());
                }
                if (value.getChipset() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChipset());
                }
                if (value.getModular() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getModular());
                }
                if (value.getPsuCert() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPsuCert());
                }
                if (value.getRamSlot() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getRamSlot());
                }
                if (value.getPrevPrice() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getPrevPrice());
                }
                if (value.getWatt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getWatt());
                }
                if (value.getPriceDiff() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getPriceDiff());
                }
                if (value.getCinebench() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getCinebench());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getPrice());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getWeight());
                }
                if (value.getL3Cache() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getL3Cache());
                }
                if (value.getManufacturing() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getManufacturing());
                }
                if (value.getMemoryChannel() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getMemoryChannel());
                }
                if (value.getPcieRev() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getPcieRev());
                }
                if (value.getPcieLanes() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getPcieLanes());
                }
                if (value.getMoboSataSlot() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getMoboSataSlot());
                }
                if (value.getMoboM2Slot() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getMoboM2Slot());
                }
                if (value.getMoboExpansionSlot() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getMoboExpansionSlot());
                }
                if (value.getMoboLanSpeed() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getMoboLanSpeed());
                }
                if (value.getRamTiming() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getRamTiming());
                }
                if (value.getStorageSize() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getStorageSize());
                }
                if (value.getPsuPcieConnector() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getPsuPcieConnector());
                }
                if (value.getPsuSataPwrConnector() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getPsuSataPwrConnector());
                }
                if (value.getCaseMaterial() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getCaseMaterial());
                }
                if (value.getCaseSidePanel() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getCaseSidePanel());
                }
                if (value.getCase25Bay() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getCase25Bay());
                }
                if (value.getCase35Bay() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getCase35Bay());
                }
                if (value.getCaseExpansionSlot() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getCaseExpansionSlot());
                }
                if (value.getCaseFanOption() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getCaseFanOption());
                }
                if (value.getCaseMaxGpuLength() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getCaseMaxGpuLength());
                }
                if (value.getCaseMaxCpuCoolerHeight() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getCaseMaxCpuCoolerHeight());
                }
                if (value.getStockType() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getStockType());
                }
                if (value.getLinkToped() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getLinkToped());
                }
                if (value.getSocket() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getSocket());
                }
                if (value.getMemoryType() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getMemoryType());
                }
                if (value.getFormFactor() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getFormFactor());
                }
                if (value.getGeneration() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getGeneration());
                }
                // As in the insertion adapter, the two timestamps are bound with no null branch.
                stmt.bindLong(54, value.getCreatedAt());
                stmt.bindLong(55, value.getUpdatedTime());
                // Position 56 is the WHERE key. A part with a null id binds NULL, and partId =
                // NULL is never true in SQL, so such a part updates no row.
                if (value.getPartId() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getPartId());
                }
            }
        };
    }

    /**
     * Builds one PcPart from the cursor's current row for queryPart and queryParts. Their raw
     * queries may select any subset of columns, so every column is looked up by name and the
     * cursor is not moved.
     */
    private PcPart __entityCursorConverterPcPart(
            final Cursor cursor) {
        // getColumnIndex returns -1 when the query did not select a column. Each index is checked
        // before use, so a query that omits a column yields a PcPart with that field unset instead
        // of an exception.
        final int _cursorIndexOfPartId = CursorUtil.getColumnIndex(cursor, "partId");
        final int _cursorIndexOfRelevanceNo = CursorUtil.getColumnIndex(cursor, "relevanceNo");
        final int _cursorIndexOfPartName = CursorUtil.getColumnIndex(cursor, "partName");
        final int _cursorIndexOfPartDetails = CursorUtil.getColumnIndex(cursor, "partDetails");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "brand");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
        final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndex(cursor, "subcategory");
        final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndex(cursor, "brand_description");
        final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndex(cursor, "category_description");
        final int _cursorIndexOfSubcategoryDescription = CursorUtil.getColumnIndex(cursor, "subcategory_description");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
        final int _cursorIndexOfCore = CursorUtil.getColumnIndex(cursor, "core");
        final int _cursorIndexOfThread = CursorUtil.getColumnIndex(cursor, "thread");
        final int _cursorIndexOfMemorySpeed = CursorUtil.getColumnIndex(cursor, "memory_speed");
        final int _cursorIndexOfChipset = CursorUtil.getColumnIndex(cursor, "chipset");
        final int _cursorIndexOfModular = CursorUtil.getColumnIndex(cursor, "modular");
        final int _cursorIndexOfPsuCert = CursorUtil.getColumnIndex(cursor, "psu_cert");
        final int _cursorIndexOfRamSlot = CursorUtil.getColumnIndex(cursor, "ram_slot");
        final int _cursorIndexOfPrevPrice = CursorUtil.getColumnIndex(cursor, "prev_price");
        final int _cursorIndexOfWatt = CursorUtil.getColumnIndex(cursor, "watt");
        final int _cursorIndexOfPriceDiff = CursorUtil.getColumnIndex(cursor, "price_diff");
        final int _cursorIndexOfCinebench = CursorUtil.getColumnIndex(cursor, "cinebench");
        final int _cursorIndexOfBaseClock = CursorUtil.getColumnIndex(cursor, "base_clock");
        final int _cursorIndexOfBoostClock = CursorUtil.getColumnIndex(cursor, "boost_clock");
        final int _cursorIndexOfL3Cache = CursorUtil.getColumnIndex(cursor, "l3_cache");
        final int _cursorIndexOfManufacturing = CursorUtil.getColumnIndex(cursor, "manufacturing");
        final int _cursorIndexOfMemoryChannel = CursorUtil.getColumnIndex(cursor, "memory_channel");
        final int _cursorIndexOfPcieRev = CursorUtil.getColumnIndex(cursor, "pcie_rev");
        final int _cursorIndexOfPcieLanes = CursorUtil.getColumnIndex(cursor, "pcie_lanes");
        final int _cursorIndexOfMoboSataSlot = CursorUtil.getColumnIndex(cursor, "mobo_sata_slot");
        final int _cursorIndexOfMoboM2Slot = CursorUtil.getColumnIndex(cursor, "mobo_m2_slot");
        final int _cursorIndexOfMoboExpansionSlot = CursorUtil.getColumnIndex(cursor, "mobo_expansion_slot");
        final int _cursorIndexOfMoboLanSpeed = CursorUtil.getColumnIndex(cursor, "mobo_lan_speed");
        final int _cursorIndexOfRamTiming = CursorUtil.getColumnIndex(cursor, "ram_timing");
        final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndex(cursor, "storage_size");
        final int _cursorIndexOfPsuPcieConnector = CursorUtil.getColumnIndex(cursor, "psu_pcie_connector");
        final int _cursorIndexOfPsuSataPwrConnector = CursorUtil.getColumnIndex(cursor, "psu_sata_pwr_connector");
        final int _cursorIndexOfCaseMaterial = CursorUtil.getColumnIndex(cursor, "case_material");
        final int _cursorIndexOfCaseSidePanel = CursorUtil.getColumnIndex(cursor, "case_side_panel");
        final int _cursorIndexOfCase25Bay = CursorUtil.getColumnIndex(cursor, "case_25_bay");
        final int _cursorIndexOfCase35Bay = CursorUtil.getColumnIndex(cursor, "case_35_bay");
        final int _cursorIndexOfCaseExpansionSlot = CursorUtil.getColumnIndex(cursor, "case_expansion_slot");
        final int _cursorIndexOfCaseFanOption = CursorUtil.getColumnIndex(cursor, "case_fan_option");
        final int _cursorIndexOfCaseMaxGpuLength = CursorUtil.getColumnIndex(cursor, "case_max_gpu_length");
        final int _cursorIndexOfCaseMaxCpuCoolerHeight = CursorUtil.getColumnIndex(cursor, "case_max_cpu_cooler_height");
        final int _cursorIndexOfStockType = CursorUtil.getColumnIndex(cursor, "stock_type");
        final int _cursorIndexOfLinkToped = CursorUtil.getColumnIndex(cursor, "link_toped");
        final int _cursorIndexOfSocket = CursorUtil.getColumnIndex(cursor, "socket");
        final int _cursorIndexOfMemoryType = CursorUtil.getColumnIndex(cursor, "memory_type");
        final int _cursorIndexOfFormFactor = CursorUtil.getColumnIndex(cursor, "form_factor");
        final int _cursorIndexOfGeneration = CursorUtil.getColumnIndex(cursor, "generation");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final PcPart _item;
        final String _tmpPartId;
        // partId, category and category_description feed the constructor. A column that is absent
        // or NULL passes null.
        if (_cursorIndexOfPartId == -1 || cursor.isNull(_cursorIndexOfPartId)) {
            _tmpPartId = null;
        } else {
            _tmpPartId = cursor.getString(_cursorIndexOfPartId);
        }
        // The category column is read as an Integer and passed as the constructor's third
        // argument.
        final Integer _tmpCountryId;
        if (_cursorIndexOfCategory == -1 || cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCountryId = null;
        } else {
            _tmpCountryId = cursor.getInt(_cursorIndexOfCategory);
        }
        // category_description is passed as the constructor's second argument.
        final String _tmpCpuName;
        if (_cursorIndexOfCategoryDescription == -1 || cursor.isNull(_cursorIndexOfCategoryDescription)) {
            _tmpCpuName = null;
        } else {
            _tmpCpuName = cursor.getString(_cursorIndexOfCategoryDescription);
        }
        // All other fields are set after construction. A field whose column was not selected keeps
        // whatever value the constructor gave it.
        _item = new PcPart(_tmpPartId,_tmpCpuName,_tmpCountryId);
        // Every optional field follows this pattern: it is skipped when the column is absent, set
        // to null when the column is present but NULL, and otherwise read with the cursor getter
        // for its Java type.
        if (_cursorIndexOfRelevanceNo != -1) {
            final Integer _tmpRelevanceNo;
            if (cursor.isNull(_cursorIndexOfRelevanceNo)) {
                _tmpRelevanceNo = null;
            } else {
                _tmpRelevanceNo = cursor.getInt(_cursorIndexOfRelevanceNo);
            }
            _item.setRelevanceNo(_tmpRelevanceNo);
        }
        if (_cursorIndexOfPartName != -1) {
            final String _tmpPartName;
            if (cursor.isNull(_cursorIndexOfPartName)) {
                _tmpPartName = null;
            } else {
                _tmpPartName = cursor.getString(_cursorIndexOfPartName);
            }
            _item.setPartName(_tmpPartName);
        }
        if (_cursorIndexOfPartDetails != -1) {
            final String _tmpPartDetails;
            if (cursor.isNull(_cursorIndexOfPartDetails)) {
                _tmpPartDetails = null;
            } else {
                _tmpPartDetails = cursor.getString(_cursorIndexOfPartDetails);
            }
            _item.setPartDetails(_tmpPartDetails);
        }
        if (_cursorIndexOfBrand != -1) {
            final Integer _tmpBrand;
            if (cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
            } else {
                _tmpBrand = cursor.getInt(_cursorIndexOfBrand);
            }
            _item.setBrandId(_tmpBrand);
        }
        if (_cursorIndexOfSubcategory != -1) {
            final Integer _tmpSubcategoryId;
            if (cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategoryId = null;
            } else {
                _tmpSubcategoryId = cursor.getInt(_cursorIndexOfSubcategory);
            }
            _item.setSubcategoryId(_tmpSubcategoryId);
        }
        if (_cursorIndexOfBrandDescription != -1) {
            final String _tmpBrandDescription;
            if (cursor.isNull(_cursorIndexOfBrandDescription)) {
                _tmpBrandDescription = null;
            } else {
                _tmpBrandDescription = cursor.getString(_cursorIndexOfBrandDescription);
            }
            _item.setBrandDescription(_tmpBrandDescription);
        }
        if (_cursorIndexOfSubcategoryDescription != -1) {
            final String _tmpSubcategoryDescription;
            if (cursor.isNull(_cursorIndexOfSubcategoryDescription)) {
                _tmpSubcategoryDescription = null;
            } else {
                _tmpSubcategoryDescription = cursor.getString(_cursorIndexOfSubcategoryDescription);
            }
            _item.setSubcategoryDescription(_tmpSubcategoryDescription);
        }
        // price is read with getLong into setListPrice, which matches the insertion adapter's
        // bindLong of getListPrice into the same column.
        if (_cursorIndexOfPrice != -1) {
            final Long _tmpPrice;
            if (cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
            } else {
                _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
            }
            _item.setListPrice(_tmpPrice);
        }
        // weight is read with getInt into setWeightValue.
        if (_cursorIndexOfWeight != -1) {
            final Integer _tmpWeightValue;
            if (cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeightValue = null;
            } else {
                _tmpWeightValue = cursor.getInt(_cursorIndexOfWeight);
            }
            _item.setWeightValue(_tmpWeightValue);
        }
        if (_cursorIndexOfQuantity != -1) {
            final Integer _tmpQuantity;
            if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
            } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
        }
        if (_cursorIndexOfCore != -1) {
            final Integer _tmpCore;
            if (cursor.isNull(_cursorIndexOfCore)) {
                _tmpCore = null;
            } else {
                _tmpCore = cursor.getInt(_cursorIndexOfCore);
            }
            _item.setCore(_tmpCore);
        }
        if (_cursorIndexOfThread != -1) {
            final Integer _tmpThread;
            if (cursor.isNull(_cursorIndexOfThread)) {
                _tmpThread = null;
            } else {
                _tmpThread = cursor.getInt(_cursorIndexOfThread);
            }
            _item.setThread(_tmpThread);
        }
        if (_cursorIndexOfMemorySpeed != -1) {
            final String _tmpMemorySpeed;
            if (cursor.isNull(_cursorIndexOfMemorySpeed)) {
                _tmpMemorySpeed = null;
            } else {
                _tmpMemorySpeed = cursor.getString(_cursorIndexOfMemorySpeed);
            }
            _item.setMemorySpeed(_tmpMemorySpeed);
        }
        if (_cursorIndexOfChipset != -1) {
            final String _tmpChipset;
            if (cursor.isNull(_cursorIndexOfChipset)) {
                _tmpChipset = null;
            } else {
                _tmpChipset = cursor.getString(_cursorIndexOfChipset);
            }
            _item.setChipset(_tmpChipset);
        }
        if (_cursorIndexOfModular != -1) {
            final String _tmpModular;
            if (cursor.isNull(_cursorIndexOfModular)) {
                _tmpModular = null;
            } else {
                _tmpModular = cursor.getString(_cursorIndexOfModular);
            }
            _item.setModular(_tmpModular);
        }
        if (_cursorIndexOfPsuCert != -1) {
            final String _tmpPsuCert;
            if (cursor.isNull(_cursorIndexOfPsuCert)) {
                _tmpPsuCert = null;
            } else {
                _tmpPsuCert = cursor.getString(_cursorIndexOfPsuCert);
            }
            _item.setPsuCert(_tmpPsuCert);
        }
        if (_cursorIndexOfRamSlot != -1) {
            final Integer _tmpRamSlot;
            if (cursor.isNull(_cursorIndexOfRamSlot)) {
                _tmpRamSlot = null;
            } else {
                _tmpRamSlot = cursor.getInt(_cursorIndexOfRamSlot);
            }
            _item.setRamSlot(_tmpRamSlot);
        }
        if (_cursorIndexOfPrevPrice != -1) {
            final Integer _tmpPrevPrice;
            if (cursor.isNull(_cursorIndexOfPrevPrice)) {
                _tmpPrevPrice = null;
            } else {
                _tmpPrevPrice = cursor.getInt(_cursorIndexOfPrevPrice);
            }
            _item.setPrevPrice(_tmpPrevPrice);
        }
        if (_cursorIndexOfWatt != -1) {
            final Integer _tmpWatt;
            if (cursor.isNull(_cursorIndexOfWatt)) {
                _tmpWatt = null;
            } else {
                _tmpWatt = cursor.getInt(_cursorIndexOfWatt);
            }
            _item.setWatt(_tmpWatt);
        }
        if (_cursorIndexOfPriceDiff != -1) {
            final Integer _tmpPriceDiff;
            if (cursor.isNull(_cursorIndexOfPriceDiff)) {
                _tmpPriceDiff = null;
            } else {
                _tmpPriceDiff = cursor.getInt(_cursorIndexOfPriceDiff);
            }
            _item.setPriceDiff(_tmpPriceDiff);
        }
        if (_cursorIndexOfCinebench != -1) {
            final Integer _tmpCinebench;
            if (cursor.isNull(_cursorIndexOfCinebench)) {
                _tmpCinebench = null;
            } else {
                _tmpCinebench = cursor.getInt(_cursorIndexOfCinebench);
            }
            _item.setCinebench(_tmpCinebench);
        }
        // base_clock and boost_clock are read as floats into setPrice and setWeight, the reverse
        // of the adapters' pairing at positions 25 and 26.
        if (_cursorIndexOfBaseClock != -1) {
            final Float _tmpBaseClock;
            if (cursor.isNull(_cursorIndexOfBaseClock)) {
                _tmpBaseClock = null;
            } else {
                _tmpBaseClock = cursor.getFloat(_cursorIndexOfBaseClock);
            }
            _item.setPrice(_tmpBaseClock);
        }
        if (_cursorIndexOfBoostClock != -1) {
            final Float _tmpBoostClock;
            if (cursor.isNull(_cursorIndexOfBoostClock)) {
                _tmpBoostClock = null;
            } else {
                _tmpBoostClock = cursor.getFloat(_cursorIndexOfBoostClock);
            }
            _item.setWeight(_tmpBoostClock);
        }
        if (_cursorIndexOfL3Cache != -1) {
            final String _tmpL3Cache;
            if (cursor.isNull(_cursorIndexOfL3Cache)) {
                _tmpL3Cache = null;
            } else {
                _tmpL3Cache = cursor.getString(_cursorIndexOfL3Cache);
            }
            _item.setL3Cache(_tmpL3Cache);
        }
        if (_cursorIndexOfManufacturing != -1) {
            final String _tmpManufacturing;
            if (cursor.isNull(_cursorIndexOfManufacturing)) {
                _tmpManufacturing = null;
            } else {
                _tmpManufacturing = cursor.getString(_cursorIndexOfManufacturing);
            }
            _item.setManufacturing(_tmpManufacturing);
        }
        if (_cursorIndexOfMemoryChannel != -1) {
            final String _tmpMemoryChannel;
            if (cursor.isNull(_cursorIndexOfMemoryChannel)) {
                _tmpMemoryChannel = null;
            } else {
                _tmpMemoryChannel = cursor.getString(_cursorIndexOfMemoryChannel);
            }
            _item.setMemoryChannel(_tmpMemoryChannel);
        }
        if (_cursorIndexOfPcieRev != -1) {
            final Integer _tmpPcieRev;
            if (cursor.isNull(_cursorIndexOfPcieRev)) {
                _tmpPcieRev = null;
            } else {
                _tmpPcieRev = cursor.getInt(_cursorIndexOfPcieRev);
            }
            _item.setPcieRev(_tmpPcieRev);
        }
        if (_cursorIndexOfPcieLanes != -1) {
            final Integer _tmpPcieLanes;
            if (cursor.isNull(_cursorIndexOfPcieLanes)) {
                _tmpPcieLanes = null;
            } else {
                _tmpPcieLanes = cursor.getInt(_cursorIndexOfPcieLanes);
            }
            _item.setPcieLanes(_tmpPcieLanes);
        }
        if (_cursorIndexOfMoboSataSlot != -1) {
            final String _tmpMoboSataSlot;
            if (cursor.isNull(_cursorIndexOfMoboSataSlot)) {
                _tmpMoboSataSlot = null;
            } else {
                _tmpMoboSataSlot = cursor.getString(_cursorIndexOfMoboSataSlot);
            }
            _item.setMoboSataSlot(_tmpMoboSataSlot);
        }
        if (_cursorIndexOfMoboM2Slot != -1) {
            final String _tmpMoboM2Slot;
            if (cursor.isNull(_cursorIndexOfMoboM2Slot)) {
                _tmpMoboM2Slot = null;
            } else {
                _tmpMoboM2Slot = cursor.getString(_cursorIndexOfMoboM2Slot);
            }
            _item.setMoboM2Slot(_tmpMoboM2Slot);
        }
        if (_cursorIndexOfMoboExpansionSlot != -1) {
            final Integer _tmpMoboExpansionSlot;
            if (cursor.isNull(_cursorIndexOfMoboExpansionSlot)) {
                _tmpMoboExpansionSlot = null;
            } else {
                _tmpMoboExpansionSlot = cursor.getInt(_cursorIndexOfMoboExpansionSlot);
            }
            _item.setMoboExpansionSlot(_tmpMoboExpansionSlot);
        }
        if (_cursorIndexOfMoboLanSpeed != -1) {
            final String _tmpMoboLanSpeed;
            if (cursor.isNull(_cursorIndexOfMoboLanSpeed)) {
                _tmpMoboLanSpeed = null;
            } else {
                _tmpMoboLanSpeed = cursor.getString(_cursorIndexOfMoboLanSpeed);
            }
            _item.setMoboLanSpeed(_tmpMoboLanSpeed);
        }
        if (_cursorIndexOfRamTiming != -1) {
            final String _tmpRamTiming;
            if (cursor.isNull(_cursorIndexOfRamTiming)) {
                _tmpRamTiming = null;
            } else {
                _tmpRamTiming = cursor.getString(_cursorIndexOfRamTiming);
            }
            _item.setRamTiming(_tmpRamTiming);
        }
        if (_cursorIndexOfStorageSize != -1) {
            final String _tmpStorageSize;
            if (cursor.isNull(_cursorIndexOfStorageSize)) {
                _tmpStorageSize = null;
            } else {
                _tmpStorageSize = cursor.getString(_cursorIndexOfStorageSize);
            }
            _item.setStorageSize(_tmpStorageSize);
        }
        if (_cursorIndexOfPsuPcieConnector != -1) {
            final String _tmpPsuPcieConnector;
            if (cursor.isNull(_cursorIndexOfPsuPcieConnector)) {
                _tmpPsuPcieConnector = null;
            } else {
                _tmpPsuPcieConnector = cursor.getString(_cursorIndexOfPsuPcieConnector);
            }
            _item.setPsuPcieConnector(_tmpPsuPcieConnector);
        }
        if (_cursorIndexOfPsuSataPwrConnector != -1) {
            final String _tmpPsuSataPwrConnector;
            if (cursor.isNull(_cursorIndexOfPsuSataPwrConnector)) {
                _tmpPsuSataPwrConnector = null;
            } else {
                _tmpPsuSataPwrConnector = cursor.getString(_cursorIndexOfPsuSataPwrConnector);
            }
            _item.setPsuSataPwrConnector(_tmpPsuSataPwrConnector);
        }
        if (_cursorIndexOfCaseMaterial != -1) {
            final String _tmpCaseMaterial;
            if (cursor.isNull(_cursorIndexOfCaseMaterial)) {
                _tmpCaseMaterial = null;
            } else {
                _tmpCaseMaterial = cursor.getString(_cursorIndexOfCaseMaterial);
            }
            _item.setCaseMaterial(_tmpCaseMaterial);
        }
        if (_cursorIndexOfCaseSidePanel != -1) {
            final String _tmpCaseSidePanel;
            if (cursor.isNull(_cursorIndexOfCaseSidePanel)) {
                _tmpCaseSidePanel = null;
            } else {
                _tmpCaseSidePanel = cursor.getString(_cursorIndexOfCaseSidePanel);
            }
            _item.setCaseSidePanel(_tmpCaseSidePanel);
        }
        if (_cursorIndexOfCase25Bay != -1) {
            final String _tmpCase25Bay;
            if (cursor.isNull(_cursorIndexOfCase25Bay)) {
                _tmpCase25Bay = null;
            } else {
                _tmpCase25Bay = cursor.getString(_cursorIndexOfCase25Bay);
            }
            _item.setCase25Bay(_tmpCase25Bay);
        }
        if (_cursorIndexOfCase35Bay != -1) {
            final String _tmpCase35Bay;
            if (cursor.isNull(_cursorIndexOfCase35Bay)) {
                _tmpCase35Bay = null;
            } else {
                _tmpCase35Bay = cursor.getString(_cursorIndexOfCase35Bay);
            }
            _item.setCase35Bay(_tmpCase35Bay);
        }
        if (_cursorIndexOfCaseExpansionSlot != -1) {
            final Integer _tmpCaseExpansionSlot;
            if (cursor.isNull(_cursorIndexOfCaseExpansionSlot)) {
                _tmpCaseExpansionSlot = null;
            } else {
                _tmpCaseExpansionSlot = cursor.getInt(_cursorIndexOfCaseExpansionSlot);
            }
            _item.setCaseExpansionSlot(_tmpCaseExpansionSlot);
        }
        if (_cursorIndexOfCaseFanOption != -1) {
            final String _tmpCaseFanOption;
            if (cursor.isNull(_cursorIndexOfCaseFanOption)) {
                _tmpCaseFanOption = null;
            } else {
                _tmpCaseFanOption = cursor.getString(_cursorIndexOfCaseFanOption);
            }
            _item.setCaseFanOption(_tmpCaseFanOption);
        }
        if (_cursorIndexOfCaseMaxGpuLength != -1) {
            final String _tmpCaseMaxGpuLength;
            if (cursor.isNull(_cursorIndexOfCaseMaxGpuLength)) {
                _tmpCaseMaxGpuLength = null;
            } else {
                _tmpCaseMaxGpuLength = cursor.getString(_cursorIndexOfCaseMaxGpuLength);
            }
            _item.setCaseMaxGpuLength(_tmpCaseMaxGpuLength);
        }
        if (_cursorIndexOfCaseMaxCpuCoolerHeight != -1) {
            final String _tmpCaseMaxCpuCoolerHeight;
            if (cursor.isNull(_cursorIndexOfCaseMaxCpuCoolerHeight)) {
                _tmpCaseMaxCpuCoolerHeight = null;
            } else {
                _tmpCaseMaxCpuCoolerHeight = cursor.getString(_cursorIndexOfCaseMaxCpuCoolerHeight);
            }
            _item.setCaseMaxCpuCoolerHeight(_tmpCaseMaxCpuCoolerHeight);
        }
        if (_cursorIndexOfStockType != -1) {
            final String _tmpStockType;
            if (cursor.isNull(_cursorIndexOfStockType)) {
                _tmpStockType = null;
            } else {
                _tmpStockType = cursor.getString(_cursorIndexOfStockType);
            }
            _item.setStockType(_tmpStockType);
        }
        if (_cursorIndexOfLinkToped != -1) {
            final String _tmpLinkToped;
            if (cursor.isNull(_cursorIndexOfLinkToped)) {
                _tmpLinkToped = null;
            } else {
                _tmpLinkToped = cursor.getString(_cursorIndexOfLinkToped);
            }
            _item.setLinkToped(_tmpLinkToped);
        }
        if (_cursorIndexOfSocket != -1) {
            final String _tmpSocket;
            if (cursor.isNull(_cursorIndexOfSocket)) {
                _tmpSocket = null;
            } else {
                _tmpSocket = cursor.getString(_cursorIndexOfSocket);
            }
            _item.setSocket(_tmpSocket);
        }
        if (_cursorIndexOfMemoryType != -1) {
            final String _tmpMemoryType;
            if (cursor.isNull(_cursorIndexOfMemoryType)) {
                _tmpMemoryType = null;
            } else {
                _tmpMemoryType = cursor.getString(_cursorIndexOfMemoryType);
            }
            _item.setMemoryType(_tmpMemoryType);
        }
        if (_cursorIndexOfFormFactor != -1) {
            final String _tmpFormFactor;
            if (cursor.isNull(_cursorIndexOfFormFactor)) {
                _tmpFormFactor = null;
            } else {
                _tmpFormFactor = cursor.getString(_cursorIndexOfFormFactor);
            }
            _item.setFormFactor(_tmpFormFactor);
        }
        if (_cursorIndexOfGeneration != -1) {
            final String _tmpGeneration;
            if (cursor.isNull(_cursorIndexOfGeneration)) {
                _tmpGeneration = null;
            } else {
                _tmpGeneration = cursor.getString(_cursorIndexOfGeneration);
            }
            _item.setGeneration(_tmpGeneration);
        }
        // createdAt and updatedAt are read with getInt and no isNull check. When selected, they go
        // straight into setCreatedAt and setUpdatedTime.
        if (_cursorIndexOfCreatedAt != -1) {
            final int _tmpCreatedAt;
            _tmpCreatedAt = cursor.getInt(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
        }
        if (_cursorIndexOfUpdatedAt != -1) {
            final int _tmpUpdatedTime;
            _tmpUpdatedTime = cursor.getInt(_cursorIndexOfUpdatedAt);
            _item.setUpdatedTime(_tmpUpdatedTime);
        }
        // The cursor is left on the same row; the caller moves it and closes it.
        return _item;
    }

    /**
     * Fills each list in _map with the pc_build_dtl rows whose elmeZaId equals that list's key.
     * The keys must already be in the map, because rows for unknown keys are skipped. An empty map
     * issues no query.
     */
    private void __fetchRelationshipBuildDetails(
            final LongSparseArray<ArrayList<ElmeZaDetail>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits bound variables, so large key sets are queried in chunks of 999
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Worked example: with 2,500 keys, the loop fills _tmpInnerMap to
            // MAX_BIND_PARAMETER_CNT twice and recurses for each, then recurses once more for the
            // 502 keys left. Every recursive call gets a map within the limit and takes the
            // single-query path below.
            LongSparseArray<ArrayList<ElmeZaDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<ElmeZaDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // valueAt hands over the caller's own list objects. Rows added during the
                // recursive calls therefore land in the lists held by _map, and nothing needs
                // copying back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once. A fresh map is then started for the next chunk
                // instead of clearing this one.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipBuildDetails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ElmeZaDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial chunk. When the key count is an exact multiple of the limit,
            // _tmpIndex is 0 here and no extra query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipBuildDetails(_tmpInnerMap);
            }
            // Returns without querying the full map, since the chunks covered every key.
            return;
        }
        // Builds SELECT ... WHERE elmeZaId IN (?,?,...) with one placeholder per key. For three
        // keys, appendPlaceholders writes ?,?,? between the parentheses.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `elmeZaDetailId`,`elmeZaId`,`partId`,`partName`,`partDetails`,`brand`,`category`,`subcategory`,`brand_description`,`category_description`,`subcategory_description`,`price`,`weight`,`quantity`,`stock_type`,`link_toped`,`qty`,`total_price`,`country`,`socket`,`memory_type`,`form_factor`,`generation`,`core`,`thread`,`memory_speed`,`chipset`,`modular`,`psu_cert`,`ram_slot`,`prev_price`,`watt`,`price_diff`,`cinebench`,`base_clock`,`boost_clock`,`l3_cache`,`manufacturing`,`memory_channel`,`pcie_rev`,`pcie_lanes`,`mobo_sata_slot`,`mobo_m2_slot`,`mobo_expansion_slot`,`mobo_lan_speed`,`ram_timing`,`storage_size`,`psu_pcie_connector`,`psu_sata_pwr_connector`,`case_material`,`case_side_panel`,`case_25_bay`,`case_35_bay`,`case_expansion_slot`,`case_fan_option`,`case_max_gpu_length`,`case_max_cpu_cooler_height`,`createdAt`,`updatedAt` FROM `pc_build_dtl` WHERE `elmeZaId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other argument comes before the keys, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order from placeholder 1 onward. The order does not
        // affect which rows come back.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The query runs on the caller's thread. In this class, the callers are the Callables of
        // loadBuilds and loadDraftBuilds.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without an elmeZaId column no row could be matched to a key, so the method returns
            // and every list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "elmeZaId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The SELECT names its columns, so positions are fixed: 2 is partId, 5 brand, 6
            // category and 9 category_description. The later reads use bare numbers from the same
            // list, up to 58 for updatedAt, so adding or moving a column in the SELECT shifts
            // every number after it.
            final int _cursorIndexOfPartId = 2;
            final int _cursorIndexOfBrand = 5;
            final int _cursorIndexOfCategory = 6;
            final int _cursorIndexOfCategoryDescription = 9;
            while (_cursor.moveToNext()) {
                // A detail with a NULL elmeZaId cannot match any key and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ElmeZaDetail> _tmpRelation = _map.get(_tmpKey);
                    // A row is added only when its elmeZaId is one of the requested keys. The IN
                    // clause should already ensure this.
                    if (_tmpRelation != null) {
                        final String _tmpPartId;
                        if (_cursor.isNull(_cursorIndexOfPartId)) {
                            _tmpPartId = null;
                        } else {
                            _tmpPartId = _cursor.getString(_cursorIndexOfPartId);
                        }
                        // brand (5) becomes the fourth constructor argument and category (6) the
                        // third.
                        final Integer _tmpTotalPrice;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpTotalPrice = null;
                        } else {
                            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfBrand);
                        }
                        final Integer _tmpSort_order;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpSort_order = null;
                        } else {
                            _tmpSort_order = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        // category_description (9) becomes the constructor's second argument;
                        // partId is the first.
                        final String _tmpBuildRef;
                        if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
                            _tmpBuildRef = null;
                        } else {
                            _tmpBuildRef = _cursor.getString(_cursorIndexOfCategoryDescription);
                        }
                        final ElmeZaDetail _item_1 = new ElmeZaDetail(_tmpPartId,_tmpBuildRef,_tmpSort_order,_tmpTotalPrice);
                        final int _tmpSortOrder;
                        // elmeZaDetailId (0) is read with getInt and no isNull check. It is stored
                        // through setId, the value that both adapters bind back at placeholder 1.
                        _tmpSortOrder = _cursor.getInt(0);
                        _item_1.setId(_tmpSortOrder);
                        final Integer _tmpBuildRef_1;
                        // elmeZaId (1) is stored through setBuildRef, the counterpart of the
                        // getBuildRef value that the adapters bind at position 2.
                        if (_cursor.isNull(1)) {
                            _tmpBuildRef_1 = null;
                        } else {
                            _tmpBuildRef_1 = _cursor.getInt(1);
                        }
                        _item_1.setBuildRef(_tmpBuildRef_1);
                        final String _tmpPartName;
                        if (_cursor.isNull(3)) {
                            _tmpPartName = null;
                        } else {
                            _tmpPartName = _cursor.getString(3);
                        }
                        _item_1.setPartName(_tmpPartName);
                        final String _tmpPartDetails;
                        if (_cursor.isNull(4)) {
                            _tmpPartDetails = null;
                        } else {
                            _tmpPartDetails = _cursor.getString(4);
                        }
                        _item_1.setPartDetails(_tmpPartDetails);
                        final Integer _tmpSubcategoryId;
                        if (_cursor.isNull(7)) {
                            _tmpSubcategoryId = null;
                        } else {
                            _tmpSubcategoryId = _cursor.getInt(7);
                        }
                        _item_1.setSubcategoryId(_tmpSubcategoryId);
                        final String _tmpBrandDescription_1;
                        if (_cursor.isNull(8)) {
                            _tmpBrandDescription_1 = null;
                        } else {
                            _tmpBrandDescription_1 = _cursor.getString(8);
                        }
                        _item_1.setBrandDescription(_tmpBrandDescription_1);
                        final String _tmpSubcategoryDescription;
                        if (_cursor.isNull(10)) {
                            _tmpSubcategoryDescription = null;
                        } else {
                            _tmpSubcategoryDescription = _cursor.getString(10);
                        }
                        _item_1.setSubcategoryDescription(_tmpSubcategoryDescription);
                        final Long _tmpPrice;
                        if (_cursor.isNull(11)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getLong(11);
                        }
                        _item_1.setListPrice(_tmpPrice);
                        final Integer _tmpWeightValue;
                        if (_cursor.isNull(12)) {
                            _tmpWeightValue = null;
                        } else {
                            _tmpWeightValue = _cursor.getInt(12);
                        }
                        _item_1.setWeightValue(_tmpWeightValue);
                        // quantity (13) is read into setQuantity, while the adapters write this
                        // column from getQuantityRaw.
                        final Integer _tmpQuantity;
                        if (_cursor.isNull(13)) {
                            _tmpQuantity = null;
                        } else {
                            _tmpQuantity = _cursor.getInt(13);
                        }
                        _item_1.setQuantity(_tmpQuantity);
                        final String _tmpStockType_1;
                        if (_cursor.isNull(14)) {
                            _tmpStockType_1 = null;
                        } else {
                            _tmpStockType_1 = _cursor.getString(14);
                        }
                        _item_1.setStockType(_tmpStockType_1);
                        final String _tmpLinkToped_1;
                        if (_cursor.isNull(15)) {
                            _tmpLinkToped_1 = null;
                        } else {
                            _tmpLinkToped_1 = _cursor.getString(15);
                        }
                        _item_1.setLinkToped(_tmpLinkToped_1);
                        // qty (16) and total_price (17) are read as Integers into setQty and
                        // setTotalPrice.
                        final Integer _tmpQty;
                        if (_cursor.isNull(16)) {
                            _tmpQty = null;
                        } else {
                            _tmpQty = _cursor.getInt(16);
                        }
                        _item_1.setQty(_tmpQty);
                        final Integer _tmpTotalPrice_1;
                        if (_cursor.isNull(17)) {
                            _tmpTotalPrice_1 = null;
                        } else {
                            _tmpTotalPrice_1 = _cursor.getInt(17);
                        }
                        _item_1.setTotalPrice(_tmpTotalPrice_1);
                        final Integer _tmpCountry;
                        if (_cursor.isNull(18)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getInt(18);
                        }
                        _item_1.setCountry(_tmpCountry);
                        final String _tmpSocket;
                        if (_cursor.isNull(19)) {
                            _tmpSocket = null;
                        } else {
                            _tmpSocket = _cursor.getString(19);
                        }
                        _item_1.setSocket(_tmpSocket);
                        final String _tmpMemoryType;
                        if (_cursor.isNull(20)) {
                            _tmpMemoryType = null;
                        } else {
                            _tmpMemoryType = _cursor.getString(20);
                        }
                        _item_1.setMemoryType(_tmpMemoryType);
                        final String _tmpFormFactor;
                        if (_cursor.isNull(21)) {
                            _tmpFormFactor = null;
                        } else {
                            _tmpFormFactor = _cursor.getString(21);
                        }
                        _item_1.setFormFactor(_tmpFormFactor);
                        final String _tmpGeneration;
                        if (_cursor.isNull(22)) {
                            _tmpGeneration = null;
                        } else {
                            _tmpGeneration = _cursor.getString(22);
                        }
                        _item_1.setGeneration(_tmpGeneration);
                        final Integer _tmpCore;
                        if (_cursor.isNull(23)) {
                            _tmpCore = null;
                        } else {
                            _tmpCore = _cursor.getInt(23);
                        }
                        _item_1.setCore(_tmpCore);
                        final Integer _tmpThread;
                        if (_cursor.isNull(24)) {
                            _tmpThread = null;
                        } else {
                            _tmpThread = _cursor.getInt(24);
                        }
                        _item_1.setThread(_tmpThread);
                        final String _tmpMemorySpeed;
                        if (_cursor.isNull(25)) {
                            _tmpMemorySpeed = null;
                        } else {
                            _tmpMemorySpeed = _cursor.getString(25);
                        }
                        _item_1.setMemorySpeed(_tmpMemorySpeed);
                        final String _tmpChipset;
                        if (_cursor.isNull(26)) {
                            _tmpChipset = null;
                        } else {
                            _tmpChipset = _cursor.getString(26);
                        }
                        _item_1.setChipset(_tmpChipset);
                        final String _tmpModular;
                        if (_cursor.isNull(27)) {
                            _tmpModular = null;
                        } else {
                            _tmpModular = _cursor.getString(27);
                        }
                        _item_1.setModular(_tmpModular);
                        final String _tmpPsuCert;
                        if (_cursor.isNull(28)) {
                            _tmpPsuCert = null;
                        } else {
                            _tmpPsuCert = _cursor.getString(28);
                        }
                        _item_1.setPsuCert(_tmpPsuCert);
                        final Integer _tmpRamSlot;
                        if (_cursor.isNull(29)) {
                            _tmpRamSlot = null;
                        } else {
                            _tmpRamSlot = _cursor.getInt(29);
                        }
                        _item_1.setRamSlot(_tmpRamSlot);
                        final Integer _tmpPrevPrice;
                        if (_cursor.isNull(30)) {
                            _tmpPrevPrice = null;
                        } else {
                            _tmpPrevPrice = _cursor.getInt(30);
                        }
                        _item_1.setPrevPrice(_tmpPrevPrice);
                        final Integer _tmpWatt;
                        if (_cursor.isNull(31)) {
                            _tmpWatt = null;
                        } else {
                            _tmpWatt = _cursor.getInt(31);
                        }
                        _item_1.setWatt(_tmpWatt);
                        final Integer _tmpPriceDiff;
                        if (_cursor.isNull(32)) {
                            _tmpPriceDiff = null;
                        } else {
                            _tmpPriceDiff = _cursor.getInt(32);
                        }
                        _item_1.setPriceDiff(_tmpPriceDiff);
                        final Integer _tmpCinebench;
                        if (_cursor.isNull(33)) {
                            _tmpCinebench = null;
                        } else {
                            _tmpCinebench = _cursor.getInt(33);
                        }
                        _item_1.setCinebench(_tmpCinebench);
                        // base_clock (34) and boost_clock (35) come back as floats through
                        // setPrice and setWeight, matching where the adapters bind getPrice and
                        // getWeight.
                        final Float _tmpBaseClock;
                        if (_cursor.isNull(34)) {
                            _tmpBaseClock = null;
                        } else {
                            _tmpBaseClock = _cursor.getFloat(34);
                        }
                        _item_1.setPrice(_tmpBaseClock);
                        final Float _tmpBoostClock;
                        if (_cursor.isNull(35)) {
                            _tmpBoostClock = null;
                        } else {
                            _tmpBoostClock = _cursor.getFloat(35);
                        }
                        _item_1.setWeight(_tmpBoostClock);
                        final String _tmpL3Cache;
                        if (_cursor.isNull(36)) {
                            _tmpL3Cache = null;
                        } else {
                            _tmpL3Cache = _cursor.getString(36);
                        }
                        _item_1.setL3Cache(_tmpL3Cache);
                        final String _tmpManufacturing;
                        if (_cursor.isNull(37)) {
                            _tmpManufacturing = null;
                        } else {
                            _tmpManufacturing = _cursor.getString(37);
                        }
                        _item_1.setManufacturing(_tmpManufacturing);
                        final String _tmpMemoryChannel;
                        if (_cursor.isNull(38)) {
                            _tmpMemoryChannel = null;
                        } else {
                            _tmpMemoryChannel = _cursor.getString(38);
                        }
                        _item_1.setMemoryChannel(_tmpMemoryChannel);
                        final Integer _tmpPcieRev;
                        if (_cursor.isNull(39)) {
                            _tmpPcieRev = null;
                        } else {
                            _tmpPcieRev = _cursor.getInt(39);
                        }
                        _item_1.setPcieRev(_tmpPcieRev);
                        final Integer _tmpPcieLanes;
                        if (_cursor.isNull(40)) {
                            _tmpPcieLanes = null;
                        } else {
                            _tmpPcieLanes = _cursor.getInt(40);
                        }
                        _item_1.setPcieLanes(_tmpPcieLanes);
                        final String _tmpMoboSataSlot;
                        if (_cursor.isNull(41)) {
                            _tmpMoboSataSlot = null;
                        } else {
                            _tmpMoboSataSlot = _cursor.getString(41);
                        }
                        _item_1.setMoboSataSlot(_tmpMoboSataSlot);
                        final String _tmpMoboM2Slot;
                        if (_cursor.isNull(42)) {
                            _tmpMoboM2Slot = null;
                        } else {
                            _tmpMoboM2Slot = _cursor.getString(42);
                        }
                        _item_1.setMoboM2Slot(_tmpMoboM2Slot);
                        final Integer _tmpMoboExpansionSlot;
                        if (_cursor.isNull(43)) {
                            _tmpMoboExpansionSlot = null;
                        } else {
                            _tmpMoboExpansionSlot = _cursor.getInt(43);
                        }
                        _item_1.setMoboExpansionSlot(_tmpMoboExpansionSlot);
                        final String _tmpMoboLanSpeed;
                        if (_cursor.isNull(44)) {
                            _tmpMoboLanSpeed = null;
                        } else {
                            _tmpMoboLanSpeed = _cursor.getString(44);
                        }
                        _item_1.setMoboLanSpeed(_tmpMoboLanSpeed);
                        final String _tmpRamTiming;
                        if (_cursor.isNull(45)) {
                            _tmpRamTiming = null;
                        } else {
                            _tmpRamTiming = _cursor.getString(45);
                        }
                        _item_1.setRamTiming(_tmpRamTiming);
                        final String _tmpStorageSize;
                        if (_cursor.isNull(46)) {
                            _tmpStorageSize = null;
                        } else {
                            _tmpStorageSize = _cursor.getString(46);
                        }
                        _item_1.setStorageSize(_tmpStorageSize);
                        final String _tmpPsuPcieConnector;
                        if (_cursor.isNull(47)) {
                            _tmpPsuPcieConnector = null;
                        } else {
                            _tmpPsuPcieConnector = _cursor.getString(47);
                        }
                        _item_1.setPsuPcieConnector(_tmpPsuPcieConnector);
                        final String _tmpPsuSataPwrConnector;
                        if (_cursor.isNull(48)) {
                            _tmpPsuSataPwrConnector = null;
                        } else {
                            _tmpPsuSataPwrConnector = _cursor.getString(48);
                        }
                        _item_1.setPsuSataPwrConnector(_tmpPsuSataPwrConnector);
                        final String _tmpCaseMaterial;
                        if (_cursor.isNull(49)) {
                            _tmpCaseMaterial = null;
                        } else {
                            _tmpCaseMaterial = _cursor.getString(49);
                        }
                        _item_1.setCaseMaterial(_tmpCaseMaterial);
                        final String _tmpCaseSidePanel;
                        if (_cursor.isNull(50)) {
                            _tmpCaseSidePanel = null;
                        } else {
                            _tmpCaseSidePanel = _cursor.getString(50);
                        }
                        _item_1.setCaseSidePanel(_tmpCaseSidePanel);
                        final String _tmpCase25Bay;
                        if (_cursor.isNull(51)) {
                            _tmpCase25Bay = null;
                        } else {
                            _tmpCase25Bay = _cursor.getString(51);
                        }
                        _item_1.setCase25Bay(_tmpCase25Bay);
                        final String _tmpCase35Bay;
                        if (_cursor.isNull(52)) {
                            _tmpCase35Bay = null;
                        } else {
                            _tmpCase35Bay = _cursor.getString(52);
                        }
                        _item_1.setCase35Bay(_tmpCase35Bay);
                        final Integer _tmpCaseExpansionSlot;
                        if (_cursor.isNull(53)) {
                            _tmpCaseExpansionSlot = null;
                        } else {
                            _tmpCaseExpansionSlot = _cursor.getInt(53);
                        }
                        _item_1.setCaseExpansionSlot(_tmpCaseExpansionSlot);
                        final String _tmpCaseFanOption;
                        if (_cursor.isNull(54)) {
                            _tmpCaseFanOption = null;
                        } else {
                            _tmpCaseFanOption = _cursor.getString(54);
                        }
                        _item_1.setCaseFanOption(_tmpCaseFanOption);
                        final String _tmpCaseMaxGpuLength;
                        if (_cursor.isNull(55)) {
                            _tmpCaseMaxGpuLength = null;
                        } else {
                            _tmpCaseMaxGpuLength = _cursor.getString(55);
                        }
                        _item_1.setCaseMaxGpuLength(_tmpCaseMaxGpuLength);
                        final String _tmpCaseMaxCpuCoolerHeight;
                        if (_cursor.isNull(56)) {
                            _tmpCaseMaxCpuCoolerHeight = null;
                        } else {
                            _tmpCaseMaxCpuCoolerHeight = _cursor.getString(56);
                        }
                        _item_1.setCaseMaxCpuCoolerHeight(_tmpCaseMaxCpuCoolerHeight);
                        // createdAt (57) goes to setCreatedAt and updatedAt (58) to
                        // setUpdatedAtValue; a NULL in either stays null.
                        final Integer _tmpCreatedAt;
                        if (_cursor.isNull(57)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getInt(57);
                        }
                        _item_1.setCreatedAt(_tmpCreatedAt);
                        final Integer _tmpUpdatedAt;
                        if (_cursor.isNull(58)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getInt(58);
                        }
                        _item_1.setUpdatedAtValue(_tmpUpdatedAt);
                        // Appends to the list held in _map under this build id. Details appear in
                        // cursor order, which is not fixed because the query has no ORDER BY.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even when a read throws.
            _cursor.close();
        }
    }

    /**
     * Room asks for this list to learn which type converters this DAO needs. It needs none,
     * because every value is bound and read as a plain string, number or NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the socket types listed for one brand as PcStringHolder values, emitted by a Single.
     */
    @Override
    public Single<List<PcStringHolder>> loadSocketTypes(final Integer brand) {
        // Reads the socket_proc table, not pc_parts. distinct keeps each socket type once, and the
        // order is not fixed because there is no ORDER BY.
        final String _sql = "select distinct s.socket_type as `socket_type` from socket_proc s where s.brand = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null brand binds NULL, and s.brand = NULL matches no row, so the Single emits an empty
        // list rather than every socket type.
        if (brand == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, brand);
        }
        // Only the statement is prepared here. The query runs inside call() each time the returned
        // Single is subscribed, on the thread of whatever scheduler the subscriber uses.
        return RxRoom.createSingle(new Callable<List<PcStringHolder>>() {
            @Override
            public List<PcStringHolder> call() throws Exception {
                // No transaction is opened for this read.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the cursor's row count so it does not need to grow.
                    final List<PcStringHolder> _result = new ArrayList<PcStringHolder>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PcStringHolder _item;
                        _item = new PcStringHolder();
                        final String _tmpValue;
                        // The row's single column becomes a PcStringHolder value. A NULL
                        // socket_type is kept as a holder whose value is null.
                        if (_cursor.isNull(0)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(0);
                        }
                        _item.setValue(_tmpValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is garbage-collected, so repeated
            // subscriptions reuse the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Saves a batch of parts in one transaction and returns their rowids in input order.
     */
    @Override
    public long[] insertParts(final List<PcPart> posts) {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // runs before any transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one rowid per part, in list order. Because the whole list runs in one
            // transaction, a failure on any part rolls back the ones already written.
            long[] _result = __insertionAdapterOfPcPart.insertAndReturnIdsArray(posts);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. An exception from the
            // adapter skips that call, and the batch rolls back.
            __db.endTransaction();
        }
    }

    /**
     * Runs a query built by the caller and maps its first row to a PcPart, or returns null.
     */
    @Override
    public PcPart queryPart(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's raw query at once, without a transaction. The caller keeps ownership
        // of the query object.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final PcPart _result;
            // Only the first row is mapped. An empty result gives null, and any further rows are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverterPcPart(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs a query built by the caller lazily and maps all of its rows to PcPart objects.
     */
    @Override
    public Single<List<PcPart>> queryParts(final SupportSQLiteQuery query) {
        // Follows the same raw-query path as queryPart, but lazily: the query runs on each
        // subscription and maps every row, giving an empty list when nothing matches.
        return RxRoom.createSingle(new Callable<List<PcPart>>() {
            @Override
            public List<PcPart> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final List<PcPart> _result = new ArrayList<PcPart>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PcPart _item;
                        // The converter looks up every column index again for each row.
                        _item = __entityCursorConverterPcPart(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Saves one favourite in its own transaction.
     */
    @Override
    public void insertFavPart(final PcStringCount build) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row is stored with OR REPLACE, so saving a part that clashes with an existing
            // entry on a key replaces that entry.
            __insertionAdapterOfPcStringCount.insert(build);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts with OR REPLACE. Items with id 0 become new rows, and the others overwrite
     * the rows with their ids, all in one transaction.
     */
    @Override
    public void insertBuildItems(final List<ElmeZaDetail> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert(items) binds and runs the statement once per item inside this single
            // transaction, so either all details are saved or none are.
            __insertionAdapterOfElmeZaDetail.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Saves one build and returns its rowid.
     */
    @Override
    public Long insertBuildRecord(final ElmeZa build) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the written row. For a build with id 0, that is the newly
            // assigned id, which callers can then bind as the elmeZaId of the build's details.
            Long _result = __insertionAdapterOfElmeZa.insertAndReturnId(build);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the part whose partId matches.
     */
    @Override
    public void updatePart(final PcPart part) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the count of updated rows, which is dropped here. A part whose partId
            // is not in pc_parts is neither updated nor inserted.
            __updateAdapterOfPcPart.handle(part);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the build whose elmeZaId equals getBuildId().
     */
    @Override
    public void updateBuildRecord(final ElmeZa build) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with updatePart, a build id with no matching row changes nothing and the caller
            // is not told.
            __updateAdapterOfElmeZa.handle(build);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A detail whose id matches no row is not inserted.
     */
    @Override
    public void updateBuildItem(final ElmeZaDetail item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected row count from handle is dropped, so the caller cannot tell a match
            // from a miss.
            __updateAdapterOfElmeZaDetail.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces a single detail. The returned rowid is the new elmeZaDetailId when the
     * item's id was 0.
     */
    @Override
    public Long insertBuildItem(final ElmeZaDetail item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Unlike insertBuildItems, this writes one row and passes its rowid back to the
            // caller.
            Long _result = __insertionAdapterOfElmeZaDetail.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the pc_build row with this id.
     */
    @Override
    public void deleteBuild(final int buildId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in finally, after endTransaction, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBuild.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, buildId);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. That count is not passed
            // back, so deleting an unknown id is silent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBuild.release(_stmt);
        }
    }

    /**
     * Deletes the favourite rows for one partId.
     */
    @Override
    public void deleteFavPart(final String partId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavPart.acquire();
        int _argIndex = 1;
        // A null partId binds NULL, and partId = NULL matches nothing, so no favourite is removed.
        if (partId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, partId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFavPart.release(_stmt);
        }
    }

    /**
     * Deletes one detail row by its own id.
     */
    @Override
    public void deleteBuildItem(final int buildDetailId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBuildItem.acquire();
        int _argIndex = 1;
        // Only the detail with this elmeZaDetailId is removed; the other details of the same build
        // stay.
        _stmt.bindLong(_argIndex, buildDetailId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBuildItem.release(_stmt);
        }
    }

    /**
     * Deletes all detail rows of one build.
     */
    @Override
    public void deleteBuildParts(final int buildRef) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBuildParts.acquire();
        int _argIndex = 1;
        // The pc_build row itself is left in place; deleteBuild removes it.
        _stmt.bindLong(_argIndex, buildRef);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBuildParts.release(_stmt);
        }
    }

    /**
     * Returns a single int from a query built by the caller.
     */
    @Override
    public int rawQueryInt(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Reads column 0 of the first row as an int. A query with no rows gives 0, so this method
        // cannot tell an empty result from a stored 0.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Lists the brands that have parts in one category.
     */
    @Override
    public Single<List<PcIdName>> getBrandsForCategory(final Integer category) {
        // Selects each distinct pair of brand and brand_description in one category, skips rows
        // whose description is empty or NULL, and sorts by description. A brand stored with two
        // different descriptions appears twice.
        final String _sql = "select distinct brand, brand_description from pc_parts where category = ? and brand_description <> '' and brand_description not null order by brand_description";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null category binds NULL and matches no row, giving an empty list.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        return RxRoom.createSingle(new Callable<List<PcIdName>>() {
            @Override
            public List<PcIdName> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<PcIdName> _result = new ArrayList<PcIdName>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PcIdName _item;
                        final int _tmpId;
                        // brand is read with getInt and no isNull check and becomes the first
                        // PcIdName argument; brand_description becomes the second.
                        _tmpId = _cursor.getInt(0);
                        final String _tmpDescription;
                        if (_cursor.isNull(1)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(1);
                        }
                        _item = new PcIdName(_tmpId,_tmpDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads the build with this id together with its details.
     */
    @Override
    public Single<List<ElmeZaWithDetails>> loadBuilds(final int elmeZaId) {
        // The result type is a list, so when no build has the id the Single emits an empty list
        // rather than an error.
        final String _sql = "SELECT * FROM pc_build where elmeZaId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, elmeZaId);
        return RxRoom.createSingle(new Callable<List<ElmeZaWithDetails>>() {
            @Override
            public List<ElmeZaWithDetails> call() throws Exception {
                // The cursor is walked twice: first to collect keys, then to map rows.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // getColumnIndexOrThrow fails if SELECT * lacks any of these ten columns, so a
                    // schema change surfaces here as an error from the Single.
                    final int _cursorIndexOfElmeZaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaId");
                    final int _cursorIndexOfPcName = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaName");
                    // Pairings by column, whatever the local names say: proc_brand is the second
                    // ElmeZa constructor argument, socket_type the third, total_price goes to
                    // setTotalPrice, country to setCpuId, total_price_prev to setGpuId, isDraft to
                    // setCaseName, createdAt to setRamId and updatedAt to setPsuId. These mirror
                    // the insertion adapter's bindings.
                    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "proc_brand");
                    final int _cursorIndexOfBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "socket_type");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
                    final int _cursorIndexOfCpuId = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfGpuId = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_prev");
                    final int _cursorIndexOfCaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRamId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfPsuId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    // Maps each build id to the list of its details. The lists made here are the
                    // same objects that __fetchRelationshipBuildDetails fills.
                    final LongSparseArray<ArrayList<ElmeZaDetail>> _collectionRelationBuildDetails = new LongSparseArray<ArrayList<ElmeZaDetail>>();
                    // First pass: collect one empty list per distinct non-null elmeZaId. The
                    // relation fetch needs all keys before it runs.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
                            long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfElmeZaId);
                            ArrayList<ElmeZaDetail> _tmpRelation = _collectionRelationBuildDetails.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<ElmeZaDetail>();
                                _collectionRelationBuildDetails.put(_tmpKey, _tmpRelation);
                            }
                        }
                    }
                    // moveToPosition(-1) places the cursor before the first row, so the next
                    // moveToNext lands on row 0 for the mapping pass.
                    _cursor.moveToPosition(-1);
                    // Loads the details for all collected ids with as few queries as the bind
                    // limit allows and fills the lists in place.
                    __fetchRelationshipBuildDetails(_collectionRelationBuildDetails);
                    // One ElmeZaWithDetails is made per pc_build row, in cursor order.
                    final List<ElmeZaWithDetails> _result = new ArrayList<ElmeZaWithDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ElmeZaWithDetails _item;
                        final ElmeZa _tmpBuild;
                        // build stays null only when all ten columns are NULL; a row with any
                        // value gets an ElmeZa.
                        if (!(_cursor.isNull(_cursorIndexOfElmeZaId) && _cursor.isNull(_cursorIndexOfPcName) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfBuildName) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCpuId) && _cursor.isNull(_cursorIndexOfGpuId) && _cursor.isNull(_cursorIndexOfCaseName) && _cursor.isNull(_cursorIndexOfRamId) && _cursor.isNull(_cursorIndexOfPsuId))) {
                            final String _tmpPcName;
                            if (_cursor.isNull(_cursorIndexOfPcName)) {
                                _tmpPcName = null;
                            } else {
                                _tmpPcName = _cursor.getString(_cursorIndexOfPcName);
                            }
                            // proc_brand becomes the second constructor argument.
                            final Integer _tmpTotalPrice;
                            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                                _tmpTotalPrice = null;
                            } else {
                                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                            }
                            final String _tmpBuildName;
                            if (_cursor.isNull(_cursorIndexOfBuildName)) {
                                _tmpBuildName = null;
                            } else {
                                _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
                            }
                            _tmpBuild = new ElmeZa(_tmpPcName,_tmpTotalPrice,_tmpBuildName);
                            final int _tmpElmeZaId;
                            // elmeZaId is read as a primitive here. Rows with a NULL id never
                            // reach this branch unless some other column is non-null, in which
                            // case the id becomes 0.
                            _tmpElmeZaId = _cursor.getInt(_cursorIndexOfElmeZaId);
                            _tmpBuild.setBuildId(_tmpElmeZaId);
                            final Long _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            // total_price is read as a Long into setTotalPrice.
                            _tmpBuild.setTotalPrice(_tmpUpdatedAt);
                            final Integer _tmpCpuId;
                            if (_cursor.isNull(_cursorIndexOfCpuId)) {
                                _tmpCpuId = null;
                            } else {
                                _tmpCpuId = _cursor.getInt(_cursorIndexOfCpuId);
                            }
                            _tmpBuild.setCpuId(_tmpCpuId);
                            final Integer _tmpGpuId;
                            if (_cursor.isNull(_cursorIndexOfGpuId)) {
                                _tmpGpuId = null;
                            } else {
                                _tmpGpuId = _cursor.getInt(_cursorIndexOfGpuId);
                            }
                            _tmpBuild.setGpuId(_tmpGpuId);
                            final String _tmpCaseName;
                            if (_cursor.isNull(_cursorIndexOfCaseName)) {
                                _tmpCaseName = null;
                            } else {
                                _tmpCaseName = _cursor.getString(_cursorIndexOfCaseName);
                            }
                            _tmpBuild.setCaseName(_tmpCaseName);
                            final Integer _tmpRamId;
                            if (_cursor.isNull(_cursorIndexOfRamId)) {
                                _tmpRamId = null;
                            } else {
                                _tmpRamId = _cursor.getInt(_cursorIndexOfRamId);
                            }
                            _tmpBuild.setRamId(_tmpRamId);
                            final Integer _tmpPsuId;
                            if (_cursor.isNull(_cursorIndexOfPsuId)) {
                                _tmpPsuId = null;
                            } else {
                                _tmpPsuId = _cursor.getInt(_cursorIndexOfPsuId);
                            }
                            _tmpBuild.setPsuId(_tmpPsuId);
                        } else {
                            _tmpBuild = null;
                        }
                        ArrayList<ElmeZaDetail> _tmpBuildDetailsCollection_1 = null;
                        // Details are looked up by the row's elmeZaId. Two rows with the same id
                        // would share one list object.
                        if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfElmeZaId);
                            _tmpBuildDetailsCollection_1 = _collectionRelationBuildDetails.get(_tmpKey_1);
                        }
                        // A row with a NULL id, or one whose id was never collected, gets its own
                        // empty list, so details is never null.
                        if (_tmpBuildDetailsCollection_1 == null) {
                            _tmpBuildDetailsCollection_1 = new ArrayList<ElmeZaDetail>();
                        }
                        // Fields are assigned directly; details is the same list the relation
                        // fetch filled.
                        _item = new ElmeZaWithDetails();
                        _item.build = _tmpBuild;
                        _item.details = _tmpBuildDetailsCollection_1;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads every draft build together with its details.
     */
    @Override
    public Single<List<ElmeZaWithDetails>> loadDraftBuilds() {
        // Selects the builds whose isDraft is the text 'yes'. Each row is mapped exactly as in
        // loadBuilds, details included.
        final String _sql = "SELECT * FROM pc_build where isDraft = 'yes'  ";
        // There are no arguments, so the statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<ElmeZaWithDetails>>() {
            @Override
            public List<ElmeZaWithDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // Same columns and same pairings as loadBuilds, so a change to one reader
                    // needs the same change in the other.
                    final int _cursorIndexOfElmeZaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaId");
                    final int _cursorIndexOfPcName = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaName");
                    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "proc_brand");
                    final int _cursorIndexOfBuildName = CursorUtil.getColumnIndexOrThrow(_cursor, "socket_type");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
                    final int _cursorIndexOfCpuId = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfGpuId = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_prev");
                    final int _cursorIndexOfCaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
                    final int _cursorIndexOfRamId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfPsuId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final LongSparseArray<ArrayList<ElmeZaDetail>> _collectionRelationBuildDetails = new LongSparseArray<ArrayList<ElmeZaDetail>>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
                            long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfElmeZaId);
                            ArrayList<ElmeZaDetail> _tmpRelation = _collectionRelationBuildDetails.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<ElmeZaDetail>();
                                _collectionRelationBuildDetails.put(_tmpKey, _tmpRelation);
                            }
                        }
                    }
                    // Rewinds before mapping, for the same reason as in
                    // loadBuilds: the first pass consumed the cursor.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipBuildDetails(_collectionRelationBuildDetails);
                    final List<ElmeZaWithDetails> _result = new ArrayList<ElmeZaWithDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ElmeZaWithDetails _item;
                        final ElmeZa _tmpBuild;
                        // build is null only when all ten columns are NULL, as in loadBuilds.
                        if (!(_cursor.isNull(_cursorIndexOfElmeZaId) && _cursor.isNull(_cursorIndexOfPcName) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfBuildName) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCpuId) && _cursor.isNull(_cursorIndexOfGpuId) && _cursor.isNull(_cursorIndexOfCaseName) && _cursor.isNull(_cursorIndexOfRamId) && _cursor.isNull(_cursorIndexOfPsuId))) {
                            final String _tmpPcName;
                            if (_cursor.isNull(_cursorIndexOfPcName)) {
                                _tmpPcName = null;
                            } else {
                                _tmpPcName = _cursor.getString(_cursorIndexOfPcName);
                            }
                            final Integer _tmpTotalPrice;
                            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                                _tmpTotalPrice = null;
                            } else {
                                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                            }
                            final String _tmpBuildName;
                            if (_cursor.isNull(_cursorIndexOfBuildName)) {
                                _tmpBuildName = null;
                            } else {
                                _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
                            }
                            _tmpBuild = new ElmeZa(_tmpPcName,_tmpTotalPrice,_tmpBuildName);
                            final int _tmpElmeZaId;
                            _tmpElmeZaId = _cursor.getInt(_cursorIndexOfElmeZaId);
                            _tmpBuild.setBuildId(_tmpElmeZaId);
                            final Long _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            _tmpBuild.setTotalPrice(_tmpUpdatedAt);
                            final Integer _tmpCpuId;
                            if (_cursor.isNull(_cursorIndexOfCpuId)) {
                                _tmpCpuId = null;
                            } else {
                                _tmpCpuId = _cursor.getInt(_cursorIndexOfCpuId);
                            }
                            _tmpBuild.setCpuId(_tmpCpuId);
                            final Integer _tmpGpuId;
                            if (_cursor.isNull(_cursorIndexOfGpuId)) {
                                _tmpGpuId = null;
                            } else {
                                _tmpGpuId = _cursor.getInt(_cursorIndexOfGpuId);
                            }
                            _tmpBuild.setGpuId(_tmpGpuId);
                            final String _tmpCaseName;
                            if (_cursor.isNull(_cursorIndexOfCaseName)) {
                                _tmpCaseName = null;
                            } else {
                                _tmpCaseName = _cursor.getString(_cursorIndexOfCaseName);
                            }
                            _tmpBuild.setCaseName(_tmpCaseName);
                            final Integer _tmpRamId;
                            if (_cursor.isNull(_cursorIndexOfRamId)) {
                                _tmpRamId = null;
                            } else {
                                _tmpRamId = _cursor.getInt(_cursorIndexOfRamId);
                            }
                            _tmpBuild.setRamId(_tmpRamId);
                            final Integer _tmpPsuId;
                            if (_cursor.isNull(_cursorIndexOfPsuId)) {
                                _tmpPsuId = null;
                            } else {
                                _tmpPsuId = _cursor.getInt(_cursorIndexOfPsuId);
                            }
                            _tmpBuild.setPsuId(_tmpPsuId);
                        } else {
                            _tmpBuild = null;
                        }
                        // Details are matched by elmeZaId, with a fallback to an empty list.
                        ArrayList<ElmeZaDetail> _tmpBuildDetailsCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfElmeZaId);
                            _tmpBuildDetailsCollection_1 = _collectionRelationBuildDetails.get(_tmpKey_1);
                        }
                        if (_tmpBuildDetailsCollection_1 == null) {
                            _tmpBuildDetailsCollection_1 = new ArrayList<ElmeZaDetail>();
                        }
                        _item = new ElmeZaWithDetails();
                        _item.build = _tmpBuild;
                        _item.details = _tmpBuildDetailsCollection_1;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up a detail id by category within one build.
     */
    @Override
    public int getDetailIdForCategory(final int category, final int elmeZaId) {
        // Returns the first matching elmeZaDetailId, or 0 when the build has no detail in that
        // category. Without ORDER BY, which row comes first is not fixed when several match.
        final String _sql = "select elmeZaDetailId from pc_build_dtl where category = ? and elmeZaId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        _argIndex = 2;
        _statement.bindLong(_argIndex, elmeZaId);
        // The arguments are bound before the blocking-call check; the query runs only after that
        // check passes.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The synchronous methods release their statement here in finally, while the Single
            // methods release theirs in finalize.
            _statement.release();
        }
    }

    /**
     * Returns the id of a draft build.
     */
    @Override
    public int getDraftBuildId() {
        // Returns the first draft's elmeZaId, or 0 when no build is marked 'yes'. Without ORDER
        // BY, which draft comes first is not fixed when several exist.
        final String _sql = "select elmeZaId from pc_build where isDraft = 'yes'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the stored relevanceNo of a favourite part.
     */
    @Override
    public Integer getFavRelevanceNo(final String partId) {
        final String _sql = "select relevanceNo from fav_parts where partId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (partId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // null means either that no favourite row exists for this partId or that its
            // relevanceNo is NULL; the two cases are not told apart.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the highest price in one category through a Single.
     */
    @Override
    public Single<Integer> getMaxPrice(final int category) {
        // max() without GROUP BY always returns exactly one row, so moveToFirst succeeds. When the
        // category has no parts, or only NULL prices, that row holds NULL.
        final String _sql = "select max(price) from pc_parts where category = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    // Worked example: for a category with no rows the value is NULL, so the Single
                    // fails with EmptyResultSetException instead of emitting a number. Subscribers
                    // must handle that error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the highest price among matching parts of one brand in category 17.
     */
    @Override
    public int getPriceByName(final String pattern, final int filter) {
        // The caller supplies any LIKE wildcards in pattern. For example, %abc% matches every
        // partName containing abc, and for ASCII letters SQLite's LIKE ignores case.
        final String _sql = "select max(price) from pc_parts where partName like ? and category = 17 and brand = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null pattern binds NULL. LIKE NULL is never true, so no row matches and the aggregate
        // value is NULL.
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, filter);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The aggregate returns one row even when nothing matches, so moveToFirst succeeds and
            // column 0 is read directly with getInt.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the lowest qualifying price among matching parts of one category.
     */
    @Override
    public int getPriceForPattern(final String pattern, final int filter) {
        // Skips prices of 0 and prices equal to price_diff. Worked example: a part at 500 with
        // price_diff 500 is skipped, one at 500 with price_diff 20 is kept, and one whose
        // price_diff is NULL is also skipped, because price <> NULL is NULL rather than true.
        final String _sql = "select min(price) from pc_parts where partName like ? and category = ? and price <> 0 and price <> price_diff";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, filter);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the lowest nonzero price among matching parts of one brand in category 17.
     */
    @Override
    public int getPriceForModel(final String pattern, final int filter) {
        // Unlike getPriceForPattern, this query does not look at price_diff. NULL and 0 prices are
        // excluded explicitly.
        final String _sql = "select min(price) from pc_parts where partName like ? and category = 17 and brand = ? and price <> 0 and price is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, filter);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the lowest price among parts that pass several name filters.
     */
    @Override
    public int getMinRamPrice(final String partName, final int category, final String subCat1,
            final String subCat2, final String subCat3) {
        // Five placeholders. partName must match the first, third and fifth patterns, must not
        // match the fourth, and must not contain 2400 anywhere. Prices of 0 or NULL are skipped,
        // and the lowest remaining price is returned.
        final String _sql = "select min(price) from pc_parts where partName like ? and price <> 0 and price is not null and category = ? and partName like ?  and partName not like '%2400%'  and partName  not like ? and partName like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (partName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partName);
        }
        // The binding order differs from the parameter order: subCat1 goes to placeholder 3
        // (like), subCat3 to 4 (not like) and subCat2 to 5 (like). Swapping subCat2 and subCat3 in
        // a call turns an exclusion into a requirement.
        _argIndex = 2;
        _statement.bindLong(_argIndex, category);
        _argIndex = 3;
        if (subCat1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subCat1);
        }
        _argIndex = 4;
        if (subCat3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subCat3);
        }
        _argIndex = 5;
        if (subCat2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subCat2);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // As in the other min and max lookups, the aggregate yields one row, so column 0 is
            // read directly.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
