/*
 * Implements the Room database for RakitanDatabase: it builds its two DAOs on demand, defines the
 * five app tables in SQL, checks the tables found on disk against the expected layout when the
 * database opens, and can wipe every table in one transaction. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. That delegate creates, drops,
 * validates and opens the tables. onOpen stores the live connection on the base class, switches on
 * foreign key enforcement and starts the invalidation tracker before user callbacks run. The DAO
 * fields are shared across threads and are guarded by double-checked locking on this instance.
 */
package com.calnerix.pcbuilder.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.model.ElmeZaDao;
import app.model.PartDao;
import app.model.ElmeZaDaoImpl;
import app.model.PcPartsDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that RakitanDatabase's DAO accessors resolve to; each DAO instance is cached
 * in a volatile field and reused for the life of this database object.
 */
@SuppressWarnings("unchecked")
public final class RakitanDatabase_Impl extends RakitanDatabase {
  /**
   * Null until the first buildDao call, then holds the same instance for every later call. Being
   * volatile, a thread that sees it non-null outside the lock also sees the fully constructed
   * object.
   */
  private volatile ElmeZaDao _elmeZaDao;

  /**
   * Same caching rule as _elmeZaDao, for the object that partDao returns.
   */
  private volatile PartDao _partDao;

  /**
   * Lazily creates and caches the DAO. Repeated calls return the identical object, so callers may
   * keep or discard the reference freely.
   */
  @Override
  public ElmeZaDao buildDao() {
    // Fast path with no locking once the field is set. The shown code assigns this field only
    // inside the synchronized block below.
    if (_elmeZaDao != null) {
      return _elmeZaDao;
    } else {
      // Both DAO accessors lock on this same instance, so first-time creation of one DAO briefly
      // blocks first-time creation of the other.
      synchronized(this) {
        // Checked again under the lock because another thread may have filled the field while this
        // one waited. Without this check, two DAOs could be built and different callers could hold
        // different instances.
        if(_elmeZaDao == null) {
          // This accessor returns a ElmeZaDaoImpl typed as ElmeZaDao. The type-converter map in
          // getRequiredTypeConverters() uses the same pairing.
          _elmeZaDao = new ElmeZaDaoImpl(this);
        }
        // Reads the field after any assignment above, so every thread leaving this block returns
        // the one stored instance.
        return _elmeZaDao;
      }
    }
  }

  /**
   * Lazily creates and caches the DAO with the same double-checked pattern as buildDao, sharing
   * its lock.
   */
  @Override
  public PartDao partDao() {
    if (_partDao != null) {
      return _partDao;
    } else {
      synchronized(this) {
        if(_partDao == null) {
          // This accessor builds a PcPartsDao for the PartDao type. The same pairing appears
          // in getRequiredTypeConverters().
          _partDao = new PcPartsDao(this);
        }
        return _partDao;
      }
    }
  }

