/*
 * Stores the list of invited networks in the invited_networks table and exposes it as a Flow.
 * Saving uses a reusable INSERT OR REPLACE adapter and clearing uses one shared DELETE statement.
 * Both run inside a transaction that ends in a finally block, so errors roll back. The combined
 * clear-and-save comes from the interface's default method, which this class runs inside a single
 * transaction.
 */
package com.obdavex.mva.database.entities.cxn.entities.network;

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

public final class NetworkListDao_Impl implements NetworkListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<InvitedNetworkEntity> __insertionAdapterOfInvitedNetworkEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearInvitedNetworksList;

    public NetworkListDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds id, title, image and audience in that order, with a null title or image becoming
        // SQL NULL. Audience, a nullable Integer, is stored as a long or as NULL. A conflicting
        // row is replaced whole, so saving a network again overwrites all four columns.
        this.__insertionAdapterOfInvitedNetworkEntity = new EntityInsertionAdapter<InvitedNetworkEntity>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull InvitedNetworkEntity invitedNetworkEntity) {
                supportSQLiteStatement.bindString(1, invitedNetworkEntity.getId());
                if (invitedNetworkEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, invitedNetworkEntity.getTitle());
                }
                if (invitedNetworkEntity.getImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, invitedNetworkEntity.getImage());
                }
                if (invitedNetworkEntity.getAudience() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, invitedNetworkEntity.getAudience().intValue());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `invited_networks` (`id`,`title`,`image`,`audience`) VALUES (?,?,?,?)";
            }
        };
        // A reusable DELETE with no arguments that empties the whole table; callers acquire it and
        // must release it after use.
        this.__preparedStmtOfClearInvitedNetworksList = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from invited_networks";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearInvitedNetworksList() {
        // Fails fast if this is called while a suspending transaction is open, because this method
        // opens its own blocking one.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearInvitedNetworksList.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the shared statement returns to reuse even if the
            // delete throws.
            this.__preparedStmtOfClearInvitedNetworksList.release(acquire);
        }
    }

    @Override
    public Flow<List<InvitedNetworkEntity>> getInvitedNetworksFlow() {
        // The query binds no arguments, hence 0. With select * the column positions are not fixed,
        // so the reader looks up each column by name.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from invited_networks", 0);
        // Passing false runs each query outside a transaction, which is enough for a single-table
        // read. The Flow emits again whenever invited_networks changes.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"invited_networks"}, new Callable<List<InvitedNetworkEntity>>() {
            @Override
            @NonNull
            public List<InvitedNetworkEntity> call() throws Exception {
                Cursor query = DBUtil.query(NetworkListDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "audience");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Audience is read as an Integer, which keeps NULL distinct from 0: a
                        // stored NULL gives null, while a stored 5 gives Integer 5.
                        arrayList.add(new InvitedNetworkEntity(query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public void saveInvitedNetworks(List<InvitedNetworkEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInvitedNetworkEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAndUpdateInvitedNetworksList(final List<InvitedNetworkEntity> list) {
        this.__db.beginTransaction();
        try {
            NetworkListDao.super.clearAndUpdateInvitedNetworksList(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
