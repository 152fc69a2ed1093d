/*
 * Holds one DataRepository, exposed read-only as repository.
 */
package unnamed

class RepositoryHolder(val repository: DataRepository)
