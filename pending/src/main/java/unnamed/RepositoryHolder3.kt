/*
 * Holds an ApplicationScope3 of ChatRepository3 and nothing else.
 */
package unnamed

class RepositoryHolder3 (
    val repository: ApplicationScope3<ChatRepository3>
)
