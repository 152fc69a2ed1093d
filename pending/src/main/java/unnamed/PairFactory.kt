package unnamed

import io.getstream.chat.android.models.ChannelData
import java.util.Date

/**
 * Combines channel data and a date into a pair.
 */
object PairFactory : suspend (ChannelData, Date) -> Pair<ChannelData, Date> {
    /**
     * Returns the two arguments as a pair, in argument order.
     */
    override suspend fun invoke(channelData: ChannelData, date: Date) =
        channelData to date
}
