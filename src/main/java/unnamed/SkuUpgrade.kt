/*
 * Purchase event for moving from a previous SKU to a new one, where either id may be null.
 */
package unnamed

public data class SkuUpgrade(override val skuId: String?, val previousSkuId: String?) : PurchaseEvent() {

    override fun toString(): String {
        return "Upgrade(skuId=" + skuId + ", previousSkuId=" + previousSkuId + ")"
    }

}
