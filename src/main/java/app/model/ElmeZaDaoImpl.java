/*
 * Implements ElmeZaDao on a Room database. It binds ElmeZa and ElmeZaDetail getters to pc_build
 * and pc_build_dtl columns, and reads rows back through matching setters. Writes go through
 * insertion and update adapters or shared delete statements, and each write runs in its own
 * transaction. loadBuilds and searchBuilds read builds in two passes over one cursor. The first
 * pass maps build ids to empty lists, __fetchRelationshippcBuildDtlAsapcBuildDetail fills those
 * lists from pc_build_dtl, and the second pass pairs each build with its list. The readers use the
 * same getter-to-column pairings as the writers.
 */
package app.model;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Final subclass of ElmeZaDao. Every cursor it opens is closed in a finally block, and every
 * adapter or delete-statement write is wrapped in its own transaction on __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElmeZaDaoImpl extends ElmeZaDao {
  // The database that every adapter, statement and query in this class runs against. It also
  // drives transaction begin and end and the suspending-transaction checks.
  private final RoomDatabase __db;

  // Supplies the INSERT OR REPLACE for pc_build; insertBuild uses it through insertAndReturnId to
  // get the row id.
  private final EntityInsertionAdapter<ElmeZa> __insertionAdapterOfElmeZa;

  // Insert adapter used by insertDetails; it binds all 59 pc_build_dtl columns from ElmeZaDetail
  // getters.
  private final EntityInsertionAdapter<ElmeZaDetail> __insertionAdapterOfElmeZaDetail;

  // Update adapter used by updateDetails. It rewrites all 59 columns of the row whose
  // elmeZaDetailId matches.
  private final EntityDeletionOrUpdateAdapter<ElmeZaDetail> __updateAdapterOfElmeZaDetail;

  // Reusable compiled DELETE of one pc_build row. deleteBuildRows acquires it and releases it
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteElmeZa;

  // Reusable compiled DELETE of every pc_build_dtl row belonging to one build id, used by
  // deleteDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteElmeZaDetail;

  // Only wires the adapters and statements to __db; it runs no SQL itself.
  public ElmeZaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind together decide how an ElmeZa maps onto pc_build. The column order in
    // the SQL must match bind indexes 1 to 10.
    this.__insertionAdapterOfElmeZa = new EntityInsertionAdapter<ElmeZa>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. A nonzero id
        // that already exists makes OR REPLACE delete the old row and insert this one in its
        // place.
        return "INSERT OR REPLACE INTO `pc_build` (`elmeZaId`,`elmeZaName`,`proc_brand`,`socket_type`,`total_price`,`country`,`total_price_prev`,`isDraft`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElmeZa value) {
        // Bound from getBuildId, which reads the cpuScore field written by setBuildId. syncDetails
        // sets this field to 0 to force a new id.
        stmt.bindLong(1, value.getBuildId());
        if (value.getPcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcName());
        }
        // proc_brand comes from getProcBrand, which reads the totalPrice field; the constructor's
        // procBrand argument fills that field.
        if (value.getProcBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProcBrand());
        }
        // socket_type comes from getSocket, which is backed by the buildId field that the
        // constructor's socket argument fills.
        if (value.getSocket() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocket());
        }
        // total_price comes from getTotalPrice, a Long backed by the updatedAt field. A null binds
        // SQL NULL.
        if (value.getTotalPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalPrice());
        }
        // The remaining columns use ElmeZa's id getters. country comes from getCpuId,
        // total_price_prev from getGpuId, isDraft from getCaseName, createdAt from getRamId and
        // updatedAt from getPsuId. loadBuilds and searchBuilds read them back through the matching
        // setters.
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
      }
    };
    // Detail insert adapter. Like the build adapter it uses INSERT OR REPLACE, so reinserting a
    // detail with an existing nonzero id replaces that row.
    this.__insertionAdapterOfElmeZaDetail = new EntityInsertionAdapter<ElmeZaDetail>(__db) {
      @Override
      public String createQuery() {
        // The 59 listed columns and the bind indexes below must stay in the same order. The first
        // column is wrapped in nullif(?, 0), so an id of 0 yields a fresh elmeZaDetailId.
        return "INSERT OR REPLACE INTO `pc_build_dtl` (`elmeZaDetailId`,`elmeZaId`,`partId`,`partName`,`partDetails`,`brand`,`category`,`subcategory`,`brand_description`,`category_description`,`subcategory_description`,`price`,`weight`,`quantity`,`stock_type`,`link_toped`,`qty`,`total_price`,`country`,`socket`,`memory_type`,`form_factor`,`generation`,`core`,`thread`,`memory_speed`,`chipset`,`modular`,`psu_cert`,`ram_slot`,`prev_price`,`watt`,`price_diff`,`cinebench`,`base_clock`,`boost_clock`,`l3_cache`,`manufacturing`,`memory_channel`,`pcie_rev`,`pcie_lanes`,`mobo_sata_slot`,`mobo_m2_slot`,`mobo_expansion_slot`,`mobo_lan_speed`,`ram_timing`,`storage_size`,`psu_pcie_connector`,`psu_sata_pwr_connector`,`case_material`,`case_side_panel`,`case_25_bay`,`case_35_bay`,`case_expansion_slot`,`case_fan_option`,`case_max_gpu_length`,`case_max_cpu_cooler_height`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElmeZaDetail value) {
        // getId reads the sortOrder field. A new ElmeZaDetail starts at 0, which nullif turns into
        // NULL.
        stmt.bindLong(1, value.getId());
        // elmeZaId is the owning build. syncDetails sets it from the row id that insertBuild
        // returns.
        if (value.getBuildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildId());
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
        // The brand column is bound from getRelevanceNo. The readers pass the brand column back as
        // the constructor's relevanceNo argument.
        if (value.getRelevanceNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRelevanceNo());
        }
        // category comes from getCategoryId, which reads the countryId field.
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCategoryId());
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSubcategory());
        }
        if (value.getBrandDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandDescription());
        }
        // category_description comes from getPartType. The readers pass it back as the
        // constructor's partType argument.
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
        // price is bound with bindLong from getListPrice, which is backed by the Long updatedAt
        // field. That field starts at 0L, so a detail never given a list price binds 0, not NULL.
        if (value.getListPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getListPrice());
        }
        // weight is bound from getWeightValue, which reads the rating field.
        if (value.getWeightValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWeightValue());
        }
        // quantity comes from getQuantityInt. qty at index 17 comes from the separate qty field.
        if (value.getQuantityInt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getQuantityInt());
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
        // base_clock is bound with bindDouble from getPrice, the Float price field, which widens
        // to double.
        if (value.getPrice() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getPrice());
        }
        // boost_clock comes from getWeight, the Float weight field.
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
        // createdAt and updatedAt come from the Integer createdAt and updatedAtValue fields, not
        // from the Long updatedAt field behind price.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getCreatedAt());
        }
        if (value.getUpdatedAtValue() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getUpdatedAtValue());
        }
      }
    };
    // Update adapter used by updateDetails. On a constraint failure, UPDATE OR ABORT undoes that
    // statement and raises an error. The surrounding transaction then ends without being marked
    // successful.
    this.__updateAdapterOfElmeZaDetail = new EntityDeletionOrUpdateAdapter<ElmeZaDetail>(__db) {
      @Override
      public String createQuery() {
        // Sets all 59 columns, elmeZaDetailId included, and selects the row by the 60th parameter.
        return "UPDATE OR ABORT `pc_build_dtl` SET `elmeZaDetailId` = ?,`elmeZaId` = ?,`partId` = ?,`partName` = ?,`partDetails` = ?,`brand` = ?,`category` = ?,`subcategory` = ?,`brand_description` = ?,`category_description` = ?,`subcategory_description` = ?,`price` = ?,`weight` = ?,`quantity` = ?,`stock_type` = ?,`link_toped` = ?,`qty` = ?,`total_price` = ?,`country` = ?,`socket` = ?,`memory_type` = ?,`form_factor` = ?,`generation` = ?,`core` = ?,`thread` = ?,`memory_speed` = ?,`chipset` = ?,`modular` = ?,`psu_cert` = ?,`ram_slot` = ?,`prev_price` = ?,`watt` = ?,`price_diff` = ?,`cinebench` = ?,`base_clock` = ?,`boost_clock` = ?,`l3_cache` = ?,`manufacturing` = ?,`memory_channel` = ?,`pcie_rev` = ?,`pcie_lanes` = ?,`mobo_sata_slot` = ?,`mobo_m2_slot` = ?,`mobo_expansion_slot` = ?,`mobo_lan_speed` = ?,`ram_timing` = ?,`storage_size` = ?,`psu_pcie_connector` = ?,`psu_sata_pwr_connector` = ?,`case_material` = ?,`case_side_panel` = ?,`case_25_bay` = ?,`case_35_bay` = ?,`case_expansion_slot` = ?,`case_fan_option` = ?,`case_max_gpu_length` = ?,`case_max_cpu_cooler_height` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `elmeZaDetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElmeZaDetail value) {
        // Indexes 1 to 59 mirror the insert adapter's bindings exactly, so a pairing changed there
        // must be changed here too.
        stmt.bindLong(1, value.getId());
        if (value.getBuildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildId());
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
        if (value.getSubcategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSubcategory());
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
        if (value.getQuantityInt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getQuantityInt());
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
        if (value.getCreatedAt() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getCreatedAt());
        }
        if (value.getUpdatedAtValue() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getUpdatedAtValue());
        }
        // The WHERE key. Binding getId at both 1 and 60 leaves the row's id unchanged. Here the id
        // is bound as-is, with no nullif.
        stmt.bindLong(60, value.getId());
      }
    };
    // Deletes only the pc_build row. The details are removed separately, and ElmeZaDao.deleteBuild
    // does that first.
    this.__preparedStmtOfDeleteElmeZa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from pc_build where elmeZaId = ?";
        return _query;
      }
    };
    // Deletes every detail of one build, matched on elmeZaId and not on the detail id.
    this.__preparedStmtOfDeleteElmeZaDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from pc_build_dtl where elmeZaId = ?";
        return _query;
      }
    };
  }

  // Fills each list in _map with the pc_build_dtl rows whose elmeZaId equals that list's key. The
  // lists are filled in place and nothing is returned, so callers must put their keys in the map
  // first. An empty map runs no query.
  private void __fetchRelationshippcBuildDtlAsapcBuildDetail(
      LongSparseArray<ArrayList<ElmeZaDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds the same ArrayList objects as _map, so the recursive calls fill the
      // caller's lists directly. With limit L and 2L + 5 keys, this makes two calls of L keys and
      // a last call of 5.
      LongSparseArray<ArrayList<ElmeZaDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<ElmeZaDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks _map by index, carrying each key together with its list.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a fresh inner map is started, so no single query
        // binds more than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippcBuildDtlAsapcBuildDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ElmeZaDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover keys. It is skipped when the key count is an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshippcBuildDtlAsapcBuildDetail(_tmpInnerMap);
      }
      // Returns because the chunked calls have already filled every list.
      return;
    }
    // Builds SELECT ... WHERE elmeZaId IN (...) with one placeholder per key. The order of the
    // selected columns fixes the cursor positions used below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `elmeZaDetailId`,`elmeZaId`,`partId`,`partName`,`partDetails`,`brand`,`category`,`subcategory`,`brand_description`,`category_description`,`subcategory_description`,`price`,`weight`,`quantity`,`stock_type`,`link_toped`,`qty`,`total_price`,`country`,`socket`,`memory_type`,`form_factor`,`generation`,`core`,`thread`,`memory_speed`,`chipset`,`modular`,`psu_cert`,`ram_slot`,`prev_price`,`watt`,`price_diff`,`cinebench`,`base_clock`,`boost_clock`,`l3_cache`,`manufacturing`,`memory_channel`,`pcie_rev`,`pcie_lanes`,`mobo_sata_slot`,`mobo_m2_slot`,`mobo_expansion_slot`,`mobo_lan_speed`,`ram_timing`,`storage_size`,`psu_pcie_connector`,`psu_sata_pwr_connector`,`case_material`,`case_side_panel`,`case_25_bay`,`case_35_bay`,`case_expansion_slot`,`case_fan_option`,`case_max_gpu_length`,`case_max_cpu_cooler_height`,`createdAt`,`updatedAt` FROM `pc_build_dtl` WHERE `elmeZaId` IN (");
    final int _inputSize = _map.size();
    // For three keys this appends ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    // Takes a pooled RoomSQLiteQuery sized for _argCount arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the same order as the placeholders. The order of the result rows does not
    // matter, because each row is matched back by its key.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs on __db with maybeCopy false and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name, while the data columns below use fixed positions.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "elmeZaId");
      // If the result has no elmeZaId column, the method returns early and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 58 follow the SELECT list above. Reordering that list requires renumbering
      // all of these.
      final int _cursorIndexOfElmeZaDetailId = 0;
      final int _cursorIndexOfElmeZaId = 1;
      final int _cursorIndexOfPartId = 2;
      final int _cursorIndexOfPartName = 3;
      final int _cursorIndexOfPartDetails = 4;
      final int _cursorIndexOfBrand = 5;
      final int _cursorIndexOfCategory = 6;
      final int _cursorIndexOfSubcategory = 7;
      final int _cursorIndexOfBrandDescription = 8;
      final int _cursorIndexOfRelevance = 9;
      final int _cursorIndexOfSubcategoryDescription = 10;
      final int _cursorIndexOfPrice = 11;
      final int _cursorIndexOfWeightValue = 12;
      final int _cursorIndexOfQuantityInt = 13;
      final int _cursorIndexOfStockType = 14;
      final int _cursorIndexOfLinkToped = 15;
      final int _cursorIndexOfQty = 16;
      final int _cursorIndexOfTotalPrice = 17;
      final int _cursorIndexOfCountry = 18;
      final int _cursorIndexOfSocket = 19;
      final int _cursorIndexOfMemoryType = 20;
      final int _cursorIndexOfFormFactor = 21;
      final int _cursorIndexOfGeneration = 22;
      final int _cursorIndexOfCore = 23;
      final int _cursorIndexOfThread = 24;
      final int _cursorIndexOfMemorySpeed = 25;
      final int _cursorIndexOfChipset = 26;
      final int _cursorIndexOfModular = 27;
      final int _cursorIndexOfPsuCert = 28;
      final int _cursorIndexOfRamSlot = 29;
      final int _cursorIndexOfPrevPrice = 30;
      final int _cursorIndexOfWatt = 31;
      final int _cursorIndexOfPriceDiff = 32;
      final int _cursorIndexOfCinebench = 33;
      final int _cursorIndexOfPrice_1 = 34;
      final int _cursorIndexOfWeight = 35;
      final int _cursorIndexOfL3Cache = 36;
      final int _cursorIndexOfManufacturing = 37;
      final int _cursorIndexOfMemoryChannel = 38;
      final int _cursorIndexOfPcieRev = 39;
      final int _cursorIndexOfPcieLanes = 40;
      final int _cursorIndexOfMoboSataSlot = 41;
      final int _cursorIndexOfMoboM2Slot = 42;
      final int _cursorIndexOfMoboExpansionSlot = 43;
      final int _cursorIndexOfMoboLanSpeed = 44;
      final int _cursorIndexOfRamTiming = 45;
      final int _cursorIndexOfStorageSize = 46;
      final int _cursorIndexOfPsuPcieConnector = 47;
      final int _cursorIndexOfPsuSataPwrConnector = 48;
      final int _cursorIndexOfCaseMaterial = 49;
      final int _cursorIndexOfCaseSidePanel = 50;
      final int _cursorIndexOfCase25Bay = 51;
      final int _cursorIndexOfCase35Bay = 52;
      final int _cursorIndexOfCaseExpansionSlot = 53;
      final int _cursorIndexOfCaseFanOption = 54;
      final int _cursorIndexOfCaseMaxGpuLength = 55;
      final int _cursorIndexOfCaseMaxCpuCoolerHeight = 56;
      final int _cursorIndexOfCreatedAtValue = 57;
      final int _cursorIndexOfUpdatedAtValue = 58;
      // One pass over the result; each row that matches a key becomes a new ElmeZaDetail added to
      // that build's list.
      while(_cursor.moveToNext()) {
        // Rows with a NULL elmeZaId are skipped, and so are rows whose key is not in the map.
        // Neither case throws.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ElmeZaDetail> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // partId, brand, category and category_description are read first because the
            // constructor takes them.
            String _tmpPartId;
            if (_cursor.isNull(_cursorIndexOfPartId)) {
              _tmpPartId = null;
            } else {
              _tmpPartId = _cursor.getString(_cursorIndexOfPartId);
            }
            final Integer _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            String _tmpRelevance;
            if (_cursor.isNull(_cursorIndexOfRelevance)) {
              _tmpRelevance = null;
            } else {
              _tmpRelevance = _cursor.getString(_cursorIndexOfRelevance);
            }
            // The arguments map as follows: partId; partType from category_description; categoryId
            // from category; relevanceNo from brand. This matches how the insert adapter wrote
            // those columns.
            final ElmeZaDetail _item_1 = new ElmeZaDetail(_tmpPartId,_tmpRelevance,_tmpCategory,_tmpBrand);
            // elmeZaDetailId is read without a null check, because it is the key the SQL select
            // returns.
            _item_1.setId(_cursor.getInt(_cursorIndexOfElmeZaDetailId));
            if (_cursor.isNull(_cursorIndexOfElmeZaId)) {
              _item_1.setElmeZaId(null);
            } else {
              _item_1.setElmeZaId(_cursor.getInt(_cursorIndexOfElmeZaId));
            }
            if (_cursor.isNull(_cursorIndexOfPartName)) {
              _item_1.setPartName(null);
            } else {
              _item_1.setPartName(_cursor.getString(_cursorIndexOfPartName));
            }
            if (_cursor.isNull(_cursorIndexOfPartDetails)) {
              _item_1.setPartDetails(null);
            } else {
              _item_1.setPartDetails(_cursor.getString(_cursorIndexOfPartDetails));
            }
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _item_1.setSubcategory(null);
            } else {
              _item_1.setSubcategory(_cursor.getInt(_cursorIndexOfSubcategory));
            }
            if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
              _item_1.setBrandDescription(null);
            } else {
              _item_1.setBrandDescription(_cursor.getString(_cursorIndexOfBrandDescription));
            }
            if (_cursor.isNull(_cursorIndexOfSubcategoryDescription)) {
              _item_1.setSubcategoryDescription(null);
            } else {
              _item_1.setSubcategoryDescription(_cursor.getString(_cursorIndexOfSubcategoryDescription));
            }
            // The price column is read as a long into setListPrice, the same field the insert
            // adapter binds it from.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item_1.setListPrice(null);
            } else {
              _item_1.setListPrice(_cursor.getLong(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfWeightValue)) {
              _item_1.setWeightValue(null);
            } else {
              _item_1.setWeightValue(_cursor.getInt(_cursorIndexOfWeightValue));
            }
            // quantity fills the quantity field, which is separate from qty below.
            if (_cursor.isNull(_cursorIndexOfQuantityInt)) {
              _item_1.setQuantity(null);
            } else {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantityInt));
            }
            if (_cursor.isNull(_cursorIndexOfStockType)) {
              _item_1.setStockType(null);
            } else {
              _item_1.setStockType(_cursor.getString(_cursorIndexOfStockType));
            }
            if (_cursor.isNull(_cursorIndexOfLinkToped)) {
              _item_1.setLinkToped(null);
            } else {
              _item_1.setLinkToped(_cursor.getString(_cursorIndexOfLinkToped));
            }
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _item_1.setQty(null);
            } else {
              _item_1.setQty(_cursor.getInt(_cursorIndexOfQty));
            }
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _item_1.setTotalPrice(null);
            } else {
              _item_1.setTotalPrice(_cursor.getInt(_cursorIndexOfTotalPrice));
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _item_1.setCountry(null);
            } else {
              _item_1.setCountry(_cursor.getInt(_cursorIndexOfCountry));
            }
            if (_cursor.isNull(_cursorIndexOfSocket)) {
              _item_1.setSocket(null);
            } else {
              _item_1.setSocket(_cursor.getString(_cursorIndexOfSocket));
            }
            if (_cursor.isNull(_cursorIndexOfMemoryType)) {
              _item_1.setMemoryType(null);
            } else {
              _item_1.setMemoryType(_cursor.getString(_cursorIndexOfMemoryType));
            }
            if (_cursor.isNull(_cursorIndexOfFormFactor)) {
              _item_1.setFormFactor(null);
            } else {
              _item_1.setFormFactor(_cursor.getString(_cursorIndexOfFormFactor));
            }
            if (_cursor.isNull(_cursorIndexOfGeneration)) {
              _item_1.setGeneration(null);
            } else {
              _item_1.setGeneration(_cursor.getString(_cursorIndexOfGeneration));
            }
            if (_cursor.isNull(_cursorIndexOfCore)) {
              _item_1.setCore(null);
            } else {
              _item_1.setCore(_cursor.getInt(_cursorIndexOfCore));
            }
            if (_cursor.isNull(_cursorIndexOfThread)) {
              _item_1.setThread(null);
            } else {
              _item_1.setThread(_cursor.getInt(_cursorIndexOfThread));
            }
            if (_cursor.isNull(_cursorIndexOfMemorySpeed)) {
              _item_1.setMemorySpeed(null);
            } else {
              _item_1.setMemorySpeed(_cursor.getString(_cursorIndexOfMemorySpeed));
            }
            if (_cursor.isNull(_cursorIndexOfChipset)) {
              _item_1.setChipset(null);
            } else {
              _item_1.setChipset(_cursor.getString(_cursorIndexOfChipset));
            }
            if (_cursor.isNull(_cursorIndexOfModular)) {
              _item_1.setModular(null);
            } else {
              _item_1.setModular(_cursor.getString(_cursorIndexOfModular));
            }
            if (_cursor.isNull(_cursorIndexOfPsuCert)) {
              _item_1.setPsuCert(null);
            } else {
              _item_1.setPsuCert(_cursor.getString(_cursorIndexOfPsuCert));
            }
            if (_cursor.isNull(_cursorIndexOfRamSlot)) {
              _item_1.setRamSlot(null);
            } else {
              _item_1.setRamSlot(_cursor.getInt(_cursorIndexOfRamSlot));
            }
            if (_cursor.isNull(_cursorIndexOfPrevPrice)) {
              _item_1.setPrevPrice(null);
            } else {
              _item_1.setPrevPrice(_cursor.getInt(_cursorIndexOfPrevPrice));
            }
            if (_cursor.isNull(_cursorIndexOfWatt)) {
              _item_1.setWatt(null);
            } else {
              _item_1.setWatt(_cursor.getInt(_cursorIndexOfWatt));
            }
            if (_cursor.isNull(_cursorIndexOfPriceDiff)) {
              _item_1.setPriceDiff(null);
            } else {
              _item_1.setPriceDiff(_cursor.getInt(_cursorIndexOfPriceDiff));
            }
            if (_cursor.isNull(_cursorIndexOfCinebench)) {
              _item_1.setCinebench(null);
            } else {
              _item_1.setCinebench(_cursor.getInt(_cursorIndexOfCinebench));
            }
            // Position 34 is base_clock, read as a float into setPrice. Position 35, boost_clock,
            // goes into setWeight in the same way.
            if (_cursor.isNull(_cursorIndexOfPrice_1)) {
              _item_1.setPrice(null);
            } else {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice_1));
            }
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _item_1.setWeight(null);
            } else {
              _item_1.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
            }
            if (_cursor.isNull(_cursorIndexOfL3Cache)) {
              _item_1.setL3Cache(null);
            } else {
              _item_1.setL3Cache(_cursor.getString(_cursorIndexOfL3Cache));
            }
            if (_cursor.isNull(_cursorIndexOfManufacturing)) {
              _item_1.setManufacturing(null);
            } else {
              _item_1.setManufacturing(_cursor.getString(_cursorIndexOfManufacturing));
            }
            if (_cursor.isNull(_cursorIndexOfMemoryChannel)) {
              _item_1.setMemoryChannel(null);
            } else {
              _item_1.setMemoryChannel(_cursor.getString(_cursorIndexOfMemoryChannel));
            }
            if (_cursor.isNull(_cursorIndexOfPcieRev)) {
              _item_1.setPcieRev(null);
            } else {
              _item_1.setPcieRev(_cursor.getInt(_cursorIndexOfPcieRev));
            }
            if (_cursor.isNull(_cursorIndexOfPcieLanes)) {
              _item_1.setPcieLanes(null);
            } else {
              _item_1.setPcieLanes(_cursor.getInt(_cursorIndexOfPcieLanes));
            }
            if (_cursor.isNull(_cursorIndexOfMoboSataSlot)) {
              _item_1.setMoboSataSlot(null);
            } else {
              _item_1.setMoboSataSlot(_cursor.getString(_cursorIndexOfMoboSataSlot));
            }
            if (_cursor.isNull(_cursorIndexOfMoboM2Slot)) {
              _item_1.setMoboM2Slot(null);
            } else {
              _item_1.setMoboM2Slot(_cursor.getString(_cursorIndexOfMoboM2Slot));
            }
            if (_cursor.isNull(_cursorIndexOfMoboExpansionSlot)) {
              _item_1.setMoboExpansionSlot(null);
            } else {
              _item_1.setMoboExpansionSlot(_cursor.getInt(_cursorIndexOfMoboExpansionSlot));
            }
            if (_cursor.isNull(_cursorIndexOfMoboLanSpeed)) {
              _item_1.setMoboLanSpeed(null);
            } else {
              _item_1.setMoboLanSpeed(_cursor.getString(_cursorIndexOfMoboLanSpeed));
            }
            if (_cursor.isNull(_cursorIndexOfRamTiming)) {
              _item_1.setRamTiming(null);
            } else {
              _item_1.setRamTiming(_cursor.getString(_cursorIndexOfRamTiming));
            }
            if (_cursor.isNull(_cursorIndexOfStorageSize)) {
              _item_1.setStorageSize(null);
            } else {
              _item_1.setStorageSize(_cursor.getString(_cursorIndexOfStorageSize));
            }
            if (_cursor.isNull(_cursorIndexOfPsuPcieConnector)) {
              _item_1.setPsuPcieConnector(null);
            } else {
              _item_1.setPsuPcieConnector(_cursor.getString(_cursorIndexOfPsuPcieConnector));
            }
            if (_cursor.isNull(_cursorIndexOfPsuSataPwrConnector)) {
              _item_1.setPsuSataPwrConnector(null);
            } else {
              _item_1.setPsuSataPwrConnector(_cursor.getString(_cursorIndexOfPsuSataPwrConnector));
            }
            if (_cursor.isNull(_cursorIndexOfCaseMaterial)) {
              _item_1.setCaseMaterial(null);
            } else {
              _item_1.setCaseMaterial(_cursor.getString(_cursorIndexOfCaseMaterial));
            }
            if (_cursor.isNull(_cursorIndexOfCaseSidePanel)) {
              _item_1.setCaseSidePanel(null);
            } else {
              _item_1.setCaseSidePanel(_cursor.getString(_cursorIndexOfCaseSidePanel));
            }
            if (_cursor.isNull(_cursorIndexOfCase25Bay)) {
              _item_1.setCase25Bay(null);
            } else {
              _item_1.setCase25Bay(_cursor.getString(_cursorIndexOfCase25Bay));
            }
            if (_cursor.isNull(_cursorIndexOfCase35Bay)) {
              _item_1.setCase35Bay(null);
            } else {
              _item_1.setCase35Bay(_cursor.getString(_cursorIndexOfCase35Bay));
            }
            if (_cursor.isNull(_cursorIndexOfCaseExpansionSlot)) {
              _item_1.setCaseExpansionSlot(null);
            } else {
              _item_1.setCaseExpansionSlot(_cursor.getInt(_cursorIndexOfCaseExpansionSlot));
            }
            if (_cursor.isNull(_cursorIndexOfCaseFanOption)) {
              _item_1.setCaseFanOption(null);
            } else {
              _item_1.setCaseFanOption(_cursor.getString(_cursorIndexOfCaseFanOption));
            }
            if (_cursor.isNull(_cursorIndexOfCaseMaxGpuLength)) {
              _item_1.setCaseMaxGpuLength(null);
            } else {
              _item_1.setCaseMaxGpuLength(_cursor.getString(_cursorIndexOfCaseMaxGpuLength));
            }
            if (_cursor.isNull(_cursorIndexOfCaseMaxCpuCoolerHeight)) {
              _item_1.setCaseMaxCpuCoolerHeight(null);
            } else {
              _item_1.setCaseMaxCpuCoolerHeight(_cursor.getString(_cursorIndexOfCaseMaxCpuCoolerHeight));
            }
            // Both timestamps are read as int into Integer fields, with NULL kept as null.
            if (_cursor.isNull(_cursorIndexOfCreatedAtValue)) {
              _item_1.setCreatedAt(null);
            } else {
              _item_1.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAtValue));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtValue)) {
              _item_1.setUpdatedAtValue(null);
            } else {
              _item_1.setUpdatedAtValue(_cursor.getInt(_cursorIndexOfUpdatedAtValue));
            }
            // Appends to the caller's list. Repeated rows are not merged.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  // No type converters are needed, because every value bound here is a string, long, double or
  // NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the one pc_build row with this id. Finding no matching row is not an error.
  @Override
  public void deleteBuildRows(final int elmeZaId) {
    // Room's check that this call is not made from inside a suspending transaction. It runs before
    // any statement is touched.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in the finally below so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElmeZa.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, elmeZaId);
    // The delete runs in its own transaction and commits only if setTransactionSuccessful is
    // reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, and both run even if executeUpdateDelete throws, in
      // which case the transaction rolls back.
      __db.endTransaction();
      __preparedStmtOfDeleteElmeZa.release(_stmt);
    }
  }

  // Same shape as deleteBuildRows, but removes every pc_build_dtl row with this elmeZaId.
  @Override
  public void deleteDetails(final int elmeZaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElmeZaDetail.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, elmeZaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteElmeZaDetail.release(_stmt);
    }
  }

  // Runs any SQL through a query cursor and returns the first column of the first row as an int,
  // or 0 when there is no row. No transaction is opened here.
  @Override
  public int execQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
      // For a SELECT COUNT this returns the count. For an UPDATE, which returns no rows, it
      // returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Loads the details of one country whose partId and partName are both non-empty. syncPartDetails
  // refreshes exactly these rows.
  @Override
  public List<ElmeZaDetail> findDetails(final int country) {
    // For a NULL partId, partId <> '' evaluates to NULL rather than true, so only rows with a real
    // part id are returned.
    final String _sql = "SELECT * FROM pc_build_dtl where country = ? and partId <> '' and partName is not null and partName <> ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Here the country is bound as a parameter, while the sync SQL in ElmeZaDao splices it into
    // the text.
    _statement.bindLong(_argIndex, country);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * still reads correctly if the table's column order
      // differs. A missing column throws.
      final int _cursorIndexOfElmeZaDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaDetailId");
      final int _cursorIndexOfElmeZaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaId");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "partId");
      final int _cursorIndexOfPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "partName");
      final int _cursorIndexOfPartDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "partDetails");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
      final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
      // Despite the variable's name, this index is category_description, and its value becomes the
      // constructor's partType.
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final int _cursorIndexOfSubcategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfQuantityInt = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
      final int _cursorIndexOfLinkToped = CursorUtil.getColumnIndexOrThrow(_cursor, "link_toped");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
      final int _cursorIndexOfMemoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_type");
      final int _cursorIndexOfFormFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "form_factor");
      final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
      final int _cursorIndexOfCore = CursorUtil.getColumnIndexOrThrow(_cursor, "core");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfMemorySpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_speed");
      final int _cursorIndexOfChipset = CursorUtil.getColumnIndexOrThrow(_cursor, "chipset");
      final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
      final int _cursorIndexOfPsuCert = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_cert");
      final int _cursorIndexOfRamSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "ram_slot");
      final int _cursorIndexOfPrevPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_price");
      final int _cursorIndexOfWatt = CursorUtil.getColumnIndexOrThrow(_cursor, "watt");
      final int _cursorIndexOfPriceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "price_diff");
      final int _cursorIndexOfCinebench = CursorUtil.getColumnIndexOrThrow(_cursor, "cinebench");
      final int _cursorIndexOfBaseClock = CursorUtil.getColumnIndexOrThrow(_cursor, "base_clock");
      final int _cursorIndexOfBoostClock = CursorUtil.getColumnIndexOrThrow(_cursor, "boost_clock");
      final int _cursorIndexOfL3Cache = CursorUtil.getColumnIndexOrThrow(_cursor, "l3_cache");
      final int _cursorIndexOfManufacturing = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing");
      final int _cursorIndexOfMemoryChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_channel");
      final int _cursorIndexOfPcieRev = CursorUtil.getColumnIndexOrThrow(_cursor, "pcie_rev");
      final int _cursorIndexOfPcieLanes = CursorUtil.getColumnIndexOrThrow(_cursor, "pcie_lanes");
      final int _cursorIndexOfMoboSataSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_sata_slot");
      final int _cursorIndexOfMoboM2Slot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_m2_slot");
      final int _cursorIndexOfMoboExpansionSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_expansion_slot");
      final int _cursorIndexOfMoboLanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_lan_speed");
      final int _cursorIndexOfRamTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "ram_timing");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_size");
      final int _cursorIndexOfPsuPcieConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_pcie_connector");
      final int _cursorIndexOfPsuSataPwrConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_sata_pwr_connector");
      final int _cursorIndexOfCaseMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "case_material");
      final int _cursorIndexOfCaseSidePanel = CursorUtil.getColumnIndexOrThrow(_cursor, "case_side_panel");
      final int _cursorIndexOfCase25Bay = CursorUtil.getColumnIndexOrThrow(_cursor, "case_25_bay");
      final int _cursorIndexOfCase35Bay = CursorUtil.getColumnIndexOrThrow(_cursor, "case_35_bay");
      final int _cursorIndexOfCaseExpansionSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "case_expansion_slot");
      final int _cursorIndexOfCaseFanOption = CursorUtil.getColumnIndexOrThrow(_cursor, "case_fan_option");
      final int _cursorIndexOfCaseMaxGpuLength = CursorUtil.getColumnIndexOrThrow(_cursor, "case_max_gpu_length");
      final int _cursorIndexOfCaseMaxCpuCoolerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "case_max_cpu_cooler_height");
      final int _cursorIndexOfCreatedAtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAtValue = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Pre-sized to the row count. An empty result returns an empty list, not null.
      final List<ElmeZaDetail> _result = new ArrayList<ElmeZaDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElmeZaDetail _item;
        String _tmpPartId;
        if (_cursor.isNull(_cursorIndexOfPartId)) {
          _tmpPartId = null;
        } else {
          _tmpPartId = _cursor.getString(_cursorIndexOfPartId);
        }
        final Integer _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        String _tmpRelevance;
        if (_cursor.isNull(_cursorIndexOfRelevance)) {
          _tmpRelevance = null;
        } else {
          _tmpRelevance = _cursor.getString(_cursorIndexOfRelevance);
        }
        // Same argument mapping as the relationship reader: brand becomes relevanceNo and
        // category_description becomes partType.
        _item = new ElmeZaDetail(_tmpPartId,_tmpRelevance,_tmpCategory,_tmpBrand);
        // elmeZaDetailId becomes the sortOrder field that getId returns, so updateDetails can
        // later target this row.
        _item.setId(_cursor.getInt(_cursorIndexOfElmeZaDetailId));
        if (_cursor.isNull(_cursorIndexOfElmeZaId)) {
          _item.setElmeZaId(null);
        } else {
          _item.setElmeZaId(_cursor.getInt(_cursorIndexOfElmeZaId));
        }
        if (_cursor.isNull(_cursorIndexOfPartName)) {
          _item.setPartName(null);
        } else {
          _item.setPartName(_cursor.getString(_cursorIndexOfPartName));
        }
        if (_cursor.isNull(_cursorIndexOfPartDetails)) {
          _item.setPartDetails(null);
        } else {
          _item.setPartDetails(_cursor.getString(_cursorIndexOfPartDetails));
        }
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _item.setSubcategory(null);
        } else {
          _item.setSubcategory(_cursor.getInt(_cursorIndexOfSubcategory));
        }
        if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
          _item.setBrandDescription(null);
        } else {
          _item.setBrandDescription(_cursor.getString(_cursorIndexOfBrandDescription));
        }
        if (_cursor.isNull(_cursorIndexOfSubcategoryDescription)) {
          _item.setSubcategoryDescription(null);
        } else {
          _item.setSubcategoryDescription(_cursor.getString(_cursorIndexOfSubcategoryDescription));
        }
        // The price column goes into the Long updatedAt field through setListPrice.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setListPrice(null);
        } else {
          _item.setListPrice(_cursor.getLong(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfWeightValue)) {
          _item.setWeightValue(null);
        } else {
          _item.setWeightValue(_cursor.getInt(_cursorIndexOfWeightValue));
        }
        if (_cursor.isNull(_cursorIndexOfQuantityInt)) {
          _item.setQuantity(null);
        } else {
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantityInt));
        }
        if (_cursor.isNull(_cursorIndexOfStockType)) {
          _item.setStockType(null);
        } else {
          _item.setStockType(_cursor.getString(_cursorIndexOfStockType));
        }
        if (_cursor.isNull(_cursorIndexOfLinkToped)) {
          _item.setLinkToped(null);
        } else {
          _item.setLinkToped(_cursor.getString(_cursorIndexOfLinkToped));
        }
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _item.setQty(null);
        } else {
          _item.setQty(_cursor.getInt(_cursorIndexOfQty));
        }
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _item.setTotalPrice(null);
        } else {
          _item.setTotalPrice(_cursor.getInt(_cursorIndexOfTotalPrice));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getInt(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfSocket)) {
          _item.setSocket(null);
        } else {
          _item.setSocket(_cursor.getString(_cursorIndexOfSocket));
        }
        if (_cursor.isNull(_cursorIndexOfMemoryType)) {
          _item.setMemoryType(null);
        } else {
          _item.setMemoryType(_cursor.getString(_cursorIndexOfMemoryType));
        }
        if (_cursor.isNull(_cursorIndexOfFormFactor)) {
          _item.setFormFactor(null);
        } else {
          _item.setFormFactor(_cursor.getString(_cursorIndexOfFormFactor));
        }
        if (_cursor.isNull(_cursorIndexOfGeneration)) {
          _item.setGeneration(null);
        } else {
          _item.setGeneration(_cursor.getString(_cursorIndexOfGeneration));
        }
        if (_cursor.isNull(_cursorIndexOfCore)) {
          _item.setCore(null);
        } else {
          _item.setCore(_cursor.getInt(_cursorIndexOfCore));
        }
        if (_cursor.isNull(_cursorIndexOfThread)) {
          _item.setThread(null);
        } else {
          _item.setThread(_cursor.getInt(_cursorIndexOfThread));
        }
        if (_cursor.isNull(_cursorIndexOfMemorySpeed)) {
          _item.setMemorySpeed(null);
        } else {
          _item.setMemorySpeed(_cursor.getString(_cursorIndexOfMemorySpeed));
        }
        if (_cursor.isNull(_cursorIndexOfChipset)) {
          _item.setChipset(null);
        } else {
          _item.setChipset(_cursor.getString(_cursorIndexOfChipset));
        }
        if (_cursor.isNull(_cursorIndexOfModular)) {
          _item.setModular(null);
        } else {
          _item.setModular(_cursor.getString(_cursorIndexOfModular));
        }
        if (_cursor.isNull(_cursorIndexOfPsuCert)) {
          _item.setPsuCert(null);
        } else {
          _item.setPsuCert(_cursor.getString(_cursorIndexOfPsuCert));
        }
        if (_cursor.isNull(_cursorIndexOfRamSlot)) {
          _item.setRamSlot(null);
        } else {
          _item.setRamSlot(_cursor.getInt(_cursorIndexOfRamSlot));
        }
        if (_cursor.isNull(_cursorIndexOfPrevPrice)) {
          _item.setPrevPrice(null);
        } else {
          _item.setPrevPrice(_cursor.getInt(_cursorIndexOfPrevPrice));
        }
        if (_cursor.isNull(_cursorIndexOfWatt)) {
          _item.setWatt(null);
        } else {
          _item.setWatt(_cursor.getInt(_cursorIndexOfWatt));
        }
        if (_cursor.isNull(_cursorIndexOfPriceDiff)) {
          _item.setPriceDiff(null);
        } else {
          _item.setPriceDiff(_cursor.getInt(_cursorIndexOfPriceDiff));
        }
        if (_cursor.isNull(_cursorIndexOfCinebench)) {
          _item.setCinebench(null);
        } else {
          _item.setCinebench(_cursor.getInt(_cursorIndexOfCinebench));
        }
        // base_clock is read as a float into setPrice, and boost_clock below goes into setWeight.
        if (_cursor.isNull(_cursorIndexOfBaseClock)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getFloat(_cursorIndexOfBaseClock));
        }
        if (_cursor.isNull(_cursorIndexOfBoostClock)) {
          _item.setWeight(null);
        } else {
          _item.setWeight(_cursor.getFloat(_cursorIndexOfBoostClock));
        }
        if (_cursor.isNull(_cursorIndexOfL3Cache)) {
          _item.setL3Cache(null);
        } else {
          _item.setL3Cache(_cursor.getString(_cursorIndexOfL3Cache));
        }
        if (_cursor.isNull(_cursorIndexOfManufacturing)) {
          _item.setManufacturing(null);
        } else {
          _item.setManufacturing(_cursor.getString(_cursorIndexOfManufacturing));
        }
        if (_cursor.isNull(_cursorIndexOfMemoryChannel)) {
          _item.setMemoryChannel(null);
        } else {
          _item.setMemoryChannel(_cursor.getString(_cursorIndexOfMemoryChannel));
        }
        if (_cursor.isNull(_cursorIndexOfPcieRev)) {
          _item.setPcieRev(null);
        } else {
          _item.setPcieRev(_cursor.getInt(_cursorIndexOfPcieRev));
        }
        if (_cursor.isNull(_cursorIndexOfPcieLanes)) {
          _item.setPcieLanes(null);
        } else {
          _item.setPcieLanes(_cursor.getInt(_cursorIndexOfPcieLanes));
        }
        if (_cursor.isNull(_cursorIndexOfMoboSataSlot)) {
          _item.setMoboSataSlot(null);
        } else {
          _item.setMoboSataSlot(_cursor.getString(_cursorIndexOfMoboSataSlot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboM2Slot)) {
          _item.setMoboM2Slot(null);
        } else {
          _item.setMoboM2Slot(_cursor.getString(_cursorIndexOfMoboM2Slot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboExpansionSlot)) {
          _item.setMoboExpansionSlot(null);
        } else {
          _item.setMoboExpansionSlot(_cursor.getInt(_cursorIndexOfMoboExpansionSlot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboLanSpeed)) {
          _item.setMoboLanSpeed(null);
        } else {
          _item.setMoboLanSpeed(_cursor.getString(_cursorIndexOfMoboLanSpeed));
        }
        if (_cursor.isNull(_cursorIndexOfRamTiming)) {
          _item.setRamTiming(null);
        } else {
          _item.setRamTiming(_cursor.getString(_cursorIndexOfRamTiming));
        }
        if (_cursor.isNull(_cursorIndexOfStorageSize)) {
          _item.setStorageSize(null);
        } else {
          _item.setStorageSize(_cursor.getString(_cursorIndexOfStorageSize));
        }
        if (_cursor.isNull(_cursorIndexOfPsuPcieConnector)) {
          _item.setPsuPcieConnector(null);
        } else {
          _item.setPsuPcieConnector(_cursor.getString(_cursorIndexOfPsuPcieConnector));
        }
        if (_cursor.isNull(_cursorIndexOfPsuSataPwrConnector)) {
          _item.setPsuSataPwrConnector(null);
        } else {
          _item.setPsuSataPwrConnector(_cursor.getString(_cursorIndexOfPsuSataPwrConnector));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaterial)) {
          _item.setCaseMaterial(null);
        } else {
          _item.setCaseMaterial(_cursor.getString(_cursorIndexOfCaseMaterial));
        }
        if (_cursor.isNull(_cursorIndexOfCaseSidePanel)) {
          _item.setCaseSidePanel(null);
        } else {
          _item.setCaseSidePanel(_cursor.getString(_cursorIndexOfCaseSidePanel));
        }
        if (_cursor.isNull(_cursorIndexOfCase25Bay)) {
          _item.setCase25Bay(null);
        } else {
          _item.setCase25Bay(_cursor.getString(_cursorIndexOfCase25Bay));
        }
        if (_cursor.isNull(_cursorIndexOfCase35Bay)) {
          _item.setCase35Bay(null);
        } else {
          _item.setCase35Bay(_cursor.getString(_cursorIndexOfCase35Bay));
        }
        if (_cursor.isNull(_cursorIndexOfCaseExpansionSlot)) {
          _item.setCaseExpansionSlot(null);
        } else {
          _item.setCaseExpansionSlot(_cursor.getInt(_cursorIndexOfCaseExpansionSlot));
        }
        if (_cursor.isNull(_cursorIndexOfCaseFanOption)) {
          _item.setCaseFanOption(null);
        } else {
          _item.setCaseFanOption(_cursor.getString(_cursorIndexOfCaseFanOption));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaxGpuLength)) {
          _item.setCaseMaxGpuLength(null);
        } else {
          _item.setCaseMaxGpuLength(_cursor.getString(_cursorIndexOfCaseMaxGpuLength));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaxCpuCoolerHeight)) {
          _item.setCaseMaxCpuCoolerHeight(null);
        } else {
          _item.setCaseMaxCpuCoolerHeight(_cursor.getString(_cursorIndexOfCaseMaxCpuCoolerHeight));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAtValue)) {
          _item.setCreatedAt(null);
        } else {
          _item.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAtValue));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAtValue)) {
          _item.setUpdatedAtValue(null);
        } else {
          _item.setUpdatedAtValue(_cursor.getInt(_cursorIndexOfUpdatedAtValue));
        }
        _result.add(_item);
      }
      // One ElmeZaDetail per row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query to Room after the cursor is closed.
      _statement.release();
    }
  }

  // Returns a Single of the builds with this id, each paired with its details. The query runs when
  // the Single is subscribed, not when this method is called.
  @Override
  public Single<List<ElmeZaWithDetails>> loadBuilds(final int elmeZaId) {
    final String _sql = "SELECT * FROM pc_build where elmeZaId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, so the callable captures a ready statement.
    _statement.bindLong(_argIndex, elmeZaId);
    return RxRoom.createSingle(new Callable<List<ElmeZaWithDetails>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ElmeZaWithDetails> call() throws Exception {
        // Passes true as DBUtil's maybeCopy flag, unlike the synchronous readers, which pass
        // false. The statement is released in finalize, not here.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // A missing column throws inside call(), which makes the Single fail instead of
          // emitting.
          final int _cursorIndexOfElmeZaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaId");
          final int _cursorIndexOfElmeZaName = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaName");
          final int _cursorIndexOfProcBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "proc_brand");
          final int _cursorIndexOfSocketType = CursorUtil.getColumnIndexOrThrow(_cursor, "socket_type");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfTotalPricePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_prev");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Maps each build id to the list its details will be added to.
          final LongSparseArray<ArrayList<ElmeZaDetail>> _collectionBuild = new LongSparseArray<ArrayList<ElmeZaDetail>>();
          // First pass: one empty list per distinct non-null id. A repeated id reuses the same
          // list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfElmeZaId);
              ArrayList<ElmeZaDetail> _tmpBuildDetailCollection = _collectionBuild.get(_tmpKey);
              if (_tmpBuildDetailCollection == null) {
                _tmpBuildDetailCollection = new ArrayList<ElmeZaDetail>();
                _collectionBuild.put(_tmpKey, _tmpBuildDetailCollection);
              }
            }
          }
          // Rewinds to before the first row so the second pass can start again with moveToNext.
          _cursor.moveToPosition(-1);
          // Fills the lists with one IN query, or with chunked queries when there are many ids.
          __fetchRelationshippcBuildDtlAsapcBuildDetail(_collectionBuild);
          // Sized by row count, giving one result item per pc_build row.
          final List<ElmeZaWithDetails> _result = new ArrayList<ElmeZaWithDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElmeZaWithDetails _item;
            final ElmeZa _tmpBuild;
            // A row whose ten columns are all NULL yields a null build, but still gets an item
            // with an empty detail list.
            if (_cursor.isNull(_cursorIndexOfElmeZaId) && _cursor.isNull(_cursorIndexOfElmeZaName) && _cursor.isNull(_cursorIndexOfProcBrand) && _cursor.isNull(_cursorIndexOfSocketType) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfTotalPricePrev) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpBuild = null;
            } else {
              String _tmpPcName;
              if (_cursor.isNull(_cursorIndexOfElmeZaName)) {
                _tmpPcName = null;
              } else {
                _tmpPcName = _cursor.getString(_cursorIndexOfElmeZaName);
              }
              final Integer _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfProcBrand)) {
                _tmpTotalPrice = null;
              } else {
                // proc_brand is read as an int into the constructor's second argument, which
                // ElmeZa stores for getProcBrand.
                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfProcBrand);
              }
              String _tmpBuildName;
              if (_cursor.isNull(_cursorIndexOfSocketType)) {
                _tmpBuildName = null;
              } else {
                _tmpBuildName = _cursor.getString(_cursorIndexOfSocketType);
              }
              // The arguments are name, proc_brand and socket_type. The other columns are set
              // below.
              _tmpBuild = new ElmeZa(_tmpPcName,_tmpTotalPrice,_tmpBuildName);
              // elmeZaId is read without a null check here. That only holds because the all-NULL
              // case above has already been handled.
              _tmpBuild.setBuildId(_cursor.getInt(_cursorIndexOfElmeZaId));
              // total_price goes into setTotalPrice, a Long stored in ElmeZa's updatedAt field.
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpBuild.setTotalPrice(null);
              } else {
                _tmpBuild.setTotalPrice(_cursor.getLong(_cursorIndexOfTotalPrice));
              }
              // country, total_price_prev, isDraft, createdAt and updatedAt go into setCpuId,
              // setGpuId, setCaseName, setRamId and setPsuId. Those are the same fields the insert
              // adapter binds these columns from.
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpBuild.setCpuId(null);
              } else {
                _tmpBuild.setCpuId(_cursor.getInt(_cursorIndexOfCountry));
              }
              if (_cursor.isNull(_cursorIndexOfTotalPricePrev)) {
                _tmpBuild.setGpuId(null);
              } else {
                _tmpBuild.setGpuId(_cursor.getInt(_cursorIndexOfTotalPricePrev));
              }
              if (_cursor.isNull(_cursorIndexOfIsDraft)) {
                _tmpBuild.setCaseName(null);
              } else {
                _tmpBuild.setCaseName(_cursor.getString(_cursorIndexOfIsDraft));
              }
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpBuild.setRamId(null);
              } else {
                _tmpBuild.setRamId(_cursor.getInt(_cursorIndexOfCreatedAt));
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpBuild.setPsuId(null);
              } else {
                _tmpBuild.setPsuId(_cursor.getInt(_cursorIndexOfUpdatedAt));
              }
            }
            // Looks up the list built in the first pass. A NULL id finds none.
            ArrayList<ElmeZaDetail> _tmpDetailsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfElmeZaId);
              _tmpDetailsCollection = _collectionBuild.get(_tmpKey_1);
            }
            // Ensures details is never null, so callers can iterate it without a check.
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<ElmeZaDetail>();
            }
            _item = new ElmeZaWithDetails();
            _item.build = _tmpBuild;
            _item.details = _tmpDetailsCollection;
            // Items keep the cursor's row order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the builds of one country, each with its details, sorted by the named key. Like
  // loadBuilds, the query runs on subscription.
  @Override
  public Single<List<ElmeZaWithDetails>> searchBuilds(final int country, final String sort) {
    // Each CASE yields its sort column only when the key matches and NULL otherwise, so one clause
    // does the ordering and the others are constant. For 'priceDesc', only the fourth clause
    // yields total_price, and rows sort by it descending. An unknown or null key leaves every
    // clause NULL, so no order is defined.
    final String _sql = "SELECT * FROM pc_build where country = ? order by  case when ? = 'nameAsc' then elmeZaName end ASC ,  case when ? = 'nameDesc' then elmeZaName end DESC,  case when ? = 'priceAsc' then total_price end ASC,  case when ? = 'priceDesc' then total_price end DESC , case when ? = 'dateAsc' then updatedAt end ASC , case when ? = 'dateDesc' then updatedAt end DESC";
    // Seven parameters: the country, then the same sort key six times, one per CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, country);
    _argIndex = 2;
    // A null sort binds NULL in all six slots. NULL = 'nameAsc' is not true, so no CASE matches.
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 3;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 4;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 5;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 6;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 7;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    // The callable reads rows exactly as loadBuilds does.
    return RxRoom.createSingle(new Callable<List<ElmeZaWithDetails>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ElmeZaWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfElmeZaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaId");
          final int _cursorIndexOfElmeZaName = CursorUtil.getColumnIndexOrThrow(_cursor, "elmeZaName");
          final int _cursorIndexOfProcBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "proc_brand");
          final int _cursorIndexOfSocketType = CursorUtil.getColumnIndexOrThrow(_cursor, "socket_type");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfTotalPricePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_prev");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final LongSparseArray<ArrayList<ElmeZaDetail>> _collectionBuild = new LongSparseArray<ArrayList<ElmeZaDetail>>();
          // First pass: one empty detail list per distinct non-null build id.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfElmeZaId);
              ArrayList<ElmeZaDetail> _tmpBuildDetailCollection = _collectionBuild.get(_tmpKey);
              if (_tmpBuildDetailCollection == null) {
                _tmpBuildDetailCollection = new ArrayList<ElmeZaDetail>();
                _collectionBuild.put(_tmpKey, _tmpBuildDetailCollection);
              }
            }
          }
          // Rewinds before the second pass.
          _cursor.moveToPosition(-1);
          // Fills the detail lists before any ElmeZaWithDetails is built.
          __fetchRelationshippcBuildDtlAsapcBuildDetail(_collectionBuild);
          final List<ElmeZaWithDetails> _result = new ArrayList<ElmeZaWithDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElmeZaWithDetails _item;
            final ElmeZa _tmpBuild;
            // As in loadBuilds, all ten columns NULL gives a null build.
            if (_cursor.isNull(_cursorIndexOfElmeZaId) && _cursor.isNull(_cursorIndexOfElmeZaName) && _cursor.isNull(_cursorIndexOfProcBrand) && _cursor.isNull(_cursorIndexOfSocketType) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfTotalPricePrev) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpBuild = null;
            } else {
              String _tmpPcName;
              if (_cursor.isNull(_cursorIndexOfElmeZaName)) {
                _tmpPcName = null;
              } else {
                _tmpPcName = _cursor.getString(_cursorIndexOfElmeZaName);
              }
              final Integer _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfProcBrand)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfProcBrand);
              }
              String _tmpBuildName;
              if (_cursor.isNull(_cursorIndexOfSocketType)) {
                _tmpBuildName = null;
              } else {
                _tmpBuildName = _cursor.getString(_cursorIndexOfSocketType);
              }
              _tmpBuild = new ElmeZa(_tmpPcName,_tmpTotalPrice,_tmpBuildName);
              // elmeZaId lands in the field that getBuildId and getId read.
              _tmpBuild.setBuildId(_cursor.getInt(_cursorIndexOfElmeZaId));
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpBuild.setTotalPrice(null);
              } else {
                _tmpBuild.setTotalPrice(_cursor.getLong(_cursorIndexOfTotalPrice));
              }
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpBuild.setCpuId(null);
              } else {
                _tmpBuild.setCpuId(_cursor.getInt(_cursorIndexOfCountry));
              }
              if (_cursor.isNull(_cursorIndexOfTotalPricePrev)) {
                _tmpBuild.setGpuId(null);
              } else {
                _tmpBuild.setGpuId(_cursor.getInt(_cursorIndexOfTotalPricePrev));
              }
              if (_cursor.isNull(_cursorIndexOfIsDraft)) {
                _tmpBuild.setCaseName(null);
              } else {
                _tmpBuild.setCaseName(_cursor.getString(_cursorIndexOfIsDraft));
              }
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpBuild.setRamId(null);
              } else {
                _tmpBuild.setRamId(_cursor.getInt(_cursorIndexOfCreatedAt));
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpBuild.setPsuId(null);
              } else {
                _tmpBuild.setPsuId(_cursor.getInt(_cursorIndexOfUpdatedAt));
              }
            }
            // A build id that is NULL, or absent from the collection, gets a new empty list below.
            ArrayList<ElmeZaDetail> _tmpDetailsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfElmeZaId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfElmeZaId);
              _tmpDetailsCollection = _collectionBuild.get(_tmpKey_1);
            }
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<ElmeZaDetail>();
            }
            _item = new ElmeZaWithDetails();
            _item.build = _tmpBuild;
            _item.details = _tmpDetailsCollection;
            _result.add(_item);
          }
          // Rows come back in the ORDER BY order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement at garbage collection, as in loadBuilds.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one catalogue part by id and returns it, or null when no row matches. syncPartDetails
  // skips details whose part is missing.
  @Override
  public PcPart findPart(final String partId) {
    final String _sql = "SELECT * FROM pc_parts where partId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and partId = NULL matches no row, so the result is null.
    if (partId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is found by name, and a missing one throws before any row is read.
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "partId");
      final int _cursorIndexOfRelevanceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanceNo");
      final int _cursorIndexOfPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "partName");
      final int _cursorIndexOfPartDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "partDetails");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
      final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
      // category_description again feeds the constructor's partType argument.
      final int _cursorIndexOfRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final int _cursorIndexOfSubcategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfQuantityInt = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfCore = CursorUtil.getColumnIndexOrThrow(_cursor, "core");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfMemorySpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_speed");
      final int _cursorIndexOfChipset = CursorUtil.getColumnIndexOrThrow(_cursor, "chipset");
      final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
      final int _cursorIndexOfPsuCert = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_cert");
      final int _cursorIndexOfRamSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "ram_slot");
      final int _cursorIndexOfPrevPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_price");
      final int _cursorIndexOfWatt = CursorUtil.getColumnIndexOrThrow(_cursor, "watt");
      final int _cursorIndexOfPriceDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "price_diff");
      final int _cursorIndexOfCinebench = CursorUtil.getColumnIndexOrThrow(_cursor, "cinebench");
      final int _cursorIndexOfBaseClock = CursorUtil.getColumnIndexOrThrow(_cursor, "base_clock");
      final int _cursorIndexOfBoostClock = CursorUtil.getColumnIndexOrThrow(_cursor, "boost_clock");
      final int _cursorIndexOfL3Cache = CursorUtil.getColumnIndexOrThrow(_cursor, "l3_cache");
      final int _cursorIndexOfManufacturing = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing");
      final int _cursorIndexOfMemoryChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_channel");
      final int _cursorIndexOfPcieRev = CursorUtil.getColumnIndexOrThrow(_cursor, "pcie_rev");
      final int _cursorIndexOfPcieLanes = CursorUtil.getColumnIndexOrThrow(_cursor, "pcie_lanes");
      final int _cursorIndexOfMoboSataSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_sata_slot");
      final int _cursorIndexOfMoboM2Slot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_m2_slot");
      final int _cursorIndexOfMoboExpansionSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_expansion_slot");
      final int _cursorIndexOfMoboLanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mobo_lan_speed");
      final int _cursorIndexOfRamTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "ram_timing");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_size");
      final int _cursorIndexOfPsuPcieConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_pcie_connector");
      final int _cursorIndexOfPsuSataPwrConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "psu_sata_pwr_connector");
      final int _cursorIndexOfCaseMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "case_material");
      final int _cursorIndexOfCaseSidePanel = CursorUtil.getColumnIndexOrThrow(_cursor, "case_side_panel");
      final int _cursorIndexOfCase25Bay = CursorUtil.getColumnIndexOrThrow(_cursor, "case_25_bay");
      final int _cursorIndexOfCase35Bay = CursorUtil.getColumnIndexOrThrow(_cursor, "case_35_bay");
      final int _cursorIndexOfCaseExpansionSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "case_expansion_slot");
      final int _cursorIndexOfCaseFanOption = CursorUtil.getColumnIndexOrThrow(_cursor, "case_fan_option");
      final int _cursorIndexOfCaseMaxGpuLength = CursorUtil.getColumnIndexOrThrow(_cursor, "case_max_gpu_length");
      final int _cursorIndexOfCaseMaxCpuCoolerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "case_max_cpu_cooler_height");
      final int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
      final int _cursorIndexOfLinkToped = CursorUtil.getColumnIndexOrThrow(_cursor, "link_toped");
      final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
      final int _cursorIndexOfMemoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "memory_type");
      final int _cursorIndexOfFormFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "form_factor");
      final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final PcPart _result;
      // Only the first row is read; any other row with the same id is ignored.
      if(_cursor.moveToFirst()) {
        String _tmpPartId;
        if (_cursor.isNull(_cursorIndexOfPartId)) {
          _tmpPartId = null;
        } else {
          _tmpPartId = _cursor.getString(_cursorIndexOfPartId);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        String _tmpRelevance;
        if (_cursor.isNull(_cursorIndexOfRelevance)) {
          _tmpRelevance = null;
        } else {
          _tmpRelevance = _cursor.getString(_cursorIndexOfRelevance);
        }
        // The constructor arguments are partId, partType from category_description, and category.
        _result = new PcPart(_tmpPartId,_tmpRelevance,_tmpCategory);
        // pc_parts has its own relevanceNo column, whereas on the detail table the brand column
        // carries this value.
        if (_cursor.isNull(_cursorIndexOfRelevanceNo)) {
          _result.setRelevanceNo(null);
        } else {
          _result.setRelevanceNo(_cursor.getInt(_cursorIndexOfRelevanceNo));
        }
        if (_cursor.isNull(_cursorIndexOfPartName)) {
          _result.setPartName(null);
        } else {
          _result.setPartName(_cursor.getString(_cursorIndexOfPartName));
        }
        if (_cursor.isNull(_cursorIndexOfPartDetails)) {
          _result.setPartDetails(null);
        } else {
          _result.setPartDetails(_cursor.getString(_cursorIndexOfPartDetails));
        }
        // The brand column goes into brandId as an Integer.
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _result.setBrandId(null);
        } else {
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrand));
        }
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _result.setSubcategoryId(null);
        } else {
          _result.setSubcategoryId(_cursor.getInt(_cursorIndexOfSubcategory));
        }
        if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
          _result.setBrandDescription(null);
        } else {
          _result.setBrandDescription(_cursor.getString(_cursorIndexOfBrandDescription));
        }
        if (_cursor.isNull(_cursorIndexOfSubcategoryDescription)) {
          _result.setSubcategoryDescription(null);
        } else {
          _result.setSubcategoryDescription(_cursor.getString(_cursorIndexOfSubcategoryDescription));
        }
        // price is read as a long into setListPrice. syncPartDetails copies this value through
        // getListPrice.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setListPrice(null);
        } else {
          _result.setListPrice(_cursor.getLong(_cursorIndexOfPrice));
        }
        // weight goes into the rating field through setWeightValue; quantity below goes into the
        // stock field.
        if (_cursor.isNull(_cursorIndexOfWeightValue)) {
          _result.setWeightValue(null);
        } else {
          _result.setWeightValue(_cursor.getInt(_cursorIndexOfWeightValue));
        }
        if (_cursor.isNull(_cursorIndexOfQuantityInt)) {
          _result.setQuantity(null);
        } else {
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantityInt));
        }
        if (_cursor.isNull(_cursorIndexOfCore)) {
          _result.setCore(null);
        } else {
          _result.setCore(_cursor.getInt(_cursorIndexOfCore));
        }
        if (_cursor.isNull(_cursorIndexOfThread)) {
          _result.setThread(null);
        } else {
          _result.setThread(_cursor.getInt(_cursorIndexOfThread));
        }
        if (_cursor.isNull(_cursorIndexOfMemorySpeed)) {
          _result.setMemorySpeed(null);
        } else {
          _result.setMemorySpeed(_cursor.getString(_cursorIndexOfMemorySpeed));
        }
        if (_cursor.isNull(_cursorIndexOfChipset)) {
          _result.setChipset(null);
        } else {
          _result.setChipset(_cursor.getString(_cursorIndexOfChipset));
        }
        if (_cursor.isNull(_cursorIndexOfModular)) {
          _result.setModular(null);
        } else {
          _result.setModular(_cursor.getString(_cursorIndexOfModular));
        }
        if (_cursor.isNull(_cursorIndexOfPsuCert)) {
          _result.setPsuCert(null);
        } else {
          _result.setPsuCert(_cursor.getString(_cursorIndexOfPsuCert));
        }
        if (_cursor.isNull(_cursorIndexOfRamSlot)) {
          _result.setRamSlot(null);
        } else {
          _result.setRamSlot(_cursor.getInt(_cursorIndexOfRamSlot));
        }
        if (_cursor.isNull(_cursorIndexOfPrevPrice)) {
          _result.setPrevPrice(null);
        } else {
          _result.setPrevPrice(_cursor.getInt(_cursorIndexOfPrevPrice));
        }
        if (_cursor.isNull(_cursorIndexOfWatt)) {
          _result.setWatt(null);
        } else {
          _result.setWatt(_cursor.getInt(_cursorIndexOfWatt));
        }
        if (_cursor.isNull(_cursorIndexOfPriceDiff)) {
          _result.setPriceDiff(null);
        } else {
          _result.setPriceDiff(_cursor.getInt(_cursorIndexOfPriceDiff));
        }
        if (_cursor.isNull(_cursorIndexOfCinebench)) {
          _result.setCinebench(null);
        } else {
          _result.setCinebench(_cursor.getInt(_cursorIndexOfCinebench));
        }
        // base_clock is read as a float into setPrice and boost_clock into setWeight.
        // syncPartDetails copies both values to the detail.
        if (_cursor.isNull(_cursorIndexOfBaseClock)) {
          _result.setPrice(null);
        } else {
          _result.setPrice(_cursor.getFloat(_cursorIndexOfBaseClock));
        }
        if (_cursor.isNull(_cursorIndexOfBoostClock)) {
          _result.setWeight(null);
        } else {
          _result.setWeight(_cursor.getFloat(_cursorIndexOfBoostClock));
        }
        if (_cursor.isNull(_cursorIndexOfL3Cache)) {
          _result.setL3Cache(null);
        } else {
          _result.setL3Cache(_cursor.getString(_cursorIndexOfL3Cache));
        }
        if (_cursor.isNull(_cursorIndexOfManufacturing)) {
          _result.setManufacturing(null);
        } else {
          _result.setManufacturing(_cursor.getString(_cursorIndexOfManufacturing));
        }
        if (_cursor.isNull(_cursorIndexOfMemoryChannel)) {
          _result.setMemoryChannel(null);
        } else {
          _result.setMemoryChannel(_cursor.getString(_cursorIndexOfMemoryChannel));
        }
        if (_cursor.isNull(_cursorIndexOfPcieRev)) {
          _result.setPcieRev(null);
        } else {
          _result.setPcieRev(_cursor.getInt(_cursorIndexOfPcieRev));
        }
        if (_cursor.isNull(_cursorIndexOfPcieLanes)) {
          _result.setPcieLanes(null);
        } else {
          _result.setPcieLanes(_cursor.getInt(_cursorIndexOfPcieLanes));
        }
        if (_cursor.isNull(_cursorIndexOfMoboSataSlot)) {
          _result.setMoboSataSlot(null);
        } else {
          _result.setMoboSataSlot(_cursor.getString(_cursorIndexOfMoboSataSlot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboM2Slot)) {
          _result.setMoboM2Slot(null);
        } else {
          _result.setMoboM2Slot(_cursor.getString(_cursorIndexOfMoboM2Slot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboExpansionSlot)) {
          _result.setMoboExpansionSlot(null);
        } else {
          _result.setMoboExpansionSlot(_cursor.getInt(_cursorIndexOfMoboExpansionSlot));
        }
        if (_cursor.isNull(_cursorIndexOfMoboLanSpeed)) {
          _result.setMoboLanSpeed(null);
        } else {
          _result.setMoboLanSpeed(_cursor.getString(_cursorIndexOfMoboLanSpeed));
        }
        if (_cursor.isNull(_cursorIndexOfRamTiming)) {
          _result.setRamTiming(null);
        } else {
          _result.setRamTiming(_cursor.getString(_cursorIndexOfRamTiming));
        }
        if (_cursor.isNull(_cursorIndexOfStorageSize)) {
          _result.setStorageSize(null);
        } else {
          _result.setStorageSize(_cursor.getString(_cursorIndexOfStorageSize));
        }
        if (_cursor.isNull(_cursorIndexOfPsuPcieConnector)) {
          _result.setPsuPcieConnector(null);
        } else {
          _result.setPsuPcieConnector(_cursor.getString(_cursorIndexOfPsuPcieConnector));
        }
        if (_cursor.isNull(_cursorIndexOfPsuSataPwrConnector)) {
          _result.setPsuSataPwrConnector(null);
        } else {
          _result.setPsuSataPwrConnector(_cursor.getString(_cursorIndexOfPsuSataPwrConnector));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaterial)) {
          _result.setCaseMaterial(null);
        } else {
          _result.setCaseMaterial(_cursor.getString(_cursorIndexOfCaseMaterial));
        }
        if (_cursor.isNull(_cursorIndexOfCaseSidePanel)) {
          _result.setCaseSidePanel(null);
        } else {
          _result.setCaseSidePanel(_cursor.getString(_cursorIndexOfCaseSidePanel));
        }
        if (_cursor.isNull(_cursorIndexOfCase25Bay)) {
          _result.setCase25Bay(null);
        } else {
          _result.setCase25Bay(_cursor.getString(_cursorIndexOfCase25Bay));
        }
        if (_cursor.isNull(_cursorIndexOfCase35Bay)) {
          _result.setCase35Bay(null);
        } else {
          _result.setCase35Bay(_cursor.getString(_cursorIndexOfCase35Bay));
        }
        if (_cursor.isNull(_cursorIndexOfCaseExpansionSlot)) {
          _result.setCaseExpansionSlot(null);
        } else {
          _result.setCaseExpansionSlot(_cursor.getInt(_cursorIndexOfCaseExpansionSlot));
        }
        if (_cursor.isNull(_cursorIndexOfCaseFanOption)) {
          _result.setCaseFanOption(null);
        } else {
          _result.setCaseFanOption(_cursor.getString(_cursorIndexOfCaseFanOption));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaxGpuLength)) {
          _result.setCaseMaxGpuLength(null);
        } else {
          _result.setCaseMaxGpuLength(_cursor.getString(_cursorIndexOfCaseMaxGpuLength));
        }
        if (_cursor.isNull(_cursorIndexOfCaseMaxCpuCoolerHeight)) {
          _result.setCaseMaxCpuCoolerHeight(null);
        } else {
          _result.setCaseMaxCpuCoolerHeight(_cursor.getString(_cursorIndexOfCaseMaxCpuCoolerHeight));
        }
        if (_cursor.isNull(_cursorIndexOfStockType)) {
          _result.setStockType(null);
        } else {
          _result.setStockType(_cursor.getString(_cursorIndexOfStockType));
        }
        if (_cursor.isNull(_cursorIndexOfLinkToped)) {
          _result.setLinkToped(null);
        } else {
          _result.setLinkToped(_cursor.getString(_cursorIndexOfLinkToped));
        }
        if (_cursor.isNull(_cursorIndexOfSocket)) {
          _result.setSocket(null);
        } else {
          _result.setSocket(_cursor.getString(_cursorIndexOfSocket));
        }
        if (_cursor.isNull(_cursorIndexOfMemoryType)) {
          _result.setMemoryType(null);
        } else {
          _result.setMemoryType(_cursor.getString(_cursorIndexOfMemoryType));
        }
        if (_cursor.isNull(_cursorIndexOfFormFactor)) {
          _result.setFormFactor(null);
        } else {
          _result.setFormFactor(_cursor.getString(_cursorIndexOfFormFactor));
        }
        if (_cursor.isNull(_cursorIndexOfGeneration)) {
          _result.setGeneration(null);
        } else {
          _result.setGeneration(_cursor.getString(_cursorIndexOfGeneration));
        }
        // createdAt and updatedAt are read without a null check into PcPart's int fields.
        _result.setCreatedAt(_cursor.getInt(_cursorIndexOfCreatedAt));
        _result.setUpdatedTime(_cursor.getInt(_cursorIndexOfUpdatedAt));
      } else {
        // No matching row, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one build and returns its SQLite row id. syncDetails uses that id as
  // elmeZaId for the details.
  @Override
  public Long insertBuild(final ElmeZa elmeZa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an id of 0, the returned value is the new row id assigned through nullif.
      final Long _result = __insertionAdapterOfElmeZa.insertAndReturnId(elmeZa);
      __db.setTransactionSuccessful();
      // Returned inside try. The finally still ends the transaction, which commits because success
      // was marked first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all given details in one transaction. If any insert throws, none of them is kept.
  @Override
  public void insertDetails(final ElmeZaDetail... elmeZaDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A detail with id 0 gets a new elmeZaDetailId. The ids are not returned to the caller.
      __insertionAdapterOfElmeZaDetail.insert(elmeZaDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given detail by elmeZaDetailId in one transaction. syncPartDetails calls it once
  // per refreshed row.
  @Override
  public void updateDetails(final ElmeZaDetail... details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the update for each element. A detail whose id matches no row changes
      // nothing.
      __updateAdapterOfElmeZaDetail.handleMultiple(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
