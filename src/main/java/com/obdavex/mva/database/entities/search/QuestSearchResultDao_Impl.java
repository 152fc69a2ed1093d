/*
 * Stores and searches quest search results in the SearchResult table through Room. addAllResults
 * hands a list of entities to an insertion adapter, which binds the five fields of each entity, in
 * the column order of its INSERT statement, inside one transaction. getAllResults binds the search
 * text twice into a substring query over name and author name, then turns each cursor row back
 * into a QuestSearchResultEntity. Both methods first check that they are not inside a suspending
 * transaction, and the RoomDatabase passed to the constructor is the only shared state.
 */
package com.obdavex.mva.database.entities.search;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestSearchResultDao_Impl implements QuestSearchResultDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<QuestSearchResultEntity> __insertionAdapterOfQuestSearchResultEntity;

  public QuestSearchResultDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // bind must fill positions 1 to 5 in the same order as the column list in createQuery, so
    // reordering one means reordering the other.
    this.__insertionAdapterOfQuestSearchResultEntity = new EntityInsertionAdapter<QuestSearchResultEntity>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull QuestSearchResultEntity value) {
        statement.bindLong(1, value.getQuestId());
        // A null string goes to bindNull, so a missing value is stored as SQL NULL, and
        // getAllResults reads it back as null.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getCoverAssetUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCoverAssetUrl());
        }
        if (value.getAuthorName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAuthorName());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, and getAllResults turns
        // any nonzero value back into true.
        final int _tmp = value.getComingSoon() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes a row that clashes with the new row on a unique key and inserts the
        // new one, so adding a result that is already stored overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SearchResult` (`questId`,`name`,`coverAssetUrl`,`authorName`,`comingSoon`) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public void addAllResults(final List<QuestSearchResultEntity> propertyTagEntities) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list commit together: if one insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestSearchResultEntity.insert(propertyTagEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuestSearchResultEntity> getAllResults(final String query) {
    // The same text fills both placeholders. Query "dra" matches name "Dragon" or author "Drake",
    // and SQLite LIKE ignores ASCII case. An empty string gives the pattern '%%', which matches
    // every row whose name or author is non-null, while a null query makes both patterns NULL, so
    // no row matches.
    final String _sql = "select * from SearchResult where name like '%' || ? || '%' or authorName like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // here rather than inside the loop.
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetUrl");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfComingSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoon");
      final List<QuestSearchResultEntity> _result = new ArrayList<QuestSearchResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestSearchResultEntity _item;
        final long _tmpQuestId;
        _tmpQuestId = _cursor.getLong(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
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
        final boolean _tmpComingSoon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComingSoon);
        _tmpComingSoon = _tmp != 0;
        _item = new QuestSearchResultEntity(_tmpQuestId,_tmpName,_tmpCoverAssetUrl,_tmpAuthorName,_tmpComingSoon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity fields map directly to long, String and integer-backed boolean, so no type
    // converters are listed.
    return Collections.emptyList();
  }
}
