/*
 * Narrows the inherited event mapping to messaging channels: each override defers to
 * ChannelEventMapper only when TextMatching.matches accepts the event's cid against "messaging"
 * with false as its third argument.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject

internal class MessagingChannelFilter(clientStateSource: ClientStateSource, clientState: ClientState2) : ChannelEventMapper(clientStateSource, clientState) {
    override fun mapEvent(event: ChannelWatchEvent, filter: FilterObject): CollectionAction {
        return if (TextMatching.matches(event.channel.cid, "messaging", false)) {
            super.mapEvent(event, filter)
        } else {
            // Any other channel yields FilterResults without consulting the superclass, in both
            // overrides.
            FilterResults
        }
    }

    override fun mapChannelEvent(event: BaseEvent2, filter: FilterObject, channel: Channel?): CollectionAction {
        return if (TextMatching.matches(event.channelCid(), "messaging", false)) {
            super.mapChannelEvent(event, filter, channel)
        } else {
            FilterResults
        }
    }
}
