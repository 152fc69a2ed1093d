/*
 * Answers the pricing tier lookup with one GraphQL query; the result passes through
 * throwIfFailure, and a missing country or tier yields null.
 */
package com.obdavex.mva.sales.data.datasource.remote

import unnamed.CountryPricingTierQuery
import unnamed.GraphqlApiClient
import unnamed.throwIfFailure

class PricingTierRemoteDataSourceImpl(
    private val apollo: GraphqlApiClient
) : PricingTierRemoteDataSource {
    override suspend fun getPricingTierId(countryCode: String): String? =
        apollo.executeQuery(CountryPricingTierQuery(countryCode)).throwIfFailure().countryByCode?.pricingTier?.id
}
