/*
 * Continuation frame for QuotedMessageViewModel.loadMessage: on resume it saves the result, sets
 * the sign bit of label, and calls loadMessage again with this frame, returning its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper3(val owner: QuotedMessageViewModel, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
   var continuation: QuotedMessageViewModel? = null
   var result:Any? = null
   var label = 0
       override fun invokeSuspend(result: Result<Any?>):Any? {
       this.result = result
       this.label = label or Int.MIN_VALUE
      return owner.loadMessage(this as Continuation<*>)
      }
}
