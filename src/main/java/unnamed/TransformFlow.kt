/*
 * Forwards null unchanged and replaces each non-null value with a fresh result from the transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    private val upstream: FlowCollector<String?>,
    private val transform: suspend () -> String?,
) : FlowCollector<String?> {
    override suspend fun emit(data: String?) {
        upstream.emit(if (data == null) null else transform())
    }
}
