/*
 * Fetches one page of channel data in its own coroutine context, using the loader's repository,
 * limit, delay, the page and the refresh flag. It then applies the result to the loader on the
 * loader's I/O dispatcher.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ChannelSyncCoroutine(
    private val loader: ChannelLoader,
    private val page: Int,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = loader.repository
        val channelResponse: ChannelsEntity.Channel = withContext(
            gp4.h,
            FetchChannelBlock(isRefresh, repository, loader.limit, loader.delayMillis, page)
        )

        withContext(loader.ioDispatcher, ApplyChannelBlock(channelResponse, loader))
    }
}
