package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.domain.model.toOfferingAnalyticsKey
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct

interface SalesPageAnalyticsEvents : CommonAnalyticsEvents {

    /**
     * Track CTA clicked event on Pathways/Membership sales page.
     *
     * @param state Current sales page UI state containing offering type and frequency
     * @param product The product being purchased
     * @param fromScreen Source screen (as string)
     * @param screenName Optional screen name override
     * @param additions Extra properties to add
     */
    fun trackSalesPageCtaClicked(
        state: PathwaysSalesUiState,
        product: StoreProduct,
        fromScreen: String?,
        screenName: String?,
        additions: Map<String, Any?>
    ) {
        val offeringType = state.selectedOfferingType
        val frequency = state.selectedFrequency

        // Other offering types get no cta_type key at all.
        val ctaValue: String? = when (offeringType) {
            ProductOffering.Type.MEMBERSHIP -> "unlock_membership"
            ProductOffering.Type.PATHWAY -> "unlock_this_collection"
            else -> null
        }

        // Throws ClassCastException if analytics is not an AnalyticsManager.
        val tracker = (analytics as AnalyticsManager).tracker()
        val properties = HashMap<String, Any?>().apply {
            if (ctaValue != null) {
                put("cta_type", ctaValue)
            }

            put("product_name", product.title)

            // Any frequency other than YEARLY is reported as monthly, here and in cta_name.
            val planTypeValue = if (frequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly"
            put("plan_type", planTypeValue)

            fromScreen?.let { put("referrer_source", it) }

            // The key is always present; it is empty when the product has no Google product.
            val productId = product.googleProduct?.productId ?: ""
            put("product_id", productId)

            // An explicit screenName wins over the quiz-based default.
            put("screen_name", screenName ?: if (state.hasQuizPathwayId) "pathways_personalized_sales_page" else "pathway_sales_page")

            // Micros to currency units: 9_990_000 micros gives 9.99.
            val localizedPrice = product.price.amountMicros.div(1000000.0).roundToDecimals(2)
            put("product_price", localizedPrice)

            put("purchase_type", state.getPathwayOffering()?.toOfferingAnalyticsKey() ?: "full_membership")

            put("cta_name", "buy_" + (if (frequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly"))

            // Order matters: additions overwrite the keys set above, and state properties
            // overwrite both.
            putAll(additions)
            state.toAnalyticsEvent()?.let { putAll(it.toAnalyticsProperties()) }
        }

        tracker.track("sales_page_cta_clicked", properties)
    }

    /**
     * Track CTA clicked event for a pathway sales page.
     *
     * @param name The CTA name
     * @param hasQuizResult Whether the personalized sales page (true) or the regular one (false) is tracked
     */
    fun trackPathwayCtaClicked(name: String, hasQuizResult: Boolean) {
        // Uses the same screen names as the screen_name default in trackSalesPageCtaClicked.
        trackCtaClicked(
            name,
            if (hasQuizResult) "pathways_personalized_sales_page" else "pathway_sales_page"
        )
    }
}
