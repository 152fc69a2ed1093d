/*
 * A two-argument suspend lambda that publishes items into one of stateHolder's two result holders.
 * Mode 0 writes secondaryResult and any other mode writes primaryResult. invoke makes a fresh copy
 * through create with the given continuation and runs it at once. The body never suspends, so it
 * returns Unit directly. A non-empty list becomes MVResult.Success; a null or empty one becomes
 * MVResult.Empty(null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class ResultSetterLambda(
    @JvmField val stateHolder: ResultStateHolder,
    @JvmField val items: List<*>?,
    continuation: Continuation<*>?,
    @JvmField val mode: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * The value argument is ignored; each copy keeps stateHolder and items, and any mode other
     * than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> ResultSetterLambda(stateHolder, items, completion, 0)
            else -> ResultSetterLambda(stateHolder, items, completion, 1)
        } as Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<*>
        return when (mode) {
            0 -> (create(scope, completion) as ResultSetterLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ResultSetterLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // getOrThrow rethrows a failed result before any holder is written.
                result.getOrThrow()
                stateHolder.secondaryResult.value =
                    if (items != null) {
                        // For example, listOf(a) gives Success([a]) and emptyList() gives
                        // Empty(null).
                        if (!items.isEmpty()) MVResult.Success(items) else MVResult.Empty(null)
                    } else {
                        MVResult.Empty(null)
                    }
                return Unit
            }
            else -> {
                result.getOrThrow()
                stateHolder.primaryResult.value =
                    if (items != null) {
                        if (!items.isEmpty()) MVResult.Success(items) else MVResult.Empty(null)
                    } else {
                        MVResult.Empty(null)
                    }
                return Unit
            }
        }
    }
}
