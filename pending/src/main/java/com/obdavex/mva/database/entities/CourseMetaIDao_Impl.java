/*
 * Stores and loads CourseMeta rows in the CourseMeta table of a Room database. Writes go through
 * an INSERT OR REPLACE adapter that binds 24 columns, flattening list and progress fields to
 * strings through MVDataConverter. Deletes go through reusable prepared statements, by category,
 * for the whole table or by id, and each write runs inside its own transaction on __db. The
 * clear-and-insert and insert variants wrap the inherited CourseMeta.IDao logic in one transaction
 * so that its steps commit or roll back together. Reads are offered as a blocking list, as
 * LiveData, as a Flowable and as Singles, and every one maps the same 24 columns into a
 * CourseMeta: 21 values through the constructor, then three setters.
 */
package com.obdavex.mva.database.entities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.academy.AcademyMeta;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings are silenced for the whole class, so a new raw-type use added here would
 * also go unreported.
 */
@SuppressWarnings("unchecked")
public final class CourseMetaIDao_Impl extends CourseMeta.IDao {
  /**
   * Database that owns every statement and transaction in this class. All writes begin and end
   * their transactions on it, and the observable reads register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the INSERT OR REPLACE statement once and binds each CourseMeta into it.
   * Because of OR REPLACE, a row that collides on a primary key or unique constraint replaces the
   * stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter<CourseMeta> __insertionAdapterOfCourseMeta;

  /**
   * Reusable delete statement for the my-courses category. Each of these SharedSQLiteStatement
   * fields hands out one compiled statement per acquire and must get it back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMyCourses;

  /**
   * Reusable delete statement for the premium academy category, used only by
   * clearPremiumAcademyCourses.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPremiumAcademyCourses;

  /**
   * Reusable delete statement for the channel category, used only by clearChannelCourses.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearChannelCourses;

  /**
   * Reusable statement that empties the whole table with no filter, used by clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable delete-by-id statement. Its single placeholder is rebound on every call to
   * deletedItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

  /**
   * One converter instance, shared by the insert binder and every read mapper. It turns academies,
   * authors, categories and completion progress into strings on write and parses them back on
   * read.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  /**
   * Only the SQL text of each statement is defined here. The library compiles a statement when it
   * is first acquired, so building this object runs no queries.
   */
  public CourseMetaIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseMeta = new EntityInsertionAdapter<CourseMeta>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 24 placeholders are positional. bind must use index N for the
        // Nth column listed here, for example title at 2 and TYPE_CHANNEL_COURSES at 24, so adding
        // or reordering a column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `CourseMeta` (`id`,`title`,`slug`,`product_id`,`main_color`,`average_rating`,`nps_score`,`published_at`,`last_updated_at`,`cover_image_url`,`flag`,`is_open`,`is_complete`,`academy_id`,`academies`,`authors`,`categories`,`completion_progress`,`purchased_at`,`author_stream`,`type`,`TYPE_MY_COURSES`,`TYPE_PREMIUM_ACADEMY_COURSES`,`TYPE_CHANNEL_COURSES`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseMeta value) {
        // id is a primitive long, so it is always bound and never NULL. A default of 0 is stored
        // as 0.
        stmt.bindLong(1, value.getId());
        // This null check and bindNull pattern repeats for every reference-typed column, because
        // bindString does not accept a null value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_id());
        }
        if (value.getMain_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMain_color());
        }
        // average_rating is bound as a double here. The read mappers below fetch it with getFloat,
        // so only float precision comes back.
        stmt.bindDouble(6, value.getAverage_rating());
        // nps_score goes in through bindLong. The readers fetch it with getInt, so values outside
        // the int range do not round-trip.
        stmt.bindLong(7, value.getNps_score());
        if (value.getPublished_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublished_at());
        }
        if (value.getLast_updated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLast_updated_at());
        }
        if (value.getCover_image_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCover_image_url());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlag());
        }
        // SQLite has no boolean type, so is_open is stored as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.is_open() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        // is_complete uses the same 1/0 encoding as is_open.
        _tmp_1 = value.is_complete() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // academy_id is a primitive long and is always bound. A value of 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(14, value.getAcademy_id());
        // academies is a list, so the converter flattens it to one string. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp_2 = __mVDataConverter.convertToString(value.getAcademies());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // Authors are flattened to text by the converter. The read side parses this text back with
        // fromAPIAuthorListString, so the two converter methods must stay compatible.
        final String _tmp_3 = __mVDataConverter.fromAPIAuthorList(value.getAuthors());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // Categories use convertCategoriesMetaToString on write and convertToCategoryMetaList on
        // read. Changing one format without the other breaks reading rows already stored.
        final String _tmp_4 = __mVDataConverter.convertCategoriesMetaToString(value.getCategories());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // Completion progress is a single object, not a list, and it is stored as the text
        // produced by fromCourseProgress.
        final String _tmp_5 = __mVDataConverter.fromCourseProgress(value.getCompletion_progress());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getPurchased_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPurchased_at());
        }
        if (value.getAuthor_stream() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAuthor_stream());
        }
        // type is the column that the category deletes and queries compare against one of the
        // three TYPE_* columns below.
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        // Each row stores its own TYPE_MY_COURSES, TYPE_PREMIUM_ACADEMY_COURSES and
        // TYPE_CHANNEL_COURSES values. A row counts as belonging to a category only when its type
        // column equals the matching one of these.
        if (value.getTYPE_MY_COURSES() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTYPE_MY_COURSES());
        }
        if (value.getTYPE_PREMIUM_ACADEMY_COURSES() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTYPE_PREMIUM_ACADEMY_COURSES());
        }
        if (value.getTYPE_CHANNEL_COURSES() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTYPE_CHANNEL_COURSES());
        }
      }
    };
    // Delete statement used by clearMyCourses. Nothing is bound to it, so the same compiled
    // statement can be reused unchanged on every call.
    this.__preparedStmtOfClearMyCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because TYPE_MY_COURSES is unquoted and names a column of CourseMeta, SQLite compares
        // each row's type with that row's own TYPE_MY_COURSES value. For example, type "x" with
        // TYPE_MY_COURSES "x" is deleted, while type "x" with TYPE_MY_COURSES "y" is kept. A NULL
        // in either column keeps the row, because NULL = NULL is not true.
        final String _query = "delete from CourseMeta where type = TYPE_MY_COURSES";
        return _query;
      }
    };
    this.__preparedStmtOfClearPremiumAcademyCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same per-row column comparison as the my-courses delete, but against
        // TYPE_PREMIUM_ACADEMY_COURSES.
        final String _query = "delete from CourseMeta where type = TYPE_PREMIUM_ACADEMY_COURSES";
        return _query;
      }
    };
    this.__preparedStmtOfClearChannelCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same per-row column comparison, against TYPE_CHANNEL_COURSES.
        final String _query = "delete from CourseMeta where type = TYPE_CHANNEL_COURSES";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so rows of every category and rows whose type matches none of them
        // are removed alike.
        final String _query = "delete from CourseMeta";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder takes the id bound at index 1 in deletedItem.
        final String _query = "delete from CourseMeta where id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no type converters that must be supplied from outside. The converter this class needs
   * is created in its own field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the inherited clear-and-insert logic in a single transaction, so readers never see the
   * channel category half replaced.
   */
  @Override
  public void clearAndInsertChannelCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      // If the inherited method throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back every write made inside. The clear therefore cannot commit without the insert.
      // Nested transactions opened by the calls inside join this outer one.
      super.clearAndInsertChannelCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether it commits or
      // rolls back, and __db is never left holding an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same single-transaction wrapper as clearAndInsertChannelCourses, applied to the inherited
   * my-courses logic.
   */
  @Override
  public void clearAndInsertMyCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      // A failure anywhere in the inherited call rolls back both its delete and its inserts
      // together.
      super.clearAndInsertMyCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapper for the premium academy category. The delete and the inserts made by the
   * inherited method commit together or not at all.
   */
  @Override
  public void clearAndInsertPremiumAcademyCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      super.clearAndInsertPremiumAcademyCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited insertMyCourses in one transaction, so a list of N courses commits all N
   * rows or none of them.
   */
  @Override
  public void insertMyCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      super.insertMyCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction wrapper for the inherited premium academy insert. Its structure matches
   * insertMyCourses.
   */
  @Override
  public void insertPremiumAcademyCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      super.insertPremiumAcademyCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction wrapper for the inherited channel insert. Any exception from it leaves the table
   * as it was before the call.
   */
  @Override
  public void insertChannelCourses(final List<CourseMeta> coursesMeta) {
    __db.beginTransaction();
    try {
      super.insertChannelCourses(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each CourseMeta through the INSERT OR REPLACE adapter. This is the direct insert path
   * that does no category filtering of its own.
   */
  @Override
  public void insertCourses(final List<CourseMeta> coursesMeta) {
    // Fails fast when called from inside a suspending transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the statement once per element, in list order. With OR
      // REPLACE, a later element whose key matches an earlier one overwrites it, so for two
      // entries with id 5 the second one is what remains. An empty list inserts nothing and
      // commits an empty transaction.
      __insertionAdapterOfCourseMeta.insert(coursesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose type equals their own TYPE_MY_COURSES value, inside a transaction.
   */
  @Override
  public void clearMyCourses() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. It therefore returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMyCourses.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. A category with no matching rows completes without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire. Without it, later callers would keep compiling fresh
      // statements instead of reusing this one.
      __preparedStmtOfClearMyCourses.release(_stmt);
    }
  }

  /**
   * Deletes rows whose type equals their own TYPE_PREMIUM_ACADEMY_COURSES value. It follows the
   * same acquire, transaction and release order as clearMyCourses.
   */
  @Override
  public void clearPremiumAcademyCourses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPremiumAcademyCourses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPremiumAcademyCourses.release(_stmt);
    }
  }

  /**
   * Deletes rows whose type equals their own TYPE_CHANNEL_COURSES value. Rows of the other two
   * categories are untouched.
   */
  @Override
  public void clearChannelCourses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannelCourses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearChannelCourses.release(_stmt);
    }
  }

  /**
   * Empties the table. Any LiveData or Flowable observing CourseMeta is invalidated afterwards and
   * re-queries, getting an empty list.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Removes the row with the given id, if there is one.
   */
  @Override
  public void deletedItem(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedItem.acquire();
    // The argument is bound before the transaction opens. The statement is acquired exclusively
    // for this call, so no other caller can rebind it in between.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedItem.release(_stmt);
    }
  }

  /**
   * Returns a live list of the rows whose id equals the argument. The list is empty when no row
   * matches and is recomputed whenever CourseMeta changes while the LiveData is active.
   */
  @Override
  public LiveData<List<CourseMeta>> getItemById(final long id) {
    final String _sql = "select * from CourseMeta where id=?";
    // The 1 is the number of arguments this query holds. The statement comes from a shared pool
    // and must be released again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes only the CourseMeta table. The false runs each re-query outside a transaction, and
    // the callable below is called afresh on every invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CourseMeta"}, false, new Callable<List<CourseMeta>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CourseMeta> call() throws Exception {
        // Runs the bound query. The false leaves the cursor uncopied and the null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order of columns in SELECT
          // * does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
          final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
          final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
          final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
          // getCount sizes the list up front, so there are no resizes while adding.
          final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
          // Walks the cursor forward row by row. Zero rows leaves the list empty, never null.
          while(_cursor.moveToNext()) {
            final CourseMeta _item;
            final long _tmpId;
            // id is read without a null check, so a NULL id would come back as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // SQL NULL is kept as Java null for each nullable text column, instead of being read
            // through getString.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpMain_color;
            if (_cursor.isNull(_cursorIndexOfMainColor)) {
              _tmpMain_color = null;
            } else {
              _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
            }
            final float _tmpAverage_rating;
            // The value stored with bindDouble is narrowed to float here to match the local passed
            // to the constructor.
            _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
            final int _tmpNps_score;
            // nps_score is read as int, so a stored value beyond the int range would not come back
            // as it was written.
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpCover_image_url;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCover_image_url = null;
            } else {
              _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpIs_open;
            final int _tmp;
            // Decodes the 1/0 encoding: 1 gives true, 0 gives false, and any other non-zero value
            // such as 2 also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIs_open = _tmp != 0;
            final boolean _tmpIs_complete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIs_complete = _tmp_1 != 0;
            final long _tmpAcademy_id;
            // academy_id has no null check, so a NULL comes back as 0, just as id does.
            _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
            final ArrayList<AcademyMeta> _tmpAcademies;
            final String _tmp_2;
            // A NULL academies column reaches the converter as a null string. What it returns for
            // null is up to convertToAcademyMetaList.
            if (_cursor.isNull(_cursorIndexOfAcademies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
            }
            _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
            }
            // Author text is parsed back with the counterpart of the fromAPIAuthorList method used
            // by the insert binder.
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
            final ArrayList<CategoriesMeta> _tmpCategories;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
            }
            // Categories text is parsed with the counterpart of convertCategoriesMetaToString.
            _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
            final CourseProgress _tmpCompletion_progress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
            }
            // Progress text is turned back into a CourseProgress object through
            // fromCourseProgressString.
            _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
            // The constructor takes exactly 21 values in this order. The three TYPE_* columns are
            // not constructor parameters and are applied afterwards through setters.
            _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpTYPE_MY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
              _tmpTYPE_MY_COURSES = null;
            } else {
              _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
            }
            // Setting TYPE_MY_COURSES after construction overrides whatever the constructor left
            // in that field, so the stored value wins.
            _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
            final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
            } else {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
            }
            // Same post-construction override for TYPE_PREMIUM_ACADEMY_COURSES.
            _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
            final String _tmpTYPE_CHANNEL_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
              _tmpTYPE_CHANNEL_COURSES = null;
            } else {
              _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
            }
            // TYPE_CHANNEL_COURSES is the last of the 24 columns applied to each item.
            _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
            _result.add(_item);
          }
          // The list keeps cursor order. The query has no ORDER BY, so that order is whatever
          // SQLite returns.
          return _result;
        } finally {
          // The cursor is closed on every run, while the statement stays alive for the next
          // re-query.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of my-courses rows on the calling thread. Rows qualify by the same per-row type
   * comparison as clearMyCourses.
   */
  @Override
  public List<CourseMeta> getAllMyCourses() {
    final String _sql = "select * from CourseMeta where type = TYPE_MY_COURSES";
    // The 0 is the argument count, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction, as the writes above do.
    __db.assertNotSuspendingTransaction();
    // Unlike the observable reads, this runs immediately on the caller's thread, and the result is
    // returned rather than delivered later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, as in getItemById. Any change to the entity's
      // columns must be mirrored in every one of these lookup blocks.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
      final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
      final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
      final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
      final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
      final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
      // An empty category yields an empty list, not null.
      final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseMeta _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpMain_color;
        if (_cursor.isNull(_cursorIndexOfMainColor)) {
          _tmpMain_color = null;
        } else {
          _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
        }
        final float _tmpAverage_rating;
        // Same float narrowing of average_rating as in getItemById.
        _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
        final int _tmpNps_score;
        _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
        final String _tmpPublished_at;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _tmpPublished_at = null;
        } else {
          _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        final String _tmpLast_updated_at;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _tmpLast_updated_at = null;
        } else {
          _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        final String _tmpCover_image_url;
        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
          _tmpCover_image_url = null;
        } else {
          _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final boolean _tmpIs_open;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        // Same non-zero-is-true decoding of is_open as in the other readers.
        _tmpIs_open = _tmp != 0;
        final boolean _tmpIs_complete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
        _tmpIs_complete = _tmp_1 != 0;
        final long _tmpAcademy_id;
        _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
        final ArrayList<AcademyMeta> _tmpAcademies;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAcademies)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
        }
        // List columns go through the same converter methods as in getItemById, so all readers
        // stay consistent with the insert binder.
        _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
        final ArrayList<APIAuthor> _tmpAuthors;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
        final ArrayList<CategoriesMeta> _tmpCategories;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
        final CourseProgress _tmpCompletion_progress;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
        }
        _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
        // Constructor call with the same 21 arguments as in getItemById. The three TYPE_* fields
        // follow through setters.
        _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
        final String _tmpTYPE_MY_COURSES;
        if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
          _tmpTYPE_MY_COURSES = null;
        } else {
          _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
        }
        _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
        final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
        if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
          _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
        } else {
          _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
        }
        _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
        final String _tmpTYPE_CHANNEL_COURSES;
        if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
          _tmpTYPE_CHANNEL_COURSES = null;
        } else {
          _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
        }
        // All three setters run for every row, even though this query selected only my-courses
        // rows.
        _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
        _result.add(_item);
      }
      // The caller owns the returned list. It is not tied to later changes in the table.
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so it goes back to the pool in finally, right after the
      // cursor closes.
      _statement.release();
    }
  }

  /**
   * Flowable version of getAllMyCourses. It emits the whole my-courses list once on subscription
   * and again each time the CourseMeta table is invalidated.
   */
  @Override
  public Flowable<List<CourseMeta>> getAllMyCoursesObservable() {
    final String _sql = "select * from CourseMeta where type = TYPE_MY_COURSES";
    // The statement is created once and shared by every emission of this Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false runs each re-query outside a transaction. Only CourseMeta is listed, so changes to
    // other tables do not trigger an emission.
    return RxRoom.createFlowable(__db, false, new String[]{"CourseMeta"}, new Callable<List<CourseMeta>>() {
      @Override
      protected void finalize() {
        // The statement must stay usable across re-emissions, so it is released only when the
        // callable is collected.
        _statement.release();
      }

      @Override
      public List<CourseMeta> call() throws Exception {
        // Each emission runs the query again from scratch and builds a new list, rather than
        // patching the previous one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
          final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
          final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
          final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
          // A category that has no matching rows emits an empty list, not an error.
          final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseMeta _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpMain_color;
            if (_cursor.isNull(_cursorIndexOfMainColor)) {
              _tmpMain_color = null;
            } else {
              _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
            }
            final float _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpCover_image_url;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCover_image_url = null;
            } else {
              _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpIs_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Same 1/0 decoding as the other readers: a stored 0 gives false and anything else
            // true.
            _tmpIs_open = _tmp != 0;
            final boolean _tmpIs_complete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIs_complete = _tmp_1 != 0;
            final long _tmpAcademy_id;
            _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
            final ArrayList<AcademyMeta> _tmpAcademies;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcademies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
            }
            _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
            final ArrayList<CategoriesMeta> _tmpCategories;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
            final CourseProgress _tmpCompletion_progress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
            }
            _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
            // The row-to-object mapping here is the same as in getAllMyCourses. A change to
            // CourseMeta's constructor must be made in all five readers.
            _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpTYPE_MY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
              _tmpTYPE_MY_COURSES = null;
            } else {
              _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
            }
            _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
            final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
            } else {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
            }
            _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
            final String _tmpTYPE_CHANNEL_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
              _tmpTYPE_CHANNEL_COURSES = null;
            } else {
              _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
            }
            _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
            _result.add(_item);
          }
          // Each emission returns a new list object, so subscribers can compare lists by reference
          // to detect updates.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement lives on for the next emission and is
          // released in finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Single that returns the channel-category courses linked to one AcademyMeta id. It runs the
   * query once per subscription and does not watch the tables for changes.
   */
  @Override
  public Single<List<CourseMeta>> getAllCoursesByAcademyIdSingle(final long id) {
    // Joins each course to AcademyMeta rows whose courseId equals the course id and whose id is
    // the argument, then keeps channel-type rows. For example, with argument 7 and AcademyMeta
    // rows (id 7, courseId 3) and (id 7, courseId 5), courses 3 and 5 qualify if each row's type
    // equals its own TYPE_CHANNEL_COURSES value. A course appears once for each AcademyMeta row
    // that matches it.
    final String _sql = "SELECT c.* from CourseMeta c, AcademyMeta a where c.id = a.courseId and a.id = ? and c.type = TYPE_CHANNEL_COURSES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The academy id is bound once at creation time. Every subscription to this Single reruns the
    // same bound statement.
    _statement.bindLong(_argIndex, id);
    // The callable always returns a list, possibly empty, never null, so the Single emits an empty
    // list when nothing matches.
    return RxRoom.createSingle(new Callable<List<CourseMeta>>() {
      @Override
      protected void finalize() {
        // Release is deferred to finalize because a Single can be subscribed more than once and
        // each subscription reuses this statement.
        _statement.release();
      }

      @Override
      public List<CourseMeta> call() throws Exception {
        // Because only c.* is selected, the cursor's id column is the course id and not the
        // AcademyMeta id, so the name lookups below read course fields only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
          final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
          final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
          final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
          // Rows come back in the join's natural order. Callers that need a sort must apply it
          // themselves.
          final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseMeta _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpMain_color;
            if (_cursor.isNull(_cursorIndexOfMainColor)) {
              _tmpMain_color = null;
            } else {
              _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
            }
            final float _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpCover_image_url;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCover_image_url = null;
            } else {
              _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpIs_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIs_open = _tmp != 0;
            final boolean _tmpIs_complete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIs_complete = _tmp_1 != 0;
            final long _tmpAcademy_id;
            // academy_id is read from the course row itself, not from the joined AcademyMeta row.
            _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
            final ArrayList<AcademyMeta> _tmpAcademies;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcademies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
            }
            _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
            final ArrayList<CategoriesMeta> _tmpCategories;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
            final CourseProgress _tmpCompletion_progress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
            }
            _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
            // Same 21-argument constructor mapping as the other readers, then the three TYPE_*
            // setters.
            _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpTYPE_MY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
              _tmpTYPE_MY_COURSES = null;
            } else {
              _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
            }
            _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
            final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
            } else {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
            }
            _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
            final String _tmpTYPE_CHANNEL_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
              _tmpTYPE_CHANNEL_COURSES = null;
            } else {
              _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
            }
            _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
            _result.add(_item);
          }
          // The list is emitted through the Single. An exception thrown while mapping becomes the
          // Single's error instead of a result.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Single that returns the channel-category courses linked to one CategoriesMeta id. The join
   * mirrors getAllCoursesByAcademyIdSingle, with CategoriesMeta in place of AcademyMeta.
   */
  @Override
  public Single<List<CourseMeta>> getItemByCategoryIdSingle(final long id) {
    // Matches CategoriesMeta rows whose id is the argument and whose courseId equals the course
    // id. For example, argument 4 with rows (id 4, courseId 9) and (id 4, courseId 9) returns
    // course 9 twice.
    final String _sql = "SELECT c.* from CourseMeta c, CategoriesMeta ca where c.id = ca.courseId and ca.id = ? and c.type = TYPE_CHANNEL_COURSES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category id is bound once here and reused by each subscription.
    _statement.bindLong(_argIndex, id);
    // Runs on subscription with no table observation. Later changes to either table are seen only
    // by a new subscription.
    return RxRoom.createSingle(new Callable<List<CourseMeta>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CourseMeta> call() throws Exception {
        // Selecting only c.* keeps CategoriesMeta's own id column out of the cursor, so the id
        // lookup below resolves to the course id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
          final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
          final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
          final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
          // An id that links to no channel course yields an empty list rather than an error.
          final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseMeta _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpMain_color;
            if (_cursor.isNull(_cursorIndexOfMainColor)) {
              _tmpMain_color = null;
            } else {
              _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
            }
            final float _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpCover_image_url;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCover_image_url = null;
            } else {
              _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpIs_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIs_open = _tmp != 0;
            final boolean _tmpIs_complete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIs_complete = _tmp_1 != 0;
            final long _tmpAcademy_id;
            _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
            final ArrayList<AcademyMeta> _tmpAcademies;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcademies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
            }
            _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
            final ArrayList<CategoriesMeta> _tmpCategories;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
            }
            // The categories stored on the course row are parsed here. This is separate from the
            // CategoriesMeta table that the join used.
            _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
            final CourseProgress _tmpCompletion_progress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
            }
            _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
            // Objects are assembled exactly as in getItemById, so the values this Single returns
            // equal what the other readers give for the same row.
            _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpTYPE_MY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
              _tmpTYPE_MY_COURSES = null;
            } else {
              _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
            }
            _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
            final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
            } else {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
            }
            _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
            final String _tmpTYPE_CHANNEL_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
              _tmpTYPE_CHANNEL_COURSES = null;
            } else {
              _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
            }
            _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
            _result.add(_item);
          }
          // Returned through the Single as one list per subscription.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Single that returns the premium-academy courses linked to one AcademyMeta id. It is the same
   * join as getAllCoursesByAcademyIdSingle, but the type is compared with
   * TYPE_PREMIUM_ACADEMY_COURSES instead of TYPE_CHANNEL_COURSES.
   */
  @Override
  public Single<List<CourseMeta>> getItemByIdSingle(final long id) {
    // A course qualifies only when an AcademyMeta row with the given id points at it and the
    // course's type equals its own TYPE_PREMIUM_ACADEMY_COURSES value. So the same academy id can
    // return different rows here than from getAllCoursesByAcademyIdSingle.
    final String _sql = "SELECT c.* from CourseMeta c, AcademyMeta a where c.id = a.courseId and a.id = ? and c.type = TYPE_PREMIUM_ACADEMY_COURSES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The academy id is bound at creation, and the statement is shared by all subscriptions until
    // finalize releases it.
    _statement.bindLong(_argIndex, id);
    // Emits one list per subscription. It does not re-query when CourseMeta or AcademyMeta change
    // afterwards.
    return RxRoom.createSingle(new Callable<List<CourseMeta>>() {
      @Override
      protected void finalize() {
        // Deferred release, as in the other Singles, so that re-subscribing can reuse the bound
        // statement.
        _statement.release();
      }

      @Override
      public List<CourseMeta> call() throws Exception {
        // Runs the join on the thread the Single is subscribed on. This method does not call
        // assertNotSuspendingTransaction itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfNpsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nps_score");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfAcademyId = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_id");
          final int _cursorIndexOfAcademies = CursorUtil.getColumnIndexOrThrow(_cursor, "academies");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_progress");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_at");
          final int _cursorIndexOfAuthorStream = CursorUtil.getColumnIndexOrThrow(_cursor, "author_stream");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTYPEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_MY_COURSES");
          final int _cursorIndexOfTYPEPREMIUMACADEMYCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_PREMIUM_ACADEMY_COURSES");
          final int _cursorIndexOfTYPECHANNELCOURSES = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_CHANNEL_COURSES");
          // The list is sized from the cursor count, so the join's row count, including repeated
          // courses, fixes its length.
          final List<CourseMeta> _result = new ArrayList<CourseMeta>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseMeta _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpMain_color;
            if (_cursor.isNull(_cursorIndexOfMainColor)) {
              _tmpMain_color = null;
            } else {
              _tmpMain_color = _cursor.getString(_cursorIndexOfMainColor);
            }
            final float _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getFloat(_cursorIndexOfAverageRating);
            final int _tmpNps_score;
            _tmpNps_score = _cursor.getInt(_cursorIndexOfNpsScore);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpCover_image_url;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCover_image_url = null;
            } else {
              _tmpCover_image_url = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpIs_open;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // A stored 1 decodes to true and 0 to false, matching how the insert binder encoded
            // is_open.
            _tmpIs_open = _tmp != 0;
            final boolean _tmpIs_complete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIs_complete = _tmp_1 != 0;
            final long _tmpAcademy_id;
            _tmpAcademy_id = _cursor.getLong(_cursorIndexOfAcademyId);
            final ArrayList<AcademyMeta> _tmpAcademies;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcademies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcademies);
            }
            _tmpAcademies = __mVDataConverter.convertToAcademyMetaList(_tmp_2);
            final ArrayList<APIAuthor> _tmpAuthors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAPIAuthorListString(_tmp_3);
            final ArrayList<CategoriesMeta> _tmpCategories;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __mVDataConverter.convertToCategoryMetaList(_tmp_4);
            final CourseProgress _tmpCompletion_progress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionProgress);
            }
            _tmpCompletion_progress = __mVDataConverter.fromCourseProgressString(_tmp_5);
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
            // Same constructor mapping as the other readers. The three TYPE_* setters below
            // complete each object.
            _item = new CourseMeta(_tmpId,_tmpTitle,_tmpSlug,_tmpProduct_id,_tmpMain_color,_tmpAverage_rating,_tmpNps_score,_tmpPublished_at,_tmpLast_updated_at,_tmpCover_image_url,_tmpFlag,_tmpIs_open,_tmpIs_complete,_tmpAcademy_id,_tmpAcademies,_tmpAuthors,_tmpCategories,_tmpCompletion_progress,_tmpPurchased_at,_tmpAuthor_stream,_tmpType);
            final String _tmpTYPE_MY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEMYCOURSES)) {
              _tmpTYPE_MY_COURSES = null;
            } else {
              _tmpTYPE_MY_COURSES = _cursor.getString(_cursorIndexOfTYPEMYCOURSES);
            }
            _item.setTYPE_MY_COURSES(_tmpTYPE_MY_COURSES);
            final String _tmpTYPE_PREMIUM_ACADEMY_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES)) {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = null;
            } else {
              _tmpTYPE_PREMIUM_ACADEMY_COURSES = _cursor.getString(_cursorIndexOfTYPEPREMIUMACADEMYCOURSES);
            }
            _item.setTYPE_PREMIUM_ACADEMY_COURSES(_tmpTYPE_PREMIUM_ACADEMY_COURSES);
            final String _tmpTYPE_CHANNEL_COURSES;
            if (_cursor.isNull(_cursorIndexOfTYPECHANNELCOURSES)) {
              _tmpTYPE_CHANNEL_COURSES = null;
            } else {
              _tmpTYPE_CHANNEL_COURSES = _cursor.getString(_cursorIndexOfTYPECHANNELCOURSES);
            }
            _item.setTYPE_CHANNEL_COURSES(_tmpTYPE_CHANNEL_COURSES);
            _result.add(_item);
          }
          // An empty result is emitted as an empty list, so subscribers do not need a separate
          // empty-result error path.
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when a converter throws partway through
          // the rows.
          _cursor.close();
        }
      }
    });
  }
}
