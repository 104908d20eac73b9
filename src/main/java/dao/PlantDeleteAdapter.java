/*
 * A Room deletion adapter whose identifier picks one of three plant tables. createQuery supplies a
 * DELETE statement keyed on id, and bind fills its single placeholder with the entity's id.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.plant.data.models.db.PlantFavoriteDb;
import com.app.plant.data.models.db.PlantPopularDb;
import com.app.plant.data.models.db.PlantRecommendedDb;

public final class PlantDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 = favorite, 1 = popular, anything else = recommended
  public final int identifier;

  public PlantDeleteAdapter(RoomDatabase roomDatabase, int identifier) {
    super(roomDatabase);
    this.identifier = identifier;
  }

  @Override
  public final String createQuery() {
    // Any identifier other than 0 or 1, for example 2 or -1, targets the recommended table.
    switch (this.identifier) {
      case 0:
        return "DELETE FROM `plants_favorite` WHERE `id` = ?";
      case 1:
        return "DELETE FROM `plants_popular` WHERE `id` = ?";
      default:
        return "DELETE FROM `plants_recommended` WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(
    SupportSQLiteStatement supportSQLiteStatement,
    Object entity
  ) {
    // The cast must match the table chosen in createQuery for the same identifier; an entity of
    // any other class throws ClassCastException.
    switch(this.identifier) {
      case 0:
        supportSQLiteStatement.bindLong(1, ((PlantFavoriteDb)entity).getId());
        return;
      case 1:
        supportSQLiteStatement.bindLong(1, ((PlantPopularDb)entity).getId());
        return;
      default:
        supportSQLiteStatement.bindLong(1, ((PlantRecommendedDb)entity).getId());
        return;
    }
  }
}
