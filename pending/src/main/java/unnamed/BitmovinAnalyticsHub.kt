/*
 * Collects analytics listeners for a Bitmovin player. Construction registers the hub with the
 * release registry and subscribes a download-finished handler to the player. addListener and
 * removeListener forward to the hub's own registry after a cast.
 */
package unnamed

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.SourceEvent

class BitmovinAnalyticsHub(
    val player: Player, val onAnalyticsReleasingObservable: ListenerRegistry
) : ListenerRegistry2, EventSource {

    val listeners = ListenerRegistry()

    val downloadFinishedListener: BackPressCallback = BackPressCallback(this, 27)

    init {
        onAnalyticsReleasingObservable.addListener(this)
        player.on(SourceEvent.DownloadFinished::class, downloadFinishedListener)
    }

    override fun addListener(listener: Any) {
        // Any listener that is not an AnalyticsListener2 makes this cast throw ClassCastException.
        val listener = listener as AnalyticsListener2
        listeners.addListener(listener)
    }

    override fun removeListener(listener: Any) {
        val listener = listener as AnalyticsListener2
        listeners.removeListener(listener)
    }

}
