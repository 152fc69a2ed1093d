/*
 * Suspending adapter that, for kind 0, turns a list into EmptyList2 when it is empty or
 * DataSuccess otherwise; any other kind passes the result on unchanged.
 */
package unnamed

class ListEmissionCoroutine(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val source = result as List<*>
                callback(if (source.isEmpty()) EmptyList2 else DataSuccess(source))
            }

            else -> callback(result)
        }
    }
}
