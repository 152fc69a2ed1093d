/*
 * Stores and loads Page rows in a Room-managed SQLite table. Writing goes through one insert
 * adapter: it flattens each Page into 22 bound columns and turns nested objects (tasks, assets,
 * linked pages, sections) into strings with MVDataConverter. Reading does the reverse: it looks up
 * each column by name or by fixed position, turns strings back into objects with the same
 * converter, and turns 0/1 integers back into booleans. Each write runs in its own transaction
 * that commits only if the statement finishes. Reusable statements are acquired, bound, executed
 * and then released in a finally block.
 */
package com.obdavex.mva.database.entities.page;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.Tasks;
import com.obdavex.mva.database.entities.assets.ImageAsset;
import com.obdavex.mva.database.entities.section.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Page.IDao against the RoomDatabase given to the constructor. Every method runs
 * synchronously on the calling thread and returns once the SQL has finished.
 */
public final class PageIDao_Impl implements Page.IDao {
  /**
   * Database that owns every statement, cursor and transaction used below. All prepared statements
   * are tied to this instance.
   */
  private final RoomDatabase __db;

  /**
   * Shared insert statement used by addItem, addQuestPages and updateItem. Because it uses INSERT
   * OR REPLACE, a conflicting existing row is replaced, not rejected.
   */
  private final EntityInsertionAdapter<Page> __insertionAdapterOfPage;

