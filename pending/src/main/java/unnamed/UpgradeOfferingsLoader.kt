/*
 * Fetches product offerings for the quest saved under the QUEST key and writes the sorted list,
 * plus the subset shown as choices, into the view model state. A failed fetch is logged and
 * treated as no offerings, which ends in an error state. The update runs as a compare-and-set
 * retry loop, so the new state is computed again from the latest value whenever another writer
 * changes it first. After a successful write, the source of the first active offering decides the
 * next step: submitting SKUs, loading checkout plans, or switching to single offering selection.
 */
package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.domain.model.renderableOfferingTypes
import com.obdavex.mva.pathways.presentation.viewmodel.OfferingsFetchException
import com.obdavex.mva.sales.domain.model.SalesQuest
import java.util.concurrent.CancellationException

/**
 * Loads upgrade offerings into the [PathwaysViewModel]'s state.
 */
internal class UpgradeOfferingsLoader(
    private val viewModel: PathwaysViewModel,
) {
    suspend fun load() {
        val questId = viewModel.savedState.get<SalesQuest>("QUEST")?.id
        val result =
            runCatching {
                viewModel.repository.fetchPathwayQuests(
                    accountId = 0,
                    questId = questId,
                    types = renderableOfferingTypes,
                )
            }
        // Cancellation is rethrown so coroutine cancellation still propagates; any other failure
        // is only logged, and loading goes on with null offerings.
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            AppLogger.e(OfferingsFetchException("Pathways upgrade", error))
        }

        val offerings: List<ProductOffering>? = result.getOrNull()
        while (true) {
            val s = viewModel.state.value
            val pathway = s.originPathway
            // Sorting and filtering are redone on each retry, which is harmless because they
            // depend only on the fetched list.
            val sorted = offerings?.sortedWith(SortOrderComparator(6))
            val active = sorted.orEmpty().filter { it.status == ProductOffering.Status.ACTIVE }
            val available =
                sorted
                    .orEmpty()
                    .filter { it.status == ProductOffering.Status.AVAILABLE && it.priceId != null }
            // Example: with an origin pathway p1 and offerings [A active, B available PATHWAY for
            // p1 with a price, C available MEMBERSHIP with a price], the choices are [B, C];
            // without A there are no active offerings, so the pathway pick is dropped and the
            // choices are [C].
            val pathwayOffering =
                available
                    .firstOrNull {
                        it.type == ProductOffering.Type.PATHWAY &&
                            (pathway == null || it.pathwayId == pathway.id)
                    }.takeIf { active.isNotEmpty() }
            val membership = available.firstOrNull { it.type == ProductOffering.Type.MEMBERSHIP }

            val newState =
                s.copy(
                    offerings = sorted.orEmpty().toStateList(),
                    availableOfferings = listOfNotNull(pathwayOffering, membership).toStateList(),
                )
            // If another writer changed the state since it was read, compareAndSet fails and the
            // loop starts again from the fresh value.
            if (viewModel.state.compareAndSet(s, newState)) {
                val state = newState

                // A failed or empty fetch always lands here, because availableOfferings is then
                // empty.
                if (state.availableOfferings.isEmpty()) {
                    viewModel.setError(
                        ErrorState(
                            labelResId = R.string.sorry_hit_a_snag_preparing_experience_try_again,
                            action = { viewModel.onEvent(SalesEvent.Dismiss) },
                        ),
                    )
                    return
                }

                // The source of the first active offering picks the next step; null also covers
                // having no active offering at all.
                val source = state.activeOfferings.firstOrNull()?.source
                when {
                    source == ProductOffering.Source.IOS -> viewModel.submitSkus()
                    source == ProductOffering.Source.STRIPE &&
                        (state.originQuest != null || state.originPathway != null) -> viewModel.loadCheckoutPlans()
                    source == null -> viewModel.loadCheckoutPlans()
                    else -> {
                        // Fall back to single offering selection.
                        while (true) {
                            // A STRIPE source with neither an origin quest nor an origin pathway,
                            // or any other source, switches to single offering selection and marks
                            // loading as successful, retrying until the write succeeds.
                            val s2 = viewModel.state.value
                            if (viewModel.state.compareAndSet(
                                    s2,
                                    s2.copy(
                                        offeringType = OfferingType.SINGLE,
                                        loadingState = SuccessState,
                                    ),
                                )
                            ) break
                        }
                    }
                }
                return
            }
        }
    }
}
