/*
 * Keeps channel and thread state in step with message changes and records the sync result of
 * reactions. handleMessageUpdate looks up the channel logic and thread logic for a message in the
 * registry and forwards the message to each one it finds; a missing channel or thread is skipped
 * without error. The companion's updateReactionStatus returns a copy of the message in which every
 * reaction whose id equals the given reaction's id, in both ownReactions and latestReactions, gets
 * a sync status derived from the ChatResult.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus

internal class MessageReactionUpdater(
    val logic: ChannelLogicRegistry,
    val clientState: ClientState,
) {
    /**
     * @param logic The registry of channel logic.
     * @param clientState The client state.
     * @param globalState The global state. Not used.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        logic: ChannelLogicRegistry,
        clientState: ClientState,
        globalState: GlobalState,
    ) : this(logic, clientState)

    fun handleMessageUpdate(message: Message) {
        val channel = logic.getChannelForMessage(message)
        channel?.onMessageChanged(message)

        val thread = logic.getThreadForMessage(message)
        thread?.updateMessage(message)
    }

    companion object {
        fun updateReactionStatus(
            message: Message,
            reaction: Reaction,
            result: ChatResult,
        ): Message {
            // Matching uses the id alone, so a reaction with the same id but other differing
            // fields is still replaced.
            fun Reaction.updateIfNeeded() =
                if (id == reaction.id) {
                    withSyncStatus(result)
                } else {
                    this
                }

            val ownReactions = message.ownReactions.map(Reaction::updateIfNeeded)
            val latestReactions = message.latestReactions.map(Reaction::updateIfNeeded)

            return message.copy(
                latestReactions = latestReactions,
                ownReactions = ownReactions,
            )
        }

        private fun Reaction.withSyncStatus(result: ChatResult): Reaction {
            val status =
                when (result) {
                    is SuccessResult2 -> SyncStatus.COMPLETED
                    is Failure ->
                        if (result.value.isRetryableError()) {
                            SyncStatus.FAILED_PERMANENTLY
                        } else {
                            SyncStatus.SYNC_NEEDED
                        }
                }
            return copy(syncStatus = status)
        }
    }
}
