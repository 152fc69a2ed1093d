/*
 * Wraps a present value of type T as an AppUtils case.
 */
package unnamed

data class Present<T>(val value: T) : AppUtils<T>()
