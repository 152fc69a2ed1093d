/*
 * The default requestPage sends a GetEventInviteNetworkListQuery, built from the wrapped parentId
 * and auth, through PageRequesterImpl's apolloClient.
 */
package unnamed

interface PageRequester {
    suspend fun requestPage(parentId: String? = null, auth: String?): Any? {
        return QueryExecutor.execute(
            (this as PageRequesterImpl).apolloClient,
            GetEventInviteNetworkListQuery(OptionalInputs.wrap(parentId), OptionalInputs.wrap(auth)),
            null
        )
    }
}
