/*
 * Acts as a function reference that passes each PlaybackFinished event on to
 * PlayerEventHandler.onPlaybackFinished, using the bound receiver, which must be a
 * PlayerEventHandler.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlaybackFinishedHandler(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PlayerEvent.PlaybackFinished, Unit>{
   override fun invoke(p0: PlayerEvent.PlaybackFinished) {
     PlayerEventHandler.onPlaybackFinished(this.receiver as PlayerEventHandler)
   }
}
