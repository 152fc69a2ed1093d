/*
 * Wraps one ContentRepository in a holder that exposes it as a read-only property.
 */
package unnamed

internal class RepositoryHolder45(val repository: ContentRepository)
