/*
 * Builds a payment entity from an optional API payment model and separate amount and currency
 * strings. A missing method or currency becomes an empty string, while amount, card digits and
 * PayPal email stay nullable.
 */
package com.obdavex.mva.profile.billing.data.mapper

import com.obdavex.mva.database.entities.billing.BillingPaymentEntity
import com.obdavex.mva.profile.billing.data.api.BillingAPIPaymentModel
import unnamed.parseDoubleOrNull

fun toPaymentEntity(
  model: BillingAPIPaymentModel?,
  amount: String?,
  currency: String?,
): BillingPaymentEntity {
  return BillingPaymentEntity(
    method = model?.method.orEmpty(),
    last4Digits = model?.last4Digits,
    paypalEmail = model?.paypalEmail,
    amount = amount?.parseDoubleOrNull(),
    currency = currency.orEmpty()
  )
}