  /**
   * One converter instance serves every read and write here. Its string forms must read back
   * through the matching from...String methods, or stored rows stop loading.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  /**
   * Reusable statement that empties the whole Page table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable single-row delete statement with one id parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

  /**
   * Reusable partial update of one row. It has 11 column parameters followed by the id parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePageForConsumption;

  /**
   * Builds the statement holders once. Their SQL text is returned from createQuery, so a column
   * change has to be matched in each query string and in each bind index.
   */
  public PageIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPage = new EntityInsertionAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 22 used in bind. Adding or moving
        // a column means renumbering every bindX call below.
        return "INSERT OR REPLACE INTO `Page` (`id`,`questId`,`name`,`position`,`duration`,`type`,`locked`,`groupName`,`tasks`,`completed`,`coverAsset`,`shareAsset`,`missed`,`nextPage`,`previousPage`,`sections`,`hasCompleteData`,`connectionsTopicUrl`,`connectionsTopicWebviewUrl`,`preview`,`isFavourite`,`globalId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        // Nullable strings are bound as SQL NULL when absent. id, questId, position and the
        // booleans have no null branch, so they are always written.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestId());
        // Each nullable text field follows the same pattern: a null getter value goes to bindNull,
        // any other value goes to bindString at the same index.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPosition());
        // The float duration is widened to double for binding. getPage reads it back with
        // getFloat, so it keeps float precision.
        stmt.bindDouble(5, value.getDuration());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and false
        // becomes 0. The readers below treat any non-zero value as true.
        _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getGroupName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupName());
        }
        // The task list is stored as one text column. Whatever string the converter produces is
        // saved as is, and a null result is stored as SQL NULL.
        final String _tmp_1 = __mVDataConverter.fromTasks(value.getTasks());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getCompleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The cover asset is flattened to text. A null converter result leaves column 11 NULL.
        final String _tmp_3 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The share asset goes through the same fromCoverAsset conversion as the cover asset. Both
        // columns therefore share one text format, and both read back through
        // fromCoverAssetString.
        final String _tmp_4 = __mVDataConverter.fromCoverAsset(value.getShareAsset());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getMissed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // Linked next and previous pages are stored as text in columns 14 and 15. Each has its own
        // converter pair.
        final String _tmp_6 = __mVDataConverter.fromNextPage(value.getNextPage());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __mVDataConverter.fromPreviousPage(value.getPreviousPage());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        // The section list is stored as text in column 16. updatePageForConsumption uses the same
        // converter, so both write paths produce one format.
        final String _tmp_8 = __mVDataConverter.fromSection(value.getSections());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getHasCompleteData() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        if (value.getConnectionsTopicUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConnectionsTopicUrl());
        }
        if (value.getConnectionsTopicWebviewUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConnectionsTopicWebviewUrl());
        }
        final int _tmp_10;
        _tmp_10 = value.getPreview() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        final int _tmp_11;
        // The favourite flag is read with isFavourite(), not a get-prefixed getter, and is stored
        // at index 21 as 0 or 1.
        _tmp_11 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        // globalId is the last parameter, index 22, matching the final column in the INSERT list.
        if (value.getGlobalId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGlobalId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every Page row is removed regardless of quest.
        final String _query = "delete from Page";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row, the one whose id equals the bound value. A value matching no
        // row deletes nothing and raises no error.
        final String _query = "delete from Page where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePageForConsumption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case and upper-case table names both work, since SQLite table names ignore case.
        // Columns not listed here, such as name, position, duration, locked, completed, the two
        // assets and hasCompleteData, keep their stored values.
        final String _query = "UPDATE PAGE SET sections = ? ,tasks = ? , missed = ? , type = ? , nextPage = ?, previousPage = ?, connectionsTopicUrl = ?, connectionsTopicWebviewUrl = ?, preview =?, isFavourite =?, globalId =? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long addItem(final Page page) {
    // Room's check against running this blocking call inside a suspending transaction. It runs
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction. If insertAndReturnId throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfPage.insertAndReturnId(page);
      // Marks the transaction to commit. It must come after the insert and before endTransaction,
      // or the change is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally, so the transaction is closed on both success and failure.
      __db.endTransaction();
    }
  }

  @Override
  public long[] addQuestPages(final List<Page> page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per page, in list order. For example, a list of three pages gives a
      // three-element array.
      final long[] _result = __insertionAdapterOfPage.insertAndReturnIdsArray(page);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction begins. It has no parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method discards that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, inside finally, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deletedItem(final int position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedItem.acquire();
    // The argument named position is bound as the id value in the WHERE clause. For example,
    // deletedItem(7) removes the row with id 7.
    _stmt.bindLong(1, position);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedItem.release(_stmt);
    }
  }

  @Override
  public Page getPage(final int id) {
    // Fetches every column of the row with the given id, which is bound as parameter 1.
    final String _sql = "select * from Page where id=?";
    // Takes a pooled query object sized for one argument. It is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor without copying it and without a cancellation signal. The cursor stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so they keep working if the table's column order
      // changes. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfShareAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAsset");
      final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
      final int _cursorIndexOfPreviousPage = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPage");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfConnectionsTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicUrl");
      final int _cursorIndexOfConnectionsTopicWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicWebviewUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "globalId");
      final Page _result;
      // Only the first row is mapped. Any later rows for the same id are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final float _tmpDuration;
        // Reads duration as a float, matching the float the Page constructor takes.
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        // Turns the stored integer into a boolean: 0 becomes false and any other value, such as 1,
        // becomes true.
        _tmpLocked = _tmp != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final java.util.ArrayList<Tasks> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        // A NULL tasks column is passed to the converter as a null string. What the page then gets
        // depends on fromTaskListString.
        _tmpTasks = __mVDataConverter.fromTaskListString(_tmp_1);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_2 != 0;
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final ImageAsset _tmpShareAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShareAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShareAsset);
        }
        // The share asset is decoded with the cover asset converter, mirroring how bind encoded
        // it.
        _tmpShareAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        final boolean _tmpMissed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMissed);
        _tmpMissed = _tmp_5 != 0;
        final NextPage _tmpNextPage;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNextPage)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNextPage);
        }
        _tmpNextPage = __mVDataConverter.fromNextPageString(_tmp_6);
        final PreviousPage _tmpPreviousPage;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviousPage)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviousPage);
        }
        _tmpPreviousPage = __mVDataConverter.fromPreviousPageString(_tmp_7);
        final java.util.ArrayList<Section> _tmpSections;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSections);
        }
        _tmpSections = __mVDataConverter.fromSectionString(_tmp_8);
        final boolean _tmpHasCompleteData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_9 != 0;
        final String _tmpConnectionsTopicUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicUrl)) {
          _tmpConnectionsTopicUrl = null;
        } else {
          _tmpConnectionsTopicUrl = _cursor.getString(_cursorIndexOfConnectionsTopicUrl);
        }
        final String _tmpConnectionsTopicWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicWebviewUrl)) {
          _tmpConnectionsTopicWebviewUrl = null;
        } else {
          _tmpConnectionsTopicWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsTopicWebviewUrl);
        }
        final boolean _tmpPreview;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreview);
        _tmpPreview = _tmp_10 != 0;
        final boolean _tmpIsFavourite;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_11 != 0;
        final String _tmpGlobalId;
        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
          _tmpGlobalId = null;
        } else {
          _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        }
        // Constructor arguments follow the table's column order. Reordering Page's constructor
        // parameters requires changing this call.
        _result = new Page(_tmpId,_tmpQuestId,_tmpName,_tmpPosition,_tmpDuration,_tmpType,_tmpLocked,_tmpGroupName,_tmpTasks,_tmpCompleted,_tmpCoverAsset,_tmpShareAsset,_tmpMissed,_tmpNextPage,_tmpPreviousPage,_tmpSections,_tmpHasCompleteData,_tmpConnectionsTopicUrl,_tmpConnectionsTopicWebviewUrl,_tmpPreview,_tmpIsFavourite,_tmpGlobalId);
      } else {
        // No matching id yields null, so callers must handle a missing page.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. This runs in finally,
      // so it also happens when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Page getPageById(final int id) {
    // Runs the same query and mapping as getPage. It returns a fully built Page for the id, or
    // null when no row matches.
    final String _sql = "select * from Page where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfShareAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAsset");
      final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
      final int _cursorIndexOfPreviousPage = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPage");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfConnectionsTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicUrl");
      final int _cursorIndexOfConnectionsTopicWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicWebviewUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "globalId");
      final Page _result;
      // With no matching row the cursor cannot move to the first position, so the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final java.util.ArrayList<Tasks> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = __mVDataConverter.fromTaskListString(_tmp_1);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_2 != 0;
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final ImageAsset _tmpShareAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShareAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShareAsset);
        }
        _tmpShareAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        final boolean _tmpMissed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMissed);
        _tmpMissed = _tmp_5 != 0;
        final NextPage _tmpNextPage;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNextPage)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNextPage);
        }
        _tmpNextPage = __mVDataConverter.fromNextPageString(_tmp_6);
        final PreviousPage _tmpPreviousPage;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviousPage)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviousPage);
        }
        _tmpPreviousPage = __mVDataConverter.fromPreviousPageString(_tmp_7);
        final java.util.ArrayList<Section> _tmpSections;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSections);
        }
        _tmpSections = __mVDataConverter.fromSectionString(_tmp_8);
        final boolean _tmpHasCompleteData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_9 != 0;
        final String _tmpConnectionsTopicUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicUrl)) {
          _tmpConnectionsTopicUrl = null;
        } else {
          _tmpConnectionsTopicUrl = _cursor.getString(_cursorIndexOfConnectionsTopicUrl);
        }
        final String _tmpConnectionsTopicWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicWebviewUrl)) {
          _tmpConnectionsTopicWebviewUrl = null;
        } else {
          _tmpConnectionsTopicWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsTopicWebviewUrl);
        }
        final boolean _tmpPreview;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreview);
        _tmpPreview = _tmp_10 != 0;
        final boolean _tmpIsFavourite;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_11 != 0;
        final String _tmpGlobalId;
        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
          _tmpGlobalId = null;
        } else {
          _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        }
        _result = new Page(_tmpId,_tmpQuestId,_tmpName,_tmpPosition,_tmpDuration,_tmpType,_tmpLocked,_tmpGroupName,_tmpTasks,_tmpCompleted,_tmpCoverAsset,_tmpShareAsset,_tmpMissed,_tmpNextPage,_tmpPreviousPage,_tmpSections,_tmpHasCompleteData,_tmpConnectionsTopicUrl,_tmpConnectionsTopicWebviewUrl,_tmpPreview,_tmpIsFavourite,_tmpGlobalId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PageOptimisedData> getPageOptimisedData(final int questId) {
    // Selects only nine columns, which skips decoding tasks, sections and linked pages. Rows come
    // sorted by type, then position. For example, (type "a", position 5) comes before (type "b",
    // position 0), and SQLite places NULL types first.
    final String _sql = "select id, questId, type, position, completed, coverAsset, preview, connectionsTopicUrl, connectionsTopicWebviewUrl  from Page  where questId = ? order by type ASC,position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed constants matching the SELECT list order (id=0 through
      // connectionsTopicWebviewUrl=8). Changing that list without updating these constants would
      // read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfPosition = 3;
      final int _cursorIndexOfCompleted = 4;
      final int _cursorIndexOfCoverAsset = 5;
      final int _cursorIndexOfPreview = 6;
      final int _cursorIndexOfConnectionsTopicUrl = 7;
      final int _cursorIndexOfConnectionsTopicWebviewUrl = 8;
      // Sizes the list to the cursor's row count. An unknown questId gives an empty list, not
      // null.
      final List<PageOptimisedData> _result = new ArrayList<PageOptimisedData>(_cursor.getCount());
      // moveToNext walks every row once, starting from before the first row.
      while(_cursor.moveToNext()) {
        final PageOptimisedData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final ImageAsset _tmpCoverAsset;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        // Only the cover asset is decoded here. The share asset is not part of this query.
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_1);
        final boolean _tmpPreview;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPreview);
        _tmpPreview = _tmp_2 != 0;
        final String _tmpConnectionsTopicUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicUrl)) {
          _tmpConnectionsTopicUrl = null;
        } else {
          _tmpConnectionsTopicUrl = _cursor.getString(_cursorIndexOfConnectionsTopicUrl);
        }
        final String _tmpConnectionsTopicWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicWebviewUrl)) {
          _tmpConnectionsTopicWebviewUrl = null;
        } else {
          _tmpConnectionsTopicWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsTopicWebviewUrl);
        }
        // preview is read from column 6 but passed last to the constructor. The argument order
        // follows PageOptimisedData's constructor, not the SELECT order.
        _item = new PageOptimisedData(_tmpId,_tmpQuestId,_tmpType,_tmpPosition,_tmpCompleted,_tmpCoverAsset,_tmpConnectionsTopicUrl,_tmpConnectionsTopicWebviewUrl,_tmpPreview);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Page> getPagesWithQuestId(final int questId) {
    // Returns full pages for one quest in the same type, then position order as
    // getPageOptimisedData. Each row goes through the complete decoding done in getPage.
    final String _sql = "select * from Page where questId = ? order by type ASC,position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfShareAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAsset");
      final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
      final int _cursorIndexOfPreviousPage = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPage");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfConnectionsTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicUrl");
      final int _cursorIndexOfConnectionsTopicWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsTopicWebviewUrl");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "globalId");
      // An empty result gives an empty list. Each row becomes a new Page, added in cursor order.
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final java.util.ArrayList<Tasks> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = __mVDataConverter.fromTaskListString(_tmp_1);
        final boolean _tmpCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_2 != 0;
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final ImageAsset _tmpShareAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShareAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShareAsset);
        }
        _tmpShareAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        final boolean _tmpMissed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMissed);
        _tmpMissed = _tmp_5 != 0;
        final NextPage _tmpNextPage;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNextPage)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNextPage);
        }
        _tmpNextPage = __mVDataConverter.fromNextPageString(_tmp_6);
        final PreviousPage _tmpPreviousPage;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviousPage)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviousPage);
        }
        _tmpPreviousPage = __mVDataConverter.fromPreviousPageString(_tmp_7);
        final java.util.ArrayList<Section> _tmpSections;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSections);
        }
        _tmpSections = __mVDataConverter.fromSectionString(_tmp_8);
        final boolean _tmpHasCompleteData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_9 != 0;
        final String _tmpConnectionsTopicUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicUrl)) {
          _tmpConnectionsTopicUrl = null;
        } else {
          _tmpConnectionsTopicUrl = _cursor.getString(_cursorIndexOfConnectionsTopicUrl);
        }
        final String _tmpConnectionsTopicWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsTopicWebviewUrl)) {
          _tmpConnectionsTopicWebviewUrl = null;
        } else {
          _tmpConnectionsTopicWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsTopicWebviewUrl);
        }
        final boolean _tmpPreview;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreview);
        _tmpPreview = _tmp_10 != 0;
        final boolean _tmpIsFavourite;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_11 != 0;
        final String _tmpGlobalId;
        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
          _tmpGlobalId = null;
        } else {
          _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        }
        // Builds each Page with the same argument order as getPage.
        _item = new Page(_tmpId,_tmpQuestId,_tmpName,_tmpPosition,_tmpDuration,_tmpType,_tmpLocked,_tmpGroupName,_tmpTasks,_tmpCompleted,_tmpCoverAsset,_tmpShareAsset,_tmpMissed,_tmpNextPage,_tmpPreviousPage,_tmpSections,_tmpHasCompleteData,_tmpConnectionsTopicUrl,_tmpConnectionsTopicWebviewUrl,_tmpPreview,_tmpIsFavourite,_tmpGlobalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isPageHasCompleteData(final int pageId) {
    // Reads only the one flag column, so the full row is not decoded.
    final String _sql = "select hasCompleteData from Page  where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Column 0 is hasCompleteData because it is the only selected column. A stored 1 returns
      // true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A missing page reports false, the same as a page whose flag is 0, so callers cannot tell
        // the two cases apart.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long updateItem(final Page page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT OR REPLACE as addItem. A page whose row already exists overwrites the
      // whole row, including columns not changed in memory, and the returned row id comes from
      // that insert.
      final long _result = __insertionAdapterOfPage.insertAndReturnId(page);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePageForConsumption(final ArrayList<Section> sections, final ArrayList<Tasks> tasks,
      final Boolean isMissed, final String pageType, final NextPage nextPage,
      final PreviousPage previousPage, final int pageId, final String connectionsTopicId,
      final String connectionsTopicWebviewUrl, final boolean showPreview,
      final boolean isFavourite, final String globalId) {
    // Binds all twelve parameters before the transaction opens. Only the executeUpdateDelete call
    // runs inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageForConsumption.acquire();
    int _argIndex = 1;
    // Parameter 1 is sections. Each _argIndex assignment below follows the order of the
    // placeholders in the UPDATE text.
    final String _tmp = __mVDataConverter.fromSection(sections);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __mVDataConverter.fromTasks(tasks);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // isMissed is a nullable Boolean. null stores SQL NULL in missed, TRUE stores 1 and FALSE
    // stores 0.
    final Integer _tmp_2;
    if(isMissed == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isMissed ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    if (pageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageType);
    }
    _argIndex = 5;
    final String _tmp_3 = __mVDataConverter.fromNextPage(nextPage);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 6;
    final String _tmp_4 = __mVDataConverter.fromPreviousPage(previousPage);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 7;
    // The connectionsTopicId argument is written into the connectionsTopicUrl column, the seventh
    // placeholder.
    if (connectionsTopicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionsTopicId);
    }
    _argIndex = 8;
    if (connectionsTopicWebviewUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionsTopicWebviewUrl);
    }
    _argIndex = 9;
    final int _tmp_5;
    // showPreview and isFavourite are primitive booleans, so they are always written as 0 or 1 and
    // never as NULL.
    _tmp_5 = showPreview ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_5);
    _argIndex = 10;
    final int _tmp_6;
    _tmp_6 = isFavourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_6);
    _argIndex = 11;
    if (globalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, globalId);
    }
    _argIndex = 12;
    // pageId binds the WHERE parameter last. An id with no row updates nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, pageId);
    // The update commits only if executeUpdateDelete returns normally. Otherwise endTransaction
    // rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the shared update statement back for reuse after every call, whether it succeeded or
      // not.
      __preparedStmtOfUpdatePageForConsumption.release(_stmt);
    }
  }

  /**
   * Returns an empty list because the converter is created here, as a field, rather than supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
