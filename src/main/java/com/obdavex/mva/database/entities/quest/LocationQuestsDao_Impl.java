/*
 * Stores location quests in the location_quests table and exposes each Type's quests as an
 * observable stream. Writes go through an insert-or-replace adapter and a shared delete-by-type
 * statement, and each runs in its own transaction. getQuests returns a Flow whose callable reruns
 * the same bound query whenever location_quests changes, mapping each row back to a
 * LocationQuestEntity. The Type enum is stored as its name text, and two private switch helpers
 * convert it for all three operations.
 */
package com.obdavex.mva.database.entities.quest;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationQuestsDao_Impl implements LocationQuestsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationQuestEntity> __insertionAdapterOfLocationQuestEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearQuests;

  public LocationQuestsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationQuestEntity = new EntityInsertionAdapter<LocationQuestEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationQuestEntity entity) {
        // Slots 1 to 11 follow the column list in createQuery. enrollmentsCount is the only field
        // with a null branch.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getAuthor());
        statement.bindString(4, entity.getThumbnail());
        statement.bindString(5, entity.getLanguage());
        statement.bindLong(6, entity.getRank());
        // The enum is stored as its name, for example COUNTRY becomes "COUNTRY". This is the same
        // text that clearQuests and getQuests bind, so the rows match.
        statement.bindString(7, __Type_enumToString(entity.getType()));
        statement.bindString(8, entity.getDescription());
        if (entity.getEnrollmentsCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getEnrollmentsCount());
        }
        statement.bindString(10, entity.getCoverAsset());
        statement.bindString(11, entity.getQuestType());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key overwrites the stored
        // quest instead of making the insert fail.
        return "INSERT OR REPLACE INTO `location_quests` (`id`,`name`,`author`,`thumbnail`,`language`,`rank`,`type`,`description`,`enrollmentsCount`,`coverAsset`,`questType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClearQuests = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only one Type's rows, so clearing COUNTRY leaves the GLOBAL rows in place.
        final String _query = "delete from location_quests where type = ?";
        return _query;
      }
    };
  }

  @Override
  public void addQuests(final List<LocationQuestEntity> quests) {
    // Batch insert in one transaction: if any row throws, no rows from this call are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationQuestEntity.insert(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearQuests(final LocationQuestEntity.Type type) {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is bound fresh on each call. It is released in the outer finally
    // whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuests.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, __Type_enumToString(type));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearQuests.release(_stmt);
    }
  }

  @Override
  public Flow<List<LocationQuestEntity>> getQuests(final LocationQuestEntity.Type type) {
    // Rows are ordered by rank ascending. SQLite gives no defined order for rows with equal rank.
    final String _sql = "select * from location_quests where type = ? order by rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    // The Flow runs the callable when collected and again each time location_quests is invalidated
    // by a write, so inserts and clears reach collectors without a manual refresh. The false flag
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"location_quests"}, new Callable<List<LocationQuestEntity>>() {
      @Override
      @NonNull
      public List<LocationQuestEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound query, which is why the query cannot
        // be released once the first read finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
          final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
          final List<LocationQuestEntity> _result = new ArrayList<LocationQuestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationQuestEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final LocationQuestEntity.Type _tmpType;
            // A stored type other than exactly GLOBAL or COUNTRY makes the whole emission fail
            // with IllegalArgumentException.
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpEnrollmentsCount;
            if (_cursor.isNull(_cursorIndexOfEnrollmentsCount)) {
              _tmpEnrollmentsCount = null;
            } else {
              _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
            }
            final String _tmpCoverAsset;
            _tmpCoverAsset = _cursor.getString(_cursorIndexOfCoverAsset);
            final String _tmpQuestType;
            _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
            _item = new LocationQuestEntity(_tmpId,_tmpName,_tmpAuthor,_tmpThumbnail,_tmpLanguage,_tmpRank,_tmpType,_tmpDescription,_tmpEnrollmentsCount,_tmpCoverAsset,_tmpQuestType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for later emissions.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable,
      // because the flow may rerun it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the two known constants to their names. The default branch throws for any other value.
   */
  private String __Type_enumToString(@NonNull final LocationQuestEntity.Type _value) {
    switch (_value) {
      case GLOBAL: return "GLOBAL";
      case COUNTRY: return "COUNTRY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The match is exact and case-sensitive, so "global" throws instead of mapping to GLOBAL.
   */
  private LocationQuestEntity.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "GLOBAL": return LocationQuestEntity.Type.GLOBAL;
      case "COUNTRY": return LocationQuestEntity.Type.COUNTRY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because the enum conversion is handled by the private helpers above, not
   * by converter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
