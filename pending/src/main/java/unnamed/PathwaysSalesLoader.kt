/*
 * Loads the pathways sales page. It starts two membership lookups in parallel, fetches one page of
 * available quests, picks the offering to price, and writes the result into the view model's sale
 * UI state. The first lookup shapes the fetched type list and sets the isBlackFridayEntryPoint
 * flag. The second lookup keeps running and is exposed through productsJob until its result is
 * merged at the end. A failed fetch, or one with no matching offerings, ends the load with a
 * retryable error instead of a state update.
 */
package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.presentation.viewmodel.OfferingsFetchException
import com.obdavex.mva.sales.domain.model.SalesQuest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.updateAndGet
import java.util.concurrent.CancellationException

/**
 * Loads Pathways Sales page content: fetches product offerings, determines membership
 * eligibility, and updates the UI state accordingly.
 */
internal class PathwaysSalesLoader(
    private val productTypes: List<ProductOffering.Type>,
    private val pathway: Pathway?,
    private val pathwaySlug: String?,
    private val viewModel: FrequencyViewModel,
    private val isYearlyCTAEnabled: Boolean,
    private val salesQuest: SalesQuest?,
    private val shouldCleanPlusQuest: Boolean,
    private val retrySalesQuest: SalesQuest?,
) {

    /**
     * Main entry point: orchestrates parallel fetches, updates UI state.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun load(scope: CoroutineScope) {
        // Both lookups start right away so they overlap with the quest fetch; the second receives
        // the first deferred and can await it itself.
        val hasMembershipDeferred = scope.async {
            viewModel.hasMembershipSkus(isYearlyCTAEnabled)
        }
        val sellsMembershipDeferred = scope.async {
            viewModel.hasSellMembershipSku(hasMembershipDeferred)
        }
        // Falls back to phone paging when the context reference is missing or already cleared.
        val isTablet = SdkHelpers.contextRef?.get()?.resources?.getBoolean(R.bool.isTablet) ?: false
        val limitPerPage = if (isTablet) PAGINATION_LIMIT_TABLET else PAGINATION_LIMIT
        // For example, with productTypes [PATHWAY] and membership SKUs present, the fetch asks for
        // [PATHWAY, MEMBERSHIP]. Awaiting here suspends until the first lookup finishes, unless
        // MEMBERSHIP is already requested.
        val excludeProductTypes = if (ProductOffering.Type.MEMBERSHIP in productTypes) {
            productTypes
        } else if (hasMembershipDeferred.await()) {
            productTypes + ProductOffering.Type.MEMBERSHIP
        } else {
            productTypes
        }
        val pathwayQuests = try {
            viewModel.pathwaysRepository.fetchPathwayQuests(
                take = limitPerPage,
                beforeQuestId = salesQuest?.id,
                types = excludeProductTypes
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops; every other failure is logged and
            // turns into the error path below.
            if (e is CancellationException) throw e
            AppLogger.logError(OfferingsFetchException("Pathways sales", e))
            null
        }

        // validOfferings may still hold MEMBERSHIP entries added for the fetch, and the membership
        // checks below use them; filteredOfferings keeps only the requested types.
        val validOfferings = pathwayQuests?.filter { it.status == ProductOffering.Status.AVAILABLE }
        val filteredOfferings = validOfferings?.filter { it.type in productTypes }
        val pathwayIdOrSlug = pathway?.id ?: pathwaySlug.orEmpty()
        // Choosing an offering needs a sales quest, a pathway id or slug, or the cleanup flag. The
        // first PATHWAY offering with products wins if no id was given, if its pathwayId matches,
        // or if its slug matches during cleanup; otherwise the first filtered offering is used.
        val pricedOffering = filteredOfferings?.takeIf { salesQuest != null || pathwayIdOrSlug.isNotEmpty() || shouldCleanPlusQuest }
            ?.let { offerings ->
                offerings.find {
                    it.products.isNotEmpty() &&
                        it.type == ProductOffering.Type.PATHWAY &&
                        (
                            (pathwayIdOrSlug.isEmpty() && !shouldCleanPlusQuest) ||
                                it.pathwayId == pathwayIdOrSlug ||
                                (shouldCleanPlusQuest && it.slug.equals(pathway?.slug, ignoreCase = true))
                            )
                } ?: offerings.firstOrNull()
            }
        // After this guard both lists are non-null and non-empty, so the first() below cannot
        // throw. The retry reloads with retrySalesQuest instead of salesQuest.
        if (validOfferings.isNullOrEmpty() || filteredOfferings.isNullOrEmpty()) {
            viewModel.showError(
                ErrorState(
                    errorMessage = R.string.error_common,
                    clickListener = {
                        viewModel.loadOfferings(
                            pathway = pathway,
                            salesQuest = retrySalesQuest,
                            isYearlyCTAEnabled = isYearlyCTAEnabled,
                            productTypes = productTypes
                        )
                    }
                )
            )
            return
        }

        // Awaiting again is cheap: a completed deferred just returns its stored value.
        val hasMembershipOffering = hasMembershipDeferred.await()
        val isBF = hasMembershipOffering &&
            validOfferings.any { it.type == ProductOffering.Type.MEMBERSHIP }

        val tierHighlighted = validOfferings.find { it.type == ProductOffering.Type.MEMBERSHIP }?.sku
        // pricingTier stays null unless both membership SKUs and an available MEMBERSHIP offering
        // exist.
        val pathwayTier = if (isBF && tierHighlighted != null) tierHighlighted else null
        // updateAndGet applies the copy atomically and returns the new state, which the calls
        // below read.
        val newState = viewModel._saleUiState.updateAndGet {
            it.copy(
                allPathwaysCount = pathwayQuests.orEmpty().count { quest -> quest.type == ProductOffering.Type.PATHWAY },
                originQuest = PathwayQuest.toOriginQuest(salesQuest),
                canSelectPathway = pricedOffering == null || shouldCleanPlusQuest,
                isBlackFridayEntryPoint = isBF,
                pricingTier = pathwayTier,
                blackFridayYearlyProduct = ProductOffering.Type.MEMBERSHIP in productTypes,
                purchaseCtaIsOnScreen = pricedOffering != null && pathwaySlug != null && !pathwaySlug.isBlank(),
                showPathwaysBottomSheet = pricedOffering,
                offerings = (
                    pricedOffering
                        ?: filteredOfferings.firstOrNull { offering -> offering.type == ProductOffering.Type.PATHWAY }
                        ?: filteredOfferings.first()
                    ).type,
                products = validOfferings.toImmutableList()
            )
        }
        viewModel.hasMembershipSku = isBF
        // Stores the still-running lookup so the view model can see or cancel it before the result
        // is merged.
        viewModel.productsJob = sellsMembershipDeferred

        if (!isBF) {
            viewModel.handleUnavailableMembership(currentState = newState)
        }

        viewModel.loadProducts(newState.membershipSkus)

        // A null result leaves sellsMembership at its current value.
        val sellsMembership = sellsMembershipDeferred.await()
        sellsMembership?.let {
            viewModel._saleUiState.updateAndGet { viewModelState -> viewModelState.copy(sellsMembership = it) }
        }
    }

    companion object {
        private const val PAGINATION_LIMIT_TABLET = 8
        private const val PAGINATION_LIMIT = 6
    }
}
