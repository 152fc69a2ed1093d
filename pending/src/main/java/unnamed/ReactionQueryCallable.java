/*
 * Runs a prepared Room query when called and maps the result, with kind choosing the mapping.
 * Kinds 0 and 1 read the first row of an eleven-column reaction layout into one ReactionEntity2,
 * or null when there is no row, turning nullable long columns into Dates through
 * SingletonRegistry.toDate, the extraData text into a map through ChatJsonConverter, and the
 * syncStatus integer through SyncStatusConverter. Any other kind gathers column 0 of every row as
 * Integers. Each branch closes its cursor and releases the query in finally, on success and on
 * failure alike.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.getstream.chat.android.models.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ReactionQueryCallable implements Callable {
    /**
     * Its two data-source fields are cast to RoomDatabase and ChatJsonConverter in call, which
     * throws ClassCastException if they hold other types.
     */
    public final NetworksRepositoryImpl dao;
    public final RoomSQLiteQuery query;
    /**
     * 0 and 1 each return one ReactionEntity2 or null; any other value returns a list of integers.
     */
    public final int kind;

    public ReactionQueryCallable(NetworksRepositoryImpl networksRepositoryImpl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = networksRepositoryImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ReactionEntity2 reactionEntity2;
        switch (this.kind) {
            case 0:
                // Queries without copying the cursor (false) and with no cancellation signal
                // (null).
                Cursor cursorQuery = DBUtil.query((RoomDatabase) this.dao.myNetworksLocalDataSource, this.query, false, null);
                try {
                    // Every column index is looked up by name once, before any row is read;
                    // getColumnIndexOrThrow throws if a name is missing, so the query must select
                    // all eleven columns, id included.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "score");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "updatedAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "deletedAt");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "enforceUnique");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "extraData");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    // Stays null when the result set is empty, and call then returns null rather
                    // than throwing.
                    reactionEntity2 = null;
                    // Only the first row is read; any further rows are ignored.
                    if (cursorQuery.moveToFirst()) {
                        // A SQL NULL in a text column becomes a Java null, not an empty string.
                        String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        String string3 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        int score = cursorQuery.getInt(columnIndexOrThrow4);
                        // A NULL timestamp passes null into toDate; otherwise the stored long is
                        // boxed first.
                        Date createdAt = SingletonRegistry.toDate(cursorQuery.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow5)));
                        Date updatedAt = SingletonRegistry.toDate(cursorQuery.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow6)));
                        Date deletedAt = SingletonRegistry.toDate(cursorQuery.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow7)));
                        // SQLite has no boolean type, so the stored integer is tested against
                        // zero: 1 gives true, 0 gives false.
                        boolean enforceUnique = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                        String string4 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                        // extraData may itself be NULL here; only the parsed map must be non-null.
                        Map mapParseMap = ((ChatJsonConverter) this.dao.discoverNetworksLocalDataSource).parseMap(string4);
                        if (mapParseMap == null) {
                            // Rejects the row instead of building an entity whose extra-data map
                            // is null.
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        // The sync status is stored as an integer code and turned back into a
                        // SyncStatus here.
                        SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursorQuery.getInt(columnIndexOrThrow10));
                        ReactionEntity2 reactionEntity22 = new ReactionEntity2(string, string2, string3, score, createdAt, updatedAt, deletedAt, enforceUnique, mapParseMap, syncStatus);
                        // The id column is not a constructor argument; it is written into
                        // cachedHash after the entity is built.
                        reactionEntity22.cachedHash = cursorQuery.getInt(columnIndexOrThrow11);
                        reactionEntity2 = reactionEntity22;
                    }
                    return reactionEntity2;
                } finally {
                    cursorQuery.close();
                    this.query.release();
                }
            // Same column reading and mapping as kind 0.
            case 1:
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) this.dao.myNetworksLocalDataSource, this.query, false, null);
                try {
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "messageId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "userId");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "type");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "score");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "createdAt");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "updatedAt");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "deletedAt");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "enforceUnique");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "extraData");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "syncStatus");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    reactionEntity2 = null;
                    // An empty result leaves reactionEntity2 null, as in kind 0.
                    if (cursorQuery2.moveToFirst()) {
                        String string5 = cursorQuery2.isNull(columnIndexOrThrow12) ? null : cursorQuery2.getString(columnIndexOrThrow12);
                        String string6 = cursorQuery2.isNull(columnIndexOrThrow13) ? null : cursorQuery2.getString(columnIndexOrThrow13);
                        String string7 = cursorQuery2.isNull(columnIndexOrThrow14) ? null : cursorQuery2.getString(columnIndexOrThrow14);
                        int score2 = cursorQuery2.getInt(columnIndexOrThrow15);
                        Date createdAt2 = SingletonRegistry.toDate(cursorQuery2.isNull(columnIndexOrThrow16) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow16)));
                        Date updatedAt2 = SingletonRegistry.toDate(cursorQuery2.isNull(columnIndexOrThrow17) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow17)));
                        Date deletedAt2 = SingletonRegistry.toDate(cursorQuery2.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow18)));
                        boolean enforceUnique2 = cursorQuery2.getInt(columnIndexOrThrow19) != 0;
                        String string8 = cursorQuery2.isNull(columnIndexOrThrow20) ? null : cursorQuery2.getString(columnIndexOrThrow20);
                        Map mapParseMap2 = ((ChatJsonConverter) this.dao.discoverNetworksLocalDataSource).parseMap(string8);
                        // Same null-map rejection as kind 0.
                        if (mapParseMap2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        SyncStatus syncStatus2 = SyncStatusConverter.toSyncStatus(cursorQuery2.getInt(columnIndexOrThrow21));
                        ReactionEntity2 reactionEntity23 = new ReactionEntity2(string5, string6, string7, score2, createdAt2, updatedAt2, deletedAt2, enforceUnique2, mapParseMap2, syncStatus2);
                        // As in kind 0, the id column goes into cachedHash after construction.
                        reactionEntity23.cachedHash = cursorQuery2.getInt(columnIndexOrThrow22);
                        reactionEntity2 = reactionEntity23;
                    }
                    return reactionEntity2;
                } finally {
                    // Closes the cursor and releases the query on every exit from this branch.
                    cursorQuery2.close();
                    this.query.release();
                }
            // Any kind other than 0 or 1 returns the first column's integers, one per row.
            default:
                Cursor cursorQuery3 = DBUtil.query((RoomDatabase) this.dao.myNetworksLocalDataSource, this.query, false, null);
                try {
                    // Presized to the row count; an empty result returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursorQuery3.getCount());
                    while (cursorQuery3.moveToNext()) {
                        // Reads column 0 by position, so the integer wanted must be the first
                        // column the query selects.
                        arrayList.add(Integer.valueOf(cursorQuery3.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and releases the query whether the loop finishes or
                    // throws.
                    cursorQuery3.close();
                    this.query.release();
                }
        }
    }
}
