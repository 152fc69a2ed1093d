/*
 * Resumes a suspended MappingCollector.emit call by storing the resumed value and entering emit
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation20(
  val owner: MappingCollector<Any?>,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null
  var label = 0
  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`.value
    // Setting the sign bit of label marks this continuation as resumed.
    label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
