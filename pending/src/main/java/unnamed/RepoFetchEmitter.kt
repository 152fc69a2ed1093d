/*
 * Fetches every people record from the repository's remote source, cast to FriendsApi, and emits
 * the list once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RepoFetchEmitter(
    private val peopleRepositoryImpl: PeopleRepositoryImpl,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<List<PeopleData>>,
    ) {
        // The cast throws ClassCastException if getRemoteData is not a FriendsApi.
        val response = (peopleRepositoryImpl.getRemoteData as FriendsApi).fetchAll()
        flowCollector.emit(response)
    }
}
