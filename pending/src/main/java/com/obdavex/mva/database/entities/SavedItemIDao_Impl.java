/*
 * Stores and reads SavedItem rows in a SQLite table through Room. One insert adapter maps an
 * entity's fields onto an INSERT OR REPLACE. Three shared statements delete the whole table,
 * delete one URI's row, or reset one URI's flag, and two queries rebuild SavedItem objects from
 * cursor columns. Every write runs inside its own transaction on the shared RoomDatabase, and
 * every statement or cursor it takes is released or closed in a finally block. A null uriString is
 * bound as SQL NULL, and since `= NULL` is never true, such calls delete, update or find nothing.
 */
package com.obdavex.mva.database.entities;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedItemIDao_Impl implements SavedItem.IDao {
  // Database shared by all methods; each write opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Binds a SavedItem to the insert; with INSERT OR REPLACE, a row that clashes on the table's key
  // is replaced instead of failing.
  private final EntityInsertionAdapter<SavedItem> __insertionAdapterOfSavedItem;

  // Each shared statement compiles its SQL once and is handed out by acquire and given back by
  // release, so it can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfRemoveDownload;

  private final SharedSQLiteStatement __preparedStmtOfRecoverFinishedDownload;

  public SavedItemIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedItem = new EntityInsertionAdapter<SavedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SavedItem` (`uriString`,`downloadRef`,`size`,`downloadLocation`,`isMarkedForDeletion`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedItem value) {
        if (value.getUriString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUriString());
        }
        stmt.bindLong(2, value.getDownloadRef());
        stmt.bindLong(3, value.getSize());
        if (value.getDownloadLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadLocation());
        }
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        final int _tmp = value.isMarkedForDeletion() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SavedItem";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SavedItem WHERE uriString = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRecoverFinishedDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag value is written in the SQL itself, so only the URI is bound.
        final String _query = "update SavedItem SET isMarkedForDeletion = 'false' WHERE uriString = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps directly to a string, long, int or boolean, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long addItem(final SavedItem item) {
    // Room check that rejects this blocking call if it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. setTransactionSuccessful must run before
      // endTransaction, or the insert is rolled back.
      long _result = __insertionAdapterOfSavedItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void removeDownload(final String uriString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownload.acquire();
    int _argIndex = 1;
    // SQL `uriString = NULL` is never true, so passing null removes no row.
    if (uriString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uriString);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDownload.release(_stmt);
    }
  }

  @Override
  public void recoverFinishedDownload(final String uriString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRecoverFinishedDownload.acquire();
    int _argIndex = 1;
    // With a null URI no row matches, so no flag changes.
    if (uriString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uriString);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRecoverFinishedDownload.release(_stmt);
    }
  }

  @Override
  public List<SavedItem> getAllItems() {
    final String _sql = "select * from SavedItem";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
      final int _cursorIndexOfDownloadRef = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadRef");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
      final int _cursorIndexOfIsMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForDeletion");
      // Presized to the row count, so an empty table yields an empty list, never null.
      final List<SavedItem> _result = new ArrayList<SavedItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedItem _item;
        final String _tmpUriString;
        if (_cursor.isNull(_cursorIndexOfUriString)) {
          _tmpUriString = null;
        } else {
          _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
        }
        final long _tmpDownloadRef;
        _tmpDownloadRef = _cursor.getLong(_cursorIndexOfDownloadRef);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpDownloadLocation;
        if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
          _tmpDownloadLocation = null;
        } else {
          _tmpDownloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
        }
        final boolean _tmpIsMarkedForDeletion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMarkedForDeletion);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsMarkedForDeletion = _tmp != 0;
        _item = new SavedItem(_tmpUriString,_tmpDownloadRef,_tmpSize,_tmpDownloadLocation,_tmpIsMarkedForDeletion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query still happen when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedItem getItemByUrl(final String uriString) {
    final String _sql = "select * from SavedItem where uriString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URL binds NULL, which matches no row, so the method then returns null.
    if (uriString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uriString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uriString");
      final int _cursorIndexOfDownloadRef = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadRef");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLocation");
      final int _cursorIndexOfIsMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForDeletion");
      final SavedItem _result;
      // Only the first matching row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUriString;
        if (_cursor.isNull(_cursorIndexOfUriString)) {
          _tmpUriString = null;
        } else {
          _tmpUriString = _cursor.getString(_cursorIndexOfUriString);
        }
        final long _tmpDownloadRef;
        _tmpDownloadRef = _cursor.getLong(_cursorIndexOfDownloadRef);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpDownloadLocation;
        if (_cursor.isNull(_cursorIndexOfDownloadLocation)) {
          _tmpDownloadLocation = null;
        } else {
          _tmpDownloadLocation = _cursor.getString(_cursorIndexOfDownloadLocation);
        }
        final boolean _tmpIsMarkedForDeletion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMarkedForDeletion);
        _tmpIsMarkedForDeletion = _tmp != 0;
        _result = new SavedItem(_tmpUriString,_tmpDownloadRef,_tmpSize,_tmpDownloadLocation,_tmpIsMarkedForDeletion);
      } else {
        // No match gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
