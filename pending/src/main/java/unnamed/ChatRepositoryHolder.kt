/*
 * Wraps one ChatRepository in a holder that exposes it unchanged.
 */
package unnamed

internal class ChatRepositoryHolder(val chatRepository: ChatRepository)
