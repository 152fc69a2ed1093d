/*
 * Holds one ContentRepository, exposed read-only as repository.
 */
package unnamed

class RepositoryHolder(val repository: ContentRepository)
