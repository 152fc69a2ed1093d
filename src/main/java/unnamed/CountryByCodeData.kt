package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of CountryPricingTierQuery: the country of the code, null when the server knows
 * none.
 */
public data class CountryByCodeData(
  public val countryByCode: PricingTierWrapper?,
) : Query.Data

/**
 * A country's pricingTier selection.
 */
public data class PricingTierWrapper(
  public val pricingTier: IdValue?,
)

/**
 * An object of which only the id is selected.
 */
public data class IdValue(
  public val id: String?,
)
