/*
 * Holds one ContentRepository, fixed at construction, and no other state.
 */
package unnamed

class RepositoryHolder23(
    val repository: ContentRepository
)
