/*
 * Holds the paused state of UserRepositoryImpl.getUsers. Repository and items are saved across a
 * suspension, and label marks the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation3(
    val owner: UserRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository: UserRepositoryImpl? = null
    var items: ArrayList<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Integer.MIN_VALUE
        // Re-enters getUsers with this continuation, whose saved fields supply the state in place
        // of the null argument.
        return owner.getUsers(null, this)
    }
}
