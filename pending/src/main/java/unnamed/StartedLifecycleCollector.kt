/*
 * Coroutine body, written as a resumable state machine, that calls repeatOnLifecycle on the home
 * activity. HomeStartupCoroutine runs each time the activity reaches STARTED and is cancelled when
 * it falls below that state. invoke builds a fresh instance with the given continuation and starts
 * it, so every launch keeps its own label.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.ui.home.HomeActivity
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StartedLifecycleCollector(
    val activity: HomeActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0 means the body has not run yet, and 1 means it is suspended inside repeatOnLifecycle.
     */
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = StartedLifecycleCollector(activity, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p1, p2 as Continuation<*>) as StartedLifecycleCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultKt.b(result)
                // The label is set before the suspending call, so a resume goes to branch 1
                // instead of starting the collector again.
                this.label = 1
                if (this.activity.repeatOnLifecycle(
                        Lifecycle.State.STARTED,
                        HomeStartupCoroutine(activity, null, 2),
                        this
                    ) == COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> ResultKt.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
