/*
 * Holds the suspended state of ReactionRepository.applyReaction. On resume it records the outcome
 * in result, sets the top bit of label and re-enters applyReaction with four null arguments and
 * itself, so the resumed call must read its state from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Reaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReactionContinuation(
        private val owner: ReactionRepository,
        continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
  /**
   * invokeSuspend never writes repositoryRef, firstArg or reaction; only result and label change
   * on resume.
   */
  public var repositoryRef: ReactionRepository? = null

  public var firstArg: Any? = null

  public var reaction: Reaction? = null

  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.applyReaction(null, null, null, null, this)
  }
}
