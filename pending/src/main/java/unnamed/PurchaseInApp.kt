/*
 * Holds one Offering in a data class with value equality.
 */
package unnamed

data class PurchaseInApp(
    val offering: Offering,
)
