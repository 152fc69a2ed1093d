/*
 * Room table of billing transactions keyed by id, with times stored as Long values, optional
 * refund, address and invoice fields, and the same payment value type that subscriptions use.
 */
package com.obdavex.mva.database.entities.billing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BillingTransactionEntity constructor(
  @PrimaryKey val id : String,
  val date:Long,
  val status:String,
  val refundState:String? = null,
  val refundLastUpdate:Long?,
  val product: String,
  val recordId:String,
  val billingAddress: String?,
  val invoiceNumber:String?,
  val source:String,
  val selfRefundable:Boolean,
  val payment: BillingPaymentEntity
)
