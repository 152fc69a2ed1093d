/*
 * Pairs a plan's billing frequency with its checkout URL and display price.
 */
package com.obdavex.mva.pathways.domain.model

import com.obdavex.mva.sales.domain.model.SalesProduct

data class CheckoutPlan(val frequency: SalesProduct.Frequency, val checkoutUrl: String, val priceFormatted: String)
