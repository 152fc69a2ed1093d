package unnamed

import com.obdavex.mva.pathways.domain.model.CheckoutPlan

/**
 * The item for web checkout
 *
 * @property checkoutPlan The checkout plan
 */
internal data class WebCheckout(val checkoutPlan: CheckoutPlan) :
    SalesItem(checkoutPlan.priceFormatted) {

    /**
     * Prints as "Web"; the sales price comes from the plan's formatted price.
     */
    override fun toString(): String = "Web(checkoutPlan=$checkoutPlan)"
}
