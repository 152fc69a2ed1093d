/*
 * Continuation for ChannelController.load with fields service, key and finished beside result and
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class PendingOperationContinuation: ContinuationImpl {
  public val `this$0`: ChannelController

  public var service: ChannelController? = null

  public var key: String? = null

  public var finished: Boolean = false

  public var result: Result<out Any?>? = null

  public var label: Int = 0

  public constructor(`this$0`: ChannelController, completion: ContinuationImpl?) : super(completion)
       {
    this.`this$0` = `this$0`
  }

  /**
   * On resume it stores the result, sets the top bit of label while keeping its lower bits, and
   * calls load(false, this) again.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return `this$0`.load(false, this)
  }
}
