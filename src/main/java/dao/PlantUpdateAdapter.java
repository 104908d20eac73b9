/*
 * Updates existing plant rows in one of three tables through Room, and tableId picks the table,
 * the entity type and the dao type. createQuery supplies an UPDATE OR ABORT statement whose SET
 * list covers every column and whose WHERE clause matches on id. Room calls bind once for each
 * entity to fill that statement's placeholders. Each entity's id is bound twice, once as the new
 * `id` value and once as the WHERE key, so a row is found by its id and keeps it. Unlike
 * PlantInsertAdapter, tableId 1 here selects plants_popular, so table ids cannot be shared between
 * the two adapters.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.plant.data.models.db.PlantDailyDb;
import com.app.plant.data.models.db.PlantPopularDb;
import com.app.plant.data.models.db.PlantRecommendedDb;
import com.app.plant.data.store.global.AppDatabase_Impl;

import app.data.converters.CareConverter;

/**
 * Each instance is fixed to one table, because tableId and dao are final.
 */
public final class PlantUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /* 0: plants_daily, 1: plants_popular, otherwise plants_recommended */
    public final int tableId;

    /**
     * Its runtime type must match tableId: PlantDailyDao for 0, PlantPopularDao for 1,
     * PlantRecommendedDao for any other value. A mismatch throws ClassCastException in bind.
     */
    public final Object dao;

    /**
     * The pairing of dao and tableId is not checked, so a wrong pair only fails once an entity is bound.
     */
    public PlantUpdateAdapter(Object dao, AppDatabase_Impl database, int tableId) {
        // The base adapter holds the database from which the shared update statement is acquired.
        super(database);
        this.tableId = tableId;
        this.dao = dao;
    }

    /**
     * Room calls this once for each entity passed to an update. The SET placeholders come first,
     * in createQuery's column order, then the single WHERE placeholder, so the id is bound last at
     * an index one past the column count.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Every branch sets this to 1, 0 or null before reading it, so nothing carries over
        // between entities.
        Integer isFavoriteInt;
        // These cases must match createQuery's: 0 is plants_daily, 1 is plants_popular, and
        // anything else is plants_recommended.
        switch (this.tableId) {
            case 0:
                // The entity must be a PlantDailyDb, or the cast throws before anything is bound.
                PlantDailyDb plantDailyDb = (PlantDailyDb) entity;
                // Position 1 sets `id` to the entity's own id. Because the WHERE clause uses the
                // same id, the stored id does not change.
                supportSQLiteStatement.bindLong(1, plantDailyDb.getId());
                // Positions 2 through 12 follow one rule for text fields: SQL NULL for a null
                // value, the string otherwise.
                if (plantDailyDb.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, plantDailyDb.getTitle());
                }
                if (plantDailyDb.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, plantDailyDb.getDescription());
                }
                if (plantDailyDb.getImage() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, plantDailyDb.getImage());
                }
                if (plantDailyDb.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, plantDailyDb.getThumbnail());
                }
                if (plantDailyDb.getIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, plantDailyDb.getIcon());
                }
                if (plantDailyDb.getLatin() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, plantDailyDb.getLatin());
                }
                if (plantDailyDb.getGenus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, plantDailyDb.getGenus());
                }
                if (plantDailyDb.getFamily() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, plantDailyDb.getFamily());
                }
                if (plantDailyDb.getNameAlias() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, plantDailyDb.getNameAlias());
                }
                if (plantDailyDb.getGenusLatinName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, plantDailyDb.getGenusLatinName());
                }
                if (plantDailyDb.getWikiUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, plantDailyDb.getWikiUrl());
                }
                // TRUE becomes 1, FALSE becomes 0, and a null Boolean becomes SQL NULL, so an
                // unknown favorite state is kept rather than turned into false.
                if (plantDailyDb.isFavorite() == null) {
                    isFavoriteInt = null;
                } else {
                    isFavoriteInt = Integer.valueOf(plantDailyDb.isFavorite().booleanValue() ? 1 : 0);
                }
                if (isFavoriteInt == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, isFavoriteInt.intValue());
                }
                if (plantDailyDb.getAmazonLink() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, plantDailyDb.getAmazonLink());
                }
                // A dao that is not a PlantDailyDao fails on this cast, with fourteen positions
                // already bound.
                PlantDailyDao plantDailyDao = (PlantDailyDao) this.dao;
                Object careConverter = plantDailyDao.careConverter;
                // The care value reaches column 15 as fromCare's string, or as NULL when fromCare
                // returns null.
                String careString = CareConverter.fromCare(plantDailyDb.getCare());
                if (careString == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, careString);
                }
                if (plantDailyDb.getImagePlantDaily() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, plantDailyDb.getImagePlantDaily());
                }
                // Stores 1 for true and 0 for false, with no NULL path.
                supportSQLiteStatement.bindLong(17, plantDailyDb.isPlantDaily() ? 1 : 0);
                // Position 18 is the WHERE `id` = ? placeholder. For an entity with id 42,
                // positions 1 and 18 both receive 42, so the row with id 42 is rewritten. If no
                // row has that id, the statement changes nothing.
                supportSQLiteStatement.bindLong(18, plantDailyDb.getId());
                return;
            case 1:
                // plants_popular has fifteen columns, so its WHERE placeholder is position 16
                // rather than 18.
                PlantPopularDb plantPopularDb = (PlantPopularDb) entity;
                supportSQLiteStatement.bindLong(1, plantPopularDb.getId());
                if (plantPopularDb.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, plantPopularDb.getTitle());
                }
                if (plantPopularDb.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, plantPopularDb.getDescription());
                }
                if (plantPopularDb.getImage() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, plantPopularDb.getImage());
                }
                if (plantPopularDb.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, plantPopularDb.getThumbnail());
                }
                if (plantPopularDb.getIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, plantPopularDb.getIcon());
                }
                if (plantPopularDb.getLatin() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, plantPopularDb.getLatin());
                }
                if (plantPopularDb.getGenus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, plantPopularDb.getGenus());
                }
                if (plantPopularDb.getFamily() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, plantPopularDb.getFamily());
                }
                if (plantPopularDb.getNameAlias() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, plantPopularDb.getNameAlias());
                }
                if (plantPopularDb.getGenusLatinName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, plantPopularDb.getGenusLatinName());
                }
                if (plantPopularDb.getWikiUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, plantPopularDb.getWikiUrl());
                }
                // Uses the same three-way mapping of the nullable favorite flag, written to
                // position 13.
                if (plantPopularDb.isFavorite() == null) {
                    isFavoriteInt = null;
                } else {
                    isFavoriteInt = Integer.valueOf(plantPopularDb.isFavorite().booleanValue() ? 1 : 0);
                }
                if (isFavoriteInt == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, isFavoriteInt.intValue());
                }
                if (plantPopularDb.getAmazonLink() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, plantPopularDb.getAmazonLink());
                }
                // Requires a PlantPopularDao; any other dao throws here.
                Object careConverter2 = ((PlantPopularDao) this.dao).careConverter;
                String careString2 = CareConverter.fromCare(plantPopularDb.getCare());
                if (careString2 == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, careString2);
                }
                // Binds the WHERE key. For id 7, positions 1 and 16 both receive 7.
                supportSQLiteStatement.bindLong(16, plantPopularDb.getId());
                return;
            default:
                // Reached for any tableId other than 0 and 1. entity must be a PlantRecommendedDb and
                // dao a PlantRecommendedDao.
                PlantRecommendedDb plantRecommendedDb = (PlantRecommendedDb) entity;
                // Same layout as the popular branch: fifteen SET values, then the key at 16.
                supportSQLiteStatement.bindLong(1, plantRecommendedDb.getId());
                if (plantRecommendedDb.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, plantRecommendedDb.getTitle());
                }
                if (plantRecommendedDb.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, plantRecommendedDb.getDescription());
                }
                if (plantRecommendedDb.getImage() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, plantRecommendedDb.getImage());
                }
                if (plantRecommendedDb.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, plantRecommendedDb.getThumbnail());
                }
                if (plantRecommendedDb.getIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, plantRecommendedDb.getIcon());
                }
                if (plantRecommendedDb.getLatin() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, plantRecommendedDb.getLatin());
                }
                if (plantRecommendedDb.getGenus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, plantRecommendedDb.getGenus());
                }
                if (plantRecommendedDb.getFamily() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, plantRecommendedDb.getFamily());
                }
                if (plantRecommendedDb.getNameAlias() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, plantRecommendedDb.getNameAlias());
                }
                if (plantRecommendedDb.getGenusLatinName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, plantRecommendedDb.getGenusLatinName());
                }
                if (plantRecommendedDb.getWikiUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, plantRecommendedDb.getWikiUrl());
                }
                if (plantRecommendedDb.isFavorite() == null) {
                    isFavoriteInt = null;
                } else {
                    isFavoriteInt = Integer.valueOf(plantRecommendedDb.isFavorite().booleanValue() ? 1 : 0);
                }
                if (isFavoriteInt == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, isFavoriteInt.intValue());
                }
                if (plantRecommendedDb.getAmazonLink() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, plantRecommendedDb.getAmazonLink());
                }
                // A dao of the wrong type fails here, after fourteen positions are bound.
                Object careConverter3 = ((PlantRecommendedDao) this.dao).careConverter;
                String careString3 = CareConverter.fromCare(plantRecommendedDb.getCare());
                if (careString3 == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, careString3);
                }
                // Binds the entity's id again as the WHERE key, matching the last placeholder of
                // the recommended query.
                supportSQLiteStatement.bindLong(16, plantRecommendedDb.getId());
                return;
        }
    }

    /**
     * Room builds the compiled update statement from this text when it first needs it and can
     * reuse it, so the text must stay fixed for the adapter's tableId.
     */
    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite stop the statement and undo its changes when the new values
        // break a constraint, then report the error to the caller.
        switch (this.tableId) {
            case 0:
                // Seventeen SET placeholders plus the WHERE placeholder make eighteen, which
                // matches bind's daily branch.
                return "UPDATE OR ABORT `plants_daily` SET `id` = ?,`title` = ?,`description` = ?,`image` = ?,`thumbnail` = ?,`icon` = ?,`latin` = ?,`genus` = ?,`family` = ?,`nameAlias` = ?,`genusLatinName` = ?,`wikiUrl` = ?,`isFavorite` = ?,`amazonLink` = ?,`care` = ?,`imagePlantDaily` = ?,`isPlantDaily` = ? WHERE `id` = ?";
            case 1:
                // Fifteen SET placeholders plus the key make sixteen, and the recommended query
                // below has the same shape.
                return "UPDATE OR ABORT `plants_popular` SET `id` = ?,`title` = ?,`description` = ?,`image` = ?,`thumbnail` = ?,`icon` = ?,`latin` = ?,`genus` = ?,`family` = ?,`nameAlias` = ?,`genusLatinName` = ?,`wikiUrl` = ?,`isFavorite` = ?,`amazonLink` = ?,`care` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `plants_recommended` SET `id` = ?,`title` = ?,`description` = ?,`image` = ?,`thumbnail` = ?,`icon` = ?,`latin` = ?,`genus` = ?,`family` = ?,`nameAlias` = ?,`genusLatinName` = ?,`wikiUrl` = ?,`isFavorite` = ?,`amazonLink` = ?,`care` = ? WHERE `id` = ?";
        }
    }
}
