package unnamed

import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that clears the source-loading flag of the [PlayerController] once a source is loaded.
 */
class SourceLoadedHandler2(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?,
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<SourceEvent.Loaded, Unit> {
    override fun invoke(p0: SourceEvent.Loaded) {
        // The bound receiver must be a PlayerController, otherwise the cast throws.
        val receiver = this.receiver as PlayerController
        val TAG = "BitmovinPlayerAdapter"
        val message = "On Source Loaded"
        val minLevel = LogSettings.minLevel
        val level = LogLevel.DEBUG

        // Cleared on every Loaded event, even when the flag is already false.
        receiver.isSourceLoading = false
    }
}
