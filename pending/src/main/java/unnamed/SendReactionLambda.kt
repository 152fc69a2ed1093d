/*
 * Tells each registered plugin of the chat client that a reaction send is starting. Before each
 * call it logs the plugin's class, but only when the logger allows verbose output.
 */
package unnamed

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

internal class SendReactionLambda(
    private val chatClient: ChatClient2,
    private val messageId: String,
    private val reaction: Reaction,
    private val enforceUnique: Boolean,
    private val user: User?
) {
    suspend fun invoke() {
        chatClient.plugins.forEach { plugin ->
            val logger = chatClient.logger
            if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
                logger.delegate.log(
                    LogPriority.VERBOSE,
                    logger.tag,
                    "[sendReaction] #doOnStart; plugin: ${plugin::class.qualifiedName}",
                    null
                )
            }
            // user!! throws if user is null, which stops the loop at the first plugin; with no
            // plugins, user is never checked.
            plugin.onSendReactionStart(messageId, reaction, enforceUnique, user!!)
        }
    }
}
