/*
 * Wraps a single ContentRepository so that it can be passed around as one value.
 */
package unnamed

class ContentRepositoryHolder(val repository: ContentRepository)
