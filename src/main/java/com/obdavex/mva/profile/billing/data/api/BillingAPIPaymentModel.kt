package com.obdavex.mva.profile.billing.data.api

import unnamed.i1i

/**
 * Only paypalEmail may be absent; method, expiry and last four digits are non-null.
 */
data class BillingAPIPaymentModel(
    val method: String,
    @i1i("paypal_email")
    val paypalEmail: String? = null,
    @i1i("expires_on")
    val expiresOn: String,
    @i1i("last_4_digits")
    val last4Digits: String
)
