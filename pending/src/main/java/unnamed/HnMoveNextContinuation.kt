/*
 * Continuation for MessageRepository.processAll. invokeSuspend stores the resumed result, flags
 * resultLabel, then calls processAll again with nulls for its first two arguments and this
 * continuation, which carries the remaining state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HnMoveNextContinuation(val owner: MessageRepository, `impl`: Continuation<Any?>?) :
    ContinuationImpl(`impl`) {
  public var outerState: MessageRepository? = null

  public var source: ProfileRepository3? = null

  public var iterator: Iterator<*>? = null

  public var result: Any? = null

  public var resultLabel: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sign bit marks the continuation as resumed for the state machine
    resultLabel = resultLabel or 0x80000000L.toInt()
    return owner.processAll(null, null, this)
  }
}
