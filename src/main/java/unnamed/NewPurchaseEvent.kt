package unnamed

data class NewPurchaseEvent(override val skuId: String?) : PurchaseEvent()
