/*
 * Describes one payment method as Gson reads it, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.obdavex.mva.profile.billing.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only paypalEmail is nullable with a default; the other three are non-null strings.
 */
data class BillingAPIPaymentModel(
    val method: String,
    @SerializedName("paypal_email")
    val paypalEmail: String? = null,
    @SerializedName("expires_on")
    val expiresOn: String,
    @SerializedName("last_4_digits")
    val last4Digits: String
)
