/*
 * Builds the analytics property map for a campaign screen, choosing the monthly tag string only
 * when planType is exactly "monthly".
 */
package unnamed

data class BlackFridayCampaign(val screenName: String, val planType: String, val pricingTier: String?, val isOfferPriceShown: Boolean) {

    fun toAnalyticsProperties(): Map<String, Any?> {
        return mapOf(
            "tags" to if (planType == "monthly") "bfcm_m_2026,mvapp" else "bfcm_2026,mvapp",
            "screen_name" to screenName,
            "plan_type" to planType
        ).let {
            // pricing_tier is left out entirely when null, while is_offer_price_shown is always
            // added.
            if (pricingTier != null) it + ("pricing_tier" to pricingTier) else it
        } + ("is_offer_price_shown" to isOfferPriceShown)
    }
}
