/*
 * Adapts a function reference into a one-argument callback for audio-changed source events: invoke
 * ignores the event and passes its stored receiver, as a PlayerEventHandler, to
 * PlayerEventHandler.onAudioChanged.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class AudioChangedFunction(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<SourceEvent.AudioChanged, Unit> {

    override fun invoke(p0: SourceEvent.AudioChanged) {
        PlayerEventHandler.onAudioChanged(this.receiver as PlayerEventHandler)
    }
}
