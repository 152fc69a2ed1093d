/*
 * Holds a single ContentRepository, exposed read-only as repository.
 */
package unnamed

class RepositoryHolder28(val repository: ContentRepository)
