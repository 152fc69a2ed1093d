/*
 * Keeps the state of replayUntilPlaying across suspensions, namely the fragment, attempt counter,
 * attempt limit and delay; on resume it records the result, sets label's top bit and re-enters
 * replayUntilPlaying with itself.
 */
package unnamed

import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class QuestVideoContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var fragment: QuestVideoPlayerFragment? = null
  var attempt = 0
  var maxAttempts = 0
  var delayMillis: Long = 0
  var result: Any? = null
  var label = 0
  override fun invokeSuspend(obj: Any?): Any? {
    result = obj
    label = label or Int.MIN_VALUE
    return replayUntilPlaying(null, 0, 0L, this)
  }
}
