/*
 * Holds one `Repository` in a read-only property.
 */
package unnamed

class RepositoryHolder(val repository: Repository)
