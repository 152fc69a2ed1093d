/*
 * Room table of subscriptions keyed by id, with the next billing time stored as a Long and a
 * nested payment value.
 */
package com.obdavex.mva.database.entities.billing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BillingSubscriptionEntity constructor(
  @PrimaryKey val id: String,
  val product:String,
  val coverUrl:String,
  val nextBilling:Long,
  val source:String,
  val status:String,
  val frequency: Int,
  val payment:BillingPaymentEntity
)
