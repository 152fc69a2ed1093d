/*
 * Suspend lambda that runs action at most once across all its copies, because every copy made by
 * create shares the same done flag. Each call makes a fresh copy holding the incoming value. The
 * first copy to run sets done and passes its value to action, and later copies return Unit without
 * acting.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class RunOnceSuspendLambda(
    val done: Ref.BooleanRef,
    val action: MessageLambda,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RunOnceSuspendLambda(done, action, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RunOnceSuspendLambda).invokeSuspend(Result.success(Unit))


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume rethrows here, before the flag is checked or set.
        result.getOrThrow()
        val value = this.value
        if (done.element) {
            return Unit
        } else {
            done.element = true
            action.invoke(value)
            return Unit
        }
    }
}
