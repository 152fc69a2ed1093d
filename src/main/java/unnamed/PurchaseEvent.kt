package unnamed

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

abstract class PurchaseEvent : PurchaseAction() {
    abstract val skuId: String?

    object ShowProgressBar : PurchaseEvent() {
        override val skuId: String? = null
    }

    data class PurchaseError(val product: StoreProduct, val error: PurchasesError) : PurchaseEvent() {
        override val skuId: String? get() = product.id
    }

    data class PurchaseCompleted(val product: StoreProduct) : PurchaseEvent() {
        override val skuId: String? get() = product.id
    }

    object UnknownError : PurchaseEvent() {
        override val skuId: String? = null
    }
}
