/*
 * Stores and reads webinar rows in the webinar table of a Room database, mapping each row to and
 * from MasterClassEntity.Webinar. Writes go through one insertion adapter that binds the ten
 * columns in a fixed order with INSERT OR REPLACE. A shared UPDATE statement changes only the
 * title, trailer asset title and description. Reads take a pooled query, look up column indices
 * once, turn each cursor row into a Webinar, and then release the cursor and query in finally
 * blocks. Each write runs in its own transaction, which is rolled back unless
 * setTransactionSuccessful is reached.
 */
package com.obdavex.mva.database.entities.masterclass;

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

public final class MasterClassDao_Impl implements MasterClassDao {
  /**
   * Database that the adapter and the shared statement are bound to; every method runs its queries
   * and transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Webinar into the bound INSERT OR REPLACE statement; both the single insert and the
   * list insert use it.
   */
  private final EntityInsertionAdapter<MasterClassEntity.Webinar> __insertionAdapterOfWebinar;

  /**
   * Reusable UPDATE statement; each use must pair acquire with release so the pooled statement can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterClass;

  /**
   * Builds the insertion adapter and the update statement once, both tied to the given database.
   */
  public MasterClassDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebinar = new EntityInsertionAdapter<MasterClassEntity.Webinar>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MasterClassEntity.Webinar value) {
        // Parameter positions 1 to 10 must match the column order in createQuery below; shifting
        // one index would write values into the wrong columns.
        statement.bindLong(1, value.getWebinarId());
        // Title has no null branch, unlike description, form colour and trailer asset title, so a
        // Webinar being saved must carry a title.
        statement.bindString(2, value.getTitle());
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getFormColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFormColor());
        }
        if (value.getTrailerAssetTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTrailerAssetTitle());
        }
        statement.bindLong(6, value.getTrailerAssetId());
        statement.bindLong(7, value.getVideoAssetId());
        statement.bindLong(8, value.getCoverAssetId());
        statement.bindLong(9, value.getAuthorId());
        statement.bindLong(10, value.getQuestId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an incoming row that conflicts on a key or unique constraint deletes
        // the old row and is inserted instead of failing, so saving the same webinar twice leaves
        // one row.
        return "INSERT OR REPLACE INTO `webinar` (`webinarId`,`title`,`description`,`formColor`,`trailerAssetTitle`,`trailerAssetId`,`videoAssetId`,`coverAssetId`,`authorId`,`questId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateMasterClass = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only these three columns change; form colour, asset ids, author and quest keep their
        // stored values. Parameters are title, trailer asset title, description, then webinarId.
        final String _query = "update Webinar SET title = ?, trailerAssetTitle =?, description = ? WHERE webinarId = ?";
        return _query;
      }
    };
  }

  @Override
  public long addMasterClass(final MasterClassEntity.Webinar masterClassArticle) {
    // Throws if called while a suspending Room transaction is active, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      final long _result = __insertionAdapterOfWebinar.insertAndReturnId(masterClassArticle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MasterClassEntity.Webinar> getAllWebinars() {
    final String _sql = "SELECT * FROM webinar";
    // Takes a pooled query object sized for zero arguments; it must be released in the finally
    // block so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; the cursor is closed in finally even if mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once, before the loop; getColumnIndexOrThrow fails at once if the
      // result lacks one of these columns.
      final int _cursorIndexOfWebinarId = CursorUtil.getColumnIndexOrThrow(_cursor, "webinarId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFormColor = CursorUtil.getColumnIndexOrThrow(_cursor, "formColor");
      final int _cursorIndexOfTrailerAssetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetTitle");
      final int _cursorIndexOfTrailerAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetId");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfCoverAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      // Sized to the row count; an empty table returns an empty list, never null.
      final List<MasterClassEntity.Webinar> _result = new ArrayList<MasterClassEntity.Webinar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterClassEntity.Webinar _item;
        final int _tmpWebinarId;
        _tmpWebinarId = _cursor.getInt(_cursorIndexOfWebinarId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        // Description, form colour and trailer asset title may be NULL in the table and are passed
        // on as null; the numeric columns are read with getInt and have no null check.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpFormColor;
        if (_cursor.isNull(_cursorIndexOfFormColor)) {
          _tmpFormColor = null;
        } else {
          _tmpFormColor = _cursor.getString(_cursorIndexOfFormColor);
        }
        final String _tmpTrailerAssetTitle;
        if (_cursor.isNull(_cursorIndexOfTrailerAssetTitle)) {
          _tmpTrailerAssetTitle = null;
        } else {
          _tmpTrailerAssetTitle = _cursor.getString(_cursorIndexOfTrailerAssetTitle);
        }
        final int _tmpTrailerAssetId;
        _tmpTrailerAssetId = _cursor.getInt(_cursorIndexOfTrailerAssetId);
        final int _tmpVideoAssetId;
        _tmpVideoAssetId = _cursor.getInt(_cursorIndexOfVideoAssetId);
        final int _tmpCoverAssetId;
        _tmpCoverAssetId = _cursor.getInt(_cursorIndexOfCoverAssetId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        // Constructor arguments follow the same column order as the insert adapter binds them.
        _item = new MasterClassEntity.Webinar(_tmpWebinarId,_tmpTitle,_tmpDescription,_tmpFormColor,_tmpTrailerAssetTitle,_tmpTrailerAssetId,_tmpVideoAssetId,_tmpCoverAssetId,_tmpAuthorId,_tmpQuestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterClassEntity.Webinar getMasterClassById(final int masterClassId) {
    // SQLite table names are case-insensitive, so Webinar here is the same table as webinar in the
    // insert.
    final String _sql = "select * from Webinar where webinarId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterClassId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWebinarId = CursorUtil.getColumnIndexOrThrow(_cursor, "webinarId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFormColor = CursorUtil.getColumnIndexOrThrow(_cursor, "formColor");
      final int _cursorIndexOfTrailerAssetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetTitle");
      final int _cursorIndexOfTrailerAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetId");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfCoverAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final MasterClassEntity.Webinar _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpWebinarId;
        _tmpWebinarId = _cursor.getInt(_cursorIndexOfWebinarId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpFormColor;
        if (_cursor.isNull(_cursorIndexOfFormColor)) {
          _tmpFormColor = null;
        } else {
          _tmpFormColor = _cursor.getString(_cursorIndexOfFormColor);
        }
        final String _tmpTrailerAssetTitle;
        if (_cursor.isNull(_cursorIndexOfTrailerAssetTitle)) {
          _tmpTrailerAssetTitle = null;
        } else {
          _tmpTrailerAssetTitle = _cursor.getString(_cursorIndexOfTrailerAssetTitle);
        }
        final int _tmpTrailerAssetId;
        _tmpTrailerAssetId = _cursor.getInt(_cursorIndexOfTrailerAssetId);
        final int _tmpVideoAssetId;
        _tmpVideoAssetId = _cursor.getInt(_cursorIndexOfVideoAssetId);
        final int _tmpCoverAssetId;
        _tmpCoverAssetId = _cursor.getInt(_cursorIndexOfCoverAssetId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        _result = new MasterClassEntity.Webinar(_tmpWebinarId,_tmpTitle,_tmpDescription,_tmpFormColor,_tmpTrailerAssetTitle,_tmpTrailerAssetId,_tmpVideoAssetId,_tmpCoverAssetId,_tmpAuthorId,_tmpQuestId);
      } else {
        // An id with no row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterClassEntity.Webinar getMasterClassByQuestId(final int questId) {
    // Same lookup as getMasterClassById but filtered on questId; when several webinars share a
    // quest, the query has no ORDER BY, so SQLite decides which one comes first.
    final String _sql = "select * from Webinar where questId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWebinarId = CursorUtil.getColumnIndexOrThrow(_cursor, "webinarId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFormColor = CursorUtil.getColumnIndexOrThrow(_cursor, "formColor");
      final int _cursorIndexOfTrailerAssetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetTitle");
      final int _cursorIndexOfTrailerAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAssetId");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfCoverAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final MasterClassEntity.Webinar _result;
      if (_cursor.moveToFirst()) {
        final int _tmpWebinarId;
        _tmpWebinarId = _cursor.getInt(_cursorIndexOfWebinarId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpFormColor;
        if (_cursor.isNull(_cursorIndexOfFormColor)) {
          _tmpFormColor = null;
        } else {
          _tmpFormColor = _cursor.getString(_cursorIndexOfFormColor);
        }
        final String _tmpTrailerAssetTitle;
        if (_cursor.isNull(_cursorIndexOfTrailerAssetTitle)) {
          _tmpTrailerAssetTitle = null;
        } else {
          _tmpTrailerAssetTitle = _cursor.getString(_cursorIndexOfTrailerAssetTitle);
        }
        final int _tmpTrailerAssetId;
        _tmpTrailerAssetId = _cursor.getInt(_cursorIndexOfTrailerAssetId);
        final int _tmpVideoAssetId;
        _tmpVideoAssetId = _cursor.getInt(_cursorIndexOfVideoAssetId);
        final int _tmpCoverAssetId;
        _tmpCoverAssetId = _cursor.getInt(_cursorIndexOfCoverAssetId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        _result = new MasterClassEntity.Webinar(_tmpWebinarId,_tmpTitle,_tmpDescription,_tmpFormColor,_tmpTrailerAssetTitle,_tmpTrailerAssetId,_tmpVideoAssetId,_tmpCoverAssetId,_tmpAuthorId,_tmpQuestId);
      } else {
        // Null when no webinar row has this questId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] saveAllMasterClasses(final List<MasterClassEntity.Webinar> masterClassList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction. A list of three webinars yields an array of three row
      // ids in list order, and a failure on any element rolls back the whole batch.
      final long[] _result = __insertionAdapterOfWebinar.insertAndReturnIdsArray(masterClassList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binding happens before the transaction opens; only the execution itself runs inside it.
   */
  @Override
  public int updateMasterClass(final String titleText, final String trailerAssetTitle, final String description,
      final int webinarId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement; its release sits in the outer finally so it happens whether
    // the update succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterClass.acquire();
    int _argIndex = 1;
    // Title is bound without a null check, while trailer asset title and description bind SQL NULL
    // when they are null.
    _stmt.bindString(_argIndex, titleText);
    _argIndex = 2;
    if (trailerAssetTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trailerAssetTitle);
    }
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, webinarId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed; it is 0 when no row has this webinarId.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMasterClass.release(_stmt);
    }
  }

  /**
   * Returns an empty list of converter classes; every Webinar column is bound and read directly as
   * a string or number.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
