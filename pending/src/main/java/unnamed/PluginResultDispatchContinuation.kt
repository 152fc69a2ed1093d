/*
 * Passes the results of createChannel, sendMessage and queryChannel calls to each plugin of a
 * ChatClient, in list order. Each function walks the plugins, writes a VERBOSE line naming the
 * plugin's class when the logger allows that priority, then calls the plugin's matching result
 * hook. The sendMessage path also logs the result once at INFO before the loop. Plugins run one
 * after another inside the suspending call, so a slow plugin delays the rest and an exception from
 * one stops the loop before later plugins see the result.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

/** Hands the createChannel result to every registered plugin. */
internal suspend fun ChatClient.dispatchCreateChannel(
    channelType: String,
    channelId: String,
    memberIds: List<String>,
    result: Result<Channel>,
) {
    for (plugin in plugins) {
        val taggedLogger = logger
        // Checking isLoggable first means the message, with its reflective class name lookup, is
        // built only when VERBOSE output is wanted.
        if (taggedLogger.validator.isLoggable(Priority.VERBOSE, taggedLogger.tag)) {
            taggedLogger.delegate.log(
                Priority.VERBOSE,
                taggedLogger.tag,
                "[createChannel] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }

        plugin.onCreateChannelResult(channelType, channelId, memberIds, result)
    }
}

/** Logs the sendMessage result and hands it to every registered plugin. */
internal suspend fun ChatClient.dispatchSendMessage(
    channelType: String,
    channelId: String,
    message: Message,
    result: Result<Message>,
) {
    val resultLogger = logger
    if (resultLogger.validator.isLoggable(Priority.INFO, resultLogger.tag)) {
        // A Success is logged through its Message text; a Failure logs its error value instead.
        val description = when (result) {
            is Result.Success -> (result.value as Message).toString()
            is Result.Failure -> result.value.toString()
        }
        resultLogger.delegate.log(Priority.INFO, resultLogger.tag, "[sendMessage] result: $description", null)
    }

    for (plugin in plugins) {
        val taggedLogger = logger
        if (taggedLogger.validator.isLoggable(Priority.VERBOSE, taggedLogger.tag)) {
            taggedLogger.delegate.log(
                Priority.VERBOSE,
                taggedLogger.tag,
                "[sendMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }

        // The argument order differs from onCreateChannelResult: the result comes first, then
        // channel type, id and message.
        plugin.onSendMessageResult(result, channelType, channelId, message)
    }
}

/** Hands the queryChannel result to every registered plugin. */
internal suspend fun ChatClient.dispatchQueryChannel(
    channelType: String,
    channelId: String,
    request: QueryChannelRequest,
    result: Result<Channel>,
) {
    for (plugin in plugins) {
        val taggedLogger = logger
        if (taggedLogger.validator.isLoggable(Priority.VERBOSE, taggedLogger.tag)) {
            taggedLogger.delegate.log(
                Priority.VERBOSE,
                taggedLogger.tag,
                "[queryChannel] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }

        // As with sendMessage, the result comes first here, followed by type, id and the original
        // request.
        plugin.onQueryChannelResult(result, channelType, channelId, request)
    }
}
