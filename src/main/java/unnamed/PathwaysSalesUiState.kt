/*
 * Immutable sales-screen state that derives what to sell from its constructor values. The init
 * block narrows the product types: a Black Friday product limits them to membership; otherwise
 * membership is dropped when sellsMembership is false. Getters resolve the current pathway
 * offering, the SKUs to query and the product for the selected type and frequency, with the Black
 * Friday yearly product taking priority. toAnalyticsEvent builds a campaign event only for the
 * Black Friday entry point.
 */
package unnamed

import androidx.annotation.StringRes
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.Sku

/**
 * This UI state is used to show the Pathways Sales Screen.
 */
data class PathwaysSalesUiState(
    val allPathwaysCount: Int = 0,
    val inActionAlpha: Float = 1f,
    val originQuest: SalesQuest? = null,
    val canSelectPathway: Boolean = true,
    val freeTrialSelected: Boolean = false,
    val isBlackFridayEntryPoint: Boolean = false,
    val blackFridayYearlySku: Sku? = null,
    val pricingTier: String? = null,
    val sellsMembership: Boolean = true,
    val blackFridayYearlyProduct: SalesProduct? = null,
    val hasQuizPathwayId: Boolean = false,
    val purchaseCtaIsOnScreen: Boolean = true,
    override val selectedOffering: ProductOffering? = null,
    val showPathwaysBottomSheet: Boolean = false,
    val inlineActionTopY: Float = Float.MAX_VALUE,

    /**
     * The frequency shown for the offering.
     */
    val selectedFrequency: SalesProduct.Frequency = SalesProduct.Frequency.YEARLY,
    val loadingState: LoadState = LoadState.Loading,

    /**
     * The product type currently selected.
     */
    override val selectedOfferingType: ProductOffering.Type = ProductOffering.Type.PATHWAY,

    /**
     * The available offerings, with their [products] keyed by type.
     */
    val offerings: List<ProductOffering> = emptyList(),
    val products: Map<ProductOffering.Type, Map<SalesProduct.Frequency, SalesProduct>> = emptyMap(),
) : PostPurchaseViewModel.State {
    /**
     * Computed once per instance in init, in the key order of products, so copy() recomputes it
     * from the new values.
     */
    val filteredProductTypes: List<ProductOffering.Type>

    init {
        val productTypes = mutableListOf<ProductOffering.Type>()
        products.keys.forEach { productType ->
            // if there's an exclusive membership sale offer we can't sell anything else
            val shouldExclude =
                if (hasBlackFridayProduct()) {
                    // Example: with keys PATHWAY and MEMBERSHIP, a Black Friday product keeps only
                    // MEMBERSHIP; without one and with sellsMembership false, only PATHWAY is
                    // kept.
                    productType != ProductOffering.Type.MEMBERSHIP
                } else {
                    !sellsMembership && productType == ProductOffering.Type.MEMBERSHIP
                }
            if (!shouldExclude) {
                productTypes.add(productType)
            }
        }
        filteredProductTypes = productTypes.toList()
    }

    /**
     * Null while loading or on error, and also after a successful load if offerings or products
     * are empty.
     */
    val loadedState: LoadState.Success?
        get() = (loadingState as? LoadState.Success)
            .takeIf { hasOfferingsAndProducts() }

    val membershipSkus: List<Sku>
        get() {
            val currentPathway =
                offerings.firstOrNull { it.type == ProductOffering.Type.MEMBERSHIP }
            // Without a selected offering or a pathway offering, the list is empty, even when a
            // Black Friday SKU exists.
            val selectedPathway = pathwayOffering ?: return emptyList()

            // The Black Friday SKU comes first, followed by one Sku per frequency for the selected
            // offering and then for the membership offering.
            return listOfNotNull(blackFridayYearlySku).plus(
                listOfNotNull(selectedPathway, currentPathway).flatMap { offering ->
                    offering.variants.groupBy { it.frequency }
                        .mapValues { (_, variants) ->
                            val nonFreeTrialVariant = variants.firstOrNull { !it.isTrial } ?: variants.first()
                            // The paid id is the first non-trial variant, or the first variant if
                            // all are trials, and the trial id is null when no trial exists.
                            // Example: variants [trial A, paid B] give Sku(B, A).
                            val freeTrialVariant = variants.find { it.isTrial }
                            Sku(nonFreeTrialVariant.productId, freeTrialVariant?.productId)
                        }.values.toList()
                },
            )
        }

    /**
     * The selected offering, or by default the pathway offering.
     */
    val pathwayOffering: ProductOffering?
        get() = selectedOffering
            ?: offerings.find { it.type == ProductOffering.Type.PATHWAY }

    /**
     * The relevant product associated with the selected offering type and frequency.
     */
    val salesProduct: SalesProduct?
        get() {
            // Applies only to the membership type at yearly frequency; isYearlyMembership already
            // requires the product to be non-null.
            val blackFridayProduct = blackFridayYearlyProduct.takeIf {
                it != null && isYearlyMembership() && selectedOfferingType == ProductOffering.Type.MEMBERSHIP
            }

            // Otherwise this looks up the product by selected type and frequency, and is null when
            // either key is missing.
            return blackFridayProduct
                ?: products[selectedOfferingType]?.get(selectedFrequency)
        }

    /**
     * True when a Black Friday product exists and the yearly frequency is selected.
     */
    fun isYearlyMembership() =
        hasBlackFridayProduct() &&
            selectedFrequency == SalesProduct.Frequency.YEARLY

    fun hasOfferingsAndProducts() =
        offerings.isNotEmpty() && products.isNotEmpty()

    fun hasBlackFridayProduct(): Boolean =
        blackFridayYearlyProduct != null

    /**
     * Yields the formatted main-offer price only when yearly membership applies; toAnalyticsEvent
     * reads non-null as the offer price being shown.
     */
    fun yearlyOfferId() = blackFridayYearlyProduct
        ?.mainOffer
        ?.priceFormatted
        ?.takeIf { isYearlyMembership() }

    fun toAnalyticsEvent(): BlackFridayCampaign? {
        val event = BlackFridayCampaign(
            screenName = "sales_page",
            planType = if (selectedFrequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly",
            pricingTier = this.pricingTier,
            isOfferPriceShown = yearlyOfferId() != null,
        )

        // The event is returned only for the Black Friday entry point, when membership or no
        // offering is selected, and when membership can be sold or a Black Friday product exists.
        return if (isBlackFridayEntryPoint &&
            (selectedOfferingType == ProductOffering.Type.MEMBERSHIP || selectedOffering == null) &&
            (sellsMembership || hasBlackFridayProduct())
        ) {
            event
        } else {
            null
        }
    }

    /** Where loading the page stands: loading, loaded, or failed with a message and a retry. */
    sealed interface LoadState {
        data object Loading : LoadState
        data object Success : LoadState
        data class Error(@StringRes val message: Int, val onClick: () -> Unit) : LoadState
    }
}
