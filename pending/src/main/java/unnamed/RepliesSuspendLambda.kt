/*
 * Notifies every plugin in list order that replies are being fetched, passing both arguments
 * unchanged. Before each call it writes a verbose log line naming the plugin's class, if the
 * logger allows that priority.
 */
package unnamed

private suspend fun ChatClient2.repliesSuspendLambda(forumTenorGifQuery: String, forumTenorGifSize: Int) {

    for (plugin in plugins) {
        val taggedLogger = logger
        // Checking first avoids building the message string when verbose logging is off.
        if (taggedLogger.validator.isLoggable(LogPriority.VERBOSE, taggedLogger.tag)) {
            taggedLogger.delegate.log(
                LogPriority.VERBOSE,
                taggedLogger.tag,
                "[getReplies] #doOnStart; plugin: ${plugin::class.qualifiedName}",
                null
            )
        }
        plugin.onGetReplies(forumTenorGifQuery, forumTenorGifSize)
    }
}
