package unnamed

abstract class PurchaseEvent : PurchaseAction() {
    abstract val skuId: String?
}
