/*
 * Writes and reads FTUOutcomesEntity rows in the outcomes table through Room. The constructor
 * prepares one insert adapter and one shared delete statement tied to the given database, and
 * every method reuses them. Each write method first asserts that no suspending transaction is
 * active, so it must be called from blocking code. It then runs its work in its own transaction,
 * which is ended in finally, so an exception rolls the work back. fetchOutcomes instead returns a
 * Flow that reruns its query whenever Room reports a change to the outcomes table.
 */
package com.obdavex.mva.database.entities.outcome;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FTUOutcomesDao_Impl implements FTUOutcomesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FTUOutcomesEntity> __insertionAdapterOfFTUOutcomesEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearOutcomes;

    public FTUOutcomesDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFTUOutcomesEntity = new EntityInsertionAdapter<FTUOutcomesEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FTUOutcomesEntity entity) {
                // Fields bind to the three placeholders in column order id, name, webinarId; a
                // null name becomes SQL NULL.
                supportSQLiteStatement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getName());
                }
                supportSQLiteStatement.bindLong(3, entity.getWebinarId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a unique or primary key overwrite the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `outcomes` (`id`,`name`,`webinarId`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfClearOutcomes = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from outcomes";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long[] addAllOutcomes(List<FTUOutcomesEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in list order, and an empty list gives an empty array. If any insert
            // throws, setTransactionSuccessful is skipped and the whole batch is rolled back.
            long[] ids = this.__insertionAdapterOfFTUOutcomesEntity.insertAndReturnIdsArray(list);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long addOutcome(FTUOutcomesEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertionAdapterOfFTUOutcomesEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearOutcomes() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to reuse even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfClearOutcomes.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearOutcomes.release(statement);
        }
    }

    @Override
    public Flow<List<FTUOutcomesEntity>> fetchOutcomes() {
        // The query has no bind arguments. Because the Flow calls call() again on every table
        // change, the query is released only in finalize and not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from outcomes", 0);
        // false means each rerun is not wrapped in a transaction, and the array names the only
        // table whose changes retrigger the query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"outcomes"}, new Callable<List<FTUOutcomesEntity>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<FTUOutcomesEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(FTUOutcomesDao_Impl.this.__db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "webinarId");
                    // The list is presized to the row count, so an empty table yields an empty
                    // list rather than null.
                    ArrayList<FTUOutcomesEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id and webinarId are read as int, and name becomes null when the column
                        // holds NULL.
                        arrayList.add(new FTUOutcomesEntity(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
