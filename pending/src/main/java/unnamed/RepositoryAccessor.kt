/*
 * Runs a query string through the repository's API service after two downcasts.
 */
package unnamed

class RepositoryAccessor(val repository: Repository) {
    suspend fun fetch(s: String) = ((repository as RemoteConfigUpdater).apiService as ApiServiceImpl).queryAsync(s)
}
