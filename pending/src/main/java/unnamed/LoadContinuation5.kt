/*
 * Resume state for a suspended ApolloDataSource.fetchPage call. On resumption it records the
 * result, sets label's sign bit and calls fetchPage again with zero, nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation5(
   @JvmField val owner: ApolloDataSource,
   completion: ContinuationImpl?
) : ContinuationImpl(completion) {
   @JvmField
   var result: Any? = null

   @JvmField
   var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      this.label = this.label or Int.MIN_VALUE
      return this.owner.fetchPage(0, null, null, null, this)
   }
}
