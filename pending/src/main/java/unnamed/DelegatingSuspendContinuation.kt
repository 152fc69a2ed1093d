@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds fetch's suspended state. fetch is called again with null and this object, and continues
 * from the label and result saved here.
 */
public class DelegatingSuspendContinuation(
  @JvmField public val owner: NetworkPageRepository,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as resumed so fetch continues from its saved state.
    label = label or Int.MIN_VALUE
    return owner.fetch(null, this)
  }
}
