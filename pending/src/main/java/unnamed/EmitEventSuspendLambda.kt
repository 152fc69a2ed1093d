/*
 * Suspend lambda that sends one navigation event through `$onEvent`, built from the captured view
 * state. Kind 0 sends the gender type and any other kind sends the age group. Neither branch
 * suspends, so invokeSuspend returns Unit at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

public class EmitEventSuspendLambda: SuspendLambda, Function2<Any?, Continuation<Any?>,
    Any?> {
  public val kind: Int

  public val `$navigateToGenderType`: AgeGenderViewState

  public val `$onEvent`: Function1<AgeGenderEvent, Unit>

  public constructor(
    `$navigateToGenderType`: AgeGenderViewState,
    `$onEvent`: Function1<AgeGenderEvent, Unit>,
    completion: Continuation<Any?>?,
    kind: Int,
  ) : super(2, completion) {
    this.kind = kind
    this.`$navigateToGenderType` = `$navigateToGenderType`
    this.`$onEvent` = `$onEvent`
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {

    when (kind) {
      0 -> {
        // getOrThrow rethrows a failed resume result before any event is sent.
        result.getOrThrow()
        `$onEvent`.invoke(NavigateToGenderType(`$navigateToGenderType`.genderType))
        return Unit
      }
      else -> {
        result.getOrThrow()
        `$onEvent`.invoke(NavigateToAgeGroup(`$navigateToGenderType`.ageGroup))
        return Unit
      }
    }
  }

  /**
   * Builds a fresh lambda with the same captured state and kind for each invocation, and the
   * argument p1 is not used.
   */
  public override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = EmitEventSuspendLambda(`$navigateToGenderType`, `$onEvent`,
        completion as Continuation<Any?>, kind)
    return continuation as Continuation<Unit>
  }

  public override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
      (create(p1, p2) as EmitEventSuspendLambda).invokeSuspend(Result.success(Unit))
}
