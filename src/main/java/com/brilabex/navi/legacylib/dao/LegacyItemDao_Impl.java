package com.brilabex.navi.legacylib.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.brilabex.navi.legacylib.entities.LegacyItemEntity;

import io.reactivex.Single;

import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LegacyItemDao_Impl implements LegacyItemDao {
  private final RoomDatabase __db;

  public LegacyItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The arguments are bound now, in the order of the SQL placeholders (count first, then the
   * offset), but the query runs only when the Single is subscribed.
   */
  @Override
  public Single<List<LegacyItemEntity>> paged(final int startPos, final int count) {
    final String _sql = "SELECT * FROM items ORDER BY id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPos);
    return Single.fromCallable(new Callable<List<LegacyItemEntity>>() {
      @Override
      public List<LegacyItemEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfServiceData = _cursor.getColumnIndexOrThrow("servicedata");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final List<LegacyItemEntity> _result = new ArrayList<LegacyItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LegacyItemEntity _item;
            _item = new LegacyItemEntity();
            // The nullable columns keep NULL as null instead of reading it as 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getInt(_cursorIndexOfLon);
            }
            _item.setLon(_tmpLon);
            final Integer _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getInt(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
            final String _tmpServiceData;
            _tmpServiceData = _cursor.getString(_cursorIndexOfServiceData);
            _item.setServiceData(_tmpServiceData);
            final int _tmpCreated;
            _tmpCreated = _cursor.getInt(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
