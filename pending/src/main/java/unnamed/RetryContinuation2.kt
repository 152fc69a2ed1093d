/*
 * Resumes a suspended load: it stores the result in exception, sets the sign bit of label, and
 * calls load again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation2(
  val introductionRemoteApi: IntroductionRemoteApi,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var exception: Any? = null
  var label = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    exception = result
    label = label or Integer.MIN_VALUE
    return introductionRemoteApi.load(0, null, null, this)
  }
}
