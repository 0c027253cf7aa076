package com.brilabex.kit.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.kit.data.entities.FavoriteRouteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the favorite_routes table, in the style of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public final class FavoriteRoutesDao_Impl implements FavoriteRoutesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavoriteRouteEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteRouteEntity;

  public FavoriteRoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteRouteEntity = new EntityInsertionAdapter<FavoriteRouteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_routes`(`id`,`title`,`subtitle`,`briefJson`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteRouteEntity value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        if (value.briefJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.briefJson);
        }
        stmt.bindLong(5, value.order);
      }
    };
    this.__deletionAdapterOfFavoriteRouteEntity = new EntityDeletionOrUpdateAdapter<FavoriteRouteEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite_routes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteRouteEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(FavoriteRouteEntity favoriteRoute) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteRouteEntity.insertAndReturnId(favoriteRoute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FavoriteRouteEntity favoriteRoute) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteRouteEntity.handle(favoriteRoute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FavoriteRouteEntity>> all() {
    final String _sql = "SELECT * FROM favorite_routes ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"favorite_routes"}, new Callable<List<FavoriteRouteEntity>>() {
      @Override
      public List<FavoriteRouteEntity> call() throws Exception {
        return readAll(__db.query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<FavoriteRouteEntity> findById(final long id) {
    final String _sql = "SELECT * FROM favorite_routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<FavoriteRouteEntity>() {
      @Override
      public FavoriteRouteEntity call() throws Exception {
        final List<FavoriteRouteEntity> _rows = readAll(__db.query(_statement));
        if(_rows.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FavoriteRouteEntity>> favoriteRouteByJson(final String briefJson) {
    final String _sql = "SELECT * FROM favorite_routes WHERE briefJson = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (briefJson == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, briefJson);
    }
    return RxRoom.createFlowable(__db, new String[]{"favorite_routes"}, new Callable<List<FavoriteRouteEntity>>() {
      @Override
      public List<FavoriteRouteEntity> call() throws Exception {
        return readAll(__db.query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getMinOrder() {
    final String _sql = "SELECT IFNULL(MIN(`order`), 0) from favorite_routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  private static List<FavoriteRouteEntity> readAll(final Cursor _cursor) {
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
      final int _cursorIndexOfBriefJson = _cursor.getColumnIndexOrThrow("briefJson");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final List<FavoriteRouteEntity> _result = new ArrayList<FavoriteRouteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteRouteEntity _item = new FavoriteRouteEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        _item.briefJson = _cursor.getString(_cursorIndexOfBriefJson);
        _item.order = _cursor.getInt(_cursorIndexOfOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
