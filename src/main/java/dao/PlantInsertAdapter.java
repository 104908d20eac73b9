/*
 * Writes plant entities into one of four plant tables through Room, and tableId decides both the
 * SQL text and how each entity is bound. Room builds the shared INSERT OR REPLACE statement from
 * createQuery, then calls bind once for each entity to fill the statement's numbered placeholders
 * before running it. Each bind branch casts the entity and the dao to the types its tableId
 * expects. It then binds the columns in the exact order the matching query lists them and writes
 * SQL NULL for a null field. The daily table takes seventeen values, and the other three tables
 * take the same first fifteen.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.plant.data.models.db.PlantDailyDb;
import com.app.plant.data.models.db.PlantFavoriteDb;
import com.app.plant.data.models.db.PlantPopularDb;
import com.app.plant.data.models.db.PlantRecommendedDb;
import com.app.plant.data.store.global.AppDatabase_Impl;

import app.data.converters.CareConverter;

/**
 * Each instance serves one table for its whole life, because tableId and dao are final and the
 * query text is built only from tableId.
 */
public final class PlantInsertAdapter extends EntityInsertionAdapter {
    /* 0: plants_daily, 1: plants_favorite, 2: plants_popular, otherwise plants_recommended */
    public final int tableId;

    /**
     * Its runtime type must match tableId: PlantDailyDao for 0, PlantFavoriteDao for 1,
     * PlantPopularDao for 2, PlantRecommendedDao for any other value. A mismatch throws
     * ClassCastException from bind.
     */
    public final Object dao;

    /**
     * The pairing of dao and tableId is not checked here, so a mismatched pair fails only when the first
     * entity is bound.
     */
    public PlantInsertAdapter(Object dao, AppDatabase_Impl database, int tableId) {
        // The base adapter keeps the database so it can acquire the shared compiled statement from
        // it when entities are inserted.
        super(database);
        this.tableId = tableId;
        this.dao = dao;
    }

