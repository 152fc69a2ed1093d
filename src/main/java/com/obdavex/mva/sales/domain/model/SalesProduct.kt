/*
 * Models a purchasable product as a required main offer plus an optional trial offer, with string
 * resources for showing each billing frequency.
 */
package com.obdavex.mva.sales.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.R

data class SalesProduct(
    val mainOffer: Offer,
    val trialOffer: Offer?,
) {

    /**
     * Returns the trial offer only when it is requested and present; in every other case it
     * returns the main offer.
     */
    fun selectOffer(useTrial: Boolean): Offer {
        return trialOffer?.takeIf { useTrial } ?: mainOffer
    }

    data class Offer(
        val id: String,
        val priceInMicros: Long,
        val priceFormatted: String,
    ) {
        /**
         * Builds an offer with an empty id, for uses that only need the price.
         */
        constructor(priceInMicros: Long, priceFormatted: String) : this("", priceInMicros, priceFormatted)
    }

    enum class Frequency(
        @StringRes val nameRes: Int,
        @StringRes val perNameFullRes: Int,
        @StringRes val perNameShortRes: Int,
    ) {
        MONTHLY(R.string.monthly, R.string.price_per_month, R.string.price_per_month_short),
        YEARLY(R.string.annually, R.string.price_per_year, R.string.price_per_year_short)
    }
}
