/*
 * Stores and loads Section rows in the Quest_Section table of a Room database, as the
 * implementation of Section.IDao. Each write fills the numbered placeholders of a statement from a
 * Section's getters. Its nested asset and info objects become strings through one shared
 * MVDataConverter. The read path reverses this: it pulls column values from a cursor, turns
 * strings back into objects, and passes everything to the Section constructor. The three statement
 * holders are built once in the constructor and reused by the public methods. Each write runs in
 * its own transaction, which is marked successful only after its statement returns.
 */
package com.obdavex.mva.database.entities.section;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.assets.ImageAsset;
import com.obdavex.mva.database.entities.assets.ResourceAsset;
import com.obdavex.mva.database.entities.assets.video.MediaAsset;

import java.util.Collections;
import java.util.List;

public final class SectionIDao_Impl implements Section.IDao {
  /**
   * The database every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  /**
   * One converter instance serves both write adapters and the read method, so a value written with
   * a fromX method is read back through the matching fromXString method of the same object.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  private final EntityDeletionOrUpdateAdapter<Section> __updateAdapterOfSection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSection;

  public SectionIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a Section whose key conflicts with an existing row replaces that row
    // instead of making the insert fail.
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Quest_Section` (`id`,`pageId`,`duration`,`position`,`type`,`external_link`,`coverAsset`,`primaryAsset`,`currentPosition`,`info`,`backgroundColor`,`isPadding`,`media`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Placeholders are numbered from 1 in the order of the column list in the query above, so
        // reordering that list means moving the matching bind index too.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPageId());
        stmt.bindDouble(3, value.getDuration());
        stmt.bindLong(4, value.getPosition());
        // Nullable strings go through bindNull so the column holds SQL NULL, which the read side
        // turns back into a null field.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getExternal_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternal_link());
        }
        // The cover asset is stored as the converter's string form, and a null result is written
        // as SQL NULL.
        final String _tmp = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __mVDataConverter.fromPrimaryAsset(value.getPrimaryAsset());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getCurrentPosition());
        final String _tmp_2 = __mVDataConverter.fromSectionInfo(value.getInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getBackgroundColor());
        // SQLite has no boolean type, so isPadding is stored as 1 for true and 0 for false.
        final int _tmp_3 = value.isPadding() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __mVDataConverter.fromResourceAsset(value.getMedia());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
      }
    };
    // The bindings below repeat the insert's 13 bindings in the same order and add the id again at
    // position 14 for the WHERE clause; UPDATE OR REPLACE resolves a uniqueness conflict by
    // removing the conflicting row instead of failing.
    this.__updateAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Quest_Section` SET `id` = ?,`pageId` = ?,`duration` = ?,`position` = ?,`type` = ?,`external_link` = ?,`coverAsset` = ?,`primaryAsset` = ?,`currentPosition` = ?,`info` = ?,`backgroundColor` = ?,`isPadding` = ?,`media` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPageId());
        stmt.bindDouble(3, value.getDuration());
        stmt.bindLong(4, value.getPosition());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getExternal_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternal_link());
        }
        final String _tmp = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __mVDataConverter.fromPrimaryAsset(value.getPrimaryAsset());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getCurrentPosition());
        final String _tmp_2 = __mVDataConverter.fromSectionInfo(value.getInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getBackgroundColor());
        final int _tmp_3 = value.isPadding() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __mVDataConverter.fromResourceAsset(value.getMedia());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Index 14 fills WHERE `id` = ?, and it is the same id bound at position 1, so the row's
        // key is set to the value it already has.
        stmt.bindLong(14, value.getId());
      }
    };
    // Changes only the currentPosition of one row; acquire and release let the one compiled
    // statement be reused across calls.
    this.__preparedStmtOfUpdateSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Quest_Section SET currentPosition = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this class creates its MVDataConverter itself, so no converter
   * has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long addItem(final Section model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite gives the inserted or replacing row.
      final long _result = __insertionAdapterOfSection.insertAndReturnId(model);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in the finally block ends it without committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Section getSectionById(int id) {
    final String _sql = "select * from Quest_Section WHERE id=?";
    // acquire takes a query object with one argument slot, and the finally block must release it
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the cursor as returned rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name instead of being assumed from select *, and a missing
      // column throws here instead of leading to reads from the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfPrimaryAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAsset");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfIsPadding = CursorUtil.getColumnIndexOrThrow(_cursor, "isPadding");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final Section _result;
      // Only the first matching row is mapped; when nothing matches, the method returns null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPageId;
        _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        final float _tmpDuration;
        // Read as a float to fit the constructor's float parameter, even though the write side
        // binds it with bindDouble.
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternal_link;
        if (_cursor.isNull(_cursorIndexOfExternalLink)) {
          _tmpExternal_link = null;
        } else {
          _tmpExternal_link = _cursor.getString(_cursorIndexOfExternalLink);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp;
        // A NULL column hands null to the converter, so fromCoverAssetString decides what a
        // missing cover asset comes back as.
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp);
        final MediaAsset _tmpPrimaryAsset;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrimaryAsset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrimaryAsset);
        }
        _tmpPrimaryAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_1);
        final long _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
        final SectionInfo _tmpInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInfo);
        }
        _tmpInfo = __mVDataConverter.fromSectionInfo(_tmp_2);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final boolean _tmpIsPadding;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPadding);
        // Any nonzero value counts as true: a stored 1 gives true and a stored 0 gives false.
        _tmpIsPadding = _tmp_3 != 0;
        final ResourceAsset _tmpMedia;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMedia);
        }
        _tmpMedia = __mVDataConverter.fromResourceAssetString(_tmp_4);
        // The arguments are passed in the constructor's positional order, which matches the column
        // order used by the write statements.
        _result = new Section(_tmpId,_tmpPageId,_tmpDuration,_tmpPosition,_tmpType,_tmpExternal_link,_tmpCoverAsset,_tmpPrimaryAsset,_tmpCurrentPosition,_tmpInfo,_tmpBackgroundColor,_tmpIsPadding,_tmpMedia);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateSection(final Section model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had the Section's id.
      final int _total = __updateAdapterOfSection.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSection(long currentPosition, int id) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound before the transaction opens: position 1 takes the new
    // currentPosition and position 2 takes the id, so updateSection(4500L, 7) sets currentPosition
    // to 4500 on the row with id 7.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, which is 0 when no row has the
      // given id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement for reuse even when the update
      // throws.
      __preparedStmtOfUpdateSection.release(_stmt);
    }
  }
}
