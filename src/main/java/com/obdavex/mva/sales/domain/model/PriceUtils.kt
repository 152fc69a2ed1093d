/*
 * Formats an amount as currency in the device's default locale and drops the decimals when the
 * amount is whole.
 */
package com.obdavex.mva.sales.domain.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

internal fun BigDecimal.formatPrice(
    currencyCode: String,
): String {
    val rounded = setScale(2, RoundingMode.HALF_UP)

    return NumberFormat.getCurrencyInstance().apply {
        this.currency = Currency.getInstance(currencyCode)

        // 12.00 strips to 12 and 100.00 to 1E+2 (scale -2), so both count as whole; 12.50 strips
        // to 12.5 and keeps its decimals.
        val isWholeNumber = rounded.stripTrailingZeros().scale() <= 0

        if (isWholeNumber) {
            maximumFractionDigits = 0
        }
    }.format(rounded)
}
