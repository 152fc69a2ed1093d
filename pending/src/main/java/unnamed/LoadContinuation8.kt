/*
 * Stores the resumed value for ContentLoader.load and calls load again with itself, so the loader
 * continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation8(
  val loader: ContentLoader,
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit marks this as a resumed call rather than a fresh one.
    this.label = label or Int.MIN_VALUE
    return loader.load(null, this)
  }
}
