/*
 * Publishes a non-null channel as a successful result into the holder's result value when the
 * suspend block runs; a null channel leaves the value unchanged.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.channel.ChannelsEntity

class EmitChannelSuccess(
    private val channel: ChannelsEntity.Channel?,
    private val emitter: ChannelStateHolder
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        channel?.let {
            emitter.result.value = MVResult.Success(channel)
        }
    }
}
