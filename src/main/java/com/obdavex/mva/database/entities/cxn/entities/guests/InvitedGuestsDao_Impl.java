/*
 * Reads and writes guest rows and the invited-guest list in the local SQLite database through one
 * RoomDatabase handle. Each write method opens a transaction, runs one prepared statement or an
 * inherited method, marks success and ends the transaction in a finally block, so an exception
 * rolls the whole call back. The constructor builds two insert adapters, one update adapter and
 * one shared delete statement once, and the class reuses them for the object's life. Invited
 * guests are read back by joining the guests and invited_users tables. The result is emitted as a
 * Flow that queries again whenever either table changes.
 */
package com.obdavex.mva.database.entities.cxn.entities.guests;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class InvitedGuestsDao_Impl extends InvitedGuestsDao {
    /**
     * Every adapter and statement below is built against this database, and every transaction in
     * this class begins and ends on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<GuestEntity> __updateAdapterOfGuestEntity;
    private final EntityInsertionAdapter<GuestEntity> __insertionAdapterOfGuestEntity;
    private final EntityInsertionAdapter<InvitedGuestEntity> __insertionAdapterOfInvitedGuestEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearInvitedUsersList;

    public InvitedGuestsDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds a guest's eight values in the order of the INSERT column list, and nullable text
        // fields get SQL NULL instead of a string. INSERT OR IGNORE leaves an existing conflicting
        // row untouched, so this adapter never overwrites a stored guest.
        this.__insertionAdapterOfGuestEntity = new EntityInsertionAdapter<GuestEntity>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull GuestEntity guestEntity) {
                supportSQLiteStatement.bindString(1, guestEntity.getId());
                supportSQLiteStatement.bindString(2, guestEntity.getAuth0Id());
                if (guestEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, guestEntity.getFirstName());
                }
                if (guestEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, guestEntity.getLastName());
                }
                if (guestEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, guestEntity.getAvatar());
                }
                // isHost is stored as an integer, 1 for true and 0 for false; the reader turns any
                // non-zero value back into true.
                supportSQLiteStatement.bindLong(6, guestEntity.isHost() ? 1L : 0L);
        if (guestEntity.getPrimaryStatus() == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, guestEntity.getPrimaryStatus());
        }
        if (guestEntity.getProfession() == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindString(8, guestEntity.getProfession());
        }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `guests` (`id`,`auth0Id`,`firstName`,`lastName`,`avatar`,`isHost`,`primaryStatus`,`profession`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // An invited_users row holds only a guest id and a creation time. With INSERT OR REPLACE,
        // a new row that conflicts with an existing one removes the old row and keeps the new
        // values.
        this.__insertionAdapterOfInvitedGuestEntity = new EntityInsertionAdapter<InvitedGuestEntity>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull InvitedGuestEntity invitedGuestEntity) {
                supportSQLiteStatement.bindString(1, invitedGuestEntity.getGuestId());
                supportSQLiteStatement.bindLong(2, invitedGuestEntity.getCreationTime());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `invited_users` (`guestId`,`creationTime`) VALUES (?,?)";
            }
        };
        // Binds the same eight values as the insert adapter to the SET list. OR ABORT makes a
        // constraint failure stop the statement and surface as an exception rather than being
        // skipped.
        this.__updateAdapterOfGuestEntity = new EntityDeletionOrUpdateAdapter<GuestEntity>(roomDatabase) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement, @NonNull final GuestEntity guestEntity) {
                supportSQLiteStatement.bindString(1, guestEntity.getId());
                supportSQLiteStatement.bindString(2, guestEntity.getAuth0Id());
                if (guestEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, guestEntity.getFirstName());
                }
                if (guestEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, guestEntity.getLastName());
                }
                if (guestEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, guestEntity.getAvatar());
                }
                supportSQLiteStatement.bindLong(6, guestEntity.isHost() ? 1L : 0L);
        if (guestEntity.getPrimaryStatus() == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, guestEntity.getPrimaryStatus());
        }
        if (guestEntity.getProfession() == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindString(8, guestEntity.getProfession());
        }
                // Slot 9 feeds the WHERE clause with the same id as slot 1, so the row is found by
                // its current id and the id itself never changes here.
                supportSQLiteStatement.bindString(9, guestEntity.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `guests` SET `id` = ?,`auth0Id` = ?,`firstName` = ?,`lastName` = ?,`avatar` = ?,`isHost` = ?,`primaryStatus` = ?,`profession` = ? WHERE `id` = ?";
            }
        };
        // A reusable DELETE with no arguments; callers acquire it and must release it so that
        // later calls can reuse the compiled statement.
        this.__preparedStmtOfClearInvitedUsersList = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from invited_users";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearInvitedUsersList() {
        // Fails fast if this is called while a suspending transaction is open, because this method
        // runs its own blocking transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearInvitedUsersList.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement is handed back even
            // when the delete or the transaction throws.
            this.__preparedStmtOfClearInvitedUsersList.release(acquire);
        }
    }

    @Override
    public Flow<List<GuestEntity>> getInvitedUsersFlow() {
        // The query binds no arguments, hence 0. The inner join keeps only guests that have an
        // invited_users row, and the outer column list fixes the order that the cursor positions
        // below rely on.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `id`, `auth0Id`, `firstName`, `lastName`, `avatar`, `isHost`, `primaryStatus`, `profession` FROM (select * from guests inner join invited_users on invited_users.guestId = guests.id)", 0);
        // Passing true runs each query inside a transaction. The two table names make the Flow
        // emit a fresh list whenever guests or invited_users is written.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"guests", "invited_users"}, new Callable<List<GuestEntity>>() {
            @Override
            @NonNull
            public List<GuestEntity> call() throws Exception {
                InvitedGuestsDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(InvitedGuestsDao_Impl.this.__db, acquire, false, null);
                    try {
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // Columns 0 to 5 are read by fixed position, matching the SELECT
                            // order, while primaryStatus and profession are looked up by name. For
                            // example, a row with isHost stored as 1 and profession NULL yields a
                            // GuestEntity with isHost true and profession null.
                            arrayList.add(new GuestEntity(query.getString(0), query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.getInt(5) != 0, query.isNull(CursorUtil.getColumnIndexOrThrow(query, "primaryStatus")) ? null : query.getString(CursorUtil.getColumnIndexOrThrow(query, "primaryStatus")), query.isNull(CursorUtil.getColumnIndexOrThrow(query, "profession")) ? null : query.getString(CursorUtil.getColumnIndexOrThrow(query, "profession"))));
                        }
                        // Success is marked only after every row has been read, so a failed read
                        // ends the transaction without committing.
                        InvitedGuestsDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                    }
                } finally {
                    InvitedGuestsDao_Impl.this.__db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public void saveInvitedUsers(List<InvitedGuestEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInvitedGuestEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final GuestEntity guestEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfGuestEntity.handle(guestEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final List<? extends GuestEntity> list) {
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAndUpdateInvitedUsersList(final List<InvitedGuestEntity> list) {
        this.__db.beginTransaction();
        try {
            super.clearAndUpdateInvitedUsersList(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(final GuestEntity guestEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfGuestEntity.insertAndReturnId(guestEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final GuestEntity guestEntity) {
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(guestEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends GuestEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfGuestEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends GuestEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfGuestEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
