/*
 * Reads and writes Academy rows in one SQLite table through Room, as the concrete subclass of
 * Academy.IDao. Writes go through a reused insert adapter that binds 23 columns in a fixed order,
 * and through four shared delete statements compiled from fixed SQL; each write runs in its own
 * transaction. Reads map each cursor row back into an Academy, turning stored 0/1 integers into
 * booleans and stored strings back into lists through one shared MVDataConverter. The subscription
 * column splits rows into channels (1) and premiums (0), and the clear, get and add methods pair
 * up on that split. The two Flowable methods re-run their query each time Room reports that the
 * Academy table changed.
 */
package com.obdavex.mva.database.entities.academy;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.APIAuthor;
import com.obdavex.mva.database.entities.CourseMeta;
import com.obdavex.mva.database.entities.MVDataConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works on the same RoomDatabase and the same converter. Writes wrap their statement
 * in beginTransaction/setTransactionSuccessful/endTransaction, so a failure before
 * setTransactionSuccessful rolls the change back. Reads copy values out of a cursor and close it
 * in a finally block.
 */
public final class AcademyIDao_Impl extends Academy.IDao {
  /**
   * The database every method runs against. Its transaction calls wrap each write, and the two
   * Flowable queries register with it so they are told when the Academy table changes.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by addItem and addPremiums. Its createQuery fixes the
   * column order that bind() must follow placeholder by placeholder.
   */
  private final EntityInsertionAdapter<Academy> __insertionAdapterOfAcademy;

