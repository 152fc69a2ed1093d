/*
 * Implements InAppReceiptDataModel.IDao against a RoomDatabase. Every method runs its SQL inside
 * performBlocking, where inserts and deletes ask for a write transaction and the two selects ask
 * for a read-only connection. Both inserts share one insert adapter built in init. Reads prepare a
 * statement, bind the sku where there is one, resolve column indexes by name and map rows into
 * entities. Each path closes its statement in a finally block.
 */
package com.obdavex.mva.database.entities.purchase

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
public class InAppReceiptDataModel_IDao_Impl(
    __db: RoomDatabase,
) : InAppReceiptDataModel.IDao {
    private val __db: RoomDatabase

    /**
     * This adapter is created once and reused by addItem and addItems.
     */
    private val __insertAdapterOfInAppReceiptDataModel: EntityInsertAdapter<InAppReceiptDataModel>
    init {
        this.__db = __db
        this.__insertAdapterOfInAppReceiptDataModel = object : EntityInsertAdapter<InAppReceiptDataModel>() {
            // nullif(?, 0) turns a roomId of 0 into NULL, so SQLite generates a new key. For
            // example, InAppReceiptDataModel("sku") has roomId 0 and inserts a new row, while an
            // entity read back with roomId 5 replaces row 5.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `InAppReceiptDataModel` (`roomId`,`store_name`,`purchase_date_time_in_ms`,`expiry_date_time_in_ms`,`full_bundle_identifier`) VALUES (nullif(?, 0),?,?,?,?)"

            // Bind indexes 1 to 5 follow the column list in createQuery.
            protected override fun bind(statement: SQLiteStatement, entity: InAppReceiptDataModel) {
                statement.bindLong(1, entity.roomId)
                statement.bindText(2, entity.store_name)
                val _tmpPurchase_date_time_in_ms: Long? = entity.purchase_date_time_in_ms
                // Nullable fields bind SQL NULL explicitly, because bindLong and bindText take
                // only non-null values.
                if (_tmpPurchase_date_time_in_ms == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPurchase_date_time_in_ms)
                }
                val _tmpExpiry_date_time_in_ms: Long? = entity.expiry_date_time_in_ms
                if (_tmpExpiry_date_time_in_ms == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpExpiry_date_time_in_ms)
                }
                val _tmpFull_bundle_identifier: String? = entity.full_bundle_identifier
                if (_tmpFull_bundle_identifier == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpFull_bundle_identifier)
                }
            }
        }
    }

    /**
     * The arguments mean read-write and inside a transaction. insertAndReturnId returns the rowid
     * of the inserted or replacing row.
     */
    public override fun addItem(item: InAppReceiptDataModel): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfInAppReceiptDataModel.insertAndReturnId(_connection, item)
    }

    /**
     * The whole list is inserted inside the single transaction opened by performBlocking.
     */
    public override fun addItems(items: List<InAppReceiptDataModel>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfInAppReceiptDataModel.insert(_connection, items)
        }
    }

    public override fun getItemById(sku: String): InAppReceiptDataModel {
        val _sql: String = "select * from InAppReceiptDataModel where full_bundle_identifier=?"
        // Read-only and outside a transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, sku)
                // Indexes are looked up by column name before stepping, so the column order of
                // select * does not matter. A missing column throws.
                val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
                val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "store_name")
                val _columnIndexOfPurchaseDateTimeInMs: Int = getColumnIndexOrThrow(_stmt, "purchase_date_time_in_ms")
                val _columnIndexOfExpiryDateTimeInMs: Int = getColumnIndexOrThrow(_stmt, "expiry_date_time_in_ms")
                val _columnIndexOfFullBundleIdentifier: Int = getColumnIndexOrThrow(_stmt, "full_bundle_identifier")
                val _result: InAppReceiptDataModel
                // Only the first matching row is read, and any further duplicates are ignored.
                if (_stmt.step()) {
                    val _tmpRoomId: Long
                    _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId)
                    val _tmpStore_name: String
                    // store_name is read without a null check, matching its non-null declaration
                    // in the entity.
                    _tmpStore_name = _stmt.getText(_columnIndexOfStoreName)
                    val _tmpPurchase_date_time_in_ms: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseDateTimeInMs)) {
                        _tmpPurchase_date_time_in_ms = null
                    } else {
                        _tmpPurchase_date_time_in_ms = _stmt.getLong(_columnIndexOfPurchaseDateTimeInMs)
                    }
                    val _tmpExpiry_date_time_in_ms: Long?
                    if (_stmt.isNull(_columnIndexOfExpiryDateTimeInMs)) {
                        _tmpExpiry_date_time_in_ms = null
                    } else {
                        _tmpExpiry_date_time_in_ms = _stmt.getLong(_columnIndexOfExpiryDateTimeInMs)
                    }
                    val _tmpFull_bundle_identifier: String?
                    if (_stmt.isNull(_columnIndexOfFullBundleIdentifier)) {
                        _tmpFull_bundle_identifier = null
                    } else {
                        _tmpFull_bundle_identifier = _stmt.getText(_columnIndexOfFullBundleIdentifier)
                    }
                    _result = InAppReceiptDataModel(_tmpRoomId, _tmpStore_name, _tmpPurchase_date_time_in_ms, _tmpExpiry_date_time_in_ms,
                        _tmpFull_bundle_identifier)
                } else {
                    // The return type is non-null, so an unmatched sku raises an exception instead
                    // of returning null.
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel>.")
                }
                _result
            } finally {
                // This runs on both success and exception, so the prepared statement is always
                // released.
                _stmt.close()
            }
        }
    }

    public override fun getAllReceipts(): List<InAppReceiptDataModel> {
        val _sql: String = "select * from InAppReceiptDataModel"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
                val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "store_name")
                val _columnIndexOfPurchaseDateTimeInMs: Int = getColumnIndexOrThrow(_stmt, "purchase_date_time_in_ms")
                val _columnIndexOfExpiryDateTimeInMs: Int = getColumnIndexOrThrow(_stmt, "expiry_date_time_in_ms")
                val _columnIndexOfFullBundleIdentifier: Int = getColumnIndexOrThrow(_stmt, "full_bundle_identifier")
                // An empty table yields an empty list, not an error.
                val _result: MutableList<InAppReceiptDataModel> = mutableListOf()
                // Each step advances one row until the result is exhausted, mapping columns the
                // same way getItemById does.
                while (_stmt.step()) {
                    val _item: InAppReceiptDataModel
                    val _tmpRoomId: Long
                    _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId)
                    val _tmpStore_name: String
                    _tmpStore_name = _stmt.getText(_columnIndexOfStoreName)
                    val _tmpPurchase_date_time_in_ms: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseDateTimeInMs)) {
                        _tmpPurchase_date_time_in_ms = null
                    } else {
                        _tmpPurchase_date_time_in_ms = _stmt.getLong(_columnIndexOfPurchaseDateTimeInMs)
                    }
                    val _tmpExpiry_date_time_in_ms: Long?
                    if (_stmt.isNull(_columnIndexOfExpiryDateTimeInMs)) {
                        _tmpExpiry_date_time_in_ms = null
                    } else {
                        _tmpExpiry_date_time_in_ms = _stmt.getLong(_columnIndexOfExpiryDateTimeInMs)
                    }
                    val _tmpFull_bundle_identifier: String?
                    if (_stmt.isNull(_columnIndexOfFullBundleIdentifier)) {
                        _tmpFull_bundle_identifier = null
                    } else {
                        _tmpFull_bundle_identifier = _stmt.getText(_columnIndexOfFullBundleIdentifier)
                    }
                    _item = InAppReceiptDataModel(_tmpRoomId, _tmpStore_name, _tmpPurchase_date_time_in_ms, _tmpExpiry_date_time_in_ms,
                        _tmpFull_bundle_identifier)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row in a write transaction. A single step runs the DELETE.
     */
    public override fun clear() {
        val _sql: String = "DELETE from InAppReceiptDataModel"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Binds the sku as parameter 1 and deletes all matching rows. When nothing matches, the step
     * still completes without error.
     */
    public override fun deletedItem(sku: String) {
        val _sql: String = "DELETE from InAppReceiptDataModel where full_bundle_identifier = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, sku)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because every column is a Long or a String, so no type converters are
         * needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
