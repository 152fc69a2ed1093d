/*
 * Immutable subscription record that combines its billing platform, payment details and frequency;
 * data class equality compares every field, including payment.
 */
package com.obdavex.mva.profile.billing.domain.model

data class SubscriptionModel(
    val id: String,
    val name: String,
    val iconUrl: String,
    val nextBilling: Long,
    val platform: BillingPlatform,
    val isActive: Boolean,
    val frequency: Frequency,
    val payment: BillingPaymentModel
) {
    enum class Frequency { MONTHLY, QUARTERLY, YEARLY, NONE }
}
