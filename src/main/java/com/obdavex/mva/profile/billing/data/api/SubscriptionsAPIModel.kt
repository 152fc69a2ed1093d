package com.obdavex.mva.profile.billing.data.api

import unnamed.i1i

/**
 * frequency, nextBilling, paymentMethod and nextBillingAmount may be null, so check them before
 * showing renewal details.
 */
data class SubscriptionsAPIModel(
	val id: String,
	val product: String,
	val source: String,
	val status: String,
	val frequency: Int?,
	val total: BillingAPIPrice,
	@i1i("cover_url")
	val coverUrl: String,
	@i1i("next_billing")
	val nextBilling: Long? = null,
	@i1i("payment_method")
	val paymentMethod: BillingAPIPaymentModel? = null,
	@i1i("next_billing_amount")
	val nextBillingAmount: String? = null
)
