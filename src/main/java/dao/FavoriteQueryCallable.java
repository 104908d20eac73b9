package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.app.plant.data.models.db.PlantFavoriteDb;
import com.app.plant.data.store.global.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.converters.CareConverter;

/**
 * Runs a favorites query on the Room database. Identifier 0 returns every row as a list, and any
 * other value returns the first row or null. This object holds the query and releases it in
 * finalize.
 */
public final class FavoriteQueryCallable implements Callable {

  public final int identifier;

  public final PlantFavoriteDao dao;

  public final RoomSQLiteQuery query;

  public FavoriteQueryCallable(PlantFavoriteDao plantFavoriteDao, RoomSQLiteQuery roomSQLiteQuery, int i10) {
    this.identifier = i10;
    this.dao = plantFavoriteDao;
    this.query = roomSQLiteQuery;
  }

  @Override

public final Object call() {
int identifier = this.identifier;
RoomSQLiteQuery query = this.query;
switch (identifier) {
  case 0:
    // all favorites as a list
    Cursor query2 = DBUtil.query((AppDatabase_Impl) this.dao.database, query, false, null);
    try {
      // Columns are looked up by name once, before any row is read. A missing column throws
      // IllegalArgumentException.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "title");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "description");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "image");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "thumbnail");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "icon");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "latin");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "genus");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "family");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "nameAlias");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "genusLatinName");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "wikiUrl");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "isFavorite");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "amazonLink");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "care");
      // Sized to the row count so the list does not grow while it fills.
      ArrayList arrayList = new ArrayList(query2.getCount());
      // The loop leaves only by return or by exception, so case 0 never falls into the single-row
      // branch even though it has no break.
      while (true) {
        // Reset for every row so a NULL care column gives null rather than the previous row's
        // text.
        String str = null;
        if (!query2.moveToNext()) {
          return arrayList;
        }
        long j10 = query2.getLong(columnIndexOrThrow);
        String string = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
        String string2 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
        String string3 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
        String string4 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
        String string5 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
        String string6 = query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7);
        String string7 = query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8);
        String string8 = query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9);
        String string9 = query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10);
        String string10 = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
        String string11 = query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12);
        // isFavorite keeps three states: NULL stays null, 0 is false, and any other integer, for
        // example 2, is true.
        Integer valueOf = query2.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow13));
        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
        String string12 = query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14);
        if (!query2.isNull(columnIndexOrThrow15)) {
          str = query2.getString(columnIndexOrThrow15);
        }
        arrayList.add(new PlantFavoriteDb(j10, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, valueOf2, string12, CareConverter.toCareList(str)));
      }
    } finally {
      // Closing in finally frees the cursor even when a getter or the converter throws.
      query2.close();
    }
  default:
    // single favorite, or null when none matches
    Cursor query3 = DBUtil.query((AppDatabase_Impl) this.dao.database, query, false, null);
    try {
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "id");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "title");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "description");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query3, "image");
      int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query3, "thumbnail");
      int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "icon");
      int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query3, "latin");
      int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query3, "genus");
      int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query3, "family");
      int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query3, "nameAlias");
      int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "genusLatinName");
      int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "wikiUrl");
      int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "isFavorite");
      int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "amazonLink");
      int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "care");
      PlantFavoriteDb plantFavoriteDb = null;
      // Only the first row is read. Further matching rows are ignored, and an empty result returns
      // null.
      if (query3.moveToFirst()) {
        long j11 = query3.getLong(columnIndexOrThrow16);
        String string13 = query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17);
        String string14 = query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18);
        String string15 = query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19);
        String string16 = query3.isNull(columnIndexOrThrow20) ? null : query3.getString(columnIndexOrThrow20);
        String string17 = query3.isNull(columnIndexOrThrow21) ? null : query3.getString(columnIndexOrThrow21);
        String string18 = query3.isNull(columnIndexOrThrow22) ? null : query3.getString(columnIndexOrThrow22);
        String string19 = query3.isNull(columnIndexOrThrow23) ? null : query3.getString(columnIndexOrThrow23);
        String string20 = query3.isNull(columnIndexOrThrow24) ? null : query3.getString(columnIndexOrThrow24);
        String string21 = query3.isNull(columnIndexOrThrow25) ? null : query3.getString(columnIndexOrThrow25);
        String string22 = query3.isNull(columnIndexOrThrow26) ? null : query3.getString(columnIndexOrThrow26);
        String string23 = query3.isNull(columnIndexOrThrow27) ? null : query3.getString(columnIndexOrThrow27);
        plantFavoriteDb = new PlantFavoriteDb(j11, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, query3.isNull(columnIndexOrThrow28) ? null : Boolean.valueOf(query3.getInt(columnIndexOrThrow28) != 0), query3.isNull(columnIndexOrThrow29) ? null : query3.getString(columnIndexOrThrow29), CareConverter.toCareList(query3.isNull(columnIndexOrThrow30) ? null : query3.getString(columnIndexOrThrow30)));
      }
      return plantFavoriteDb;
    } finally {
      query3.close();
    }
}

  }

  @Override
public final void finalize() {
// Both branches release the query back to Room's shared pool. This runs only once the callable is
// unreachable, so call() may run any number of times before then.
int identifier = this.identifier;
RoomSQLiteQuery query = this.query;
switch (identifier) {
  case 0:
    query.release();
    break;
  default:
     query.release();
}

  }
}
