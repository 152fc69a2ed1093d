/*
 * Writes and deletes APIMeta rows through Room. An insert adapter maps an APIMeta's seven fields
 * onto an INSERT OR REPLACE. Three shared statements delete all rows, the rows of one type, or the
 * row with one id. Each operation runs in its own transaction and gives its statement back for
 * reuse in a finally block, and no method here reads rows back.
 */
package com.obdavex.mva.database.entities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APIMetaIDao_Impl implements APIMeta.IDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APIMeta> __insertionAdapterOfAPIMeta;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearByType;

  private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

  public APIMetaIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPIMeta = new EntityInsertionAdapter<APIMeta>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0 and the id itself otherwise, so 0 becomes
        // NULL and 12 stays 12. A row that clashes on the table's key is replaced.
        return "INSERT OR REPLACE INTO `APIMeta` (`id`,`total`,`page`,`limit`,`previous`,`type`,`next`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIMeta value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTotal());
        stmt.bindLong(3, value.getPage());
        stmt.bindLong(4, value.getLimit());
        // previous, type and next may each be null, and a null is bound as SQL NULL.
        if (value.getPrevious() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrevious());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getNext() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNext());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from APIMeta";
        return _query;
      }
    };
    this.__preparedStmtOfClearByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from APIMeta where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from APIMeta where id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long addItem(final APIMeta meta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. Without setTransactionSuccessful,
      // endTransaction would roll the insert back.
      long _result = __insertionAdapterOfAPIMeta.insertAndReturnId(meta);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
  public void deletedItem(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedItem.acquire();
    int _argIndex = 1;
    // The id is a primitive, so no null branch is needed, and an id with no row deletes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedItem.release(_stmt);
    }
  }

  // Overload of clear that removes only the rows whose type equals the argument.
  @Override
  public void clear(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByType.acquire();
    int _argIndex = 1;
    // A null type matches no row, since `type = NULL` is never true, so nothing is deleted.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByType.release(_stmt);
    }
  }
}
