/*
 * Stores and reads PlaceEntity rows in the SQLite table place through Room, flattening each
 * entity's optional address and coordinates into seven nullable columns beside id, title,
 * poiCategory and type. The constructor builds four statement adapters and one shared delete
 * statement over a single RoomDatabase. Each write method wraps its adapter or statement in a
 * transaction that commits only if the step returns without throwing. Read methods bind their
 * arguments at call time, then hand a Callable to RxJava, so each query runs only when the
 * returned Single, Maybe or Flowable is subscribed; every reader rebuilds entities with the same
 * column-to-field mapping. Bind positions and column names must stay aligned with the column lists
 * written in the SQL strings.
 */
package com.brilabex.kit.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.kit.data.entities.AddressEntity;
import com.brilabex.kit.data.entities.CoordinatesEntity;
import com.brilabex.kit.data.entities.PlaceEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PlaceDao entirely through the final fields set in the constructor and holds no other
 * state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // The one database behind every adapter, statement and query: write methods use it for
  // transactions, the read callables for query(), and getByTypeFlowable for table-change tracking.
  private final RoomDatabase database;

  // Used only by insert. OR REPLACE removes a row with a conflicting key and writes the new values
  // instead of failing.
  private final EntityInsertionAdapter replaceInsertAdapter;

  // Used only by insertAll. OR ABORT makes a constraint conflict throw, which insertAll turns into
  // a rollback of the whole batch.
  private final EntityInsertionAdapter abortInsertAdapter;

  // Deletes by primary key only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  // Compiled SQL reused across deleteByType calls, borrowed with acquire and handed back with
  // release around each use.
  private final SharedSQLiteStatement deleteByTypeStatement;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
  public PlaceDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.abortInsertAdapter = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted with no
        // explicit key, while id 12 is written as 12. The eleven column names fix bind positions 1
        // to 11 used in bind below.
        return "INSERT OR ABORT INTO `place`(`id`,`title`,`poiCategory`,`type`,`street`,`city`,`iso`,`number`,`zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Position 1 carries the id that nullif may replace; every later index must follow the
        // column list exactly.
        stmt.bindLong(1, value.id);
        // Absent strings are bound as NULL explicitly, since bindString does not take null.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // poiCategory and type are bound as integers and have no NULL case.
        stmt.bindLong(3, value.poiCategory);
        stmt.bindLong(4, value.type);
        // The address fills positions 5 to 9, one column per field, each NULL when that field is
        // null.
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
          // A missing address clears all five address columns, which the readers map back to a
          // null address.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Coordinates fill positions 10 and 11 as REAL values.
        final CoordinatesEntity _tmpCoordinates = value.coordinates;
        if (_tmpCoordinates != null) {
          stmt.bindDouble(10, _tmpCoordinates.latitude);
          stmt.bindDouble(11, _tmpCoordinates.longitude);
        } else {
          // Both columns NULL, so the readers rebuild the coordinates as null.
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Same column list and binding as the abort adapter; only the conflict clause differs.
    this.replaceInsertAdapter = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `place`(`id`,`title`,`poiCategory`,`type`,`street`,`city`,`iso`,`number`,`zipCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Binding matches the abort adapter and the first eleven positions of the update adapter,
        // so a column change must be made in all three.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.poiCategory);
        stmt.bindLong(4, value.type);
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
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has the id, nothing is deleted and no error is raised.
        return "DELETE FROM `place` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. Twelve placeholders: eleven for SET and the
        // last for WHERE.
        return "UPDATE OR ABORT `place` SET `id` = ?,`title` = ?,`poiCategory` = ?,`type` = ?,`street` = ?,`city` = ?,`iso` = ?,`number` = ?,`zipCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Positions 1 to 11 mirror the insert adapters.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.poiCategory);
        stmt.bindLong(4, value.type);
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
        // Position 12 is the WHERE key. Because SET id also receives value.id, update never
        // changes a row's id: an entity with id 5 rewrites only the row with id 5, and changes
        // nothing if there is none.
        stmt.bindLong(12, value.id);
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose type equals the bound value; binding 2 deletes all places of
        // type 2.
        final String _query = "DELETE FROM place WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final PlaceEntity... placeEntity) {
    // The transaction makes the batch atomic. If the abort adapter throws on the third of five
    // entities, setTransactionSuccessful is skipped and endTransaction rolls back the first two.
    // An empty array inserts nothing and commits.
    database.beginTransaction();
    try {
      // Executes the insert once per entity, in array order.
      abortInsertAdapter.insert(placeEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final PlaceEntity placeEntity) {
    database.beginTransaction();
    try {
      // A conflicting row is replaced, so two inserts with the same non-zero id leave one row
      // holding the second entity's values.
      replaceInsertAdapter.insert(placeEntity);
      database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even on an exception; unless
      // setTransactionSuccessful ran first, the write is undone.
      database.endTransaction();
    }
  }

  @Override
  public void delete(final PlaceEntity placeEntity) {
    database.beginTransaction();
    try {
      // handle binds only the entity's id and executes the delete.
      deleteAdapter.handle(placeEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final PlaceEntity placeEntity) {
    database.beginTransaction();
    try {
      // A failure under OR ABORT propagates as an exception after the rollback in finally.
      updateAdapter.handle(placeEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByType(final int type) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even if execution throws.
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // The int type is widened to long for binding.
      _stmt.bindLong(_argIndex, type);
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<PlaceEntity>> getAll() {
    final String _sql = "SELECT * FROM place";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. Each subscription re-executes the query on the subscribing
    // thread and emits one list, possibly empty.
    return Single.fromCallable(new Callable<List<PlaceEntity>>() {
      @Override
      protected void finalize() {
        // The pooled query is given back only when this callable is finalized by the garbage
        // collector, so it stays bound and usable for repeated subscriptions.
        _statement.release();
      }

      @Override
      public List<PlaceEntity> call() throws Exception {
        // The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are looked up once per query, not per row; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // Presized to the row count so the list does not grow while it fills.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _tmpAddress;
            // The address is null only when all five address columns are NULL. A single non-NULL
            // column, such as only city, yields an AddressEntity whose other four fields are null.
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
            // Same rule for coordinates: both NULL gives null, otherwise both values are read.
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              _tmpCoordinates = new CoordinatesEntity();
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final PlaceEntity _item = new PlaceEntity();
            // id is read as long, while poiCategory and type are read as int.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<PlaceEntity>> loadAllByIds(final int[] placesIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM place WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = placesIds.length;
    // One placeholder per id, comma-separated: {3, 8} gives SELECT * FROM place WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind slot count equals the array length, since the query has no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order from position 1, each widened to long. A duplicate id adds a
    // placeholder, but its row is still returned only once.
    for (int _item : placesIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The SQL has no ORDER BY, so the order of the list is not tied to the order of placesIds.
    return Single.fromCallable(new Callable<List<PlaceEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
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
            final PlaceEntity _placeItem = new PlaceEntity();
            _placeItem.id = _cursor.getLong(_cursorIndexOfId);
            _placeItem.title = _cursor.getString(_cursorIndexOfTitle);
            _placeItem.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _placeItem.type = _cursor.getInt(_cursorIndexOfType);
            _placeItem.address = _tmpAddress;
            _placeItem.coordinates = _tmpCoordinates;
            _result.add(_placeItem);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<PlaceEntity> findById(final long placeId) {
    final String _sql = "SELECT * FROM place WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    // Maybe.fromCallable completes without a value when the callable returns null, so an unknown
    // id gives an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<PlaceEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PlaceEntity call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final PlaceEntity _result;
          // Only the first row is mapped; any further rows are ignored.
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
            _result = new PlaceEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.address = _tmpAddress;
            _result.coordinates = _tmpCoordinates;
          } else {
            // No matching row: null, which the Maybe turns into completion with no value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<PlaceEntity>> getByTypeFlowable(final int type) {
    final String _sql = "SELECT * FROM place WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // RxRoom.createFlowable reruns the callable and emits a fresh list each time the place table
    // is invalidated, so writes through this class, including deleteByType, push new lists to
    // subscribers.
    return RxRoom.createFlowable(database, new String[]{"place"}, new Callable<List<PlaceEntity>>() {
      @Override
      protected void finalize() {
        // The bound statement is kept for every rerun and given back only when this callable is
        // finalized.
        _statement.release();
      }

      @Override
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // Each emission is a newly built list with new entity objects, not an update of the
          // previous one.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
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
            final PlaceEntity _item = new PlaceEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<PlaceEntity>> getByTypeSingle(final int type) {
    // Same query as getByTypeFlowable, but it emits one list per subscription and does not follow
    // later table changes.
    final String _sql = "SELECT * FROM place WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return Single.fromCallable(new Callable<List<PlaceEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPoiCategory = _cursor.getColumnIndexOrThrow("poiCategory");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // An unknown type gives an empty list rather than an error.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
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
            final PlaceEntity _item = new PlaceEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.poiCategory = _cursor.getInt(_cursorIndexOfPoiCategory);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.address = _tmpAddress;
            _item.coordinates = _tmpCoordinates;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
