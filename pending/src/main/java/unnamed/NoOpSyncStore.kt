/*
 * Keeps nothing: clear and queryChannelsPage do nothing, and queryChannels always returns null, as
 * if no query had been stored.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

/**
 * No-op implementation of [QueryChannelsRepository].
 */
object NoOpSyncStore : QueryChannelsRepository {

    override suspend fun clear() {}

    override suspend fun queryChannelsPage(spec: QueryChannelsSpec) {}

    override suspend fun queryChannels(filter: FilterObject, sorter: QuerySorter<Channel>): QueryChannelsSpec? = null
}
