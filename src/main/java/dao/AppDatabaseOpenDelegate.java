/*
 * Checks, creates and drops the version-1 schema of a Room database, and forwards its lifecycle
 * events to callbacks kept by the shared AppDatabase_Impl in appDatabase. Room's open helper runs
 * createAllTables and then onCreate on a new file, and runs onPreMigrate, the migrations and
 * onValidateSchema on a version change. It calls onOpen last, once the connection is ready. The
 * five tables are spelled out three times, in createAllTables, dropAllTables and onValidateSchema,
 * so all three must change together, because validation compares the live schema with the maps
 * built here.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.plant.data.store.global.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database object this delegate serves; every hook reads its callback lists through static
     * accessors, and onOpen hands it the live connection.
     */
    public final AppDatabase_Impl appDatabase;

    @Override
    public final void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers Room may have left before migration steps run,
        // so a migration that alters or drops tables is not blocked by a trigger still pointing at
        // them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
    }

    @Override
    public final void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The daily-plant table carries the 15 columns shared with the other plant tables plus
        // imagePlantDaily and isPlantDaily; only id and isPlantDaily are NOT NULL, so every other
        // field may hold SQL NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plants_daily` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `icon` TEXT, `latin` TEXT, `genus` TEXT, `family` TEXT, `nameAlias` TEXT, `genusLatinName` TEXT, `wikiUrl` TEXT, `isFavorite` INTEGER, `amazonLink` TEXT, `care` TEXT, `imagePlantDaily` TEXT, `isPlantDaily` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table and the popular and recommended tables have identical 15-column layouts;
        // isFavorite is a nullable INTEGER, so a row can hold true, false or unknown.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plants_favorite` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `icon` TEXT, `latin` TEXT, `genus` TEXT, `family` TEXT, `nameAlias` TEXT, `genusLatinName` TEXT, `wikiUrl` TEXT, `isFavorite` INTEGER, `amazonLink` TEXT, `care` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `plants_popular` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `icon` TEXT, `latin` TEXT, `genus` TEXT, `family` TEXT, `nameAlias` TEXT, `genusLatinName` TEXT, `wikiUrl` TEXT, `isFavorite` INTEGER, `amazonLink` TEXT, `care` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `plants_recommended` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `icon` TEXT, `latin` TEXT, `genus` TEXT, `family` TEXT, `nameAlias` TEXT, `genusLatinName` TEXT, `wikiUrl` TEXT, `isFavorite` INTEGER, `amazonLink` TEXT, `care` TEXT, PRIMARY KEY(`id`))");
        // Keyed by type, so inserting a second reminder with the same type conflicts with the
        // existing row instead of adding a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`type` INTEGER NOT NULL, `status` INTEGER, `time` INTEGER, PRIMARY KEY(`type`))");
        // Room stores the schema identity in this one-row table and compares it on open, so a
        // schema change made without raising the version passed to super is caught.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting any earlier hash
        // when tables are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f6a01c380022576eed45c702c707b8c')");
    }

    @Override
    public final void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only entity tables are dropped; room_master_table survives and is refreshed by the
        // INSERT OR REPLACE when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `plants_daily`");
        db.execSQL("DROP TABLE IF EXISTS `plants_favorite`");
        db.execSQL("DROP TABLE IF EXISTS `plants_popular`");
        db.execSQL("DROP TABLE IF EXISTS `plants_recommended`");
        db.execSQL("DROP TABLE IF EXISTS `reminder`");
        // Callbacks hear about the destructive migration only after every drop has run, so they
        // see the database with no entity tables; a null list means no notification.
        final List _callbacks = AppDatabase_Impl.getDestructiveMigrationCallbacks(appDatabase);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Reached after createAllTables on a new database, so create callbacks can already insert
        // into all five tables.
        final List _callbacks = AppDatabase_Impl.getCreateCallbacks(appDatabase);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored on the database object before anything else, so the
        // invalidation tracker and any open callback that queries through appDatabase find it set.
        AppDatabase_Impl.setDatabase(appDatabase, db);
        // Sets up change tracking on this connection before user callbacks run, so writes made
        // inside an open callback are already observed.
        appDatabase.internalInitInvalidationTracker(db);
        final List _callbacks = AppDatabase_Impl.getOpenCallbacks(appDatabase);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    public AppDatabaseOpenDelegate(AppDatabase_Impl param) {
        // Passes schema version 1; raising it without a matching migration makes Room either
        // migrate, recreate or fail when it opens an older file.
        super(1);
        appDatabase = param;
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(
            @NonNull final SupportSQLiteDatabase db) {
        // The capacity of 17 equals the column count of plants_daily; each Column takes name,
        // declared type, NOT NULL flag, primary-key position (0 when not part of the key), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsPlantsDaily = new HashMap<String, TableInfo.Column>(17);
        // Position 1 marks id as the first and only primary-key column, matching PRIMARY KEY(`id`)
        // in createAllTables.
        _columnsPlantsDaily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("latin", new TableInfo.Column("latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("genus", new TableInfo.Column("genus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("nameAlias", new TableInfo.Column("nameAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("genusLatinName", new TableInfo.Column("genusLatinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("wikiUrl", new TableInfo.Column("wikiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("amazonLink", new TableInfo.Column("amazonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("care", new TableInfo.Column("care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsDaily.put("imagePlantDaily", new TableInfo.Column("imagePlantDaily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL here must match the DDL; if createAllTables dropped NOT NULL on isPlantDaily,
        // the read table would report false and equals would fail.
        _columnsPlantsDaily.put("isPlantDaily", new TableInfo.Column("isPlantDaily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because createAllTables declares no foreign keys or indices for this table;
        // adding an index in the DDL would also require an entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantsDaily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantsDaily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantsDaily = new TableInfo("plants_daily", _columnsPlantsDaily, _foreignKeysPlantsDaily, _indicesPlantsDaily);
        // Reads the live column, foreign-key and index layout of the table from the open
        // connection for comparison.
        final TableInfo _existingPlantsDaily = TableInfo.read(db, "plants_daily");
        // TableInfo.equals compares the table name, columns, foreign keys and indices; for
        // example, adding an 18th column to the DDL gives 18 read columns against 17 expected, and
        // validation stops here.
        if (!_infoPlantsDaily.equals(_existingPlantsDaily)) {
            // The message names the table and its model class and prints both layouts, so a
            // failure shows exactly which column differs; Room throws IllegalStateException when
            // it gets an invalid result.
            return new RoomOpenHelper.ValidationResult(false, "plants_daily(com.app.plant.data.models.db.PlantDailyDb).\n"
                    + " Expected:\n" + _infoPlantsDaily + "\n"
                    + " Found:\n" + _existingPlantsDaily);
        }
        // The favorite table's expected layout is the plants_daily map minus imagePlantDaily and
        // isPlantDaily, 15 columns, with id again the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPlantsFavorite = new HashMap<String, TableInfo.Column>(15);
        _columnsPlantsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("latin", new TableInfo.Column("latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("genus", new TableInfo.Column("genus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("nameAlias", new TableInfo.Column("nameAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("genusLatinName", new TableInfo.Column("genusLatinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("wikiUrl", new TableInfo.Column("wikiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("amazonLink", new TableInfo.Column("amazonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsFavorite.put("care", new TableInfo.Column("care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantsFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantsFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantsFavorite = new TableInfo("plants_favorite", _columnsPlantsFavorite, _foreignKeysPlantsFavorite, _indicesPlantsFavorite);
        final TableInfo _existingPlantsFavorite = TableInfo.read(db, "plants_favorite");
        if (!_infoPlantsFavorite.equals(_existingPlantsFavorite)) {
            return new RoomOpenHelper.ValidationResult(false, "plants_favorite(com.app.plant.data.models.db.PlantFavoriteDb).\n"
                    + " Expected:\n" + _infoPlantsFavorite + "\n"
                    + " Found:\n" + _existingPlantsFavorite);
        }
        // Same 15-column layout as the favorite table; the tables are checked in a fixed order and
        // the first mismatch is the only one reported.
        final HashMap<String, TableInfo.Column> _columnsPlantsPopular = new HashMap<String, TableInfo.Column>(15);
        _columnsPlantsPopular.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("latin", new TableInfo.Column("latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("genus", new TableInfo.Column("genus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("nameAlias", new TableInfo.Column("nameAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("genusLatinName", new TableInfo.Column("genusLatinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("wikiUrl", new TableInfo.Column("wikiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("amazonLink", new TableInfo.Column("amazonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsPopular.put("care", new TableInfo.Column("care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantsPopular = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantsPopular = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantsPopular = new TableInfo("plants_popular", _columnsPlantsPopular, _foreignKeysPlantsPopular, _indicesPlantsPopular);
        final TableInfo _existingPlantsPopular = TableInfo.read(db, "plants_popular");
        if (!_infoPlantsPopular.equals(_existingPlantsPopular)) {
            return new RoomOpenHelper.ValidationResult(false, "plants_popular(com.app.plant.data.models.db.PlantPopularDb).\n"
                    + " Expected:\n" + _infoPlantsPopular + "\n"
                    + " Found:\n" + _existingPlantsPopular);
        }
        // The recommended table is validated with the same 15 columns, so a column change shared
        // by all four plant tables must be repeated in each map.
        final HashMap<String, TableInfo.Column> _columnsPlantsRecommended = new HashMap<String, TableInfo.Column>(15);
        _columnsPlantsRecommended.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("latin", new TableInfo.Column("latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("genus", new TableInfo.Column("genus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("nameAlias", new TableInfo.Column("nameAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("genusLatinName", new TableInfo.Column("genusLatinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("wikiUrl", new TableInfo.Column("wikiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("amazonLink", new TableInfo.Column("amazonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantsRecommended.put("care", new TableInfo.Column("care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantsRecommended = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantsRecommended = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantsRecommended = new TableInfo("plants_recommended", _columnsPlantsRecommended, _foreignKeysPlantsRecommended, _indicesPlantsRecommended);
        final TableInfo _existingPlantsRecommended = TableInfo.read(db, "plants_recommended");
        if (!_infoPlantsRecommended.equals(_existingPlantsRecommended)) {
            return new RoomOpenHelper.ValidationResult(false, "plants_recommended(com.app.plant.data.models.db.PlantRecommendedDb).\n"
                    + " Expected:\n" + _infoPlantsRecommended + "\n"
                    + " Found:\n" + _existingPlantsRecommended);
        }
        // Three reminder columns, with type as primary key position 1 and status and time allowed
        // to be NULL, mirroring the reminder DDL.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(3);
        _columnsReminder.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
            return new RoomOpenHelper.ValidationResult(false, "reminder(com.app.plant.data.models.db.ReminderDb).\n"
                    + " Expected:\n" + _infoReminder + "\n"
                    + " Found:\n" + _existingReminder);
        }
        // Reached only when all five tables matched; the message is null because there is no
        // mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
