/*
 * Records a "channel_series_opened" analytics event with the channel and series ids and names each
 * time it is called with a series and a channel. The LanguageViewModel bound as this function
 * reference's receiver supplies the analytics store.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class ChannelSeriesOpenedHandler(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String, signature: String) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function2<ChannelsEntity.Series, ChannelsEntity.Channel, Unit> {
    override fun invoke(series: ChannelsEntity.Series, channel: ChannelsEntity.Channel) {
        // The receiver must be a LanguageViewModel whose analytics is an AnalyticsTracker3, or
        // these casts throw ClassCastException.
        val viewModel = this.receiver as LanguageViewModel
        val store = (viewModel.analytics as AnalyticsTracker3).store
        val map = HashMap<String?, String?>()
        map["channel_id"] = channel.id
        // A null title is sent as an empty string, while ids are passed through as they are.
        map["channel_name"] = channel.title ?: ""
        map["series_id"] = series.id
        map["series_name"] = series.title ?: ""
        store.track("channel_series_opened", map)
    }
}
