/*
 * kind picks the service call: 0 and 1 run fetch or fetchPage and discard the result, returning
 * Unit, while any other value returns the current value of the flow from fetchFlow.
 */
package unnamed

import java.util.LinkedHashMap

// Runs one of the service requests with the repository's headers
internal class QuestRequestCoroutine(private val kind: Int, private val repository: PromotionApi, private val key: String, private val params: LinkedHashMap<String, Any>,

) {
    public suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // getHeaders is called per request, so headers are read at call time.
                repository.service.fetch(repository.getHeaders(), key, params)
                Unit
            }
            1 -> {
                repository.service.fetchPage(
                    repository.getHeaders(),
                    key,
                    params
                )
                Unit
            }

            else -> repository.service.fetchFlow(
                repository.getHeaders(),
                key,
                params
            ).value
        }
    }
}
