/*
 * Value holder for a pricing model, a currency and a value, all stored as strings.
 */
package unnamed

data class Pricing (
    val model: String,
    val currency: String,
    val value: String
)
