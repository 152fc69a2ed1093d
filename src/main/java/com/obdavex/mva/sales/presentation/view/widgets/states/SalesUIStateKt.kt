/*
 * Fills a plan's price card from a RevenueCat store product.
 */
@file:JvmName("SalesUIStateKt")

package com.obdavex.mva.sales.presentation.view.widgets.states

import com.obdavex.mva.sales.domain.model.Currency
import com.revenuecat.purchases.models.StoreProduct

/**
 * Copies the amount and formatted price; the currency is the list entry whose code matches the
 * product's, otherwise the existing currency with only its code replaced.
 */
fun SalesUIState.PriceState.fromProduct(
  product: StoreProduct,
  currencies: List<Currency>
) = copy(
  priceInMicros = product.price.amountMicros,
  price = product.price.formatted,
  currency = currencies.firstOrNull { it.code == product.price.currencyCode }
    ?: currency.copy(code = product.price.currencyCode)
)
