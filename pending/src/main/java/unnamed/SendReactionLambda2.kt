/*
 * Forwards the result of sending a reaction to each plugin of the chat client. Before each call it
 * logs a verbose line naming the plugin, but only when that level is loggable for the logger's
 * tag.
 */
package unnamed

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

class SendReactionLambda2(
    private val chatClient: ChatClient2,
    private val channelId: String,
    private val reactionValue: Reaction,
    private val flag: Boolean,
    private val sender: User?
) {

    suspend operator fun invoke(result: ChatResult) {
        chatClient.plugins.forEach { plugin ->
            val logger = chatClient.logger
            if (logger.validator.isLoggable(LogLevel.VERBOSE, logger.tag)) {
                logger.writer.log(
                    LogLevel.VERBOSE,
                    logger.tag,
                    "[sendReaction] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                    null
                )
            }
            // sender is asserted non-null, so a null sender throws NullPointerException on the
            // first plugin and later plugins are not called.
            plugin.onSendReaction(channelId, reactionValue, flag, sender!!, result)
        }
    }
}
