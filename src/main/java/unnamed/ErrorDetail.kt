/*
 * Holds a numeric error code together with its list of untyped messages.
 */
package unnamed

data class ErrorDetail(
    val code: Int,
    val messages: List<Any>,
)
