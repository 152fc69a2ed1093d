/*
 * Reaches the repository's source by casting and returns the fetched item's value, or null.
 */
package unnamed

class RepositoryFetcher(private val repository: ContentRepositoryFacade) {
    suspend fun loadLatest(): String? {
        return ((repository as Database3).source as FlowConcurrently).fetch().data?.item?.value
    }
}
