/*
 * Payment details that subscription and transaction rows both carry as a field.
 */
package com.obdavex.mva.database.entities.billing

data class BillingPaymentEntity(
  val method: String = "",
  val last4Digits: String?,
  val paypalEmail: String?,
  val amount: Double?,
  val currency: String
)
