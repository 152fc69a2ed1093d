/*
 * Keeps a short history of recent quest search results in the RecentSearchResult table through
 * Room. The constructor builds four reusable statements: an insert that replaces an existing row,
 * an update keyed by questId, a delete of one quest, and a delete that prunes all but the five
 * newest rows by timeStamp. Each write method runs its statement in its own transaction. Each read
 * method maps cursor rows into RecentQuestSearchResultEntity objects. getAllResults returns the
 * six newest rows, so a caller that prunes with deleteIrrelevantItems and then reads gets at most
 * five.
 */
package com.obdavex.mva.database.entities.search;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class RecentQuestSearchResultDao_Impl implements RecentQuestSearchResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentQuestSearchResultEntity> __insertionAdapterOfRecentQuestSearchResultEntity;

  private final EntityDeletionOrUpdateAdapter<RecentQuestSearchResultEntity> __updateAdapterOfRecentQuestSearchResultEntity;

  // The shared statements are compiled once and reused, so every acquire must be matched by a
  // release, as the delete methods do in their outer finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIrrelevantItems;

  public RecentQuestSearchResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentQuestSearchResultEntity = new EntityInsertionAdapter<RecentQuestSearchResultEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentQuestSearchResultEntity value) {
        // The positions follow this table's column order (questId, name, comingSoon,
        // coverAssetUrl, authorName, timeStamp), which differs from the SearchResult order. Each
        // position must match the column list in createQuery.
        statement.bindLong(1, value.getQuestId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp = value.getComingSoon() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getCoverAssetUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCoverAssetUrl());
        }
        if (value.getAuthorName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAuthorName());
        }
        statement.bindLong(6, value.getTimeStamp());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentSearchResult` (`questId`,`name`,`comingSoon`,`coverAssetUrl`,`authorName`,`timeStamp`) VALUES (?,?,?,?,?,?)";
      }
    };
    // The update adapter binds the same six values as the insert adapter, then binds questId again
    // for the WHERE clause. handle reports how many rows changed.
    this.__updateAdapterOfRecentQuestSearchResultEntity = new EntityDeletionOrUpdateAdapter<RecentQuestSearchResultEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentQuestSearchResultEntity value) {
        statement.bindLong(1, value.getQuestId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp = value.getComingSoon() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getCoverAssetUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCoverAssetUrl());
        }
        if (value.getAuthorName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAuthorName());
        }
        statement.bindLong(6, value.getTimeStamp());
        // Position 7 fills the WHERE clause with the entity's own questId. The SET and WHERE
        // clauses therefore use the same key, so an update rewrites the other columns of that
        // quest and never moves it to another id.
        statement.bindLong(7, value.getQuestId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE removes any other row that the new values would clash with on a unique
        // key, instead of aborting the update.
        return "UPDATE OR REPLACE `RecentSearchResult` SET `questId` = ?,`name` = ?,`comingSoon` = ?,`coverAssetUrl` = ?,`authorName` = ?,`timeStamp` = ? WHERE `questId` = ?";
      }
    };
    this.__preparedStmtOfRemoveRecentItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from RecentSearchResult where questId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIrrelevantItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery picks the questIds of the five rows with the latest timeStamp, and every
        // other row is deleted. For example, with seven rows stamped 1 to 7, the rows stamped 1
        // and 2 go. When rows tie at the fifth place, SQLite decides which of them survive.
        final String _query = "delete from RecentSearchResult where questId not in (select questId from RecentSearchResult order by timeStamp desc limit 5)";
        return _query;
      }
    };
  }

  @Override
  public void addRecentItem(final RecentQuestSearchResultEntity recentResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE in the insert query lets this store a quest already in the history, overwriting
      // its row, for example with a newer timeStamp.
      __insertionAdapterOfRecentQuestSearchResultEntity.insert(recentResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIrrelevantItems() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIrrelevantItems.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count returned here is discarded, so callers cannot tell how many rows
        // were pruned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteIrrelevantItems.release(_stmt);
    }
  }

  @Override
  public List<RecentQuestSearchResultEntity> getAllResults() {
    // The newest rows come first, at most six of them, and an empty table gives an empty list.
    final String _sql = "select * from RecentSearchResult order by timeStamp desc limit 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
      final int _cursorIndexOfCoverAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetUrl");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<RecentQuestSearchResultEntity> _result = new ArrayList<RecentQuestSearchResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentQuestSearchResultEntity _item;
        final long _tmpQuestId;
        _tmpQuestId = _cursor.getLong(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpComingSoon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
        // Any nonzero stored integer reads as true, matching the 1 or 0 written by both adapters.
        _tmpComingSoon = _tmp != 0;
        final String _tmpCoverAssetUrl;
        if (_cursor.isNull(_cursorIndexOfCoverAssetUrl)) {
          _tmpCoverAssetUrl = null;
        } else {
          _tmpCoverAssetUrl = _cursor.getString(_cursorIndexOfCoverAssetUrl);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new RecentQuestSearchResultEntity(_tmpQuestId,_tmpName,_tmpComingSoon,_tmpCoverAssetUrl,_tmpAuthorName,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentQuestSearchResultEntity> getItem(final long questId) {
    // The result comes back as a list, so a quest that is not stored gives an empty list rather
    // than null.
    final String _sql = "select * from RecentSearchResult where questId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
      final int _cursorIndexOfCoverAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetUrl");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final List<RecentQuestSearchResultEntity> _result = new ArrayList<RecentQuestSearchResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentQuestSearchResultEntity _item;
        final long _tmpQuestId;
        _tmpQuestId = _cursor.getLong(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpComingSoon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
        _tmpComingSoon = _tmp != 0;
        final String _tmpCoverAssetUrl;
        if (_cursor.isNull(_cursorIndexOfCoverAssetUrl)) {
          _tmpCoverAssetUrl = null;
        } else {
          _tmpCoverAssetUrl = _cursor.getString(_cursorIndexOfCoverAssetUrl);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new RecentQuestSearchResultEntity(_tmpQuestId,_tmpName,_tmpComingSoon,_tmpCoverAssetUrl,_tmpAuthorName,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeRecentItem(final long questId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentItem.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. The bound value stays on the shared statement
    // until it is released or bound again.
    _stmt.bindLong(_argIndex, questId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveRecentItem.release(_stmt);
    }
  }

  @Override
  public int updateRecentItem(final RecentQuestSearchResultEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this questId. The
      // caller gets that count and nothing is inserted, so addRecentItem is the way to store a new
      // quest.
      _total +=__updateAdapterOfRecentQuestSearchResultEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every field maps directly to long, String or integer-backed boolean, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
