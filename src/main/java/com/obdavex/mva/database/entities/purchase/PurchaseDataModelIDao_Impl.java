/*
 * Stores purchase records in the PurchaseDataModel table through Room: the original JSON, the
 * signature and the sku. Every method first asserts that no suspending transaction is active. Each
 * write runs in its own transaction, which is ended in finally. The two delete methods borrow
 * shared statements and release them after the transaction ends. getPurchase runs synchronously on
 * the calling thread and returns only the first row its query yields, or null when the table is
 * empty.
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

import java.util.Collections;
import java.util.List;

public final class PurchaseDataModelIDao_Impl implements PurchaseDataModel.IDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PurchaseDataModel> __insertionAdapterOfPurchaseDataModel;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

    public PurchaseDataModelIDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPurchaseDataModel = new EntityInsertionAdapter<PurchaseDataModel>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PurchaseDataModel purchaseDataModel) {
                supportSQLiteStatement.bindLong(1, purchaseDataModel.getId());
                // Each nullable string field binds as SQL NULL when absent, keeping positions 2 to
                // 4 aligned with the column list.
                if (purchaseDataModel.getMOriginalJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, purchaseDataModel.getMOriginalJson());
                }
                if (purchaseDataModel.getMSignature() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, purchaseDataModel.getMSignature());
                }
                if (purchaseDataModel.getSku() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, purchaseDataModel.getSku());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a model with id 0 is inserted without an
                // explicit key and SQLite assigns one if id is an auto-assigned key. An id such as
                // 5 is written as given and, on a key conflict, replaces the stored row.
                return "INSERT OR REPLACE INTO `PurchaseDataModel` (`id`,`mOriginalJson`,`mSignature`,`sku`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE from PurchaseDataModel";
            }
        };
        this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from PurchaseDataModel where sku = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long addItem(PurchaseDataModel purchaseDataModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The returned value is the row id of the written row, which is how a caller learns
            // the key picked for an id of 0.
            long rowId = this.__insertionAdapterOfPurchaseDataModel.insertAndReturnId(purchaseDataModel);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and returned in finally, so a failing
        // delete does not leave it checked out.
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

    @Override
    public void deletedItem(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeletedItem.acquire();
        // A null sku binds NULL, and since "sku = NULL" is never true in SQL, that call deletes no
        // rows.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.__db.beginTransaction();
        // All rows matching the sku are removed together, so duplicates with the same sku all go
        // in one step.
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletedItem.release(statement);
        }
    }

    @Override
    public PurchaseDataModel getPurchase() {
        PurchaseDataModel purchaseDataModel;
        // With no ORDER BY, SQLite decides which row comes first when the table holds several.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from PurchaseDataModel", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "mOriginalJson");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "mSignature");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            if (cursor.moveToFirst()) {
                // The id is read as long, and each text column maps NULL to a null field.
                purchaseDataModel = new PurchaseDataModel(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
            } else {
                purchaseDataModel = null;
            }
            return purchaseDataModel;
        } finally {
            cursor.close();
            // This query runs only once, so it is released right away along with the cursor.
            query.release();
        }
    }
}
