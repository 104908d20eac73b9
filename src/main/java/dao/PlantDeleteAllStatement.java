/*
 * Supplies a reusable Room statement that deletes every row of one table picked by tableId.
 * createQuery maps 0 to 3 onto the four plant tables, and any other value, such as 4 or -1, onto
 * reminder.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlantDeleteAllStatement extends SharedSQLiteStatement {
    /* 0: plants_daily, 1: plants_favorite, 2: plants_popular, 3: plants_recommended, otherwise reminder */
    public final int tableId;

    public PlantDeleteAllStatement(RoomDatabase roomDatabase, int tableId) {
        super(roomDatabase);
        this.tableId = tableId;
    }

    @Override
    public final String createQuery() {
        switch (this.tableId) {
            case 0:
                return "DELETE FROM plants_daily";
            case 1:
                return "DELETE FROM plants_favorite";
            case 2:
                return "DELETE FROM plants_popular";
            case 3:
                return "DELETE FROM plants_recommended";
            default:
                return "DELETE FROM reminder";
        }
    }
}
