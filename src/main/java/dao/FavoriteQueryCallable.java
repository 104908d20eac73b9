/*
 * Runs a prepared Room query against the DAO's database and maps the resulting cursor rows into
 * PlantFavoriteDb objects. The identifier decides the shape: 0 returns every row as a list, and
 * any other value returns only the first row, or null. Each call resolves column positions by name
 * once. Each nullable column is then read behind an isNull check, so SQL NULL becomes Java null.
 * The cursor is closed in a finally block on every path, and the query is released only in
 * finalize.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.app.plant.data.models.db.PlantFavoriteDb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.converters.CareConverter;

/**
 * call() only reads the query and never releases it, so it can run more than once before finalize
 * frees the query.
 */
public final class FavoriteQueryCallable implements Callable {

  /**
   * 0 selects the list mapping in call; any other value selects the single-row mapping.
   */
  public final int identifier;

  /**
   * Supplies the database that DBUtil.query runs against.
   */
  public final PlantFavoriteDao dao;

  public final RoomSQLiteQuery query;

  public FavoriteQueryCallable(PlantFavoriteDao dao, RoomSQLiteQuery query, int identifier) {
    this.identifier = identifier;
    this.dao = dao;
    this.query = query;
  }

  @Override

public final Object call() {
switch (identifier) {
  case 0:
    // all favorites as a list
    Cursor listCursor = DBUtil.query(this.dao.database, query, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so the query must select all fifteen
      // of these columns even where a caller ignores some.
      int idIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "title");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "description");
      int imageIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "image");
      int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "thumbnail");
      int iconIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "icon");
      int latinIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "latin");
      int genusIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "genus");
      int familyIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "family");
      int nameAliasIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "nameAlias");
      int genusLatinNameIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "genusLatinName");
      int wikiUrlIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "wikiUrl");
      int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "isFavorite");
      int amazonLinkIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "amazonLink");
      int careIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "care");
      // getCount only sizes the list, so an empty result yields an empty list, never null.
      ArrayList plants = new ArrayList(listCursor.getCount());
      while (true) {
        // Reset on every row so that a NULL care column cannot carry over the previous row's text.
        String care = null;
        // This is the only exit from the loop; returning inside try still runs the finally block
        // that closes the cursor.
        if (!listCursor.moveToNext()) {
          return plants;
        }
        // Unlike every other column, id is read without an isNull check.
        long id = listCursor.getLong(idIndex);
        String title = listCursor.isNull(titleIndex) ? null : listCursor.getString(titleIndex);
        String description = listCursor.isNull(descriptionIndex) ? null : listCursor.getString(descriptionIndex);
        String image = listCursor.isNull(imageIndex) ? null : listCursor.getString(imageIndex);
        String thumbnail = listCursor.isNull(thumbnailIndex) ? null : listCursor.getString(thumbnailIndex);
        String icon = listCursor.isNull(iconIndex) ? null : listCursor.getString(iconIndex);
        String latin = listCursor.isNull(latinIndex) ? null : listCursor.getString(latinIndex);
        String genus = listCursor.isNull(genusIndex) ? null : listCursor.getString(genusIndex);
        String family = listCursor.isNull(familyIndex) ? null : listCursor.getString(familyIndex);
        String nameAlias = listCursor.isNull(nameAliasIndex) ? null : listCursor.getString(nameAliasIndex);
        String genusLatinName = listCursor.isNull(genusLatinNameIndex) ? null : listCursor.getString(genusLatinNameIndex);
        String wikiUrl = listCursor.isNull(wikiUrlIndex) ? null : listCursor.getString(wikiUrlIndex);
        // The flag is stored as an integer: NULL stays null, 0 maps to false, and any other value,
        // such as 1, maps to true.
        Integer isFavoriteInt = listCursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(listCursor.getInt(isFavoriteIndex));
        Boolean isFavorite = isFavoriteInt == null ? null : Boolean.valueOf(isFavoriteInt.intValue() != 0);
        String amazonLink = listCursor.isNull(amazonLinkIndex) ? null : listCursor.getString(amazonLinkIndex);
        if (!listCursor.isNull(careIndex)) {
          care = listCursor.getString(careIndex);
        }
        // The care text, which may be null, is turned into a list by CareConverter before the
        // entity is built.
        plants.add(new PlantFavoriteDb(id, title, description, image, thumbnail, icon, latin, genus, family, nameAlias, genusLatinName, wikiUrl, isFavorite, amazonLink, CareConverter.toCareList(care)));
      }
    } finally {
      listCursor.close();
    }
  default:
    // single favorite, or null when none matches
    Cursor rowCursor = DBUtil.query(this.dao.database, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "title");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "description");
      int imageIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "image");
      int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "thumbnail");
      int iconIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "icon");
      int latinIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "latin");
      int genusIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "genus");
      int familyIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "family");
      int nameAliasIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "nameAlias");
      int genusLatinNameIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "genusLatinName");
      int wikiUrlIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "wikiUrl");
      int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "isFavorite");
      int amazonLinkIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "amazonLink");
      int careIndex = CursorUtil.getColumnIndexOrThrow(rowCursor, "care");
      // Stays null when moveToFirst finds no row, so an empty result returns null.
      PlantFavoriteDb plantFavoriteDb = null;
      if (rowCursor.moveToFirst()) {
        long id = rowCursor.getLong(idIndex);
        String title = rowCursor.isNull(titleIndex) ? null : rowCursor.getString(titleIndex);
        String description = rowCursor.isNull(descriptionIndex) ? null : rowCursor.getString(descriptionIndex);
        String image = rowCursor.isNull(imageIndex) ? null : rowCursor.getString(imageIndex);
        String thumbnail = rowCursor.isNull(thumbnailIndex) ? null : rowCursor.getString(thumbnailIndex);
        String icon = rowCursor.isNull(iconIndex) ? null : rowCursor.getString(iconIndex);
        String latin = rowCursor.isNull(latinIndex) ? null : rowCursor.getString(latinIndex);
        String genus = rowCursor.isNull(genusIndex) ? null : rowCursor.getString(genusIndex);
        String family = rowCursor.isNull(familyIndex) ? null : rowCursor.getString(familyIndex);
        String nameAlias = rowCursor.isNull(nameAliasIndex) ? null : rowCursor.getString(nameAliasIndex);
        String genusLatinName = rowCursor.isNull(genusLatinNameIndex) ? null : rowCursor.getString(genusLatinNameIndex);
        String wikiUrl = rowCursor.isNull(wikiUrlIndex) ? null : rowCursor.getString(wikiUrlIndex);
        // Applies the same conversions as the list case, inline: an integer flag becomes a Boolean
        // or null, and the care text goes through CareConverter.
        plantFavoriteDb = new PlantFavoriteDb(id, title, description, image, thumbnail, icon, latin, genus, family, nameAlias, genusLatinName, wikiUrl, rowCursor.isNull(isFavoriteIndex) ? null : Boolean.valueOf(rowCursor.getInt(isFavoriteIndex) != 0), rowCursor.isNull(amazonLinkIndex) ? null : rowCursor.getString(amazonLinkIndex), CareConverter.toCareList(rowCursor.isNull(careIndex) ? null : rowCursor.getString(careIndex)));
      }
      // The value is returned before the finally block closes the cursor, so the caller never
      // receives an open cursor.
      return plantFavoriteDb;
    } finally {
      rowCursor.close();
    }
}

  }

  @Override
public final void finalize() {
switch (identifier) {
  case 0:
    query.release();
    break;
  default:
     query.release();
}

  }
}
