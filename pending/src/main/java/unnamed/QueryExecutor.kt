/*
 * Keeps the connection, resolver, dispatcher and processors that queries need, and hands out one
 * TelemetryHub per query, passing itself to the hub. A ConcurrencyHolder scope and an ht9 watcher
 * are built at construction on CoroutineDispatchers.dispatcher. close cancels that scope, then
 * disposes wsConnection and dispatcher.
 */
package unnamed

import java.io.Closeable

class QueryExecutor(
	private val wsConnection: HttpFetcher2,
	private val cacheResolver: n94,
	private val dispatcher: DisposableConnection,
	private val interceptors: ArrayList<*>,
	private val responseReader: nx6,
	private val extraProcessors: List<*>,
) : Closeable {

	private val scope: ConcurrencyHolder =
		ConcurrencyHolder(CoroutineDispatchers.dispatcher, createScope(CoroutineDispatchers.dispatcher))

	private val watcher: ht9 =
		ht9(wsConnection, dispatcher, CoroutineDispatchers.dispatcher)

	fun createQuery(query: Query2): TelemetryHub {
		return TelemetryHub(this, query)
	}

	override fun close() {
		cancelScope(scope.coroutineScope, null)
		wsConnection.dispose()
		dispatcher.dispose()
	}
}