  /**
   * Used by bind() and by every read path. A list written with fromIntList,
   * fromAPI_Course_MetaList, fromAPIAuthorList or fromArrayListString is read back with fromInt,
   * fromAPI_Course_MetaListString, fromAPIAuthorListString or fromString. Each pair must use the
   * same text format, or a stored list will not read back.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  /**
   * Each SharedSQLiteStatement holds one compiled delete. A caller borrows it with acquire() and
   * must hand it back with release(), which every method here does in a finally block after
   * endTransaction. This one removes every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Deletes only rows whose subscription column is 1, the same rows getAllChannels selects.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearChannels;

  /**
   * Deletes only rows whose subscription column is 0, the same rows getAllPremiums and
   * getPremiumsFlowable select.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPremiums;

  /**
   * Takes one bound argument, the id column value. It matches on id, not roomId, so each row
   * sharing that id is removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

  /**
   * Only sets up the adapter and the four statements; no SQL runs here. The SQL text each
   * createQuery returns is used when the statement is first needed.
   */
  public AcademyIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademy = new EntityInsertionAdapter<Academy>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new
        // row is written in its place, so re-adding a known academy overwrites it instead of
        // failing. nullif(?, 0) stores NULL when roomId is 0. For example, an Academy built with
        // roomId 0 is written with a NULL roomId. If roomId is an INTEGER PRIMARY KEY, SQLite then
        // assigns a fresh row id.
        return "INSERT OR REPLACE INTO `Academy` (`roomId`,`id`,`name`,`domain`,`awc_product_id`,`theme_color`,`nps_score`,`updated_at`,`featured_course_id`,`tribelearn_tribe_id`,`cover_photo_url`,`course_ordering`,`number_of_courses`,`subscription`,`purchased`,`deleted_courses`,`cours`,`authors`,`course_cover_images`,`purchased_at`,`author_stream`,`type`,`themeColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Academy value) {
        stmt.bindLong(1, value.getRoomId());
        stmt.bindLong(2, value.getId());
        // bindString does not accept null, so each nullable String field is checked first and
        // written with bindNull when it is null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
        if (value.getAwc_product_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAwc_product_id());
        }
        if (value.getTheme_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheme_color());
        }
        // Primitive fields such as nps_score, featured_course_id, tribelearn_tribe_id and
        // number_of_courses cannot be null, so they are bound directly.
        stmt.bindLong(7, value.getNps_score());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        stmt.bindLong(9, value.getFeatured_course_id());
        stmt.bindLong(10, value.getTribelearn_tribe_id());
        if (value.getCover_photo_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCover_photo_url());
        }
        if (value.getCourse_ordering() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCourse_ordering());
        }
        stmt.bindLong(13, value.getNumber_of_courses());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer. For example,
        // subscription true binds 1 at placeholder 14, and the row then appears in getAllChannels
        // and is removed by clearChannels.
        _tmp = value.getSubscription() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPurchased() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final String _tmp_2;
        // The list is flattened to one string by the shared converter. If the converter returns
        // null, the column is stored as NULL rather than as an empty string.
        _tmp_2 = __mVDataConverter.fromIntList(value.getDeleted_courses());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        // The course list from getCours() goes into the column named `cours`, placeholder 17. The
        // read side decodes that column with fromAPI_Course_MetaListString.
        _tmp_3 = __mVDataConverter.fromAPI_Course_MetaList(value.getCours());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __mVDataConverter.fromAPIAuthorList(value.getAuthors());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __mVDataConverter.fromArrayListString(value.getCourse_cover_images());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        if (value.getPurchased_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPurchased_at());
        }
        if (value.getAuthor_stream() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAuthor_stream());
        }
        if (value.getType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getType());
        }
        // themeColor (23) is a separate column from theme_color (6). Both are bound from their own
        // getters, and the read paths restore themeColor through a setter instead of the
        // constructor.
        if (value.getThemeColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getThemeColor());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, this empties the table of channels and premiums alike.
        final String _query = "delete from Academy";
        return _query;
      }
    };
    this.__preparedStmtOfClearChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Channel rows are those stored with subscription 1.
        final String _query = "delete from Academy where subscription = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearPremiums = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Premium rows are those stored with subscription 0. bind() writes only 0 or 1, so
        // clearChannels and clearPremiums together cover every row written through this adapter.
        final String _query = "delete from Academy where subscription = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound in deletedItem before each execution.
        final String _query = "delete from Academy where id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the one converter this DAO needs is created directly as a field,
   * not supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long addItem(final Academy item) {
    // Throws if called inside a suspending transaction, where a blocking call on this thread could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inside the transaction, so the insert commits only if setTransactionSuccessful runs next.
      // An exception skips it, and endTransaction then rolls the insert back.
      final long _result = __insertionAdapterOfAcademy.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPremiums(final List<Academy> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcademy.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and handed back only after
    // endTransaction, so it stays reserved for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used, so clearing an empty table behaves the
      // same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearAndAddChannels(final List<Academy> academies) {
    __db.beginTransaction();
    try {
      super.clearAndAddChannels(academies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndAddPremiums(final List<Academy> item) {
    __db.beginTransaction();
    try {
      super.clearAndAddPremiums(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearChannels.release(_stmt);
    }
  }

  @Override
  public void clearPremiums() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPremiums.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPremiums.release(_stmt);
    }
  }

  @Override
  public void deletedItem(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedItem.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in "delete from Academy where id = ?".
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

  @Override
  public List<Academy> getAllChannels() {
    final String _sql = "select * from Academy where subscription = 1";
    // Borrows a query object from Room's pool with zero bound arguments. It must be released,
    // which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null gives no cancellation
    // signal. The caller's thread does the work and blocks until it is done.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop. getColumnIndexOrThrow throws if a column
      // is missing, so a table without any of these 23 columns fails before any row is read.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfAwcProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "awc_product_id");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeaturedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_course_id");
      final int _cursorIndexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tribelearn_tribe_id");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo_url");
      final int _cursorIndexOfCourseOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "course_ordering");
      final int _cursorIndexOfNumberOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_courses");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfDeletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_courses");
      final int _cursorIndexOfCours = CursorUtil.getColumnIndexOrThrow(_cursor, "cours");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfCourseCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "course_cover_images");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
      final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Kept apart from _cursorIndexOfThemeColor because the table has both theme_color and
      // themeColor columns.
      final int _cursorIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
      // Sizing the list from getCount() means adding rows never grows the backing array.
      final List<Academy> _result = new ArrayList<Academy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Academy _item;
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Each nullable text column is tested with isNull before getString, so a stored NULL
        // becomes a Java null field.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpAwc_product_id;
        if (_cursor.isNull(_cursorIndexOfAwcProductId)) {
          _tmpAwc_product_id = null;
        } else {
          _tmpAwc_product_id = _cursor.getString(_cursorIndexOfAwcProductId);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final int _tmpNps_score;
        _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final long _tmpFeatured_course_id;
        _tmpFeatured_course_id = _cursor.getLong(_cursorIndexOfFeaturedCourseId);
        final long _tmpTribelearn_tribe_id;
        _tmpTribelearn_tribe_id = _cursor.getLong(_cursorIndexOfTribelearnTribeId);
        final String _tmpCover_photo_url;
        if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
          _tmpCover_photo_url = null;
        } else {
          _tmpCover_photo_url = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
        }
        final String _tmpCourse_ordering;
        if (_cursor.isNull(_cursorIndexOfCourseOrdering)) {
          _tmpCourse_ordering = null;
        } else {
          _tmpCourse_ordering = _cursor.getString(_cursorIndexOfCourseOrdering);
        }
        final long _tmpNumber_of_courses;
        _tmpNumber_of_courses = _cursor.getLong(_cursorIndexOfNumberOfCourses);
        final boolean _tmpSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubscription);
        // Any nonzero integer reads as true. For example, a stored 1 gives subscription true, and
        // a stored 0 gives false.
        _tmpSubscription = _tmp != 0;
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final ArrayList<Integer> _tmpDeleted_courses;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedCourses)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedCourses);
        }
        // A NULL column reaches the converter as null. The resulting list is whatever fromInt
        // returns for null.
        _tmpDeleted_courses = __mVDataConverter.fromInt(_tmp_2);
        final ArrayList<CourseMeta> _tmpCours;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCours)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCours);
        }
        _tmpCours = __mVDataConverter.fromAPI_Course_MetaListString(_tmp_3);
        final ArrayList<APIAuthor> _tmpAuthors;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_4);
        final ArrayList<String> _tmpCourse_cover_images;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCourseCoverImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCourseCoverImages);
        }
        _tmpCourse_cover_images = __mVDataConverter.fromString(_tmp_5);
        final String _tmpPurchased_at;
        if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
          _tmpPurchased_at = null;
        } else {
          _tmpPurchased_at = _cursor.getString(_cursorIndexOfPurchasedAt);
        }
        final String _tmpAuthor_stream;
        if (_cursor.isNull(_cursorIndexOfAuthorStream)) {
          _tmpAuthor_stream = null;
        } else {
          _tmpAuthor_stream = _cursor.getString(_cursorIndexOfAuthorStream);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // The constructor takes 22 values, every column except themeColor. themeColor is filled in
        // through setThemeColor right after, so the object is complete only after that call.
        _item = new Academy(_tmpRoomId,_tmpId,_tmpName,_tmpDomain,_tmpAwc_product_id,_tmpTheme_color,_tmpNps_score,_tmpUpdated_at,_tmpFeatured_course_id,_tmpTribelearn_tribe_id,_tmpCover_photo_url,_tmpCourse_ordering,_tmpNumber_of_courses,_tmpSubscription,_tmpPurchased,_tmpDeleted_courses,_tmpCours,_tmpAuthors,_tmpCourse_cover_images,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
        final String _tmpThemeColor;
        if (_cursor.isNull(_cursorIndexOfThemeColor_1)) {
          _tmpThemeColor = null;
        } else {
          _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor_1);
        }
        _item.setThemeColor(_tmpThemeColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object goes back to the pool. Both happen even
      // if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public List<Academy> getAllPremiums() {
    final String _sql = "select * from Academy where subscription = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread right after the suspending-transaction check, like every blocking
    // read here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfAwcProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "awc_product_id");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeaturedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_course_id");
      final int _cursorIndexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tribelearn_tribe_id");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo_url");
      final int _cursorIndexOfCourseOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "course_ordering");
      final int _cursorIndexOfNumberOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_courses");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfDeletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_courses");
      final int _cursorIndexOfCours = CursorUtil.getColumnIndexOrThrow(_cursor, "cours");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfCourseCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "course_cover_images");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
      final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
      final List<Academy> _result = new ArrayList<Academy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Academy _item;
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpAwc_product_id;
        if (_cursor.isNull(_cursorIndexOfAwcProductId)) {
          _tmpAwc_product_id = null;
        } else {
          _tmpAwc_product_id = _cursor.getString(_cursorIndexOfAwcProductId);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final int _tmpNps_score;
        _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final long _tmpFeatured_course_id;
        _tmpFeatured_course_id = _cursor.getLong(_cursorIndexOfFeaturedCourseId);
        final long _tmpTribelearn_tribe_id;
        _tmpTribelearn_tribe_id = _cursor.getLong(_cursorIndexOfTribelearnTribeId);
        final String _tmpCover_photo_url;
        if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
          _tmpCover_photo_url = null;
        } else {
          _tmpCover_photo_url = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
        }
        final String _tmpCourse_ordering;
        if (_cursor.isNull(_cursorIndexOfCourseOrdering)) {
          _tmpCourse_ordering = null;
        } else {
          _tmpCourse_ordering = _cursor.getString(_cursorIndexOfCourseOrdering);
        }
        final long _tmpNumber_of_courses;
        _tmpNumber_of_courses = _cursor.getLong(_cursorIndexOfNumberOfCourses);
        final boolean _tmpSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubscription);
        _tmpSubscription = _tmp != 0;
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final ArrayList<Integer> _tmpDeleted_courses;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedCourses)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedCourses);
        }
        // Deleted-course ids are decoded from their stored text by the same converter that encoded
        // them in bind().
        _tmpDeleted_courses = __mVDataConverter.fromInt(_tmp_2);
        final ArrayList<CourseMeta> _tmpCours;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCours)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCours);
        }
        _tmpCours = __mVDataConverter.fromAPI_Course_MetaListString(_tmp_3);
        final ArrayList<APIAuthor> _tmpAuthors;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_4);
        final ArrayList<String> _tmpCourse_cover_images;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCourseCoverImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCourseCoverImages);
        }
        _tmpCourse_cover_images = __mVDataConverter.fromString(_tmp_5);
        final String _tmpPurchased_at;
        if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
          _tmpPurchased_at = null;
        } else {
          _tmpPurchased_at = _cursor.getString(_cursorIndexOfPurchasedAt);
        }
        final String _tmpAuthor_stream;
        if (_cursor.isNull(_cursorIndexOfAuthorStream)) {
          _tmpAuthor_stream = null;
        } else {
          _tmpAuthor_stream = _cursor.getString(_cursorIndexOfAuthorStream);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Built from the 22 constructor values; themeColor is set on the next lines before the
        // item is added.
        _item = new Academy(_tmpRoomId,_tmpId,_tmpName,_tmpDomain,_tmpAwc_product_id,_tmpTheme_color,_tmpNps_score,_tmpUpdated_at,_tmpFeatured_course_id,_tmpTribelearn_tribe_id,_tmpCover_photo_url,_tmpCourse_ordering,_tmpNumber_of_courses,_tmpSubscription,_tmpPurchased,_tmpDeleted_courses,_tmpCours,_tmpAuthors,_tmpCourse_cover_images,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
        final String _tmpThemeColor;
        if (_cursor.isNull(_cursorIndexOfThemeColor_1)) {
          _tmpThemeColor = null;
        } else {
          _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor_1);
        }
        _item.setThemeColor(_tmpThemeColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Academy getItemById(final long itemId) {
    final String _sql = "select * from Academy where id=?";
    // One argument slot is reserved for the single ? in the query and filled on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfAwcProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "awc_product_id");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeaturedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_course_id");
      final int _cursorIndexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tribelearn_tribe_id");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo_url");
      final int _cursorIndexOfCourseOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "course_ordering");
      final int _cursorIndexOfNumberOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_courses");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfDeletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_courses");
      final int _cursorIndexOfCours = CursorUtil.getColumnIndexOrThrow(_cursor, "cours");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfCourseCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "course_cover_images");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
      final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
      final Academy _result;
      // Only the first row is mapped. If several rows share the id, the rest are ignored, and
      // which one comes first is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpAwc_product_id;
        if (_cursor.isNull(_cursorIndexOfAwcProductId)) {
          _tmpAwc_product_id = null;
        } else {
          _tmpAwc_product_id = _cursor.getString(_cursorIndexOfAwcProductId);
        }
        final String _tmpTheme_color;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpTheme_color = null;
        } else {
          _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final int _tmpNps_score;
        _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final long _tmpFeatured_course_id;
        _tmpFeatured_course_id = _cursor.getLong(_cursorIndexOfFeaturedCourseId);
        final long _tmpTribelearn_tribe_id;
        _tmpTribelearn_tribe_id = _cursor.getLong(_cursorIndexOfTribelearnTribeId);
        final String _tmpCover_photo_url;
        if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
          _tmpCover_photo_url = null;
        } else {
          _tmpCover_photo_url = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
        }
        final String _tmpCourse_ordering;
        if (_cursor.isNull(_cursorIndexOfCourseOrdering)) {
          _tmpCourse_ordering = null;
        } else {
          _tmpCourse_ordering = _cursor.getString(_cursorIndexOfCourseOrdering);
        }
        final long _tmpNumber_of_courses;
        _tmpNumber_of_courses = _cursor.getLong(_cursorIndexOfNumberOfCourses);
        final boolean _tmpSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubscription);
        _tmpSubscription = _tmp != 0;
        final boolean _tmpPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_1 != 0;
        final ArrayList<Integer> _tmpDeleted_courses;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedCourses)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedCourses);
        }
        _tmpDeleted_courses = __mVDataConverter.fromInt(_tmp_2);
        final ArrayList<CourseMeta> _tmpCours;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCours)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCours);
        }
        _tmpCours = __mVDataConverter.fromAPI_Course_MetaListString(_tmp_3);
        final ArrayList<APIAuthor> _tmpAuthors;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_4);
        final ArrayList<String> _tmpCourse_cover_images;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCourseCoverImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCourseCoverImages);
        }
        _tmpCourse_cover_images = __mVDataConverter.fromString(_tmp_5);
        final String _tmpPurchased_at;
        if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
          _tmpPurchased_at = null;
        } else {
          _tmpPurchased_at = _cursor.getString(_cursorIndexOfPurchasedAt);
        }
        final String _tmpAuthor_stream;
        if (_cursor.isNull(_cursorIndexOfAuthorStream)) {
          _tmpAuthor_stream = null;
        } else {
          _tmpAuthor_stream = _cursor.getString(_cursorIndexOfAuthorStream);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result = new Academy(_tmpRoomId,_tmpId,_tmpName,_tmpDomain,_tmpAwc_product_id,_tmpTheme_color,_tmpNps_score,_tmpUpdated_at,_tmpFeatured_course_id,_tmpTribelearn_tribe_id,_tmpCover_photo_url,_tmpCourse_ordering,_tmpNumber_of_courses,_tmpSubscription,_tmpPurchased,_tmpDeleted_courses,_tmpCours,_tmpAuthors,_tmpCourse_cover_images,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
        final String _tmpThemeColor;
        if (_cursor.isNull(_cursorIndexOfThemeColor_1)) {
          _tmpThemeColor = null;
        } else {
          _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor_1);
        }
        _result.setThemeColor(_tmpThemeColor);
      } else {
        // No matching row yields null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Academy>> getItemByIdFlowable(final long itemId) {
    final String _sql = "select * from Academy where id=?";
    // The query is acquired and bound once, when the Flowable is built, and reused by every run of
    // call() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // The false argument means each query is not wrapped in a transaction. The table-name array
    // tells Room which table's changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Academy"}, new Callable<List<Academy>>() {
      @Override
      public List<Academy> call() throws Exception {
        // Runs each time the Flowable re-queries. Unlike the blocking reads, no
        // suspending-transaction assertion is made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfAwcProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "awc_product_id");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFeaturedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_course_id");
          final int _cursorIndexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tribelearn_tribe_id");
          final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo_url");
          final int _cursorIndexOfCourseOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "course_ordering");
          final int _cursorIndexOfNumberOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_courses");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfDeletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_courses");
          final int _cursorIndexOfCours = CursorUtil.getColumnIndexOrThrow(_cursor, "cours");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCourseCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "course_cover_images");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          // Rebuilt on every run, so each emission is a fresh list that does not share Academy
          // objects with earlier ones.
          final List<Academy> _result = new ArrayList<Academy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Academy _item;
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpAwc_product_id;
            if (_cursor.isNull(_cursorIndexOfAwcProductId)) {
              _tmpAwc_product_id = null;
            } else {
              _tmpAwc_product_id = _cursor.getString(_cursorIndexOfAwcProductId);
            }
            final String _tmpTheme_color;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpTheme_color = null;
            } else {
              _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
            }
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final long _tmpFeatured_course_id;
            _tmpFeatured_course_id = _cursor.getLong(_cursorIndexOfFeaturedCourseId);
            final long _tmpTribelearn_tribe_id;
            _tmpTribelearn_tribe_id = _cursor.getLong(_cursorIndexOfTribelearnTribeId);
            final String _tmpCover_photo_url;
            if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
              _tmpCover_photo_url = null;
            } else {
              _tmpCover_photo_url = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
            }
            final String _tmpCourse_ordering;
            if (_cursor.isNull(_cursorIndexOfCourseOrdering)) {
              _tmpCourse_ordering = null;
            } else {
              _tmpCourse_ordering = _cursor.getString(_cursorIndexOfCourseOrdering);
            }
            final long _tmpNumber_of_courses;
            _tmpNumber_of_courses = _cursor.getLong(_cursorIndexOfNumberOfCourses);
            final boolean _tmpSubscription;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscription);
            _tmpSubscription = _tmp != 0;
            final boolean _tmpPurchased;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp_1 != 0;
            final ArrayList<Integer> _tmpDeleted_courses;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedCourses)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedCourses);
            }
            _tmpDeleted_courses = __mVDataConverter.fromInt(_tmp_2);
            final ArrayList<CourseMeta> _tmpCours;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCours)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCours);
            }
            _tmpCours = __mVDataConverter.fromAPI_Course_MetaListString(_tmp_3);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_4);
            final ArrayList<String> _tmpCourse_cover_images;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCourseCoverImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCourseCoverImages);
            }
            _tmpCourse_cover_images = __mVDataConverter.fromString(_tmp_5);
            final String _tmpPurchased_at;
            if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
              _tmpPurchased_at = null;
            } else {
              _tmpPurchased_at = _cursor.getString(_cursorIndexOfPurchasedAt);
            }
            final String _tmpAuthor_stream;
            if (_cursor.isNull(_cursorIndexOfAuthorStream)) {
              _tmpAuthor_stream = null;
            } else {
              _tmpAuthor_stream = _cursor.getString(_cursorIndexOfAuthorStream);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new Academy(_tmpRoomId,_tmpId,_tmpName,_tmpDomain,_tmpAwc_product_id,_tmpTheme_color,_tmpNps_score,_tmpUpdated_at,_tmpFeatured_course_id,_tmpTribelearn_tribe_id,_tmpCover_photo_url,_tmpCourse_ordering,_tmpNumber_of_courses,_tmpSubscription,_tmpPurchased,_tmpDeleted_courses,_tmpCours,_tmpAuthors,_tmpCourse_cover_images,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor_1)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor_1);
            }
            // themeColor is restored separately after construction, as in every other read path.
            _item.setThemeColor(_tmpThemeColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound query must stay alive for later
          // re-queries.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Academy>> getPremiumsFlowable() {
    final String _sql = "select * from Academy where subscription = 0";
    // Zero arguments, so nothing is bound. The same query object serves every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getItemByIdFlowable, no transaction wraps each query, and changes to the Academy table
    // trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Academy"}, new Callable<List<Academy>>() {
      @Override
      public List<Academy> call() throws Exception {
        // Runs the stored premium query again on each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfAwcProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "awc_product_id");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFeaturedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_course_id");
          final int _cursorIndexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tribelearn_tribe_id");
          final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_photo_url");
          final int _cursorIndexOfCourseOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "course_ordering");
          final int _cursorIndexOfNumberOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_courses");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfDeletedCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_courses");
          final int _cursorIndexOfCours = CursorUtil.getColumnIndexOrThrow(_cursor, "cours");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCourseCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "course_cover_images");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final List<Academy> _result = new ArrayList<Academy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Academy _item;
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpAwc_product_id;
            if (_cursor.isNull(_cursorIndexOfAwcProductId)) {
              _tmpAwc_product_id = null;
            } else {
              _tmpAwc_product_id = _cursor.getString(_cursorIndexOfAwcProductId);
            }
            final String _tmpTheme_color;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpTheme_color = null;
            } else {
              _tmpTheme_color = _cursor.getString(_cursorIndexOfThemeColor);
            }
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final long _tmpFeatured_course_id;
            _tmpFeatured_course_id = _cursor.getLong(_cursorIndexOfFeaturedCourseId);
            final long _tmpTribelearn_tribe_id;
            _tmpTribelearn_tribe_id = _cursor.getLong(_cursorIndexOfTribelearnTribeId);
            final String _tmpCover_photo_url;
            if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
              _tmpCover_photo_url = null;
            } else {
              _tmpCover_photo_url = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
            }
            final String _tmpCourse_ordering;
            if (_cursor.isNull(_cursorIndexOfCourseOrdering)) {
              _tmpCourse_ordering = null;
            } else {
              _tmpCourse_ordering = _cursor.getString(_cursorIndexOfCourseOrdering);
            }
            final long _tmpNumber_of_courses;
            _tmpNumber_of_courses = _cursor.getLong(_cursorIndexOfNumberOfCourses);
            final boolean _tmpSubscription;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscription);
            _tmpSubscription = _tmp != 0;
            final boolean _tmpPurchased;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp_1 != 0;
            final ArrayList<Integer> _tmpDeleted_courses;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedCourses)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedCourses);
            }
            _tmpDeleted_courses = __mVDataConverter.fromInt(_tmp_2);
            final ArrayList<CourseMeta> _tmpCours;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCours)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCours);
            }
            _tmpCours = __mVDataConverter.fromAPI_Course_MetaListString(_tmp_3);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_4);
            final ArrayList<String> _tmpCourse_cover_images;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCourseCoverImages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCourseCoverImages);
            }
            // Cover-image URLs are decoded with fromString, the reading partner of
            // fromArrayListString in bind().
            _tmpCourse_cover_images = __mVDataConverter.fromString(_tmp_5);
            final String _tmpPurchased_at;
            if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
              _tmpPurchased_at = null;
            } else {
              _tmpPurchased_at = _cursor.getString(_cursorIndexOfPurchasedAt);
            }
            final String _tmpAuthor_stream;
            if (_cursor.isNull(_cursorIndexOfAuthorStream)) {
              _tmpAuthor_stream = null;
            } else {
              _tmpAuthor_stream = _cursor.getString(_cursorIndexOfAuthorStream);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new Academy(_tmpRoomId,_tmpId,_tmpName,_tmpDomain,_tmpAwc_product_id,_tmpTheme_color,_tmpNps_score,_tmpUpdated_at,_tmpFeatured_course_id,_tmpTribelearn_tribe_id,_tmpCover_photo_url,_tmpCourse_ordering,_tmpNumber_of_courses,_tmpSubscription,_tmpPurchased,_tmpDeleted_courses,_tmpCours,_tmpAuthors,_tmpCourse_cover_images,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor_1)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor_1);
            }
            _item.setThemeColor(_tmpThemeColor);
            _result.add(_item);
          }
          // An empty list is emitted when no premium rows exist, and it is never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once this Callable is collected, matching the acquire
        // made when the Flowable was built.
        _statement.release();
      }
    });
  }
}
