/*
 * Payment details in which the card digits, email and amount may be null, but the currency cannot
 * be.
 */
package com.obdavex.mva.profile.billing.domain.model

data class BillingPaymentModel(
    val icon: Int,
    val name: Int,
    val last4Digits: String?,
    val paypalEmail: String?,
    val amount: Double?,
    val currency: String
)
