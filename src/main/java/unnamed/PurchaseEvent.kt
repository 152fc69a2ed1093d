package unnamed

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

abstract class PurchaseEvent : PurchaseAction() {
    abstract val skuId: String?

    class ShowProgressBar(override val skuId: String? = null) : PurchaseEvent()
    class PurchaseError(val product: StoreProduct, val error: PurchasesError, override val skuId: String? = product.id) : PurchaseEvent()
    class UnknownError(override val skuId: String? = null) : PurchaseEvent()
}
