/*
 * Stores and loads Course records in a SQLite table named Course through Room. Writes go through
 * one INSERT OR REPLACE adapter and two shared DELETE statements, and each write runs inside its
 * own transaction that commits only if the statement finishes. Reads run a SELECT, look up each
 * column's position by name, and rebuild each row into a Course through its 22-argument
 * constructor. A single MVDataConverter turns the four list fields into strings on write and
 * parses those strings back on read, so both directions must agree on the same text format.
 */
package com.obdavex.mva.database.entities.course;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.AuthorElula;
import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.chapter.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of Course.IDao; every public method runs blocking database work on
 * the calling thread.
 */
public final class CourseIDao_Impl implements Course.IDao {

    /**
     * Shared by the insert binder and both read methods to convert the deleted_chapters,
     * deleted_sections, chapters and authors columns between lists and strings.
     */
    private final MVDataConverter __mVDataConverter = new MVDataConverter();

    /**
     * The database that owns the transactions, queries and shared statements used by every method
     * below.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every addItem call; its query replaces any
     * existing row on conflict.
     */
    private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

    /**
     * Shared statement that empties the table; clear() acquires it and releases it around each
     * use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Shared delete-by-id statement; both clearCoursewithID and deletedItem acquire it and bind
     * the id to placeholder 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCoursewithID;

    /**
     * Builds the insert adapter and both delete statements up front, so later calls only acquire,
     * bind and execute them.
     */
    public CourseIDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Course course) {
                // Bind positions are 1-based and must match the column order in createQuery below;
                // inserting or reordering a column means renumbering every later bind.
                supportSQLiteStatement.bindLong(1, course.getId());
                // A null String field is bound as SQL NULL, and the read methods turn NULL back
                // into null through their isNull checks.
                if (course.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, course.getTitle());
                }
                if (course.getSlug() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, course.getSlug());
                }
                if (course.getProduct_id() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, course.getProduct_id());
                }
                if (course.getMain_color() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, course.getMain_color());
                }
                // The rating is written as a double, but the read methods load it with getFloat,
                // so only float precision survives a round trip.
                supportSQLiteStatement.bindDouble(6, course.getAverage_rating());
                // Written as a long but read back with getInt, so a score outside the int range
                // would not come back unchanged.
                supportSQLiteStatement.bindLong(7, course.getNps_score());
                if (course.getPublished_date() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, course.getPublished_date());
                }
                if (course.getUpdated_date() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, course.getUpdated_date());
                }
                if (course.getLast_updated_at() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, course.getLast_updated_at());
                }
                if (course.getCover_image_url() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, course.getCover_image_url());
                }
                if (course.getFlag() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, course.getFlag());
                }
                // Booleans are stored as 1 or 0; on read any non-zero value counts as true, so a
                // stored 1 gives true and 0 gives false.
                supportSQLiteStatement.bindLong(13, course.is_open() ? 1L : 0L);
                supportSQLiteStatement.bindLong(14, course.is_complete() ? 1L : 0L);
                supportSQLiteStatement.bindLong(15, course.getLast_read_chapterID());
                supportSQLiteStatement.bindLong(16, course.getTribelearn_tribe_id());
                // Deleted chapter ids are serialized to one string; a null result from the
                // converter stores NULL instead of text.
                String fromLongList = CourseIDao_Impl.this.__mVDataConverter.fromLongList(course.getDeleted_chapters());
                if (fromLongList == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, fromLongList);
                }
                // Same conversion as the previous step, applied to the deleted section ids and
                // stored in column 18.
                String fromLongList2 = CourseIDao_Impl.this.__mVDataConverter.fromLongList(course.getDeleted_sections());
                if (fromLongList2 == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, fromLongList2);
                }
                // The chapter list becomes a single string column, so the chapters live inside the
                // course row and not in a separate table.
                String fromRChapterList = CourseIDao_Impl.this.__mVDataConverter.fromRChapterList(course.getChapters());
                if (fromRChapterList == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, fromRChapterList);
                }
                // Authors are stored the same way as chapters, as one converted string in column
                // 20.
                String fromRAuthorList = CourseIDao_Impl.this.__mVDataConverter.fromRAuthorList(course.getAuthors());
                if (fromRAuthorList == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, fromRAuthorList);
                }
                // The last two columns are plain numbers bound directly, with no null check
                // because they come from primitive getters.
                supportSQLiteStatement.bindLong(21, course.getAcademyId());
                supportSQLiteStatement.bindLong(22, course.getType());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Lists 22 columns and 22 placeholders; OR REPLACE means a row that conflicts on a
                // unique key, such as an existing id, is deleted and rewritten instead of failing.
                return "INSERT OR REPLACE INTO `Course` (`id`,`title`,`slug`,`product_id`,`main_color`,`average_rating`,`nps_score`,`published_date`,`updated_date`,`last_updated_at`,`cover_image_url`,`flag`,`is_open`,`is_complete`,`last_read_chapterID`,`tribelearn_tribe_id`,`deleted_chapters`,`deleted_sections`,`chapters`,`authors`,`academyId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so executing it removes every row in Course.
                return "delete from Course";
            }
        };
        this.__preparedStmtOfClearCoursewithID = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes only the rows whose id equals the single bound parameter; a missing id
                // deletes nothing and raises no error.
                return "delete from Course where id = ?";
            }
        };
    }

    /**
     * Reports that no extra type converter classes are needed, because this DAO creates its own
     * MVDataConverter in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public long addItem(Course course) {
        // Checked before any blocking work so the call fails fast instead of running inside a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row; with OR REPLACE this is also
            // the result when an old row was replaced.
            long insertAndReturnId = this.__insertionAdapterOfCourse.insertAndReturnId(course);
            // Marking success before endTransaction commits the insert; if the adapter throws,
            // this line is skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // Runs on both success and failure so the transaction is always closed and the
            // database is not left locked.
            this.__db.endTransaction();
        }
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the finally
        // block, so the shared instance stays available for the next call even if the delete
        // throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows returned here is discarded, so callers cannot tell whether
            // the table was already empty.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement is free again only once the
            // transaction is done.
            this.__preparedStmtOfClear.release(statement);
        }
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public void clearCoursewithID(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClearCoursewithID.acquire();
        // The id is bound before the transaction opens; the same acquired statement then runs
        // inside it.
        statement.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            // Deletes at most the rows matching the bound id and ignores how many were removed.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearCoursewithID.release(statement);
        }
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public void deletedItem(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClearCoursewithID.acquire();
        statement.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearCoursewithID.release(statement);
        }
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public List<Course> getAll() {
        // Takes no arguments, so the second parameter is 0; the query object comes from Room's
        // pool and must be released in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Course ", 0);
        this.__db.assertNotSuspendingTransaction();
        // The false flag asks for no copied cursor and null means no cancellation signal, so rows
        // are read straight from the live cursor.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are found by name rather than position, so reordering table columns does not
            // break reads; a missing column throws here before any row is read.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int indexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int indexOfMainColor = CursorUtil.getColumnIndexOrThrow(cursor, "main_color");
            int indexOfAverageRating = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int indexOfNpsScore = CursorUtil.getColumnIndexOrThrow(cursor, "nps_score");
            int indexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "published_date");
            int indexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
            int indexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_at");
            int indexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cover_image_url");
            int indexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int indexOfIsOpen = CursorUtil.getColumnIndexOrThrow(cursor, "is_open");
            int indexOfIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "is_complete");
            int indexOfLastReadChapterID = CursorUtil.getColumnIndexOrThrow(cursor, "last_read_chapterID");
            int indexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(cursor, "tribelearn_tribe_id");
            int indexOfDeletedChapters = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_chapters");
            int indexOfDeletedSections = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_sections");
            int indexOfChapters = CursorUtil.getColumnIndexOrThrow(cursor, "chapters");
            int indexOfAuthors = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            int indexOfAcademyId = CursorUtil.getColumnIndexOrThrow(cursor, "academyId");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Pre-sized to the row count; an empty table yields an empty list, never null.
            ArrayList<Course> arrayList = new ArrayList<>(cursor.getCount());
            // Each step of the loop builds one Course, so the list keeps the order in which the
            // cursor returns rows.
            while (cursor.moveToNext()) {
                long j = cursor.getLong(indexOfId);
                // String columns are checked for NULL first so that a stored NULL becomes a Java
                // null instead of whatever getString would return.
                String string = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
                String string2 = cursor.isNull(indexOfSlug) ? null : cursor.getString(indexOfSlug);
                String string3 = cursor.isNull(indexOfProductId) ? null : cursor.getString(indexOfProductId);
                String string4 = cursor.isNull(indexOfMainColor) ? null : cursor.getString(indexOfMainColor);
                float f = cursor.getFloat(indexOfAverageRating);
                int i = cursor.getInt(indexOfNpsScore);
                String string5 = cursor.isNull(indexOfPublishedDate) ? null : cursor.getString(indexOfPublishedDate);
                String string6 = cursor.isNull(indexOfUpdatedDate) ? null : cursor.getString(indexOfUpdatedDate);
                String string7 = cursor.isNull(indexOfLastUpdatedAt) ? null : cursor.getString(indexOfLastUpdatedAt);
                String string8 = cursor.isNull(indexOfCoverImageUrl) ? null : cursor.getString(indexOfCoverImageUrl);
                String string9 = cursor.isNull(indexOfFlag) ? null : cursor.getString(indexOfFlag);
                // Decodes the 1/0 written by the insert binder; for example a stored 1 gives true.
                boolean z = cursor.getInt(indexOfIsOpen) != 0;
                boolean z2 = cursor.getInt(indexOfIsComplete) != 0;
                long j2 = cursor.getLong(indexOfLastReadChapterID);
                long j3 = cursor.getLong(indexOfTribelearnTribeId);
                String string10 = cursor.isNull(indexOfDeletedChapters) ? null : cursor.getString(indexOfDeletedChapters);
                // The converter receives null when the column is NULL, and what it returns in that
                // case is up to MVDataConverter.
                List<Long> list = this.__mVDataConverter.fromLongListString(string10);
                String string11 = cursor.isNull(indexOfDeletedSections) ? null : cursor.getString(indexOfDeletedSections);
                List<Long> list2 = this.__mVDataConverter.fromLongListString(string11);
                String string12 = cursor.isNull(indexOfChapters) ? null : cursor.getString(indexOfChapters);
                List<Chapter> list3 = this.__mVDataConverter.fromRChapterListString(string12);
                String string13 = cursor.isNull(indexOfAuthors) ? null : cursor.getString(indexOfAuthors);
                List<AuthorElula> list4 = this.__mVDataConverter.fromRAuthorListString(string13);
                // Arguments must follow the Course constructor's parameter order; academyId and
                // type are read inline as the last two arguments.
                arrayList.add(new Course(j, string, string2, string3, string4, f, i, string5, string6, string7, string8, string9, z, z2, j2, j3, list, list2, list3, list4, cursor.getLong(indexOfAcademyId), cursor.getInt(indexOfType)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query both happen in finally, so they
            // still run when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override // com.obdavex.mva.database.entities.course.Course.IDao
    public Course getItemById(long j) {
        Course course;
        // Declares one argument, then binds the id to placeholder 1 on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Course where id =?", 1);
        query.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int indexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int indexOfMainColor = CursorUtil.getColumnIndexOrThrow(cursor, "main_color");
            int indexOfAverageRating = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
            int indexOfNpsScore = CursorUtil.getColumnIndexOrThrow(cursor, "nps_score");
            int indexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "published_date");
            int indexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
            int indexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_at");
            int indexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cover_image_url");
            int indexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int indexOfIsOpen = CursorUtil.getColumnIndexOrThrow(cursor, "is_open");
            int indexOfIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "is_complete");
            int indexOfLastReadChapterID = CursorUtil.getColumnIndexOrThrow(cursor, "last_read_chapterID");
            int indexOfTribelearnTribeId = CursorUtil.getColumnIndexOrThrow(cursor, "tribelearn_tribe_id");
            int indexOfDeletedChapters = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_chapters");
            int indexOfDeletedSections = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_sections");
            int indexOfChapters = CursorUtil.getColumnIndexOrThrow(cursor, "chapters");
            int indexOfAuthors = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            int indexOfAcademyId = CursorUtil.getColumnIndexOrThrow(cursor, "academyId");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Only the first row is mapped; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                long j2 = cursor.getLong(indexOfId);
                String string = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
                String string2 = cursor.isNull(indexOfSlug) ? null : cursor.getString(indexOfSlug);
                String string3 = cursor.isNull(indexOfProductId) ? null : cursor.getString(indexOfProductId);
                String string4 = cursor.isNull(indexOfMainColor) ? null : cursor.getString(indexOfMainColor);
                float f = cursor.getFloat(indexOfAverageRating);
                int i = cursor.getInt(indexOfNpsScore);
                String string5 = cursor.isNull(indexOfPublishedDate) ? null : cursor.getString(indexOfPublishedDate);
                String string6 = cursor.isNull(indexOfUpdatedDate) ? null : cursor.getString(indexOfUpdatedDate);
                String string7 = cursor.isNull(indexOfLastUpdatedAt) ? null : cursor.getString(indexOfLastUpdatedAt);
                String string8 = cursor.isNull(indexOfCoverImageUrl) ? null : cursor.getString(indexOfCoverImageUrl);
                String string9 = cursor.isNull(indexOfFlag) ? null : cursor.getString(indexOfFlag);
                boolean z = cursor.getInt(indexOfIsOpen) != 0;
                boolean z2 = cursor.getInt(indexOfIsComplete) != 0;
                long j3 = cursor.getLong(indexOfLastReadChapterID);
                long j4 = cursor.getLong(indexOfTribelearnTribeId);
                String string10 = cursor.isNull(indexOfDeletedChapters) ? null : cursor.getString(indexOfDeletedChapters);
                List<Long> list = this.__mVDataConverter.fromLongListString(string10);
                String string11 = cursor.isNull(indexOfDeletedSections) ? null : cursor.getString(indexOfDeletedSections);
                List<Long> list2 = this.__mVDataConverter.fromLongListString(string11);
                String string12 = cursor.isNull(indexOfChapters) ? null : cursor.getString(indexOfChapters);
                List<Chapter> list3 = this.__mVDataConverter.fromRChapterListString(string12);
                String string13 = cursor.isNull(indexOfAuthors) ? null : cursor.getString(indexOfAuthors);
                // Builds the Course the same way as getAll, passing the converted author list
                // inline as the twentieth argument.
                course = new Course(j2, string, string2, string3, string4, f, i, string5, string6, string7, string8, string9, z, z2, j3, j4, list, list2, list3, this.__mVDataConverter.fromRAuthorListString(string13), cursor.getLong(indexOfAcademyId), cursor.getInt(indexOfType));
            } else {
                // No matching id gives null, so callers must check the result before using it.
                course = null;
            }
            return course;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
