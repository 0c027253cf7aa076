package com.brilabex.kit.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilabex.kit.data.entities.ContactEntity;
import com.brilabex.kit.data.entities.CoordinatesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the contact table, in the style of the other generated DAOs. Its queries run on the
 * calling thread.
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContactEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContactEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContactEntity;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact`(`id`,`title`,`address`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        bindContact(stmt, value);
      }
    };
    this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contact` SET `id` = ?,`title` = ?,`address` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        bindContact(stmt, value);
        stmt.bindLong(6, value.id);
      }
    };
  }

  private static void bindContact(SupportSQLiteStatement stmt, ContactEntity value) {
    stmt.bindLong(1, value.id);
    if (value.title == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.title);
    }
    if (value.address == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.address);
    }
    final CoordinatesEntity _tmpCoordinates = value.coordinates;
    if (_tmpCoordinates != null) {
      stmt.bindDouble(4, _tmpCoordinates.latitude);
      stmt.bindDouble(5, _tmpCoordinates.longitude);
    } else {
      stmt.bindNull(4);
      stmt.bindNull(5);
    }
  }

  @Override
  public void insert(ContactEntity contact) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContactEntity contact) {
    __db.beginTransaction();
    try {
      __updateAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ContactEntity contact) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactEntity> getAll() {
    final String _sql = "SELECT * FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    try {
      return readAll(__db.query(_statement));
    } finally {
      _statement.release();
    }
  }

  @Override
  public ContactEntity findById(int id) {
    final String _sql = "SELECT * FROM contact WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    try {
      final List<ContactEntity> _rows = readAll(__db.query(_statement));
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _statement.release();
    }
  }

  private static List<ContactEntity> readAll(final Cursor _cursor) {
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoordinatesEntity _tmpCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpCoordinates = new CoordinatesEntity();
          _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }  else  {
          _tmpCoordinates = null;
        }
        final ContactEntity _item = new ContactEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.coordinates = _tmpCoordinates;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
