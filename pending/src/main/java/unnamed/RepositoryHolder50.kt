/*
 * Wraps one `ContentRepository` so it can be passed as a single value.
 */
package unnamed

class RepositoryHolder50(val repository: ContentRepository)
