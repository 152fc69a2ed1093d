/*
 * Stores, reads and deletes BlockedUser rows through Room, mapping the five string columns id,
 * auth0UserId, firstName, lastName and avatar to and from BlockedUser objects. The constructor
 * builds one insert adapter and two shared delete statements, all tied to the given database. The
 * blocking write methods each wrap their statement in a transaction of their own, and deleteItem
 * runs the same pattern as a suspending call. Reads come in three shapes: a one-off lookup by id,
 * a Flow that re-queries whenever the BlockedUser table changes, and a PagingSource that loads the
 * table page by page. Every column may be null on both the write and the read path.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class BlockedUserDao_Impl implements BlockedUserDao {
    /**
     * Database that every statement and query runs against; it also supplies the begin,
     * mark-successful and end calls that each write wraps around its statement.
     */
    private final RoomDatabase __db;
    /**
     * One adapter serves both single and list inserts: it prepares the INSERT once and binds each
     * entity's fields before executing.
     */
    private final EntityInsertionAdapter<BlockedUser> __insertionAdapterOfBlockedUser;
    /**
     * Shared statements are acquired before use and released afterwards, so one compiled statement
     * is reused across calls instead of being rebuilt each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

    /**
     * Empty because every column is a plain String, so reading or writing a BlockedUser needs no
     * type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public BlockedUserDao_Impl(RoomDatabase __roomDatabase) {
        this.__db = __roomDatabase;
        this.__insertionAdapterOfBlockedUser = new EntityInsertionAdapter<BlockedUser>(__roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a primary key or unique constraint get
                // deleted and rewritten instead of failing the insert; the five placeholders are
                // filled in column order by bind below.
                return "INSERT OR REPLACE INTO `BlockedUser` (`id`,`auth0UserId`,`firstName`,`lastName`,`avatar`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BlockedUser blockedUser) {
                // Placeholder indexes are 1-based and follow the column list above; each null
                // field is bound as SQL NULL because bindString rejects a null value.
                if (blockedUser.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, blockedUser.getId());
                }
                if (blockedUser.getAuth0UserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, blockedUser.getAuth0UserId());
                }
                if (blockedUser.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, blockedUser.getFirstName());
                }
                if (blockedUser.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, blockedUser.getLastName());
                }
                if (blockedUser.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, blockedUser.getAvatar());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row in the table; used by clear.
                return "delete from BlockedUser";
            }
        };
        this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The id is bound on each call in deleteItem; a null id binds NULL, and because
                // NULL equals nothing in SQL, no row is deleted in that case.
                return "delete from BlockedUser where id = ?";
            }
        };
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public long addItem(BlockedUser blockedUser) {
        // Rejects a call made from inside a coroutine-held transaction, so this blocking write
        // runs only outside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row; the transaction commits only if
            // setTransactionSuccessful is reached, otherwise endTransaction rolls the insert back.
            long insertAndReturnId = this.__insertionAdapterOfBlockedUser.insertAndReturnId(blockedUser);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public void addListItems(List<BlockedUser> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a failure part way through rolls
            // back every item; an empty list commits with no change.
            this.__insertionAdapterOfBlockedUser.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(statement);
        }
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public Object deleteItem(final String id, Continuation<? super Unit> continuation) {
        // With inTransaction set to true, Room runs the callable on its transaction executor and
        // suspends the caller until it finishes; the Object result follows the Kotlin convention
        // for suspend functions called from Java.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Binding happens inside call, so each run binds the id passed to this invocation
                // before executing.
                SupportSQLiteStatement statement = BlockedUserDao_Impl.this.__preparedStmtOfDeleteItem.acquire();
                String boundId = id;
                if (boundId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundId);
                }
                BlockedUserDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    BlockedUserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BlockedUserDao_Impl.this.__db.endTransaction();
                    BlockedUserDao_Impl.this.__preparedStmtOfDeleteItem.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public Flow<List<BlockedUser>> getAllItems(boolean ascending) {
        // Sort direction is chosen in SQL by binding the same flag to both placeholders. For
        // ascending true (1) the first CASE yields id and the second yields NULL for every row, so
        // rows sort by id ascending; for false (0) the first CASE is NULL everywhere and the
        // second orders by id descending.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from BlockedUser order by case when ? = 1 then id end asc, case when ? = 0 then id end desc", 2);
        statement.bindLong(1, ascending ? 1L : 0L);
        statement.bindLong(2, ascending ? 1L : 0L);
        // The Flow runs call again each time the BlockedUser table is invalidated, reusing the
        // same bound statement across runs, so the statement is released only in finalize once the
        // callable itself is collected, never after a single query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"BlockedUser"}, new Callable<List<BlockedUser>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<BlockedUser> call() throws Exception {
                String id;
                // The cursor is closed in finally after every run, while the statement stays open
                // for later emissions.
                Cursor cursor = DBUtil.query(BlockedUserDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "auth0UserId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    // getCount presizes the list; an empty table emits an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is read as null when the cell is NULL and as a String
                        // otherwise, then passed to the constructor in order id, auth0UserId,
                        // firstName, lastName, avatar.
                        String auth0UserId = null;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            id = null;
                        } else {
                            id = cursor.getString(columnIndexOrThrow);
                        }
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            auth0UserId = null;
                        } else {
                            auth0UserId = cursor.getString(columnIndexOrThrow2);
                        }
                        String firstName = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String lastName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        arrayList.add(new BlockedUser(id, auth0UserId, firstName, lastName, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public BlockedUser getItemById(String id) {
        BlockedUser blockedUser;
        // LIMIT 1 stops after the first match; when no row has this id, moveToFirst returns false
        // and the method returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from BlockedUser where id=? Limit 1", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Runs synchronously on the caller's thread, so it must be called from outside any
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "auth0UserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            if (cursor.moveToFirst()) {
                String userId = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String auth0UserId = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String firstName = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String lastName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                blockedUser = new BlockedUser(userId, auth0UserId, firstName, lastName, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            } else {
                blockedUser = null;
            }
            return blockedUser;
        } finally {
            // Cursor and statement are both freed here because, unlike the Flow query, this
            // statement serves a single lookup.
            cursor.close();
            statement.release();
        }
    }

    @Override // com.obdavex.mva.database.entities.profile.viewable_profile.BlockedUserDao
    public PagingSource<Integer, BlockedUser> getPaginatedItems() {
        // The paging source adds LIMIT and OFFSET to this query for each page load and watches the
        // BlockedUser table so that changes invalidate it; convertRows only maps the rows of one
        // page.
        return new LimitOffsetPagingSource<BlockedUser>(RoomSQLiteQuery.acquire("SELECT * FROM BlockedUser", 0), this.__db, "BlockedUser") {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            protected List<BlockedUser> convertRows(Cursor cursor) {
                String id;
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "auth0UserId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                // Row mapping matches getAllItems: each column is read as a String or null and
                // passed to the constructor in column order.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String auth0UserId = null;
                    if (cursor.isNull(columnIndexOrThrow)) {
                        id = null;
                    } else {
                        id = cursor.getString(columnIndexOrThrow);
                    }
                    if (cursor.isNull(columnIndexOrThrow2)) {
                        auth0UserId = null;
                    } else {
                        auth0UserId = cursor.getString(columnIndexOrThrow2);
                    }
                    String firstName = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                    String lastName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                    arrayList.add(new BlockedUser(id, auth0UserId, firstName, lastName, cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5)));
                }
                return arrayList;
            }
        };
    }
}
