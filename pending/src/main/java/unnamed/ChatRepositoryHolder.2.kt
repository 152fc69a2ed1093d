/*
 * Holds a ChatRepository privately; no members use it here.
 */
package unnamed

class ChatRepositoryHolder(private val repository: ChatRepository)
