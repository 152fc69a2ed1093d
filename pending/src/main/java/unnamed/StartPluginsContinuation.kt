/*
 * Calls onQueryChannel on every plugin, in list order, with the channel id, query name and
 * payload, and does nothing at all when isShutdown is true.
 */
package unnamed

internal suspend fun ChannelController.startPlugins(isShutdown: Boolean, pushChannelId: String, pushQueryName: String, pushPayload: FilterBuilder) {
    if (isShutdown) return
    plugins.forEach {
        val logger = logger()
        val tag = logger.tag
        // The verbose message string is built only when the filter allows VERBOSE for this
        // logger's tag.
        if (logger.filter.isLoggable(LogLevel5.VERBOSE, tag)) {
            logger.output.log(
                LogLevel5.VERBOSE, tag,
                "[queryChannel] #doOnStart; plugin: " + it::class.qualifiedName, null
            )
        }
        // #doOnStart
        it.onQueryChannel(pushChannelId, pushQueryName, pushPayload)
    }
}
