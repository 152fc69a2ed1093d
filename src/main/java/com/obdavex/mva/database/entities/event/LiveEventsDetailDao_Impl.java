/*
 * Saves, lists and deletes rows of the LiveEventDetails table, mapping each row to a
 * LiveEventDetailEntity with an id, an optional title and a list of event ids. The event-id list
 * is stored as one string column, so it passes through MVDataConverter. It is turned into a string
 * on insert and rebuilt from that string on read. Inserts replace a conflicting row, clear removes
 * every row, and each write runs in its own transaction.
 */
package com.obdavex.mva.database.entities.event;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiveEventsDetailDao_Impl implements LiveEventsDetailDao {
  private final RoomDatabase __db;

  /**
   * Binds the id, the title and the converted event-id string, in that order, into an INSERT OR
   * REPLACE.
   */
  private final EntityInsertionAdapter<LiveEventDetailEntity> __insertionAdapterOfLiveEventDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * One converter instance serves the insert binding and the read loop, so both directions go
   * through the same string form.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  public LiveEventsDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveEventDetailEntity = new EntityInsertionAdapter<LiveEventDetailEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LiveEventDetailEntity value) {
        // The id is bound with no null branch, so an entity needs an id to be saved.
        statement.bindString(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // The converter's result is bound with bindString and no null branch, so it has to return
        // a string for every entity's event-id list.
        final String _tmp = __mVDataConverter.fromArrayListString(value.getEventIds());
        statement.bindString(3, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LiveEventDetails` (`id`,`title`,`eventIds`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is deleted.
        final String _query = "delete from LiveEventDetails";
        return _query;
      }
    };
  }

  @Override
  public void addLiveEventDetail(final LiveEventDetailEntity liveEventDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id is returned here; if the insert throws, the transaction is not marked successful
      // and is rolled back.
      __insertionAdapterOfLiveEventDetailEntity.insert(liveEventDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
      // Releasing in the outer finally returns the shared statement to the pool even if the delete
      // fails.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<LiveEventDetailEntity> getAllLiveEventDetails() {
    final String _sql = "select * from LiveEventDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIds");
      // Sized to the row count; an empty table yields an empty list.
      final List<LiveEventDetailEntity> _result = new ArrayList<LiveEventDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveEventDetailEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ArrayList<String> _tmpEventIds;
        final String _tmp;
        // The stored string goes back through the converter to rebuild the list, reversing the
        // step in the insert binding.
        _tmp = _cursor.getString(_cursorIndexOfEventIds);
        _tmpEventIds = __mVDataConverter.fromString(_tmp);
        _item = new LiveEventDetailEntity(_tmpId,_tmpTitle,_tmpEventIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list; the converter used above is created directly in a field instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
