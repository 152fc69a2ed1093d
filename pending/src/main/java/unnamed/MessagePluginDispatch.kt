/*
 * Sends the result of a message call to each of the host's plugins, with the callback chosen by
 * mode. Mode 0 passes the message's cid to onResult, and any other value passes the whole message
 * to onMessageResult. Each plugin gets a verbose log line before it is called.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class MessagePluginDispatch(
    private val host: ChatClient2,
    private val message: Message,
    private val mode: Int,
) : suspend (ChatResult<Message?>) -> Unit {
    override suspend fun invoke(result: ChatResult<Message?>) {
        when (mode) {
            0 -> {
                for (plugin in host.plugins) {
                    host.logger.v { "[shuffleGiphy] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
                    plugin.onResult(message.cid, result)
                }
            }

            else -> {
                for (plugin in host.plugins) {
                    host.logger.v { "[updateMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
                    plugin.onMessageResult(message, result)
                }
            }
        }
    }
}
