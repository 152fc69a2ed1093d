/*
 * Holds the monthly and yearly checkout link strings; either may be null.
 */
package unnamed

data class CheckoutLinks (
    val monthly : String?,
    val yearly : String?
)
