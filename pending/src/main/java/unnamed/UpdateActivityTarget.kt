/*
 * Holds a nullable result, a success flag and a nullable message list; getSuccessful exposes the
 * private flag.
 */
package unnamed

data class UpdateActivityTarget(
    val result: ContentResult?,
    private val successful: Boolean,
    val messages: List<*>?,
) {
    fun getSuccessful(): Boolean = successful
}
