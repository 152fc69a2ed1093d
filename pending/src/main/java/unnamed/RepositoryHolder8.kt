/*
 * Holds a single TimerRepository, exposed read-only as repository.
 */
package unnamed

class RepositoryHolder8(
    val repository: TimerRepository
)
