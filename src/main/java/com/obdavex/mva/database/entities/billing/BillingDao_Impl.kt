/*
 * Stores and reads billing transactions and subscriptions through Room on SQLite, implementing
 * BillingDao. The init block builds two insert adapters once; each holds an INSERT OR REPLACE
 * statement and binds every entity field to its numbered placeholder. The add methods pass a whole
 * list to one adapter on a writable, transactional connection. The fetch methods prepare a SELECT
 * on a read-only connection, look up column indexes by name, step through rows to rebuild
 * entities, and close the statement in a finally block. One MVDataConverter instance turns the
 * payment object into a text column when writing and back into an object when reading.
 */
package com.obdavex.mva.database.entities.billing

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import kotlin.reflect.KClass

/**
 * Receives the RoomDatabase that every query and insert runs against. The constructor parameter
 * shares its name with the private field, so the init block must assign it through this.
 */
public class BillingDao_Impl(
  __db: RoomDatabase,
) : BillingDao {
  /**
   * Database handle passed to each performBlocking call; it is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both insert adapters and every fetch method. Writing and reading must use the same
   * instance's paired methods so that a stored payment string can be parsed back into a
   * BillingPaymentEntity.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Built in init. It writes BillingTransactionEntity rows with twelve bound columns, in the order
   * the INSERT lists them.
   */
  private val __insertAdapterOfBillingTransactionEntity: EntityInsertAdapter<BillingTransactionEntity>

  /**
   * Built in init. It writes BillingSubscriptionEntity rows with eight bound columns.
   */
  private val __insertAdapterOfBillingSubscriptionEntity: EntityInsertAdapter<BillingSubscriptionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBillingTransactionEntity = object : EntityInsertAdapter<BillingTransactionEntity>() {
      // With OR REPLACE, SQLite deletes any existing row whose primary or unique key collides with
      // the new one and then inserts the new row, so re-adding an entity with an existing id
      // overwrites it instead of failing. The column list order fixes the bind indexes 1 to 12
      // used below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BillingTransactionEntity` (`id`,`date`,`status`,`refundState`,`refundLastUpdate`,`product`,`recordId`,`billingAddress`,`invoiceNumber`,`source`,`selfRefundable`,`payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding indexes start at 1 and follow the INSERT column list exactly. Reordering either
      // one without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: BillingTransactionEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.date)
        statement.bindText(3, entity.status)
        // The nullable fields refundState, refundLastUpdate, billingAddress and invoiceNumber are
        // copied to a local and checked. Null becomes SQL NULL, and the fetch methods turn it back
        // into null through isNull.
        val _tmpRefundState: String? = entity.refundState
        if (_tmpRefundState == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRefundState)
        }
        val _tmpRefundLastUpdate: Long? = entity.refundLastUpdate
        if (_tmpRefundLastUpdate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpRefundLastUpdate)
        }
        statement.bindText(6, entity.product)
        statement.bindText(7, entity.recordId)
        val _tmpBillingAddress: String? = entity.billingAddress
        if (_tmpBillingAddress == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBillingAddress)
        }
        val _tmpInvoiceNumber: String? = entity.invoiceNumber
        if (_tmpInvoiceNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpInvoiceNumber)
        }
        statement.bindText(10, entity.source)
        // SQLite has no boolean type, so the flag is stored as an integer: true is bound as 1 and
        // false as 0. On reading, any nonzero value counts as true.
        val _tmp: Int = if (entity.selfRefundable) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // The payment object is flattened into a single text column by the shared converter.
        // Whatever string format it produces is what fromBillingPaymentEntityString must later
        // accept.
        val _tmpPayment: String = __mVDataConverter.fromBillingPaymentEntity(entity.payment)
        statement.bindText(12, _tmpPayment)
      }
    }
    this.__insertAdapterOfBillingSubscriptionEntity = object : EntityInsertAdapter<BillingSubscriptionEntity>() {
      // Eight placeholders, bound in the same order as this column list; the OR REPLACE behaviour
      // is the same as for transactions.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BillingSubscriptionEntity` (`id`,`product`,`coverUrl`,`nextBilling`,`source`,`status`,`frequency`,`payment`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BillingSubscriptionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.product)
        statement.bindText(3, entity.coverUrl)
        statement.bindLong(4, entity.nextBilling)
        statement.bindText(5, entity.source)
        statement.bindText(6, entity.status)
        // The Int frequency is widened to Long because SQLite integers are bound as 64-bit. For
        // example, 12 is stored as 12L.
        statement.bindLong(7, entity.frequency.toLong())
        // Every bound field is non-nullable, so this adapter binds no NULLs. The payment is
        // serialized the same way as in the transaction adapter.
        val _tmpPayment: String = __mVDataConverter.fromBillingPaymentEntity(entity.payment)
        statement.bindText(8, _tmpPayment)
      }
    }
  }

  /**
   * performBlocking is called with read-only false and in-transaction true, so the whole list is
   * inserted in one write transaction. If any row fails, the transaction is rolled back and the
   * exception reaches the caller.
   */
  public override fun addTransactions(transactions: List<BillingTransactionEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBillingTransactionEntity.insert(_connection, transactions)
    }
  }

  /**
   * Works the same way as addTransactions, but for subscriptions: one writable transaction covers
   * every element, and each element is written with INSERT OR REPLACE.
   */
  public override fun addSubscriptions(subscriptions: List<BillingSubscriptionEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBillingSubscriptionEntity.insert(_connection, subscriptions)
    }
  }

  /**
   * Reads every transaction row on a read-only connection without a transaction. An empty table
   * gives an empty list. The query has no ORDER BY, so the order of the list is whatever SQLite
   * returns.
   */
  public override fun fetchTransactions(): List<BillingTransactionEntity> {
    val _sql: String = "SELECT * FROM BillingTransactionEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before any row is stepped, because SELECT * does not
        // fix the column positions in this code. getColumnIndexOrThrow throws if a column is
        // missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRefundState: Int = getColumnIndexOrThrow(_stmt, "refundState")
        val _columnIndexOfRefundLastUpdate: Int = getColumnIndexOrThrow(_stmt, "refundLastUpdate")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "recordId")
        val _columnIndexOfBillingAddress: Int = getColumnIndexOrThrow(_stmt, "billingAddress")
        val _columnIndexOfInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "invoiceNumber")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSelfRefundable: Int = getColumnIndexOrThrow(_stmt, "selfRefundable")
        val _columnIndexOfPayment: Int = getColumnIndexOrThrow(_stmt, "payment")
        val _result: MutableList<BillingTransactionEntity> = mutableListOf()
        // step advances one row and returns false when no rows are left, which ends the loop. Each
        // pass builds exactly one entity.
        while (_stmt.step()) {
          val _item: BillingTransactionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRefundState: String?
          if (_stmt.isNull(_columnIndexOfRefundState)) {
            _tmpRefundState = null
          } else {
            _tmpRefundState = _stmt.getText(_columnIndexOfRefundState)
          }
          val _tmpRefundLastUpdate: Long?
          if (_stmt.isNull(_columnIndexOfRefundLastUpdate)) {
            _tmpRefundLastUpdate = null
          } else {
            _tmpRefundLastUpdate = _stmt.getLong(_columnIndexOfRefundLastUpdate)
          }
          val _tmpProduct: String
          _tmpProduct = _stmt.getText(_columnIndexOfProduct)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpBillingAddress: String?
          if (_stmt.isNull(_columnIndexOfBillingAddress)) {
            _tmpBillingAddress = null
          } else {
            _tmpBillingAddress = _stmt.getText(_columnIndexOfBillingAddress)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSelfRefundable: Boolean
          val _tmp: Int
          // The stored integer is narrowed to Int and compared with 0. For example, 1 and 2 both
          // become true, and only 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfSelfRefundable).toInt()
          _tmpSelfRefundable = _tmp != 0
          val _tmpPayment: BillingPaymentEntity
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPayment)
          // A null result from the converter for a non-null column is treated as corrupt data.
          // error throws IllegalStateException, which aborts the whole fetch instead of skipping
          // the row.
          val _result_1: BillingPaymentEntity? = __mVDataConverter.fromBillingPaymentEntityString(_tmp_1)
          if (_result_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.billing.BillingPaymentEntity', but it was NULL.")
          } else {
            _tmpPayment = _result_1
          }
          // The constructor arguments are passed by position, so they must stay in the same order
          // as the BillingTransactionEntity primary constructor.
          _item =
              BillingTransactionEntity(_tmpId,_tmpDate,_tmpStatus,_tmpRefundState,_tmpRefundLastUpdate,_tmpProduct,_tmpRecordId,_tmpBillingAddress,_tmpInvoiceNumber,_tmpSource,_tmpSelfRefundable,_tmpPayment)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // payment conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as the unbounded fetchTransactions, with the row count capped by a bound
   * LIMIT. For example, limit 5 returns at most 5 rows and limit 0 returns none. In SQLite a
   * negative LIMIT means no limit. Without ORDER BY, which rows are returned is not fixed.
   */
  public override fun fetchTransactions(limit: Int): List<BillingTransactionEntity> {
    val _sql: String = "SELECT * FROM BillingTransactionEntity LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The LIMIT value is bound to the single placeholder, index 1, after widening to Long.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRefundState: Int = getColumnIndexOrThrow(_stmt, "refundState")
        val _columnIndexOfRefundLastUpdate: Int = getColumnIndexOrThrow(_stmt, "refundLastUpdate")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "recordId")
        val _columnIndexOfBillingAddress: Int = getColumnIndexOrThrow(_stmt, "billingAddress")
        val _columnIndexOfInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "invoiceNumber")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSelfRefundable: Int = getColumnIndexOrThrow(_stmt, "selfRefundable")
        val _columnIndexOfPayment: Int = getColumnIndexOrThrow(_stmt, "payment")
        val _result: MutableList<BillingTransactionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BillingTransactionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRefundState: String?
          if (_stmt.isNull(_columnIndexOfRefundState)) {
            _tmpRefundState = null
          } else {
            _tmpRefundState = _stmt.getText(_columnIndexOfRefundState)
          }
          val _tmpRefundLastUpdate: Long?
          if (_stmt.isNull(_columnIndexOfRefundLastUpdate)) {
            _tmpRefundLastUpdate = null
          } else {
            _tmpRefundLastUpdate = _stmt.getLong(_columnIndexOfRefundLastUpdate)
          }
          val _tmpProduct: String
          _tmpProduct = _stmt.getText(_columnIndexOfProduct)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpBillingAddress: String?
          if (_stmt.isNull(_columnIndexOfBillingAddress)) {
            _tmpBillingAddress = null
          } else {
            _tmpBillingAddress = _stmt.getText(_columnIndexOfBillingAddress)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSelfRefundable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSelfRefundable).toInt()
          _tmpSelfRefundable = _tmp != 0
          val _tmpPayment: BillingPaymentEntity
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPayment)
          val _result_1: BillingPaymentEntity? = __mVDataConverter.fromBillingPaymentEntityString(_tmp_1)
          if (_result_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.billing.BillingPaymentEntity', but it was NULL.")
          } else {
            _tmpPayment = _result_1
          }
          _item =
              BillingTransactionEntity(_tmpId,_tmpDate,_tmpStatus,_tmpRefundState,_tmpRefundLastUpdate,_tmpProduct,_tmpRecordId,_tmpBillingAddress,_tmpInvoiceNumber,_tmpSource,_tmpSelfRefundable,_tmpPayment)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every subscription row on a read-only connection. An empty table gives an empty list,
   * and there is no ORDER BY.
   */
  public override fun fetchSubscriptions(): List<BillingSubscriptionEntity> {
    val _sql: String = "SELECT * FROM BillingSubscriptionEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfNextBilling: Int = getColumnIndexOrThrow(_stmt, "nextBilling")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
        val _columnIndexOfPayment: Int = getColumnIndexOrThrow(_stmt, "payment")
        val _result: MutableList<BillingSubscriptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BillingSubscriptionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProduct: String
          _tmpProduct = _stmt.getText(_columnIndexOfProduct)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpNextBilling: Long
          _tmpNextBilling = _stmt.getLong(_columnIndexOfNextBilling)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFrequency: Int
          // The column is read as Long and narrowed with toInt. A stored value outside the Int
          // range, such as 4294967297, wraps around; that example becomes 1.
          _tmpFrequency = _stmt.getLong(_columnIndexOfFrequency).toInt()
          val _tmpPayment: BillingPaymentEntity
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPayment)
          // As with transactions, a payment string that the converter maps to null makes error
          // throw and aborts the whole list.
          val _result_1: BillingPaymentEntity? = __mVDataConverter.fromBillingPaymentEntityString(_tmp)
          if (_result_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.billing.BillingPaymentEntity', but it was NULL.")
          } else {
            _tmpPayment = _result_1
          }
          // The arguments are positional and must match the BillingSubscriptionEntity constructor
          // order: id, product, coverUrl, nextBilling, source, status, frequency, payment.
          _item =
              BillingSubscriptionEntity(_tmpId,_tmpProduct,_tmpCoverUrl,_tmpNextBilling,_tmpSource,_tmpStatus,_tmpFrequency,_tmpPayment)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one transaction whose id equals the argument. It never returns null: an id with no
   * matching row throws IllegalStateException, so callers that are unsure a row exists must catch
   * it.
   */
  public override fun fetchTransaction(id: String): BillingTransactionEntity {
    val _sql: String = "SELECT * FROM BillingTransactionEntity WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter, not concatenated into the SQL, so any characters in it
        // are compared literally.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRefundState: Int = getColumnIndexOrThrow(_stmt, "refundState")
        val _columnIndexOfRefundLastUpdate: Int = getColumnIndexOrThrow(_stmt, "refundLastUpdate")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "recordId")
        val _columnIndexOfBillingAddress: Int = getColumnIndexOrThrow(_stmt, "billingAddress")
        val _columnIndexOfInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "invoiceNumber")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSelfRefundable: Int = getColumnIndexOrThrow(_stmt, "selfRefundable")
        val _columnIndexOfPayment: Int = getColumnIndexOrThrow(_stmt, "payment")
        val _result: BillingTransactionEntity
        // Only the first row is read. If more than one row matched, the rest would be ignored when
        // the statement closes.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRefundState: String?
          if (_stmt.isNull(_columnIndexOfRefundState)) {
            _tmpRefundState = null
          } else {
            _tmpRefundState = _stmt.getText(_columnIndexOfRefundState)
          }
          val _tmpRefundLastUpdate: Long?
          if (_stmt.isNull(_columnIndexOfRefundLastUpdate)) {
            _tmpRefundLastUpdate = null
          } else {
            _tmpRefundLastUpdate = _stmt.getLong(_columnIndexOfRefundLastUpdate)
          }
          val _tmpProduct: String
          _tmpProduct = _stmt.getText(_columnIndexOfProduct)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpBillingAddress: String?
          if (_stmt.isNull(_columnIndexOfBillingAddress)) {
            _tmpBillingAddress = null
          } else {
            _tmpBillingAddress = _stmt.getText(_columnIndexOfBillingAddress)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSelfRefundable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSelfRefundable).toInt()
          _tmpSelfRefundable = _tmp != 0
          val _tmpPayment: BillingPaymentEntity
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPayment)
          val _result_1: BillingPaymentEntity? = __mVDataConverter.fromBillingPaymentEntityString(_tmp_1)
          if (_result_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.billing.BillingPaymentEntity', but it was NULL.")
          } else {
            _tmpPayment = _result_1
          }
          _result =
              BillingTransactionEntity(_tmpId,_tmpDate,_tmpStatus,_tmpRefundState,_tmpRefundLastUpdate,_tmpProduct,_tmpRecordId,_tmpBillingAddress,_tmpInvoiceNumber,_tmpSource,_tmpSelfRefundable,_tmpPayment)
        } else {
          // An empty result throws instead of returning null, because the declared return type is
          // non-nullable.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.billing.BillingTransactionEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works the same way as fetchTransaction, but for subscriptions. It binds id to the WHERE
   * clause, maps the first row, and throws IllegalStateException when no row has that id.
   */
  public override fun fetchSubscription(id: String): BillingSubscriptionEntity {
    val _sql: String = "SELECT * FROM BillingSubscriptionEntity WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfNextBilling: Int = getColumnIndexOrThrow(_stmt, "nextBilling")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
        val _columnIndexOfPayment: Int = getColumnIndexOrThrow(_stmt, "payment")
        val _result: BillingSubscriptionEntity
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProduct: String
          _tmpProduct = _stmt.getText(_columnIndexOfProduct)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpNextBilling: Long
          _tmpNextBilling = _stmt.getLong(_columnIndexOfNextBilling)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFrequency: Int
          _tmpFrequency = _stmt.getLong(_columnIndexOfFrequency).toInt()
          val _tmpPayment: BillingPaymentEntity
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPayment)
          val _result_1: BillingPaymentEntity? = __mVDataConverter.fromBillingPaymentEntityString(_tmp)
          if (_result_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.billing.BillingPaymentEntity', but it was NULL.")
          } else {
            _tmpPayment = _result_1
          }
          _result =
              BillingSubscriptionEntity(_tmpId,_tmpProduct,_tmpCoverUrl,_tmpNextBilling,_tmpSource,_tmpStatus,_tmpFrequency,_tmpPayment)
        } else {
          // The same non-null contract as fetchTransaction: a missing id throws here instead of
          // yielding null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters reports no type converters that must be supplied from outside, which is
   * consistent with the MVDataConverter field being created directly by this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
