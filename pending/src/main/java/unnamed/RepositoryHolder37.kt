/*
 * Wraps a single Repository in an immutable holder.
 */
package unnamed

class RepositoryHolder37(val repository: Repository)
