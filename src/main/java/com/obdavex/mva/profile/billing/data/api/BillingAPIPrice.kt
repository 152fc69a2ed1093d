/*
 * Pairs an amount with its currency, both kept as plain strings.
 */
package com.obdavex.mva.profile.billing.data.api

data class BillingAPIPrice(
	var amount: String,
	var currency: String
)
