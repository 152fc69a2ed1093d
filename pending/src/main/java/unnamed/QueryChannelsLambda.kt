/*
 * Holds the arguments for a channel query so it can run later as a no-argument function. Invoking
 * it passes them in order to the owner's channelRepository.queryChannels and returns that result
 * untyped.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySortByField

class QueryChannelsLambda(
    val repository: ChannelQueryOwner,
    val channelType: String,
    val channelId: String,
    val limit: Int,
    val offset: Int,
    val filter: FilterObject,
    val sort: QuerySortByField<Channel>,
    val members: List<Member>,
) : () -> Any? {
    override fun invoke(): Any? = repository.channelRepository.queryChannels(
        channelType,
        channelId,
        limit,
        offset,
        filter,
        sort,
        members,
    )
}
