/*
 * Wraps a collector so that each emitted SearchInput passes through the suspend transform before
 * reaching the wrapped collector.
 */
package unnamed

import com.obdavex.mva.search.data.api.SearchInput
import kotlinx.coroutines.flow.FlowCollector

class SearchInputTransformFlow(
    private val upstream: FlowCollector<SearchInput>,
    private val transform: suspend (SearchInput) -> SearchInput,
) : FlowCollector<SearchInput> {
    override suspend fun emit(data: SearchInput) {
        upstream.emit(transform(data))
    }
}
