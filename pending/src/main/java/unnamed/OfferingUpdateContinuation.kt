/*
 * Rebuilds the pathways offering state from a list of sales products in one atomic update of the
 * owner's state flow.
 */
package unnamed

import com.obdavex.mva.sales.domain.model.SalesProduct
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class OfferingUpdateContinuation(
    private val owner: PathwaysViewModel,
    private val products: ArrayList<SalesProduct>,
) {
    suspend operator fun invoke() {
        // This runs before update because the update lambda cannot suspend and may be run more
        // than once.
        val (activeSubscriptionSku, frequency) = owner.parseActiveSubscription()
        owner.state.update { state ->
            val offeringType = if (products.size > 1) OfferingType.MULTI else OfferingType.SINGLE
            // Each item gets the active SKU with regex matches stripped out, or null when there is
            // no active subscription.
            val items = products.map { product ->
                AndroidSalesItem(
                    product,
                    activeSubscriptionSku?.let { SkuSanitizer.regex.replace(it, "") }
                )
            }.toImmutableList()
            // first() throws NoSuchElementException if activeOfferings is empty, so at least one
            // active offering must already exist.
            state.copy(
                offeringType = offeringType,
                selectedOffering = state.activeOfferings.first(),
                frequency = frequency,
                offerings = OfferingsState.DEFAULT,
                products = persistentMapOf(offeringType to items)
            )
        }
    }
}
