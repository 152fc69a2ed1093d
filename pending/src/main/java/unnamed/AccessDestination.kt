/*
 * Pairs an optional external purchase with an optional in-app purchase.
 */
package unnamed

data class AccessDestination(
    val purchaseExternal: PurchaseExternal?,
    val purchaseInApp: PurchaseInApp?,
)
