/*
 * Runs a network query for query on the owner's data source through a SafeDataFlow, collecting
 * values into cachedResults until the flow ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

class QueryCollectingLambda(val  owner: SearchViewModel, val  query: String, private val cachedResults: Ref.ObjectRef<Any?>) {

    suspend fun collectQuery() {
        val dataSource = owner.repository.dataSource as DiagnosticsStore
        val flow: DataFlow = SafeDataFlow(NetworkQueryBlock(dataSource, query, null, null, 10))
        flow.collect(LatestValueCollector2(cachedResults))
    }

}
