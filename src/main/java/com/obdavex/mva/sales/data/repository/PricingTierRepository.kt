/*
 * Contract for looking up a pricing tier label, which may be null when no tier can be found.
 */
package com.obdavex.mva.sales.data.repository

interface PricingTierRepository {
    suspend fun getPricingTier(): String?
}
