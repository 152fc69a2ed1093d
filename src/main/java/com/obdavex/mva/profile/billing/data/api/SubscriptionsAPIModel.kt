/*
 * Describes one subscription as Gson reads it, nesting BillingAPIPrice for the total and an
 * optional BillingAPIPaymentModel.
 */
package com.obdavex.mva.profile.billing.data.api

import com.google.gson.annotations.SerializedName

/**
 * frequency, nextBilling, paymentMethod and nextBillingAmount may be null; nextBilling is a Long,
 * while nextBillingAmount is a bare string rather than a BillingAPIPrice.
 */
data class SubscriptionsAPIModel(
	val id: String,
	val product: String,
	val source: String,
	val status: String,
	val frequency: Int?,
	val total: BillingAPIPrice,
	@SerializedName("cover_url")
	val coverUrl: String,
	@SerializedName("next_billing")
	val nextBilling: Long? = null,
	@SerializedName("payment_method")
	val paymentMethod: BillingAPIPaymentModel? = null,
	@SerializedName("next_billing_amount")
	val nextBillingAmount: String? = null
)
