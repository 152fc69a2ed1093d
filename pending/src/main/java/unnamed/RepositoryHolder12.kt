/*
 * Holds a single ContentRepository as a public read-only property and has no other behaviour.
 */
package unnamed

class RepositoryHolder12(
  val repository: ContentRepository
)
