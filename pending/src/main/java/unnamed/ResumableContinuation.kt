/*
 * Keeps SurveyResponseHandler.saveSurveyResponse's suspended state. Each resume records the
 * result, sets the sign bit of state, then calls saveSurveyResponse again with a null first
 * argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class ResumableContinuation(val owner: SurveyResponseHandler, completion: kotlin.coroutines.Continuation<kotlin.Any?>?): kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
  var outer: SurveyResponseHandler? = null

  var state: kotlin.Int = 0

  var result: kotlin.Result<kotlin.Any?> = kotlin.Result.success(null)

  override fun invokeSuspend(result: kotlin.Result<kotlin.Any?>): kotlin.Any? {
    this.result = result
    state = state or kotlin.Int.MIN_VALUE
    return owner.saveSurveyResponse(null, this)
  }
}
