/*
 * Forwards each VideoPlaybackQualityChanged event to
 * PlayerEventHandler.onVideoPlaybackQualityChanged, using the bound receiver as the handler.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class VideoQualityChangedHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // An argument of any other type throws ClassCastException, and so does a receiver that is
        // not a PlayerEventHandler.
        val changed = arg as PlayerEvent.VideoPlaybackQualityChanged
        PlayerEventHandler.onVideoPlaybackQualityChanged(receiver as PlayerEventHandler, changed)
        return Unit
    }
}
