/*
 * Persists InAppReceiptDataModel rows that hold a store name, purchase and expiry times in
 * milliseconds and a bundle identifier, alongside a numeric roomId. Writes go through one insert
 * adapter and two shared delete statements, and each write runs in a blocking transaction of its
 * own. Reads build a fresh query on every call and map each row back through the five-argument
 * constructor. The bundle identifier serves as the lookup and delete key for single receipts,
 * while clear and getAllReceipts act on the whole table.
 */
package com.obdavex.mva.database.entities.purchase;

import android.database.Cursor;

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

public final class InAppReceiptDataModelIDao_Impl implements InAppReceiptDataModel.IDao {
    private final RoomDatabase __db;
    /**
     * Reused for single and list inserts; the INSERT is prepared once and each model's fields are
     * bound per row.
     */
    private final EntityInsertionAdapter<InAppReceiptDataModel> __insertionAdapterOfInAppReceiptDataModel;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

    /**
     * Empty because every column is a long, Long or String that the cursor reads directly, so no
     * type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public InAppReceiptDataModelIDao_Impl(RoomDatabase __roomDatabase) {
        this.__db = __roomDatabase;
        this.__insertionAdapterOfInAppReceiptDataModel = new EntityInsertionAdapter<InAppReceiptDataModel>(__roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) stores a roomId of 0 as NULL, while any other value, such as 42, is
                // written unchanged; OR REPLACE overwrites a row that conflicts on a key instead
                // of failing.
                return "INSERT OR REPLACE INTO `InAppReceiptDataModel` (`roomId`,`store_name`,`purchase_date_time_in_ms`,`expiry_date_time_in_ms`,`full_bundle_identifier`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InAppReceiptDataModel inAppReceiptDataModel) {
                // roomId is a primitive long, so it is bound with no null check; the 0 case is
                // handled by nullif in the query.
                supportSQLiteStatement.bindLong(1, inAppReceiptDataModel.getRoomId());
                if (inAppReceiptDataModel.getStore_name() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, inAppReceiptDataModel.getStore_name());
                }
                // Nullable Long times are unboxed only after the null check, since calling
                // longValue on null would throw.
                if (inAppReceiptDataModel.getPurchase_date_time_in_ms() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, inAppReceiptDataModel.getPurchase_date_time_in_ms().longValue());
                }
                if (inAppReceiptDataModel.getExpiry_date_time_in_ms() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, inAppReceiptDataModel.getExpiry_date_time_in_ms().longValue());
                }
                if (inAppReceiptDataModel.getFull_bundle_identifier() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, inAppReceiptDataModel.getFull_bundle_identifier());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE from InAppReceiptDataModel";
            }
        };
        this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes every receipt that carries the bound bundle identifier, so rows sharing
                // one identifier are all removed at once.
                return "DELETE from InAppReceiptDataModel where full_bundle_identifier = ?";
            }
        };
    }

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public long addItem(InAppReceiptDataModel inAppReceiptDataModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid of the row written; the insert commits only if
            // setTransactionSuccessful runs before endTransaction.
            long insertAndReturnId = this.__insertionAdapterOfInAppReceiptDataModel.insertAndReturnId(inAppReceiptDataModel);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public void addItems(List<InAppReceiptDataModel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so any failing item rolls back all of them;
            // an empty list commits with no change.
            this.__insertionAdapterOfInAppReceiptDataModel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete throws.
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

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public void deletedItem(String bundleIdentifier) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeletedItem.acquire();
        // A null identifier binds NULL, which matches no row under SQL equality, so nothing is
        // deleted.
        if (bundleIdentifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bundleIdentifier);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletedItem.release(statement);
        }
    }

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public List<InAppReceiptDataModel> getAllReceipts() {
        // The query takes no parameters, so it is acquired with zero bind slots and the statement
        // is released after this single read.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from InAppReceiptDataModel", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "store_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_date_time_in_ms");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date_time_in_ms");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "full_bundle_identifier");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // roomId is read with getLong and no null check because the model takes a
                // primitive long; a NULL cell would read as 0.
                long roomId = cursor.getLong(columnIndexOrThrow);
                String storeName = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                // Times keep their nullability by boxing only non-null cells, so a NULL column
                // stays a null Long rather than becoming 0.
                Long purchaseTime = cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3));
                Long expiryTime = cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4));
                String bundleIdentifier = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                arrayList.add(new InAppReceiptDataModel(roomId, storeName, purchaseTime, expiryTime, bundleIdentifier));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override // com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel.IDao
    public InAppReceiptDataModel getItemById(String id) {
        // The parameter is matched against full_bundle_identifier, not roomId, and there is no
        // LIMIT, so when several rows share the identifier only the first row the cursor returns
        // is used.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from InAppReceiptDataModel where full_bundle_identifier=?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "store_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_date_time_in_ms");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date_time_in_ms");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "full_bundle_identifier");
            if (cursor.moveToFirst()) {
                return new InAppReceiptDataModel(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3)), cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            }
            // No matching row gives null, and the finally block still closes the cursor and
            // releases the statement.
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
