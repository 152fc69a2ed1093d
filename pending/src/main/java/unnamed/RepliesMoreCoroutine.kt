/*
 * Notifies every plugin, in list order, of a getRepliesMore result with its thread ids and cursor,
 * logging each plugin's class name at verbose level first.
 */
package unnamed

internal suspend fun ChatClient2.repliesMore(
    repliesResult: ChatResult,
    threadId: String,
    threadCid: String,
    cursor: Int,
) {
    for (plugin in plugins) {
        val logger = logger()
        if (logger.validator.isLoggable(LogLevel.VERBOSE, logger.tag)) {
            logger.sink.log(
                LogLevel.VERBOSE,
                logger.tag,
                "[getRepliesMore] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null
            )
        }
        plugin.onGetRepliesMoreResult(repliesResult, threadId, threadCid, cursor)
    }
}
