/*
 * Holds a single ContentRepository as a read-only property.
 */
package unnamed

class RepositoryHolder48(
  val repository: ContentRepository,
)
