/*
 * Fans chat operations out to the client's plugins in list order, one after another within the
 * caller's coroutine. Before each hook it logs the plugin's class name at verbose level. The
 * delete, query-channels and update hooks ignore return values. onEachPlugin instead folds
 * ChatResult2 values into one result.
 */
package unnamed

import io.getstream.chat.android.models.Message

class PluginHookSuspendLambda(private val client: ChatClient2) {

    suspend fun onDeleteMessage(messageId: String) {
        // A hook that throws propagates out of forEach, so later plugins are not called for that
        // operation.
        client.plugins.forEach { plugin ->
            logPluginStart("[deleteMessage] #doOnStart; plugin: ", plugin)
            plugin.onDeleteMessage(messageId = messageId)
        }
    }

    // Runs block for each item while the accumulated result is a success; the first failure is kept.
    suspend fun <T : Any> onEachPlugin(
        items: List<T>,
        block: suspend (T) -> ChatResult2<Unit>,
    ): ChatResult2<Unit> = items.fold<T, ChatResult2<Unit>>(Success(Unit)) { acc, item ->
        when (acc) {
            is Failure -> acc
            is Success -> when (val result = block(item)) {
                is Failure -> result
                is Success -> acc
            }
        }
    }

    suspend fun onQueryChannels(request: QueryParams) {
        client.plugins.forEach { plugin ->
            logPluginStart("[queryChannels] #doOnStart; plugin: ", plugin)
            plugin.onQueryChannels(request = request)
        }
    }

    suspend fun onUpdateMessage(message: Message) {
        client.plugins.forEach { plugin ->
            logPluginStart("[updateMessage] #doOnStart; plugin: ", plugin)
            plugin.onUpdateMessage(message)
        }
    }

    private fun logPluginStart(prefix: String, plugin: ChatPlugin2) {
        val logger = client.taggedLogger2()
        // The message string is built only when verbose logging is enabled for this tag.
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(LogPriority.VERBOSE, logger.tag, prefix + plugin::class.qualifiedName, null)
        }
    }
}
