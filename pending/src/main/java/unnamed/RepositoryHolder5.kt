/*
 * Holds one ChatRepository2 given at construction, exposed read-only.
 */
package unnamed

class RepositoryHolder5(repository: ChatRepository2) {
    val repository = repository
}
