/*
 * Holds two function objects. One logs a failed message deletion at error level through the
 * controller's logger. The other filters query items, treated as channel entries, by an inclusion
 * flag and a set of excluded ids.
 */
package unnamed

internal class MessageDeleteHandler(
    private val controller: MessageListController,
    private val hard: Boolean,
) : (ChatError) -> Unit {
    override fun invoke(error: ChatError) {
        val logger = controller.logger
        // Checked first so the long message is built only when error logging is enabled for this
        // tag.
        if (logger.validator.isLoggable(Priority.ERROR, logger.tag)) {
            logger.delegate.log(
                Priority.ERROR,
                logger.tag,
                "Could not delete message: ${error.message}, Hard: $hard. " +
                    "Cause: ${error.extractCause()}. " +
                    "If you're using OfflinePlugin, the message should be deleted in the database and " +
                    "it will be deleted in the backend when the SDK sync its information.",
                null,
            )
        }
    }
}

internal class ChannelExclusionFilter(
    private val excludedIds: Set<String>,
    private val includeAll: Boolean,
) : (QueryItem) -> Boolean {
    override fun invoke(item: QueryItem): Boolean {
        val channel = item as ChannelEntry
        // Exclusion wins: an excluded id is rejected even with includeAll set. Otherwise an item
        // passes if it is marked included or includeAll is true.
        return (channel.included || includeAll) && !excludedIds.contains(channel.id)
    }
}
