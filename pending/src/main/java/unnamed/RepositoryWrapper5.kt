/*
 * Sends a message by casting through the concrete repository and data-source types.
 */
package unnamed

class RepositoryWrapper5(private val repository: ContentRepository) {
    suspend fun send(message : String) =
        ((repository as ContentRepositoryImpl).dataSource as ContentDataSourceImpl).send(message)
}
