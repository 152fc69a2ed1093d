/*
 * Persists OVChannel rows, each an id plus a series list, in the `OVChannel` table through a Room
 * database handle. Writes upsert through one insert adapter that turns the series list into text
 * with the MeditationsDataConverter field, and two shared statements clear the table or delete one
 * row by id. Reads parse that text back into OVSeries lists with the same converter. Each write
 * runs in its own transaction, and each cursor and statement is released in a finally block.
 */
package com.obdavex.mva.database.entities.meditation.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter;
import com.obdavex.mva.database.entities.meditation.entities.OVChannel;
import com.obdavex.mva.database.entities.meditation.entities.OVSeries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OVChannelDao_Impl implements OVChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OVChannel> __insertionAdapterOfOVChannel;

  // One converter instance handles both directions: fromOvSeriesList when binding and
  // toOvSeriesList when reading, so the two must agree on the text format.
  private final MeditationsDataConverter __meditationsDataConverter = new MeditationsDataConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public OVChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOVChannel = new EntityInsertionAdapter<OVChannel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, adding a channel whose id already exists replaces that row, so
        // addItem also serves as an update.
        return "INSERT OR REPLACE INTO `OVChannel` (`id`,`series`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final OVChannel value) {
        stmt.bindLong(1, value.getId());
        // The whole series list is stored as one text column.
        final String _tmp = __meditationsDataConverter.fromOvSeriesList(value.getSeries());
        stmt.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from OVChannel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from OVChannel where id = ?";
        return _query;
      }
    };
  }

  @Override
  public long addItem(final OVChannel item) {
    // Returns the SQLite row id from insertAndReturnId. If the insert fails, endTransaction runs
    // without setTransactionSuccessful, so the change rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOVChannel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addListItems(final List<OVChannel> list) {
    // Every item goes in one transaction, so a failure on any one rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOVChannel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally block even when the delete throws, which
    // returns it to the shared pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public void deleteItem(final long id) {
    // An id with no matching row simply affects zero rows, and no error is raised.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<OVChannel> getAllItems(final boolean desc) {
    // The flag is bound as 1 or 0 into the CASE expression of the ORDER BY, which decides whether
    // the first sort key applies.
    final String _sql = "select * from OVChannel order by case when ? = 1 then id end asc, id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = desc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      // The list is sized to the row count, so it never grows while it is being filled.
      final List<OVChannel> _result = new ArrayList<OVChannel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OVChannel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final List<OVSeries> _tmpSeries;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSeries);
        // The stored text goes back through the same converter that wrote it.
        _tmpSeries = __meditationsDataConverter.toOvSeriesList(_tmp_1);
        _item = new OVChannel(_tmpId,_tmpSeries);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OVChannel getItemById(final long id) {
    // LIMIT 1 caps the result at one row; when no row matches, the method returns null.
    final String _sql = "select * from OVChannel where id=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final OVChannel _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final List<OVSeries> _tmpSeries;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSeries);
        _tmpSeries = __meditationsDataConverter.toOvSeriesList(_tmp);
        _result = new OVChannel(_tmpId,_tmpSeries);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this class reports no required converter classes.
    return Collections.emptyList();
  }
}
