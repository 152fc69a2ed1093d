/*
 * Room-backed data access for SavedItem rows, which record per URI string a download reference, a
 * size, a storage location and a deletion flag. Writes go through one insertion adapter and three
 * reusable shared statements, all created once in the constructor against the same RoomDatabase.
 * Each write runs inside its own transaction and returns its statement to the pool afterwards.
 * Reads build a one-off RoomSQLiteQuery and map cursor columns by name into new SavedItem objects,
 * then close the cursor and release the query in a finally block. Each DAO call asserts it is not
 * inside a suspending transaction before it touches the database.
 */
package com.obdavex.mva.database.entities;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SavedItem_IDao_Impl implements SavedItem.IDao {
  private final RoomDatabase __db;

  /**
   * Writes whole SavedItem rows; because of INSERT OR REPLACE, a row that conflicts on a key or
   * unique column is replaced rather than raising an error.
   */
  private final EntityInsertionAdapter<SavedItem> __insertionAdapterOfSavedItem;

  /**
   * Each shared statement is compiled from its query when needed and reused between calls; every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfRemoveDownload;

  private final SharedSQLiteStatement __preparedStmtOfRecoverFinishedDownload;

  public SavedItem_IDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedItem = new EntityInsertionAdapter<SavedItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SavedItem` (`uriString`,`downloadRef`,`size`,`downloadLocation`,`isMarkedForDeletion`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedItem value) {
        // Parameters are bound by 1-based position in the column order of the INSERT above, so the
        // two must be kept in step.
        statement.bindString(1, value.getUriString());
        statement.bindLong(2, value.getDownloadRef());
        statement.bindLong(3, value.getSize());
        statement.bindString(4, value.getDownloadLocation());
        // The boolean is stored as an integer, 1 for true and 0 for false; the read paths turn any
        // nonzero value back into true.
        final int _tmp = value.isMarkedForDeletion() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SavedItem";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDownload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SavedItem WHERE uriString = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRecoverFinishedDownload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update SavedItem SET isMarkedForDeletion = 'false' WHERE uriString = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a string, a number, or a boolean
    // stored as an integer.
    return Collections.emptyList();
  }

  @Override
  public long addItem(final SavedItem item) {
    // Returns the row ID reported by the insert; the transaction commits only if
    // setTransactionSuccessful is reached, and otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSavedItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row because there is no WHERE clause; an empty table is left unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SavedItem> getAllItems() {
    final String _sql = "select * from SavedItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a column absent from the result
      // makes getColumnIndexOrThrow throw rather than read the wrong field.
      final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
      final int _cursorIndexOfDownloadRef = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadRef");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
      final int _cursorIndexOfIsMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForDeletion");
      // Presizing with getCount avoids regrowth; with no rows the method returns an empty list,
      // never null.
      final List<SavedItem> _result = new ArrayList<SavedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedItem _item;
        final String _tmpUriString;
        _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
        final long _tmpDownloadRef;
        _tmpDownloadRef = _cursor.getLong(_cursorIndexOfDownloadRef);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpDownloadLocation;
        _tmpDownloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
        final boolean _tmpIsMarkedForDeletion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMarkedForDeletion);
        // For example, a stored 1 becomes true and a stored 0 becomes false.
        _tmpIsMarkedForDeletion = _tmp != 0;
        _item = new SavedItem(_tmpUriString,_tmpDownloadRef,_tmpSize,_tmpDownloadLocation,_tmpIsMarkedForDeletion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedItem getItemByUrl(final String url) {
    final String _sql = "select * from SavedItem where uriString = ?";
    // Acquires a pooled query with one argument slot, which is filled with url at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
      final int _cursorIndexOfDownloadRef = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadRef");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
      final int _cursorIndexOfIsMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForDeletion");
      final SavedItem _result;
      // Only the first matching row is mapped; if no row matches, null is returned, so callers
      // must handle a missing item.
      if (_cursor.moveToFirst()) {
        final String _tmpUriString;
        _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
        final long _tmpDownloadRef;
        _tmpDownloadRef = _cursor.getLong(_cursorIndexOfDownloadRef);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpDownloadLocation;
        _tmpDownloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
        final boolean _tmpIsMarkedForDeletion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMarkedForDeletion);
        _tmpIsMarkedForDeletion = _tmp != 0;
        _result = new SavedItem(_tmpUriString,_tmpDownloadRef,_tmpSize,_tmpDownloadLocation,_tmpIsMarkedForDeletion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void recoverFinishedDownload(final String uriString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRecoverFinishedDownload.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uriString);
    try {
      __db.beginTransaction();
      try {
        // Rows whose uriString does not match are left untouched; if none match, the update
        // succeeds with nothing changed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRecoverFinishedDownload.release(_stmt);
    }
  }

  @Override
  public void removeDownload(final String uriString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownload.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uriString);
    try {
      __db.beginTransaction();
      try {
        // Removes only the rows whose uriString equals the bound value; if nothing matches, the
        // table is unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement for reuse by later removeDownload calls, even after a
      // failed delete.
      __preparedStmtOfRemoveDownload.release(_stmt);
    }
  }
}
