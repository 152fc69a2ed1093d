package unnamed

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

/** Forwards a purchase error for [product] to the owning activity. */
class ProductErrorCallback(val owner: BillingBaseActivity, val product: StoreProduct, val kind: Int) :
    (PurchasesError) -> Unit {

    /**
     * Every value of kind forwards the error, with the product, to handlePurchaseError.
     */
    override fun invoke(it: PurchasesError) {
        when (kind) {
            0 -> owner.handlePurchaseError(product, it)
            else -> owner.handlePurchaseError(product, it)
        }
    }
}
