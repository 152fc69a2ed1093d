/*
 * Helpers for analytics values: null defaults for numbers and strings, lowercase currency codes
 * and prices converted from micros.
 */
package com.obdavex.mva.analytics.extensions

import java.util.Locale

import kotlin.math.pow

fun Int?.defaultIfNull() = this ?: 0

fun Long?.defaultIfNull() = this ?: 0L

fun Float?.defaultIfNull() = this ?: 0F

fun String?.emptyIfNull() = this ?: ""

fun formatCurrencyCode(currencyCode: String): String {
  return currencyCode.lowercase(Locale.ROOT)
}

/**
 * Rounds to two decimals through a string, e.g. 1234567 micros gives 1.234567, then "1.23" and
 * 1.23.
 */
fun getPriceFromPriceMicros(priceMicros: Long): Float {
  val divisor = 10.0.pow(6.0)
  return String.format(Locale.ROOT, "%.2f", priceMicros / divisor).toFloatOrNull().defaultIfNull()
}

fun getChannelSubscriptionStatus(): String {
  return null.toString()
}
