/*
 * Converts a store product into an offer with a formatted price and returns null for products that
 * are not Google products.
 */
@file:JvmName("SalesProductKt")

package com.obdavex.mva.sales.domain.model

import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import java.math.BigDecimal

internal fun StoreProduct.toOffer(): SalesProduct.Offer? {
    val productId = googleProduct?.productId ?: return null
    // Dividing by one million always gives a finite result, so no scale is needed; for example,
    // 4_990_000 micros become 4.99.
    val rawPrice = BigDecimal(price.amountMicros).divide(BigDecimal(1_000_000))
    val priceFormatted = rawPrice.formatPrice(price.currencyCode)

    return SalesProduct.Offer(
        id = productId,
        priceInMicros = price.amountMicros,
        priceFormatted = priceFormatted
    )
}
