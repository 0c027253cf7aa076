/*
 * Maps rows of the `favorites` table to and from `FavoriteEntity` objects for a Room database,
 * including the nested address and coordinates that are stored as flattened columns. Three
 * statement adapters, built once in the constructor, handle every write. Each write runs inside
 * its own database transaction. Reads build a pooled `RoomSQLiteQuery`, then wrap the
 * cursor-to-entity mapping in a `Callable`: `Single` runs it on each subscription, while
 * `Flowable` runs it again whenever the table changes. The statement goes back to Room's pool only
 * when that `Callable` is finalized.
 */
package com.brilabex.kit.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.kit.data.entities.AddressEntity;
import com.brilabex.kit.data.entities.CoordinatesEntity;
import com.brilabex.kit.data.entities.FavoriteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields use raw types, so calls made through them are unchecked and would otherwise
 * raise compiler warnings.
 */
@SuppressWarnings("unchecked")
public final class FavoritesDao_Impl implements FavoritesDao {
  /**
   * This database is shared by every method: the adapters write through it, reads run queries on
   * it, and it drives the begin/success/end transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Serves both `insert` and `insertAll`, so the two methods share one SQL statement and one
   * binding routine.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteEntity;

  /**
   * Used only by `delete`. It binds just the id, so the other fields of the passed entities are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteEntity;

  /**
   * Used only by `update`. Its statement rewrites every column of the row whose id matches the
   * entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteEntity;

  /**
   * The three adapters are created once, here, and reused by every later write. A new column
   * therefore has to be added to all three binding routines and to each read mapper.
   */
  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a zero id is never stored as 0. For
        // example, id 0 inserts with a NULL id, while id 7 inserts row 7. If a row with the same
        // key already exists, OR REPLACE overwrites it.
        return "INSERT OR REPLACE INTO `favorites`(`id`,`order`,`poiCategory`,`title`,`address_street`,`address_city`,`address_iso`,`address_number`,`address_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // Placeholders are numbered from 1 in the column order of the INSERT list, so the bind
        // indexes must stay in step with that list.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.order);
        stmt.bindLong(3, value.poiCategory);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        // The embedded address is flattened into five `address_*` columns. Each field that is null
        // binds SQL NULL instead of a string.
        final AddressEntity _tmpAddress = value.address;
        if (_tmpAddress != null) {
          if (_tmpAddress.street == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.street);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.city);
          }
          if (_tmpAddress.iso == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.iso);
          }
          if (_tmpAddress.number == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.number);
          }
          if (_tmpAddress.zipCode == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.zipCode);
          }
        } else {
          // A missing address sets all five address columns to NULL. On read, that is exactly the
          // case that gives back a null address.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Both coordinate columns are written only when a coordinates object is present. Otherwise
        // both are set to NULL.
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(10, _tmpCoordinates.latitude);
          stmt.bindDouble(11, _tmpCoordinates.longitude);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. An entity whose id has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement rather than replace other rows.
        // If no row has the entity's id, nothing changes.
        return "UPDATE OR ABORT `favorites` SET `id` = ?,`order` = ?,`poiCategory` = ?,`title` = ?,`address_street` = ?,`address_city` = ?,`address_iso` = ?,`address_number` = ?,`address_zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // The id is bound twice: here as the new value, and at placeholder 12 as the key of the
        // WHERE clause. Both come from `value.id`, so the key itself never changes.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.order);
        stmt.bindLong(3, value.poiCategory);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        final AddressEntity _tmpAddress = value.address;
        if (_tmpAddress != null) {
          if (_tmpAddress.street == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.street);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.city);
          }
          if (_tmpAddress.iso == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.iso);
          }
          if (_tmpAddress.number == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.number);
          }
          if (_tmpAddress.zipCode == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.zipCode);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(10, _tmpCoordinates.latitude);
          stmt.bindDouble(11, _tmpCoordinates.longitude);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Placeholder 12 belongs to the WHERE clause, so it selects which row is rewritten.
        stmt.bindLong(12, value.id);
      }
    };
  }

  @Override
  public long insert(FavoriteEntity data) {
    // `endTransaction` commits only if `setTransactionSuccessful` ran first. If the insert throws,
    // the finally block ends the transaction without that mark, and the write is rolled back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row, taken from the single INSERT OR
      // REPLACE statement.
      long _result = __insertionAdapterOfFavoriteEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(FavoriteEntity... data) {
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so either all of them are stored or, if one
      // fails, none are. The ids come back in the same order as the arguments.
      List<Long> _result = __insertionAdapterOfFavoriteEntity.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FavoriteEntity... data) {
    __db.beginTransaction();
    try {
      // Runs the delete statement once for each entity, all inside this one transaction. An empty
      // argument list commits without touching any rows.
      __deletionAdapterOfFavoriteEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FavoriteEntity data) {
    __db.beginTransaction();
    try {
      // The count of changed rows returned by `handle` is dropped, so callers cannot tell whether
      // any row matched the id.
      __updateAdapterOfFavoriteEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FavoriteEntity>> getAll() {
    // There is no ORDER BY, so the row order is whatever SQLite returns. Use `allFlowable` when
    // ordering by `order` matters.
    final String _sql = "SELECT * FROM favorites";
    // The second argument is the number of bind placeholders. Here it is 0, because this query has
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. Each subscriber then runs the query again on whatever
    // thread subscribes, using the same statement object.
    return Single.fromCallable(new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name before the loop, not for each row. A
          // missing column throws here and surfaces as an error of the `Single`.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("address_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("address_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // `getCount` pre-sizes the list to the number of rows, so the list does not grow while
          // the loop adds items.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            // An address object is built if at least one of the five address columns is non-null.
            // If all five are NULL, the address is null. An address saved with every field null
            // therefore reads back as a null address, not as an empty object.
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.iso = _cursor.getString(_cursorIndexOfIso);
              _tmpAddress.number = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.zipCode = _cursor.getString(_cursorIndexOfZipCode);
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            // Coordinates are built when either column is non-null. When both are NULL, as written
            // for a missing coordinates object, the result is null.
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final FavoriteEntity _item;
            _item = new FavoriteEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // `order` and `poiCategory` are read as int, while `id` is read as long.
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, so it is released even if mapping a row
          // throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned to Room only when this `Callable` is garbage collected,
      // not after each call. That is what lets repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FavoriteEntity>> allFlowable() {
    // Rows are sorted by the `order` column from lowest to highest. For example, orders 3, -1 and
    // 5 come out as -1, 3, 5.
    final String _sql = "SELECT * FROM favorites ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `favorites` table. After any write to it, the `Callable` runs again and the
    // new full list is emitted, so subscribers keep getting fresh snapshots, not a single result.
    return RxRoom.createFlowable(__db, new String[]{"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("address_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("address_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.iso = _cursor.getString(_cursorIndexOfIso);
              _tmpAddress.number = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.zipCode = _cursor.getString(_cursorIndexOfZipCode);
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final FavoriteEntity _item;
            _item = new FavoriteEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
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

  @Override
  public Single<FavoriteEntity> findById(final long id) {
    // The id is bound as a placeholder rather than concatenated into the SQL text.
    final String _sql = "SELECT * FROM favorites WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, now. Every later subscription queries with this same id.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("address_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("address_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final FavoriteEntity _result;
          // Only the first row is read. Any further rows with the same id, if there were any,
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.iso = _cursor.getString(_cursorIndexOfIso);
              _tmpAddress.number = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.zipCode = _cursor.getString(_cursorIndexOfZipCode);
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            _result = new FavoriteEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.order = _cursor.getInt(_cursorIndexOfOrder);
            _result.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.address = _tmpAddress;
            _result.coordinates = _tmpCoordinates;
          } else {
            _result = null;
          }
          // An id with no row becomes an `EmptyResultSetException`, delivered as the error of the
          // `Single` rather than as a null value. The message includes the SQL text.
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

  @Override
  public Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(final double lat,
      final double lon, final int poiCategory) {
    // Latitude and longitude are compared with exact floating-point equality. A row stored as
    // 52.52 matches only a query with exactly 52.52, not a value that is merely close to it. Rows
    // with NULL coordinates never match.
    final String _sql = "SELECT * FROM favorites WHERE latitude = ? AND longitude = ? AND poiCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lon);
    _argIndex = 3;
    // The int category is widened to long because SQLite binds integers as 64-bit values.
    _statement.bindLong(_argIndex, poiCategory);
    return Single.fromCallable(new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("address_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("address_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.iso = _cursor.getString(_cursorIndexOfIso);
              _tmpAddress.number = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.zipCode = _cursor.getString(_cursorIndexOfZipCode);
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final FavoriteEntity _item;
            _item = new FavoriteEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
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

  @Override
  public Single<List<FavoriteEntity>> favoriteByCoordinates(final double lat, final double lon) {
    // Same exact-equality match as `favoriteByCoordinatesAndCategory`, but without the category
    // filter, so favorites of every category at one point are returned.
    final String _sql = "SELECT * FROM favorites WHERE latitude = ? AND longitude = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lon);
    return Single.fromCallable(new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("address_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("address_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfZipCode))) {
              _tmpAddress = new AddressEntity();
              _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.iso = _cursor.getString(_cursorIndexOfIso);
              _tmpAddress.number = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.zipCode = _cursor.getString(_cursorIndexOfZipCode);
            }  else  {
              _tmpAddress = null;
            }
            final CoordinatesEntity _tmpCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final FavoriteEntity _item;
            _item = new FavoriteEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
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

  @Override
  public Single<Integer> getMinOrder() {
    // `MIN` over an empty table gives NULL, and `IFNULL` turns that into 0. The query therefore
    // always yields one row. For example, orders 4, -2 and 9 give -2, while an empty table gives
    // 0.
    final String _sql = "SELECT IFNULL(MIN(`order`), 0) from favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // Only column 0 of the first row is read, because the aggregate query returns a single
          // value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A NULL or missing value is reported as `EmptyResultSetException` on the `Single`, not
          // as a null `Integer`.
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
}
