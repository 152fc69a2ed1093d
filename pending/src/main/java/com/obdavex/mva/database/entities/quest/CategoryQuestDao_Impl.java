/*
 * Stores category quest rows in the CategoryQuestEntity table and reads them back per category and
 * language. The constructor builds two reusable pieces tied to one RoomDatabase: an
 * insert-or-replace adapter that maps each entity's nineteen fields onto statement slots, and a
 * shared statement that deletes every row. addCategoryQuests and clear each run inside their own
 * transaction. getQuestsByCategoryId runs a one-shot blocking query and rebuilds entities column
 * by column. Booleans are stored as 0 or 1 integers, and nullable fields are written as SQL NULL
 * and read back as null.
 */
package com.obdavex.mva.database.entities.quest;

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

/**
 * Each public method first calls assertNotSuspendingTransaction, so Room rejects these blocking
 * calls when they are made from inside a suspending transaction.
 */
public final class CategoryQuestDao_Impl implements CategoryQuestDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert: the SQL text comes once from createQuery, and bind refills the slots
   * for each entity in the list.
   */
  private final EntityInsertionAdapter<CategoryQuestEntity> __insertionAdapterOfCategoryQuestEntity;

  /**
   * Pooled statement shared by all clear calls; every acquire must be matched by a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CategoryQuestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryQuestEntity = new EntityInsertionAdapter<CategoryQuestEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryQuestEntity entity) {
        // Slot numbers follow the column order of the INSERT list in createQuery, so reordering
        // one without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // Nullable String and Integer fields need an explicit bindNull branch, because bindString
        // and bindLong only accept non-null values.
        if (entity.getCoverAssetUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoverAssetUrl());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthor());
        }
        if (entity.getEnrollmentsCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEnrollmentsCount());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        statement.bindString(7, entity.getQuestType());
        // perpetual is a nullable Boolean with three states: null is stored as NULL, true as 1 and
        // false as 0, so all three survive a round trip.
        final Integer _tmp;
        if (entity.getPerpetual() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPerpetual() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        statement.bindString(9, entity.getCategoryId());
        if (entity.getLanguage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLanguage());
        }
        statement.bindString(11, entity.getCategoryLanguage());
        statement.bindLong(12, entity.getTotalDays());
        statement.bindLong(13, entity.getTotalCompletedDays());
        // owned, isCompleted, started and isComingSoonQuest are plain booleans, stored as 1 or 0
        // with no NULL case.
        final int _tmp_1;
        _tmp_1 = entity.getOwned() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getStarted() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.getEnrolledAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEnrolledAt());
        }
        final int _tmp_4;
        _tmp_4 = entity.isComingSoonQuest() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        statement.bindLong(19, entity.getIndex());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key replaces the stored row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `CategoryQuestEntity` (`id`,`name`,`coverAssetUrl`,`author`,`enrollmentsCount`,`type`,`questType`,`perpetual`,`categoryId`,`language`,`categoryLanguage`,`totalDays`,`totalCompletedDays`,`owned`,`isCompleted`,`started`,`enrolledAt`,`isComingSoonQuest`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table across all categories and languages.
        final String _query = "delete from CategoryQuestEntity";
        return _query;
      }
    };
  }

  @Override
  public void addCategoryQuests(final List<CategoryQuestEntity> quests) {
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back, so either all rows land or none do. An
    // empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryQuestEntity.insert(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when the delete or the commit throws.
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
  public List<CategoryQuestEntity> getQuestsByCategoryId(final String categoryId,
      final String categoryLanguage, final int limit) {
    // Coming-soon quests are left out, and rows are sorted by the stored index. index is
    // backtick-quoted because it is an SQL keyword. A limit of 0 gives an empty list, and in
    // SQLite a negative limit removes the cap.
    final String _sql = "select * from CategoryQuestEntity where categoryId = ? and categoryLanguage = ? and isComingSoonQuest = 0 order by `index` ASC Limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryLanguage);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCategoryLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLanguage");
      final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
      final int _cursorIndexOfTotalCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCompletedDays");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfEnrolledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledAt");
      final int _cursorIndexOfIsComingSoonQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isComingSoonQuest");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // The list is presized to the row count. When nothing matches, the result is an empty list,
      // not null.
      final List<CategoryQuestEntity> _result = new ArrayList<CategoryQuestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryQuestEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCoverAssetUrl;
        if (_cursor.isNull(_cursorIndexOfCoverAssetUrl)) {
          _tmpCoverAssetUrl = null;
        } else {
          _tmpCoverAssetUrl = _cursor.getString(_cursorIndexOfCoverAssetUrl);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Integer _tmpEnrollmentsCount;
        if (_cursor.isNull(_cursorIndexOfEnrollmentsCount)) {
          _tmpEnrollmentsCount = null;
        } else {
          _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpQuestType;
        _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        final Boolean _tmpPerpetual;
        final Integer _tmp;
        // The value is read as an Integer first so that NULL maps to a null Boolean. Any nonzero
        // stored value counts as true, for example 2 becomes true.
        if (_cursor.isNull(_cursorIndexOfPerpetual)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPerpetual);
        }
        if (_tmp == null) {
          _tmpPerpetual = null;
        } else {
          _tmpPerpetual = _tmp != 0;
        }
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCategoryLanguage;
        _tmpCategoryLanguage = _cursor.getString(_cursorIndexOfCategoryLanguage);
        final int _tmpTotalDays;
        _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
        final int _tmpTotalCompletedDays;
        _tmpTotalCompletedDays = _cursor.getInt(_cursorIndexOfTotalCompletedDays);
        final boolean _tmpOwned;
        final int _tmp_1;
        // The non-null booleans skip the isNull check. A NULL in these columns would read as 0,
        // which is false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp_1 != 0;
        final boolean _tmpIsCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_2 != 0;
        final boolean _tmpStarted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp_3 != 0;
        final String _tmpEnrolledAt;
        if (_cursor.isNull(_cursorIndexOfEnrolledAt)) {
          _tmpEnrolledAt = null;
        } else {
          _tmpEnrolledAt = _cursor.getString(_cursorIndexOfEnrolledAt);
        }
        final boolean _tmpIsComingSoonQuest;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsComingSoonQuest);
        _tmpIsComingSoonQuest = _tmp_4 != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        // The argument order must match the CategoryQuestEntity constructor, because every value
        // is passed by position.
        _item = new CategoryQuestEntity(_tmpId,_tmpName,_tmpCoverAssetUrl,_tmpAuthor,_tmpEnrollmentsCount,_tmpType,_tmpQuestType,_tmpPerpetual,_tmpCategoryId,_tmpLanguage,_tmpCategoryLanguage,_tmpTotalDays,_tmpTotalCompletedDays,_tmpOwned,_tmpIsCompleted,_tmpStarted,_tmpEnrolledAt,_tmpIsComingSoonQuest,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query object are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every boolean and nullable conversion here is done inline, so no
   * converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
