/*
 * Continuation that, when resumed, records the result, sets the sign bit of label and calls
 * IntroductionRemoteApi.load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation2 : ContinuationImpl {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  private lateinit var searchQuery: IntroductionRemoteApi

  constructor(searchQuery: IntroductionRemoteApi, completion: ContinuationImpl) : super(
    completion
  ) {
    this.searchQuery = searchQuery
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The OR with Integer.MIN_VALUE leaves the lower bits of label unchanged.
    label = label or Integer.MIN_VALUE
    return searchQuery.load(this)
  }
}
