/*
 * Continuation for ConnectionClient.processItems with fields for index, cursor, iterator, the last
 * result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class IteratorContinuation7: ContinuationImpl {
  public val source: ConnectionClient

  public var index: Int = 0

  public var cursor: ConnectionClient? = null

  public var iterator: Iterator<*>? = null

  public var result: Result<out Any?>? = null

  public var label: Int = 0

  public constructor(source: ConnectionClient, completion: ContinuationImpl?) : super(completion) {
    this.source = source
  }

  /**
   * On resume it stores the result, sets the top bit of label while keeping its lower bits, and
   * calls processItems again with itself.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return source.processItems(this)
  }
}
