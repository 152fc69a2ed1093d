/*
 * Holds one ChatRepository reference and has no behavior of its own.
 */
package unnamed

class RepositoryHolder43(
    val repository: ChatRepository,
)
