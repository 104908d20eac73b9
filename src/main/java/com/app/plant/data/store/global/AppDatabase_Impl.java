/*
 * Room database implementation for five plant and reminder tables. createOpenHelper wires a
 * RoomOpenHelper, whose AppDatabaseOpenDelegate holds this instance, into the configured SQLite
 * helper factory; the delegate then reaches protected Room state through the static accessors
 * below. createInvalidationTracker names the tables observers can watch, clearAllTables empties
 * all of them in one transaction, and each DAO getter builds its DAO lazily once and shares it
 * afterwards.
 */
package com.app.plant.data.store.global;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import dao.AppDatabaseOpenDelegate;
import dao.PlantDailyDao;
import dao.PlantFavoriteDao;
import dao.PlantPopularDao;
import dao.PlantRecommendedDao;
import dao.ReminderDao;

/** AppDatabase as Room's code generator would write it; Room.databaseBuilder finds it by this name. */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked null check in each getter sees a fully built DAO published by another
   * thread.
   */
  private volatile PlantDailyDao _plantDailyDao;
  private volatile PlantFavoriteDao _plantFavoriteDao;
  private volatile PlantPopularDao _plantPopularDao;
  private volatile PlantRecommendedDao _plantRecommendedDao;
  private volatile ReminderDao _reminderDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The callback is what the factory's helper invokes when the file is created, opened or
    // upgraded, and it forwards that work to the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "4f6a01c380022576eed45c702c707b8c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses whichever factory the builder configured, so the database name and callback set above
    // reach that helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty maps mean there are no shadow tables or views to map; observers can only watch these
    // five table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plants_daily", "plants_favorite", "plants_popular", "plants_recommended", "reminder");
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects a call on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using RoomDatabase's begin and end rather than _db's lets Room notify invalidation
      // observers once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plants_daily`");
      _db.execSQL("DELETE FROM `plants_favorite`");
      _db.execSQL("DELETE FROM `plants_popular`");
      _db.execSQL("DELETE FROM `plants_recommended`");
      _db.execSQL("DELETE FROM `reminder`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; without setTransactionSuccessful, all five deletes roll back
      // together.
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file; VACUUM is skipped inside an
      // enclosing transaction because SQLite refuses to VACUUM there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The open delegate lives in package dao, so it reaches the protected members through these.
  @Override
  public void internalInitInvalidationTracker(@NonNull final SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  /**
   * All three return the same mCallbacks list, so the delegate sees every registered callback at
   * each phase.
   */
  public static List<? extends RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getDestructiveMigrationCallbacks(AppDatabase_Impl d) {
    return d.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl d, SupportSQLiteDatabase db) {
    d.mDatabase = db;
  }

  @Override
  public PlantDailyDao plantDailyDao() {
    if (_plantDailyDao != null) {
      return _plantDailyDao;
    }
    // Double-checked: the second null test under the lock stops two threads that both saw null
    // from building two DAOs. Example: both enter, the first creates it, the second finds it set
    // and returns the same one. Every getter locks on this, so they wait on one another.
    synchronized (this) {
      if (_plantDailyDao == null) {
        _plantDailyDao = new PlantDailyDao(this);
      }
      return _plantDailyDao;
    }
  }

  @Override
  public PlantRecommendedDao plantRecommendedDao() {
    if (_plantRecommendedDao != null) {
      return _plantRecommendedDao;
    }
    synchronized (this) {
      if (_plantRecommendedDao == null) {
        _plantRecommendedDao = new PlantRecommendedDao(this);
      }
      return _plantRecommendedDao;
    }
  }

  @Override
  public PlantPopularDao plantPopularDao() {
    if (_plantPopularDao != null) {
      return _plantPopularDao;
    }
    synchronized (this) {
      if (_plantPopularDao == null) {
        _plantPopularDao = new PlantPopularDao(this);
      }
      return _plantPopularDao;
    }
  }

  @Override
  public PlantFavoriteDao plantFavoriteDao() {
    if (_plantFavoriteDao != null) {
      return _plantFavoriteDao;
    }
    synchronized (this) {
      if (_plantFavoriteDao == null) {
        _plantFavoriteDao = new PlantFavoriteDao(this);
      }
      return _plantFavoriteDao;
    }
  }

  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    }
    synchronized (this) {
      if (_reminderDao == null) {
        _reminderDao = new ReminderDao(this);
      }
      return _reminderDao;
    }
  }
}
