/*
 * Fetches by passing itself to a SharedLambda and running it through ScopeRunner.
 */
package unnamed

class PageDataFetcher(val dataSource: PageDataSource, val scheduler: PageScheduler) : Fetchable {
    override suspend fun fetch(): Any? = ScopeRunner.runInScope(SharedLambda(this, 11))
}
