/*
 * Persists and reads recent place entries in the SQLite table `recent` on top of a RoomDatabase,
 * mapping each RecentEntity to one row whose nested AddressEntity fills the five geo_* columns and
 * whose CoordinatesEntity fills latitude and longitude. The constructor prepares four statement
 * adapters: abort-on-conflict insert, replace-on-conflict insert, delete by id and update by id.
 * Each write method wraps its adapter call in its own transaction. The read methods share one
 * cursor-to-entity mapping: getAll returns a Flowable that reruns the query when the table
 * changes, findByPoiCategoryAndCoordinates returns a Single that queries on subscription, and the
 * rest query at once on the calling thread.
 */
package com.brilabex.kit.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.kit.data.entities.AddressEntity;
import com.brilabex.kit.data.entities.CoordinatesEntity;
import com.brilabex.kit.data.entities.RecentEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentDao_Impl implements RecentDao {
  /**
   * Database handle shared by every adapter and query; all transactions and cursors in this class
   * go through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that aborts on a key or constraint conflict; only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecentEntity;

  /**
   * Insert adapter that replaces a conflicting row; only insert(RecentEntity) uses it, so
   * inserting an entity whose id already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecentEntity_1;

  /**
   * Delete adapter that matches rows only by id; the other fields of the passed entity are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecentEntity;

  /**
   * Update adapter that rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecentEntity;

  /**
   * Builds the four adapters once so their SQL and binding code is reused for every call. The
   * column order in each INSERT and UPDATE text must stay in step with the numbered bind calls
   * below it, because binding is purely positional.
   */
  public RecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentEntity = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is
        // written with a NULL id rather than with 0. Any other id, for example 12, is stored as
        // given.
        return "INSERT OR ABORT INTO `recent`(`id`,`poiName`,`category`,`poiCategory`,`poiGroup`,`timestamp`,`geo_street`,`geo_city`,`geo_iso`,`geo_number`,`geo_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // Positions 1 to 13 follow the column list in the query text: 1 is id, 2 to 6 the plain
        // fields, 7 to 11 the address, 12 and 13 the coordinates.
        stmt.bindLong(1, value.id);
        if (value.poiName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.poiName);
        }
        stmt.bindLong(3, value.category);
        stmt.bindLong(4, value.poiCategory);
        stmt.bindLong(5, value.poiGroup);
        stmt.bindLong(6, value.timestamp);
        // A null address is stored as five NULL geo columns; a present address stores each field
        // separately, NULL where that field is null.
        final AddressEntity _tmpAddress = value.address;
        if (_tmpAddress != null) {
          if (_tmpAddress.street == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.street);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.city);
          }
          if (_tmpAddress.iso == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.iso);
          }
          if (_tmpAddress.number == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.number);
          }
          if (_tmpAddress.zipCode == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.zipCode);
          }
        } else {
          // All five address slots must still be bound when the address is absent, otherwise they
          // would keep no value from this row.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Coordinates are written as a pair: a null CoordinatesEntity puts NULL in both columns,
        // never in just one.
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.latitude);
          stmt.bindDouble(13, _tmpCoordinates.longitude);
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__insertionAdapterOfRecentEntity_1 = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the abort-on-conflict insert; only the conflict clause
        // differs, so on a duplicate id the old row is deleted and this one inserted.
        return "INSERT OR REPLACE INTO `recent`(`id`,`poiName`,`category`,`poiCategory`,`poiGroup`,`timestamp`,`geo_street`,`geo_city`,`geo_iso`,`geo_number`,`geo_zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        // Binding is identical to the first insert adapter, so a change to the column layout must
        // be made in all three binding blocks.
        stmt.bindLong(1, value.id);
        if (value.poiName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.poiName);
        }
        stmt.bindLong(3, value.category);
        stmt.bindLong(4, value.poiCategory);
        stmt.bindLong(5, value.poiGroup);
        stmt.bindLong(6, value.timestamp);
        final AddressEntity _tmpAddress = value.address;
        if (_tmpAddress != null) {
          if (_tmpAddress.street == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.street);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.city);
          }
          if (_tmpAddress.iso == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.iso);
          }
          if (_tmpAddress.number == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.number);
          }
          if (_tmpAddress.zipCode == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.zipCode);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.latitude);
          stmt.bindDouble(13, _tmpCoordinates.longitude);
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; a RecentEntity with id 0 matches no stored row unless a row really
        // has id 0.
        return "DELETE FROM `recent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 14 is the WHERE id, separate from the SET id at position 1; both receive the
        // same value, so an update never changes a row's id.
        return "UPDATE OR ABORT `recent` SET `id` = ?,`poiName` = ?,`category` = ?,`poiCategory` = ?,`poiGroup` = ?,`timestamp` = ?,`geo_street` = ?,`geo_city` = ?,`geo_iso` = ?,`geo_number` = ?,`geo_zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.id);
        if (value.poiName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.poiName);
        }
        stmt.bindLong(3, value.category);
        stmt.bindLong(4, value.poiCategory);
        stmt.bindLong(5, value.poiGroup);
        stmt.bindLong(6, value.timestamp);
        final AddressEntity _tmpAddress = value.address;
        if (_tmpAddress != null) {
          if (_tmpAddress.street == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.street);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.city);
          }
          if (_tmpAddress.iso == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.iso);
          }
          if (_tmpAddress.number == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.number);
          }
          if (_tmpAddress.zipCode == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.zipCode);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(12, _tmpCoordinates.latitude);
          stmt.bindDouble(13, _tmpCoordinates.longitude);
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The entity's own id selects the row to rewrite; if no row has this id the statement
        // changes nothing and no error is raised.
        stmt.bindLong(14, value.id);
      }
    };
  }

  @Override
  public void insertAll(RecentEntity... recents) {
    // endTransaction commits only if setTransactionSuccessful ran first; when an insert throws,
    // the finally block rolls back every row of this call, so the batch is all or nothing.
    __db.beginTransaction();
    try {
      // Inserts the entities in array order; with the abort clause a duplicate id anywhere in the
      // batch throws and undoes the earlier inserts of the same call.
      __insertionAdapterOfRecentEntity.insert(recents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(RecentEntity recent) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row, which for an entity with id 0 is the
      // key the database assigned after nullif turned it into NULL.
      long _result = __insertionAdapterOfRecentEntity_1.insertAndReturnId(recent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecentEntity recent) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row was
      // actually deleted.
      __deletionAdapterOfRecentEntity.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RecentEntity recent) {
    __db.beginTransaction();
    try {
      // Like delete, the count of updated rows is ignored; updating an entity that was never
      // stored silently does nothing.
      __updateAdapterOfRecentEntity.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RecentEntity>> getAll() {
    // Newest entries come first because rows are ordered by timestamp descending; ties keep no
    // defined order.
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable is tied to the table name "recent", so each committed write to that table makes
    // it run the callable again and emit a fresh full list.
    return RxRoom.createFlowable(__db, new String[]{"recent"}, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        // The same prepared statement is reused for every emission, so it must not be released
        // after the first run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run, before the row loop;
          // getColumnIndexOrThrow throws if the table lacks a column this mapping expects.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // The list is sized from the cursor's row count, so an empty table yields an empty list,
          // never null.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentEntity _item;
            final AddressEntity _tmpAddress;
            // An address object is created when at least one of the five geo columns is non-null;
            // only when all five are NULL does the entity get a null address. A stored address
            // whose fields were all null is therefore read back as null.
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
            // Coordinates are rebuilt when either latitude or longitude is non-null; both NULL
            // gives null coordinates, matching how a null CoordinatesEntity was written.
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            _item = new RecentEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.poiName = _cursor.getString(_cursorIndexOfPoiName);
            _item.category = _cursor.getInt(_cursorIndexOfCategory);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor belongs to this single run and is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable object itself is collected, since the
        // Flowable may run the query again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<RecentEntity> getPaged(int offset, int limit) {
    // LIMIT comes before OFFSET in the SQL, so binding position 1 is the limit and position 2 the
    // offset, the reverse of the parameter order.
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: offset 20 and limit 10 bind LIMIT 10 OFFSET 20 and return the 21st to 30th newest
    // entries; an offset past the last row returns an empty list.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
      final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
      final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentEntity _item;
        final AddressEntity _tmpAddress;
        // Same address rule as in getAll: all five geo columns NULL means no address object.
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
        _item = new RecentEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.poiName = _cursor.getString(_cursorIndexOfPoiName);
        _item.category = _cursor.getInt(_cursorIndexOfCategory);
        _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
        _item.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.address = _tmpAddress;
        _item.coordinates = _tmpCoordinates;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here right after the cursor closes because this query runs once
      // and nothing keeps it for later use.
      _statement.release();
    }
  }

  @Override
  public List<RecentEntity> getPage(int pageNumber, int itemsPerPage) {
    // The offset is computed inside SQL from a 1-based page number: OFFSET (page - 1) * size.
    // Example: pageNumber 3 with itemsPerPage 10 gives LIMIT 10 OFFSET 20, the 21st to 30th newest
    // entries.
    final String _sql = "SELECT * FROM recent ORDER BY timestamp DESC LIMIT ? OFFSET (? - 1) * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // itemsPerPage is bound twice, at positions 1 and 3, because it appears both as the LIMIT and
    // as the multiplier in the OFFSET expression; position 2 is the page number.
    _statement.bindLong(_argIndex, itemsPerPage);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, itemsPerPage);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
      final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
      final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentEntity _item;
        final AddressEntity _tmpAddress;
        // Address rebuilding follows the same all-NULL test as the other reads, so the result
        // entities look the same whichever read produced them.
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
        _item = new RecentEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.poiName = _cursor.getString(_cursorIndexOfPoiName);
        _item.category = _cursor.getInt(_cursorIndexOfCategory);
        _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
        _item.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.address = _tmpAddress;
        _item.coordinates = _tmpCoordinates;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentEntity> loadAllByIds(int[] recentIds) {
    // The IN list is built at call time with one ? per id, since the number of ids is only known
    // here. Example: ids {4, 7, 9} give "SELECT * FROM recent WHERE id IN (?,?,?)" bound with 4, 7
    // and 9.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM recent WHERE id IN (");
    final int _inputSize = recentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order starting at position 1; a repeated id still matches its row
    // once, so duplicates do not duplicate results.
    for (int _item : recentIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
      final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
      final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // No ORDER BY is given, so the returned list need not follow the order of recentIds, and ids
      // with no stored row are simply absent.
      final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentEntity _item_1;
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
        // Coordinates follow the same pair rule as elsewhere: null only when both latitude and
        // longitude are NULL.
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }  else  {
          _tmpCoordinates = null;
        }
        _item_1 = new RecentEntity();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        _item_1.poiName = _cursor.getString(_cursorIndexOfPoiName);
        _item_1.category = _cursor.getInt(_cursorIndexOfCategory);
        _item_1.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
        _item_1.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
        _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.address = _tmpAddress;
        _item_1.coordinates = _tmpCoordinates;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentEntity findById(int id) {
    final String _sql = "SELECT * FROM recent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
      final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
      final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final RecentEntity _result;
      // Only the first row is read; since rows are matched by id at most one entity is mapped.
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
        _result = new RecentEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.poiName = _cursor.getString(_cursorIndexOfPoiName);
        _result.category = _cursor.getInt(_cursorIndexOfCategory);
        _result.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
        _result.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.address = _tmpAddress;
        _result.coordinates = _tmpCoordinates;
      } else {
        // An id with no stored row yields null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<RecentEntity>> findByPoiCategoryAndCoordinates(int category, double lat,
      double lon) {
    // The category parameter is compared against poiCategory, not the category column. Latitude
    // and longitude are matched by exact floating-point equality, so a value differing in the last
    // digit finds nothing.
    final String _sql = "SELECT * FROM recent WHERE poiCategory = ? AND latitude = ? AND longitude = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound now, when the Single is created, so later changes to the caller's
    // variables do not affect the query.
    _statement.bindLong(_argIndex, category);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, lon);
    // Single.fromCallable runs the query only when subscribed, on whatever scheduler the
    // subscriber chooses, and each subscription queries again; unlike getAll it emits once and
    // does not react to later table changes.
    return Single.fromCallable(new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        // The bound statement is shared by every subscription of this Single, which is why it is
        // not released after the query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPoiName = _cursor.getColumnIndexOrThrow("poiName");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfPoiGroup = _cursor.getColumnIndexOrThrow("poiGroup");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("geo_street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("geo_city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("geo_iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("geo_number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("geo_zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          // Rows with NULL coordinates never reach this loop, because the WHERE clause compares
          // latitude and longitude with equality, which is never true for NULL.
          while(_cursor.moveToNext()) {
            final RecentEntity _item;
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
            _item = new RecentEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.poiName = _cursor.getString(_cursorIndexOfPoiName);
            _item.category = _cursor.getInt(_cursorIndexOfCategory);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.poiGroup = _cursor.getInt(_cursorIndexOfPoiGroup);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per subscription, even if a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for the callable to be collected so that a later subscription can still
        // use the bound statement.
        _statement.release();
      }
    });
  }
}
