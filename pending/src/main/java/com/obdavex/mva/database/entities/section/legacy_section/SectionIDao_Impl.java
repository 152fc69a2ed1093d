/*
 * Stores and reads Section records in the SQLite table "Section" through Room, implementing
 * Section.IDao. The constructor binds one insertion adapter and two reusable delete statements to
 * the given database. addItem, clear and deletedItem each run their statement inside a transaction
 * that they begin and end themselves. getAll, getItemById and getItemByIdFlowable turn cursor rows
 * back into Section objects using the same 18 columns the insert writes, and the marker list
 * travels through MVDataConverter as one string column. Callers must not be inside a suspending
 * transaction, because each write method and both blocking reads assert this before touching the
 * database.
 */
package com.obdavex.mva.database.entities.section.legacy_section;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.assets.video.Marker;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set at construction, so every call on one instance shares the same
 * database, converter and prepared statements.
 */
public final class SectionIDao_Impl
implements Section.IDao {
    /**
     * Every method runs its statements and queries against this database and uses it to begin and
     * end transactions.
     */
    private final RoomDatabase __db;
    /**
     * Turns a Section into the 18 positional parameters of the INSERT built in createQuery below.
     */
    private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;
    /**
     * One converter instance serves both directions: it flattens the marker list into a string
     * when inserting and parses that string back when reading.
     */
    private final MVDataConverter __mVDataConverter = new MVDataConverter();
    /**
     * Reused statement for deleting every row; clear acquires it for one call and releases it
     * afterwards, so the compiled SQL is shared across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * Reused statement for deleting one row by id; deletedItem acquires it, binds the id and
     * releases it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

    /**
     * The anonymous subclasses created here only build SQL and bind values, so constructing the
     * DAO does not run any query.
     */
    public SectionIDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Section section) {
                supportSQLiteStatement.bindLong(1, section.getId());
                if (section.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, section.getTitle());
                }
                if (section.getBody() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, section.getBody());
                }
                if (section.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, section.getType());
                }
                // position is bound with bindLong, and the read methods later fetch it with
                // getInt.
                supportSQLiteStatement.bindLong(5, section.getPosition());
                if (section.getMode() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, section.getMode());
                }
                supportSQLiteStatement.bindLong(7, section.getDuration());
                if (section.getAsset_url() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, section.getAsset_url());
                }
                if (section.getAsset_streaming_url() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, section.getAsset_streaming_url());
                }
                if (section.getAsset_cover_url() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, section.getAsset_cover_url());
                }
                if (section.getEmbed_code() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, section.getEmbed_code());
                }
                supportSQLiteStatement.bindLong(12, section.getAsset_size());
                if (section.getAsset_file_extension() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, section.getAsset_file_extension());
                }
                if (section.getImage_link() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, section.getImage_link());
                }
                supportSQLiteStatement.bindLong(15, section.getCurrentPosition());
                supportSQLiteStatement.bindLong(16, section.getAsset_id());
                // The marker list is serialised into one string here; if the converter returns
                // null, the column is stored as NULL.
                String markers = SectionIDao_Impl.this.__mVDataConverter.fromRMarkerList(section.getMarkers());
                if (markers == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, markers);
                }
                // chapterID is the last placeholder, matching the final column in the INSERT list.
                supportSQLiteStatement.bindLong(18, section.getChapterID());
            }

            // OR REPLACE makes a constraint conflict delete the old row and insert this one, so
            // addItem can overwrite an existing row instead of failing.
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Section` (`id`,`title`,`body`,`type`,`position`,`mode`,`duration`,`asset_url`,`asset_streaming_url`,`asset_cover_url`,`embed_code`,`asset_size`,`asset_file_extension`,`image_link`,`currentPosition`,`asset_id`,`markers`,`chapterID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Holds a single placeholder that deletedItem binds to the id being removed.
        this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(roomDatabase){

            public String createQuery() {
                return "delete from Section where id = ?";
            }
        };
        // Takes no parameters, so clear never binds anything before executing it.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase){

            public String createQuery() {
                return "delete from Section";
            }
        };
    }

    /**
     * Returns an empty list: no type converters need to be supplied from outside, since this class
     * creates its own MVDataConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row id that insertAndReturnId reports for the inserted or replacing row.
     */
    @Override
    public long addItem(Section section) {
        // Checked before the transaction starts, so a call from the wrong context fails before any
        // write.
        this.__db.assertNotSuspendingTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertionAdapterOfSection.insertAndReturnId(section);
            this.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row of the Section table in one transaction; on an empty table it simply
     * deletes nothing.
     */
    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block, so it goes back to the shared holder even when the delete throws.
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return;
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(supportSQLiteStatement);
        }
    }

    /**
     * An id that matches no row still executes without error and deletes zero rows.
     */
    @Override
    public void deletedItem(long itemId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeletedItem.acquire();
        // The id is bound before the transaction starts; release in the finally block returns the
        // statement for the next call.
        supportSQLiteStatement.bindLong(1, itemId);
        this.__db.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return;
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletedItem.release(supportSQLiteStatement);
        }
    }

    /**
     * Returns every row as a new list, which is empty when the table is empty; the query has no
     * ORDER BY, so it does not fix the order.
     */
    @Override
    public List<Section> getAll() {
        // The second argument is the number of bind arguments, zero here because the SQL has no
        // placeholders.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from Section ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            long assetId;
            // Column indices are looked up once, before the loop, and getColumnIndexOrThrow throws
            // if a column is missing from the result, so a schema mismatch shows up at once.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int assetUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_url");
            int assetStreamingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_streaming_url");
            int assetCoverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_cover_url");
            int embedCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_code");
            int assetSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_size");
            int assetFileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_file_extension");
            int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentPosition");
            int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
            int markersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markers");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterID");
            // Sized from the cursor's row count, so the list does not need to grow while rows are
            // added.
            ArrayList<Section> arrayList = new ArrayList<Section>(cursor.getCount());
            while (cursor.moveToNext()) {
                String assetFileExtension;
                String imageLink;
                long id = cursor.getLong(idIndex);
                // Each String column is checked with isNull so that SQL NULL becomes Java null;
                // numeric columns are read with no null check.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // position and duration are fetched with getInt because the Section constructor
                // takes int for them, even though they were written with bindLong.
                int position = cursor.getInt(positionIndex);
                String mode = cursor.isNull(modeIndex) ? null : cursor.getString(modeIndex);
                int duration = cursor.getInt(durationIndex);
                String assetUrl = cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex);
                String assetStreamingUrl = cursor.isNull(assetStreamingUrlIndex) ? null : cursor.getString(assetStreamingUrlIndex);
                String assetCoverUrl = cursor.isNull(assetCoverUrlIndex) ? null : cursor.getString(assetCoverUrlIndex);
                String embedCode = cursor.isNull(embedCodeIndex) ? null : cursor.getString(embedCodeIndex);
                long assetSize = cursor.getLong(assetSizeIndex);
                assetFileExtension = cursor.isNull(assetFileExtensionIndex) ? null : cursor.getString(assetFileExtensionIndex);
                imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                long currentPosition = cursor.getLong(currentPositionIndex);
                assetId = cursor.getLong(assetIdIndex);
                String markersString = cursor.isNull(markersIndex) ? null : cursor.getString(markersIndex);
                // The converter receives null when the markers column is NULL, so its handling of
                // null decides what list the Section gets.
                List<Marker> markers = this.__mVDataConverter.fromRMarkerListString(markersString);
                long chapterId = cursor.getLong(chapterIdIndex);
                // Constructor arguments follow the same 18-column order used by the insert
                // adapter's bind method.
                arrayList.add(new Section(id, title, body, type, position, mode, duration, assetUrl, assetStreamingUrl, assetCoverUrl, embedCode, assetSize, assetFileExtension, imageLink, currentPosition, assetId, markers, chapterId));
            }
            return arrayList;
        }
        finally {
            // The cursor is closed and the pooled query released even if row mapping throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the first row whose id equals itemId, or null when no row matches.
     */
    @Override
    public Section getItemById(long itemId) {
        // One bind argument is declared to match the single placeholder that is bound on the next
        // line.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from Section where id =?", 1);
        roomSQLiteQuery.bindLong(1, itemId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int assetUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_url");
            int assetStreamingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_streaming_url");
            int assetCoverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_cover_url");
            int embedCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_code");
            int assetSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_size");
            int assetFileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_file_extension");
            int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentPosition");
            int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
            int markersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markers");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterID");
            Section section = null;
            // Only the first row is read, and any further rows are ignored; if moveToFirst fails,
            // section stays null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                int position = cursor.getInt(positionIndex);
                String mode = cursor.isNull(modeIndex) ? null : cursor.getString(modeIndex);
                int duration = cursor.getInt(durationIndex);
                String assetUrl = cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex);
                String assetStreamingUrl = cursor.isNull(assetStreamingUrlIndex) ? null : cursor.getString(assetStreamingUrlIndex);
                String assetCoverUrl = cursor.isNull(assetCoverUrlIndex) ? null : cursor.getString(assetCoverUrlIndex);
                String embedCode = cursor.isNull(embedCodeIndex) ? null : cursor.getString(embedCodeIndex);
                long assetSize = cursor.getLong(assetSizeIndex);
                String assetFileExtension = cursor.isNull(assetFileExtensionIndex) ? null : cursor.getString(assetFileExtensionIndex);
                String imageLink = cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex);
                long currentPosition = cursor.getLong(currentPositionIndex);
                long assetId = cursor.getLong(assetIdIndex);
                String markersString = cursor.isNull(markersIndex) ? null : cursor.getString(markersIndex);
                List<Marker> markers = this.__mVDataConverter.fromRMarkerListString(markersString);
                long chapterId = cursor.getLong(chapterIdIndex);
                // Built from the same column order and the same null handling as in getAll.
                section = new Section(id, title, body, type, position, mode, duration, assetUrl, assetStreamingUrl, assetCoverUrl, embedCode, assetSize, assetFileExtension, imageLink, currentPosition, assetId, markers, chapterId);
            }
            return section;
        }
        finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * The query is acquired and bound once here and reused each time RxRoom re-runs the callable
     * after the Section table changes, so it cannot be released after a single run.
     */
    @Override
    public Flowable<Section> getItemByIdFlowable(long itemId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from Section where id =?", 1);
        roomSQLiteQuery.bindLong(1, itemId);
        // The table-name array tells RxRoom which table's changes trigger a new query; the false
        // argument selects a query run without wrapping it in a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"Section"}, new Callable<Section>(){

            // Releases the shared query only when the callable is finalised, because every re-run
            // of call needs the same bound query.
            protected void finalize() {
                roomSQLiteQuery.release();
            }

            @Override
            public Section call() throws Exception {
                // Unlike the blocking reads, this path does not call
                // assertNotSuspendingTransaction before querying.
                Cursor cursor = DBUtil.query(__db, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int assetUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_url");
                    int assetStreamingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_streaming_url");
                    int assetCoverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_cover_url");
                    int embedCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed_code");
                    int assetSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_size");
                    int assetFileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_file_extension");
                    int imageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_link");
                    int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentPosition");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int markersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markers");
                    int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterID");
                    Section section = null;
                    if (cursor.moveToFirst()) {
                        // Maps the row in one expression with the same column order and null
                        // checks as getItemById, passing the markers string through the outer
                        // instance's converter.
                        section = new Section(cursor.getLong(idIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.getInt(positionIndex), cursor.isNull(modeIndex) ? null : cursor.getString(modeIndex), cursor.getInt(durationIndex), cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex), cursor.isNull(assetStreamingUrlIndex) ? null : cursor.getString(assetStreamingUrlIndex), cursor.isNull(assetCoverUrlIndex) ? null : cursor.getString(assetCoverUrlIndex), cursor.isNull(embedCodeIndex) ? null : cursor.getString(embedCodeIndex), cursor.getLong(assetSizeIndex), cursor.isNull(assetFileExtensionIndex) ? null : cursor.getString(assetFileExtensionIndex), cursor.isNull(imageLinkIndex) ? null : cursor.getString(imageLinkIndex), cursor.getLong(currentPositionIndex), cursor.getLong(assetIdIndex), SectionIDao_Impl.this.__mVDataConverter.fromRMarkerListString(cursor.isNull(markersIndex) ? null : cursor.getString(markersIndex)), cursor.getLong(chapterIdIndex));
                    }
                    return section;
                }
                finally {
                    // Only the cursor is closed here; the query stays alive for later re-runs and
                    // is released in finalize.
                    cursor.close();
                }
            }
        });
    }

}