  /**
   * The tracker only knows the table names passed here. A table left out of this list would not
   * notify observers when its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0 because the schema declares no shadow tables or views
    // that would need mapping back to base tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The five names match the five tables that createAllTables creates and dropAllTables drops.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fav_parts","pc_parts","pc_build","pc_build_dtl","socket_proc");
  }

  /**
   * Builds the Room delegate that owns schema creation, validation and open-time setup. It then
   * asks the configuration's factory for the real SQLite helper, with that delegate as its
   * callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here is 18. Every table created in createAllTables() must also be checked in onValidateSchema(), and
    // the two must agree column by column, or a fresh install will fail its own check.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs against an empty database. Because each statement uses IF NOT EXISTS, it leaves any
      // table that is already present unchanged rather than failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // partId is a non-null text primary key, so SQLite itself rejects a second row with the
        // same partId. relevanceNo may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_parts` (`partId` TEXT NOT NULL, `relevanceNo` INTEGER, PRIMARY KEY(`partId`))");
        // In pc_parts only partId, createdAt and updatedAt are NOT NULL. Every other column of the
        // 55 may hold null, and onValidateSchema expects exactly this nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_parts` (`partId` TEXT NOT NULL, `relevanceNo` INTEGER, `partName` TEXT, `partDetails` TEXT, `brand` INTEGER, `category` INTEGER, `subcategory` INTEGER, `brand_description` TEXT, `category_description` TEXT, `subcategory_description` TEXT, `price` INTEGER, `weight` INTEGER, `quantity` INTEGER, `core` INTEGER, `thread` INTEGER, `memory_speed` TEXT, `chipset` TEXT, `modular` TEXT, `psu_cert` TEXT, `ram_slot` INTEGER, `prev_price` INTEGER, `watt` INTEGER, `price_diff` INTEGER, `cinebench` INTEGER, `base_clock` REAL, `boost_clock` REAL, `l3_cache` TEXT, `manufacturing` TEXT, `memory_channel` TEXT, `pcie_rev` INTEGER, `pcie_lanes` INTEGER, `mobo_sata_slot` TEXT, `mobo_m2_slot` TEXT, `mobo_expansion_slot` INTEGER, `mobo_lan_speed` TEXT, `ram_timing` TEXT, `storage_size` TEXT, `psu_pcie_connector` TEXT, `psu_sata_pwr_connector` TEXT, `case_material` TEXT, `case_side_panel` TEXT, `case_25_bay` TEXT, `case_35_bay` TEXT, `case_expansion_slot` INTEGER, `case_fan_option` TEXT, `case_max_gpu_length` TEXT, `case_max_cpu_cooler_height` TEXT, `stock_type` TEXT, `link_toped` TEXT, `socket` TEXT, `memory_type` TEXT, `form_factor` TEXT, `generation` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`partId`))");
        // AUTOINCREMENT keeps SQLite from handing out a elmeZaId again after its row is deleted.
        // That matters because detail rows point at these ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_build` (`elmeZaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elmeZaName` TEXT NOT NULL, `proc_brand` INTEGER NOT NULL, `socket_type` TEXT NOT NULL, `total_price` INTEGER NOT NULL, `country` INTEGER, `total_price_prev` INTEGER, `isDraft` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER)");
        // Each detail row carries its own copy of part attributes plus qty and total_price. partId
        // here has no foreign key to pc_parts, so a detail row can outlive the catalogue entry it
        // came from. Deleting a pc_build row removes its details through ON DELETE CASCADE, but
        // only while foreign key enforcement is on for the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_build_dtl` (`elmeZaDetailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elmeZaId` INTEGER NOT NULL, `partId` TEXT NOT NULL, `partName` TEXT, `partDetails` TEXT, `brand` INTEGER, `category` INTEGER, `subcategory` INTEGER, `brand_description` TEXT, `category_description` TEXT, `subcategory_description` TEXT, `price` INTEGER, `weight` INTEGER, `quantity` INTEGER, `stock_type` TEXT, `link_toped` TEXT, `qty` INTEGER, `total_price` INTEGER, `country` INTEGER, `socket` TEXT, `memory_type` TEXT, `form_factor` TEXT, `generation` TEXT, `core` INTEGER, `thread` INTEGER, `memory_speed` TEXT, `chipset` TEXT, `modular` TEXT, `psu_cert` TEXT, `ram_slot` INTEGER, `prev_price` INTEGER, `watt` INTEGER, `price_diff` INTEGER, `cinebench` INTEGER, `base_clock` REAL, `boost_clock` REAL, `l3_cache` TEXT, `manufacturing` TEXT, `memory_channel` TEXT, `pcie_rev` INTEGER, `pcie_lanes` INTEGER, `mobo_sata_slot` TEXT, `mobo_m2_slot` TEXT, `mobo_expansion_slot` INTEGER, `mobo_lan_speed` TEXT, `ram_timing` TEXT, `storage_size` TEXT, `psu_pcie_connector` TEXT, `psu_sata_pwr_connector` TEXT, `case_material` TEXT, `case_side_panel` TEXT, `case_25_bay` TEXT, `case_35_bay` TEXT, `case_expansion_slot` INTEGER, `case_fan_option` TEXT, `case_max_gpu_length` TEXT, `case_max_cpu_cooler_height` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, FOREIGN KEY(`elmeZaId`) REFERENCES `pc_build`(`elmeZaId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index is not unique, so one build may hold the same partId more than once. Its
        // leading column is elmeZaId, so lookups by build alone can also use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `builddetail` ON `pc_build_dtl` (`elmeZaId`, `partId`)");
        // socket_proc has no foreign key or index, and onValidateSchema() checks it with empty sets to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socket_proc` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subcategory_description` TEXT, `subcategory` INTEGER, `socket_type` TEXT, `brand` INTEGER)");
        // Room keeps its schema identity in this bookkeeping table. It is not one of the app
        // tables, so dropAllTables, clearAllTables and the invalidation tracker leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps a single row. The stored string must equal the
        // first hash passed to RoomOpenHelper below, or the identity check made on open will not
        // match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91439df59efa640d423d00cb2d98fa71')");
      }

      // Removes the five app tables and then tells each registered callback that a destructive
      // migration happened, so they can react to the data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so running this on a database that lacks some of the tables
        // still succeeds.
        _db.execSQL("DROP TABLE IF EXISTS `fav_parts`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_parts`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_build`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_build_dtl`");
        _db.execSQL("DROP TABLE IF EXISTS `socket_proc`");
        // mCallbacks may be null, so each loop over it checks first. The size is read once before looping,
        // so entries added during the loop are not visited.
        if (RakitanDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RakitanDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RakitanDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the creation event to registered callbacks with the same connection, letting them
      // seed data in the freshly built schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RakitanDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RakitanDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RakitanDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time a connection is opened, not only on first creation, so the settings below
      // apply to each connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the base class has the live connection before the tracker is initialized
        // and before user callbacks run.
        RakitanDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Initialized before the user callbacks below, so a callback that observes or writes
        // tables already has a working tracker.
        RakitanDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RakitanDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RakitanDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RakitanDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers so migration statements do not fire them.
        // createAllTables defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each entity's expected schema with the table found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments are the name, type affinity, NOT NULL flag, position in the
        // primary key (1 for a sole key column, 0 for a non-key column), expected default value
        // (null means none) and origin.
        final HashMap<String, TableInfo.Column> _columnsFavParts = new HashMap<String, TableInfo.Column>(2);
        _columnsFavParts.put("partId", new TableInfo.Column("partId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavParts.put("relevanceNo", new TableInfo.Column("relevanceNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavParts = new HashSet<TableInfo.Index>(0);
        // Expected layout for fav_parts, with no foreign keys and no indices.
        final TableInfo _infoFavParts = new TableInfo("fav_parts", _columnsFavParts, _foreignKeysFavParts, _indicesFavParts);
        // Reads the columns, foreign keys and indices that the table actually has in the open
        // database.
        final TableInfo _existingFavParts = TableInfo.read(_db, "fav_parts");
        // Any difference in column type, nullability, key position, foreign keys or indices fails
        // the check. The method returns at the first failing table, so tables after it are not
        // examined in that pass.
        if (! _infoFavParts.equals(_existingFavParts)) {
          // The failure message names the table and its entity class and prints both the expected
          // and the found layout, so the mismatching detail is visible.
          return new RoomOpenHelper.ValidationResult(false, "fav_parts(com.calnerix.pcbuilder.db.FavPart).\n"
                  + " Expected:\n" + _infoFavParts + "\n"
                  + " Found:\n" + _existingFavParts);
        }
        // Sized for the 55 columns listed below, one entry per column in the pc_parts CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPcParts = new HashMap<String, TableInfo.Column>(55);
        _columnsPcParts.put("partId", new TableInfo.Column("partId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("relevanceNo", new TableInfo.Column("relevanceNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("partName", new TableInfo.Column("partName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("partDetails", new TableInfo.Column("partDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("brand", new TableInfo.Column("brand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("subcategory", new TableInfo.Column("subcategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("brand_description", new TableInfo.Column("brand_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("category_description", new TableInfo.Column("category_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("subcategory_description", new TableInfo.Column("subcategory_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("core", new TableInfo.Column("core", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("thread", new TableInfo.Column("thread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("memory_speed", new TableInfo.Column("memory_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("chipset", new TableInfo.Column("chipset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("modular", new TableInfo.Column("modular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("psu_cert", new TableInfo.Column("psu_cert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("ram_slot", new TableInfo.Column("ram_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("prev_price", new TableInfo.Column("prev_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("watt", new TableInfo.Column("watt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("price_diff", new TableInfo.Column("price_diff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("cinebench", new TableInfo.Column("cinebench", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("base_clock", new TableInfo.Column("base_clock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("boost_clock", new TableInfo.Column("boost_clock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("l3_cache", new TableInfo.Column("l3_cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("manufacturing", new TableInfo.Column("manufacturing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("memory_channel", new TableInfo.Column("memory_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("pcie_rev", new TableInfo.Column("pcie_rev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("pcie_lanes", new TableInfo.Column("pcie_lanes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("mobo_sata_slot", new TableInfo.Column("mobo_sata_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("mobo_m2_slot", new TableInfo.Column("mobo_m2_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("mobo_expansion_slot", new TableInfo.Column("mobo_expansion_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("mobo_lan_speed", new TableInfo.Column("mobo_lan_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("ram_timing", new TableInfo.Column("ram_timing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("storage_size", new TableInfo.Column("storage_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("psu_pcie_connector", new TableInfo.Column("psu_pcie_connector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("psu_sata_pwr_connector", new TableInfo.Column("psu_sata_pwr_connector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_material", new TableInfo.Column("case_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_side_panel", new TableInfo.Column("case_side_panel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_25_bay", new TableInfo.Column("case_25_bay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_35_bay", new TableInfo.Column("case_35_bay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_expansion_slot", new TableInfo.Column("case_expansion_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_fan_option", new TableInfo.Column("case_fan_option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_max_gpu_length", new TableInfo.Column("case_max_gpu_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("case_max_cpu_cooler_height", new TableInfo.Column("case_max_cpu_cooler_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("stock_type", new TableInfo.Column("stock_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("link_toped", new TableInfo.Column("link_toped", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("socket", new TableInfo.Column("socket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("memory_type", new TableInfo.Column("memory_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("form_factor", new TableInfo.Column("form_factor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("generation", new TableInfo.Column("generation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt and updatedAt are NOT NULL here but nullable in pc_build and pc_build_dtl.
        // Each table's flags must follow its own CREATE statement.
        _columnsPcParts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcParts.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mirror the CREATE statement for pc_parts, which declares no foreign keys
        // and no index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPcParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPcParts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPcParts = new TableInfo("pc_parts", _columnsPcParts, _foreignKeysPcParts, _indicesPcParts);
        final TableInfo _existingPcParts = TableInfo.read(_db, "pc_parts");
        if (! _infoPcParts.equals(_existingPcParts)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_parts(com.calnerix.pcbuilder.db.PcPart).\n"
                  + " Expected:\n" + _infoPcParts + "\n"
                  + " Found:\n" + _existingPcParts);
        }
        // Sized for the ten columns of pc_build.
        final HashMap<String, TableInfo.Column> _columnsElmeZa = new HashMap<String, TableInfo.Column>(10);
        // elmeZaId is key position 1. The next four columns are non-null, matching the CREATE
        // statement for pc_build.
        _columnsElmeZa.put("elmeZaId", new TableInfo.Column("elmeZaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("elmeZaName", new TableInfo.Column("elmeZaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("proc_brand", new TableInfo.Column("proc_brand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("socket_type", new TableInfo.Column("socket_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("total_price", new TableInfo.Column("total_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("country", new TableInfo.Column("country", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("total_price_prev", new TableInfo.Column("total_price_prev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZa.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pc_build declares no foreign keys of its own. It is the parent that pc_build_dtl
        // references.
        final HashSet<TableInfo.ForeignKey> _foreignKeysElmeZa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElmeZa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElmeZa = new TableInfo("pc_build", _columnsElmeZa, _foreignKeysElmeZa, _indicesElmeZa);
        final TableInfo _existingElmeZa = TableInfo.read(_db, "pc_build");
        if (! _infoElmeZa.equals(_existingElmeZa)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_build(com.calnerix.pcbuilder.db.ElmeZa).\n"
                  + " Expected:\n" + _infoElmeZa + "\n"
                  + " Found:\n" + _existingElmeZa);
        }
        // Sized for the 59 columns of pc_build_dtl, one entry per column in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsElmeZaDtl = new HashMap<String, TableInfo.Column>(59);
        _columnsElmeZaDtl.put("elmeZaDetailId", new TableInfo.Column("elmeZaDetailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // elmeZaId is NOT NULL but has key position 0. It is the foreign key column, not part of
        // this table's primary key.
        _columnsElmeZaDtl.put("elmeZaId", new TableInfo.Column("elmeZaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("partId", new TableInfo.Column("partId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("partName", new TableInfo.Column("partName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("partDetails", new TableInfo.Column("partDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("brand", new TableInfo.Column("brand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("subcategory", new TableInfo.Column("subcategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("brand_description", new TableInfo.Column("brand_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("category_description", new TableInfo.Column("category_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("subcategory_description", new TableInfo.Column("subcategory_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("stock_type", new TableInfo.Column("stock_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("link_toped", new TableInfo.Column("link_toped", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("total_price", new TableInfo.Column("total_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("country", new TableInfo.Column("country", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("socket", new TableInfo.Column("socket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("memory_type", new TableInfo.Column("memory_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("form_factor", new TableInfo.Column("form_factor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("generation", new TableInfo.Column("generation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("core", new TableInfo.Column("core", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("thread", new TableInfo.Column("thread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("memory_speed", new TableInfo.Column("memory_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("chipset", new TableInfo.Column("chipset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("modular", new TableInfo.Column("modular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("psu_cert", new TableInfo.Column("psu_cert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("ram_slot", new TableInfo.Column("ram_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("prev_price", new TableInfo.Column("prev_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("watt", new TableInfo.Column("watt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("price_diff", new TableInfo.Column("price_diff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("cinebench", new TableInfo.Column("cinebench", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("base_clock", new TableInfo.Column("base_clock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("boost_clock", new TableInfo.Column("boost_clock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("l3_cache", new TableInfo.Column("l3_cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("manufacturing", new TableInfo.Column("manufacturing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("memory_channel", new TableInfo.Column("memory_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("pcie_rev", new TableInfo.Column("pcie_rev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("pcie_lanes", new TableInfo.Column("pcie_lanes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("mobo_sata_slot", new TableInfo.Column("mobo_sata_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("mobo_m2_slot", new TableInfo.Column("mobo_m2_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("mobo_expansion_slot", new TableInfo.Column("mobo_expansion_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("mobo_lan_speed", new TableInfo.Column("mobo_lan_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("ram_timing", new TableInfo.Column("ram_timing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("storage_size", new TableInfo.Column("storage_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("psu_pcie_connector", new TableInfo.Column("psu_pcie_connector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("psu_sata_pwr_connector", new TableInfo.Column("psu_sata_pwr_connector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_material", new TableInfo.Column("case_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_side_panel", new TableInfo.Column("case_side_panel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_25_bay", new TableInfo.Column("case_25_bay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_35_bay", new TableInfo.Column("case_35_bay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_expansion_slot", new TableInfo.Column("case_expansion_slot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_fan_option", new TableInfo.Column("case_fan_option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_max_gpu_length", new TableInfo.Column("case_max_gpu_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("case_max_cpu_cooler_height", new TableInfo.Column("case_max_cpu_cooler_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike pc_parts, the detail table allows null timestamps, matching its CREATE statement.
        _columnsElmeZaDtl.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElmeZaDtl.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Holds exactly one foreign key, the link from detail rows to their build.
        final HashSet<TableInfo.ForeignKey> _foreignKeysElmeZaDtl = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run referenced table, on-delete action, on-update action, local columns,
        // referenced columns. So CASCADE is the delete rule and NO ACTION the update rule, as in
        // the CREATE statement.
        _foreignKeysElmeZaDtl.add(new TableInfo.ForeignKey("pc_build", "CASCADE", "NO ACTION", Arrays.asList("elmeZaId"), Arrays.asList("elmeZaId")));
        final HashSet<TableInfo.Index> _indicesElmeZaDtl = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, matching CREATE INDEX without UNIQUE. Column order
        // must match the created index exactly.
        _indicesElmeZaDtl.add(new TableInfo.Index("builddetail", false, Arrays.asList("elmeZaId", "partId")));
        final TableInfo _infoElmeZaDtl = new TableInfo("pc_build_dtl", _columnsElmeZaDtl, _foreignKeysElmeZaDtl, _indicesElmeZaDtl);
        final TableInfo _existingElmeZaDtl = TableInfo.read(_db, "pc_build_dtl");
        if (! _infoElmeZaDtl.equals(_existingElmeZaDtl)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_build_dtl(com.calnerix.pcbuilder.db.ElmeZaDetail).\n"
                  + " Expected:\n" + _infoElmeZaDtl + "\n"
                  + " Found:\n" + _existingElmeZaDtl);
        }
        // Sized for the five columns of socket_proc.
        final HashMap<String, TableInfo.Column> _columnsSocketProc = new HashMap<String, TableInfo.Column>(5);
        // _id is an INTEGER key at position 1. AUTOINCREMENT is not part of the column
        // description, so it is not compared here.
        _columnsSocketProc.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketProc.put("subcategory_description", new TableInfo.Column("subcategory_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketProc.put("subcategory", new TableInfo.Column("subcategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketProc.put("socket_type", new TableInfo.Column("socket_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketProc.put("brand", new TableInfo.Column("brand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocketProc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocketProc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocketProc = new TableInfo("socket_proc", _columnsSocketProc, _foreignKeysSocketProc, _indicesSocketProc);
        final TableInfo _existingSocketProc = TableInfo.read(_db, "socket_proc");
        if (! _infoSocketProc.equals(_existingSocketProc)) {
          return new RoomOpenHelper.ValidationResult(false, "socket_proc(com.calnerix.pcbuilder.db.SocketProc).\n"
                  + " Expected:\n" + _infoSocketProc + "\n"
                  + " Found:\n" + _existingSocketProc);
        }
        // Reached only when all five tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91439df59efa640d423d00cb2d98fa71", "7d6af339783e28a2682401556ea37f2a");
    // The configuration passes on the context and name, and sets the helper built above as the
    // callback. The actual open helper is then produced by the configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The factory from the configuration decides the concrete helper. This class only supplies the
    // name, the context and the Room callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes all rows from the five app tables but keeps the tables themselves and Room's
   * bookkeeping table.
   */
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread, as the base class's assertion enforces, because the
    // deletes below run synchronously.
    super.assertNotMainThread();
    // Opening the writable database here also runs onOpen for a new connection, so foreign key
    // enforcement is already active for the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs commit together or not at all.
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the order of deletes among related tables
      // cannot fail midway. SQLite clears this setting again when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `fav_parts`");
      _db.execSQL("DELETE FROM `pc_parts`");
      // With enforcement on, deleting every pc_build row cascades to its detail rows. The next
      // statement then clears whatever pc_build_dtl rows remain.
      _db.execSQL("DELETE FROM `pc_build`");
      _db.execSQL("DELETE FROM `pc_build_dtl`");
      _db.execSQL("DELETE FROM `socket_proc`");
      // Marks the work for commit. If any DELETE throws, this line is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even on an exception, so the connection is not left inside an
      // open transaction.
      super.endTransaction();
    }
  }

  /**
   * Returns an empty list whatever spec map is passed, so schema changes for version 18 rely only
   * on migrations given in the configuration.
   */
  public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * An empty set means callers need not supply any auto-migration spec instances.
   */
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  /**
   * Maps each DAO interface to the converter classes its implementing class reports, so Room can
   * check that the required converters were supplied before the DAOs are used.
   */
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the interface type while the value comes from the implementing class, matching
    // the object that buildDao returns.
    _typeConvertersMap.put(ElmeZaDao.class, ElmeZaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PartDao.class, PcPartsDao.getRequiredConverters());
    return _typeConvertersMap;
  }
}
