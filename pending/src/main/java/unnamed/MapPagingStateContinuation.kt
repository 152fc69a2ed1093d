/*
 * Continuation for FlowCollector4.emit. On resume it stores the result, sets the top bit of label
 * while keeping its lower bits, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class MapPagingStateContinuation: ContinuationImpl {
  public val `$tmp0_safe_receiver`: FlowCollector4

  public var result: Result<out Any?>? = null

  public var label: Int = 0

  public constructor(`$tmp0_safe_receiver`: FlowCollector4, completion: Continuation<Any?>?) :
      super(completion) {
    this.`$tmp0_safe_receiver` = `$tmp0_safe_receiver`
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return `$tmp0_safe_receiver`.emit(null, this)
  }
}
