/*
 * Looks up the pricing tier id for a country code.
 */
package com.obdavex.mva.sales.data.datasource.remote

interface PricingTierRemoteDataSource {
    suspend fun getPricingTierId(countryCode: String): String?
}
