/*
 * Keeps state for a suspended pauseNearEnd call, including an ExoPlayer slot. invokeSuspend
 * records the result, sets the label's top bit and calls pauseNearEnd again with this
 * continuation.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlayerContinuation1(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label: Int = 0

    var result: Any? = null

    var exoPlayer: ExoPlayer? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        label = label or Int.MIN_VALUE

        return pauseNearEnd(null, this)
    }
}
