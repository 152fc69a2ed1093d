/*
 * Wraps a single Repository in a holder with no further behaviour.
 */
package unnamed

class RepositoryHolder9(val repository: Repository)
