/*
 * Pairs an integer code with its messages, printed as a short Detail label.
 */
package unnamed

data class ErrorDetail3(
    val code: Int,
    val messages: List<String>
) {
    override fun toString(): String = "Detail(code=$code, messages=$messages)"
}
