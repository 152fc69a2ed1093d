/*
 * Wraps one ContentRepository in an internal holder with no behavior.
 */
package unnamed

internal class RepositoryHolder20(val repository: ContentRepository)
