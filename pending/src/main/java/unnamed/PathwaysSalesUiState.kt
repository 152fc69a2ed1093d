package unnamed

import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.Sku

/**
 * This UI state is used to show the Pathways Sales Screen.
 */
internal data class PathwaysSalesUiState(
    val allPathwaysCount: Int = 0,
    val inActionAlpha: Float = 1f,
    val originQuest: PathwayQuest? = null,
    val canSelectPathway: Boolean = true,
    val freeTrialSelected: Boolean = false,
    val isBlackFridayEntryPoint: Boolean = false,
    val blackFridayYearlySku: Sku? = null,
    val pricingTier: String? = null,
    val sellsMembership: Boolean = true,
    val blackFridayYearlyProduct: SalesProduct? = null,
    val hasQuizPathwayId: Boolean = false,
    val purchaseCtaIsOnScreen: Boolean = true,
    val selectedOffering: ProductOffering? = null,
    val showPathwaysBottomSheet: Boolean = false,
    val inlineActionTopY: Float = Float.MAX_VALUE,

    /**
     * The frequency shown for the offering.
     */
    val selectedFrequency: SalesProduct.Frequency = SalesProduct.Frequency.YEARLY,
    val loadingState: BaseReport = DefaultLoadingState,

    /**
     * The product type currently selected.
     */
    val selectedOfferingType: ProductOffering.Type = ProductOffering.Type.PATHWAY,

    /**
     * The available offerings, with their [products] keyed by type.
     */
    val offerings: AuthorItemsList<ProductOffering> = OfferingsDefaults.EMPTY,
    val products: JavaMutableMap<ProductOffering.Type, JavaMutableMap<SalesProduct.Frequency, SalesProduct>> = ActivityCallbacks2.emptyJavaMutableMap(),
) {
    val filteredProductTypes: ImmutableItemList<ProductOffering.Type>

    /**
     * Runs once per instance, so copy() recomputes filteredProductTypes from the new products and
     * flags.
     */
    init {
        val productTypes = mutableListOf<ProductOffering.Type>()
        products.keys.forEach { productType ->
            // if there's an exclusive membership sale offer we can't sell anything else
            val shouldExclude =
                if (hasBlackFridayProduct()) {
                    // With a Black Friday product, only MEMBERSHIP survives.
                    productType != ProductOffering.Type.MEMBERSHIP
                } else {
                    // Otherwise MEMBERSHIP is dropped only when sellsMembership is false.
                    !sellsMembership && productType == ProductOffering.Type.MEMBERSHIP
                }
            if (!shouldExclude) {
                productTypes.add(productType)
            }
        }
        filteredProductTypes = ActivityCallbacks2.toImmutableItemList(productTypes)
    }

    /**
     * Null unless loading has finished and both offerings and products are non-empty.
     */
    val loadedState: LoadedContent?
        get() = (loadingState as? LoadedContent)
            .takeIf { hasOfferingsAndProducts() }

    val membershipSkus: List<Sku>
        get() {
            val currentPathway =
                offerings.firstOrNull { it.type == ProductOffering.Type.MEMBERSHIP }
            // With no pathway offering this is empty, even when blackFridayYearlySku is set.
            val selectedPathway = pathwayOffering ?: return emptyList()

            // The order is the Black Friday SKU, then the selected pathway, then the membership,
            // with one Sku per frequency. Every frequency group needs a variant with isDefault
            // false, or first throws.
            return listOfNotNull(blackFridayYearlySku).plus(
                listOfNotNull(selectedPathway, currentPathway).flatMap { offering ->
                    offering.variants.groupBy { it.frequency }
                        .mapValues { (_, variants) ->
                            val nonFreeTrialVariant = variants.first { it.isDefault == false }
                            val freeTrialVariant = variants.find { it.isDefault == true }
                            Sku(nonFreeTrialVariant.id, freeTrialVariant?.id)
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
            // Replaces the normal lookup only for a yearly MEMBERSHIP selection. Otherwise the
            // result is null when the type or frequency has no product.
            val blackFridayProduct = blackFridayYearlyProduct.takeIf {
                it != null && isYearlyMembership() && selectedOfferingType == ProductOffering.Type.MEMBERSHIP
            }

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
     * Null unless isYearlyMembership() is true.
     */
    fun yearlyOfferId() = blackFridayYearlyProduct
        ?.mainOffer
        ?.priceFormatted
        ?.takeIf { isYearlyMembership() }

    /**
     * Any non-yearly frequency is reported as "monthly". bundled is true when yearlyOfferId() is
     * non-null.
     */
    fun toAnalyticsEvent(): BlackFridayCampaign? {
        val event = BlackFridayCampaign(
            screen = "sales_page",
            frequency = if (selectedFrequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly",
            pricingTier = this.pricingTier,
            bundled = yearlyOfferId() != null,
        )

        // An event is returned only for a Black Friday entry with a membership or unselected
        // offering that can actually be sold.
        return if (isBlackFridayEntryPoint &&
            (selectedOfferingType == ProductOffering.Type.MEMBERSHIP || selectedOffering == null) &&
            (sellsMembership || hasBlackFridayProduct())
        ) {
            event
        } else {
            null
        }
    }
}
