/*
 * Sends a channel_media_card_clicked event to the receiver's analytics store with the clicked
 * card's channel and media ids, names and type. A null card or field falls back to 0L or an empty
 * string.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity

class ChannelMediaClickHandler(private val receiver: LanguageViewModel) :
    (ChannelsEntity.Media?) -> Unit {
    override fun invoke(event: ChannelsEntity.Media?) {
        val tracker = receiver.analytics.getStore()
        val hashMap = hashMapOf<String, Any>(
            "channel_id" to ((event?.channel?.id) ?: 0L),
            "channel_name" to ((event?.channel?.title) ?: ""),
            "media_id" to ((event?.id) ?: 0L),
            "media_name" to ((event?.title) ?: ""),
            "media_type" to ((event?.type) ?: ""),
            "subscriber" to "null",
        )
        tracker.track(
            "channel_media_card_clicked",
            hashMap,
        )
    }
}
