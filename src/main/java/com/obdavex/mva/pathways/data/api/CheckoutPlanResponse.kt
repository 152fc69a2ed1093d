/*
 * Holds a checkout plan's price, currency, checkout URL and billing period, mapped by Gson from
 * their snake_case JSON keys.
 */
package com.obdavex.mva.pathways.data.api

import com.google.gson.annotations.SerializedName as JsonField

data class CheckoutPlanResponse(
    @field:JsonField("price") val price: String,
    @field:JsonField("currency") val currency: String,
    @field:JsonField("checkout_url") val checkoutUrl: String,
    @field:JsonField("billing_period") val billingPeriod: String
)