    /**
     * Room calls this once for each entity being inserted, after the statement from createQuery
     * has been acquired. Placeholder indices start at 1 and must line up with the column list in
     * createQuery for the same tableId, so adding a column means changing both methods together.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Holds the nullable favorite flag as 1, 0 or null, and every branch sets it before using
        // it, so no value carries over from one entity to the next.
        Integer isFavoriteInt;
        // These cases must mirror createQuery's switch. 0, 1 and 2 pick the same tables there, and
        // the default matches the default, so for example tableId 3 or 9 both write
        // PlantRecommendedDb rows into plants_recommended.
        switch (this.tableId) {
            case 0:
                // The cast comes before any binding, so an entity of the wrong type throws
                // ClassCastException while the statement is still untouched.
                PlantDailyDb plantDailyDb = (PlantDailyDb) entity;
                // Position 1 maps to `id`, the first column named in the daily query.
                supportSQLiteStatement.bindLong(1, plantDailyDb.getId());
                // Each text field follows the same rule: a null getter result binds SQL NULL, and
                // any other value binds the string at the next position, here 2 through 12 in
                // column order.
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
                // isFavorite is a nullable Boolean, so three states are kept. TRUE binds 1, FALSE
                // binds 0, and null binds SQL NULL rather than being turned into 0.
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
                // Position 14 is `amazonLink` and uses the same null-or-string rule.
                if (plantDailyDb.getAmazonLink() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, plantDailyDb.getAmazonLink());
                }
                // This cast enforces the pairing described on the dao field. A wrong dao fails
                // here, after fourteen positions have already been bound.
                PlantDailyDao plantDailyDao = (PlantDailyDao) this.dao;
                Object careConverter = plantDailyDao.careConverter;
                // The static CareConverter.fromCare turns the care value into one string for
                // column 15, `care`. When it returns null, the column gets SQL NULL.
                String careString = CareConverter.fromCare(plantDailyDb.getCare());
                if (careString == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, careString);
                }
                // Columns 16 and 17 exist only in plants_daily, which is why this branch binds two
                // more values than the other branches.
                if (plantDailyDb.getImagePlantDaily() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, plantDailyDb.getImagePlantDaily());
                }
                // The flag binds 1 when true and 0 when false, and has no NULL path, unlike
                // isFavorite. For example, false stores 0.
                supportSQLiteStatement.bindLong(17, plantDailyDb.isPlantDaily() ? 1 : 0);
                // Returning here stops control from falling through into the favorite branch.
                return;
            case 1:
                // Handles plants_favorite with the same fifteen leading columns as the daily
                // branch. It stops after care because that table's query has only fifteen
                // placeholders.
                PlantFavoriteDb plantFavoriteDb = (PlantFavoriteDb) entity;
                supportSQLiteStatement.bindLong(1, plantFavoriteDb.getId());
                if (plantFavoriteDb.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, plantFavoriteDb.getTitle());
                }
                if (plantFavoriteDb.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, plantFavoriteDb.getDescription());
                }
                if (plantFavoriteDb.getImage() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, plantFavoriteDb.getImage());
                }
                if (plantFavoriteDb.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, plantFavoriteDb.getThumbnail());
                }
                if (plantFavoriteDb.getIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, plantFavoriteDb.getIcon());
                }
                if (plantFavoriteDb.getLatin() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, plantFavoriteDb.getLatin());
                }
                if (plantFavoriteDb.getGenus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, plantFavoriteDb.getGenus());
                }
                if (plantFavoriteDb.getFamily() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, plantFavoriteDb.getFamily());
                }
                if (plantFavoriteDb.getNameAlias() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, plantFavoriteDb.getNameAlias());
                }
                if (plantFavoriteDb.getGenusLatinName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, plantFavoriteDb.getGenusLatinName());
                }
                if (plantFavoriteDb.getWikiUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, plantFavoriteDb.getWikiUrl());
                }
                // Uses the same three-way mapping of the nullable favorite flag as the daily
                // branch and writes it to position 13.
                if (plantFavoriteDb.isFavorite() == null) {
                    isFavoriteInt = null;
                } else {
                    isFavoriteInt = Integer.valueOf(plantFavoriteDb.isFavorite().booleanValue() ? 1 : 0);
                }
                if (isFavoriteInt == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, isFavoriteInt.intValue());
                }
                if (plantFavoriteDb.getAmazonLink() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, plantFavoriteDb.getAmazonLink());
                }
                // For this branch the dao must be a PlantFavoriteDao, or the cast throws after
                // fourteen positions are bound.
                Object careConverter2 = ((PlantFavoriteDao) this.dao).careConverter;
                // The care string, or NULL when fromCare gives null, fills the fifteenth and last
                // placeholder of the favorite query.
                String careString2 = CareConverter.fromCare(plantFavoriteDb.getCare());
                if (careString2 == null) {
                    supportSQLiteStatement.bindNull(15);
                    // Both paths of the care check return directly, so the branch ends with
                    // exactly fifteen values bound.
                    return;
                } else {
                    supportSQLiteStatement.bindString(15, careString2);
                    return;
                }
            case 2:
                // Handles plants_popular with the same fifteen-column layout as the favorite
                // branch; only the entity and dao types differ.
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
                // Stores TRUE as 1, FALSE as 0, and an unknown state as NULL at position 13.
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
                // dao must be a PlantPopularDao for this branch.
                Object careConverter3 = ((PlantPopularDao) this.dao).careConverter;
                // Converts and binds care to position 15 the same way as the other branches.
                String careString3 = CareConverter.fromCare(plantPopularDb.getCare());
                if (careString3 == null) {
                    supportSQLiteStatement.bindNull(15);
                    return;
                } else {
                    supportSQLiteStatement.bindString(15, careString3);
                    return;
                }
            default:
                // Reached for every tableId other than 0, 1 and 2. entity must be a
                // PlantRecommendedDb and dao a PlantRecommendedDao.
                PlantRecommendedDb plantRecommendedDb = (PlantRecommendedDb) entity;
                // Positions 1 to 15 match the plants_recommended column list returned by
                // createQuery's default case.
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
                // Maps the nullable favorite flag to 1, 0 or NULL, as the other branches do.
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
                // In this branch a wrong dao fails at this cast, after fourteen positions have
                // already been bound.
                Object careConverter4 = ((PlantRecommendedDao) this.dao).careConverter;
                // fromCare's output, or SQL NULL when it returns null, fills the last placeholder.
                String careString4 = CareConverter.fromCare(plantRecommendedDb.getCare());
                if (careString4 == null) {
                    supportSQLiteStatement.bindNull(15);
                    return;
                } else {
                    supportSQLiteStatement.bindString(15, careString4);
                    return;
                }
        }
    }

    /**
     * Room builds the compiled statement from this text when it first needs one and can reuse it
     * for later inserts on the same adapter, so the text must depend only on the final tableId.
     */
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes SQLite delete an existing row whose primary-key or unique
        // constraint the new row would break, then insert the new row. Inserting a plant whose id
        // already exists therefore overwrites it instead of failing.
        switch (this.tableId) {
            case 0:
                // Seventeen columns and seventeen placeholders; bind fills them in this order,
                // ending with imagePlantDaily and isPlantDaily.
                return "INSERT OR REPLACE INTO `plants_daily` (`id`,`title`,`description`,`image`,`thumbnail`,`icon`,`latin`,`genus`,`family`,`nameAlias`,`genusLatinName`,`wikiUrl`,`isFavorite`,`amazonLink`,`care`,`imagePlantDaily`,`isPlantDaily`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // The favorite, popular and recommended queries share one fifteen-column layout
                // and differ only in the table name.
                return "INSERT OR REPLACE INTO `plants_favorite` (`id`,`title`,`description`,`image`,`thumbnail`,`icon`,`latin`,`genus`,`family`,`nameAlias`,`genusLatinName`,`wikiUrl`,`isFavorite`,`amazonLink`,`care`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `plants_popular` (`id`,`title`,`description`,`image`,`thumbnail`,`icon`,`latin`,`genus`,`family`,`nameAlias`,`genusLatinName`,`wikiUrl`,`isFavorite`,`amazonLink`,`care`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for any tableId other than 0, 1 and 2, which matches bind's default
                // branch.
                return "INSERT OR REPLACE INTO `plants_recommended` (`id`,`title`,`description`,`image`,`thumbnail`,`icon`,`latin`,`genus`,`family`,`nameAlias`,`genusLatinName`,`wikiUrl`,`isFavorite`,`amazonLink`,`care`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
