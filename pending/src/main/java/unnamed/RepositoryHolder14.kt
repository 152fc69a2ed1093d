/*
 * Holds a ChatRepository in a private field and declares no members.
 */
package unnamed

internal class RepositoryHolder14(private val repository: ChatRepository)
