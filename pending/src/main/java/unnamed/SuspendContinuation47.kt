// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves the suspended state of ClassifierTaskRunner.runTasks: the three task fields and label keep
 * progress across suspensions, and each resume stores the result and calls runTasks again with
 * this continuation.
 */
class SuspendContinuation47(val owner: ClassifierTaskRunner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var task: BuiltinClassifierTask? = null
    var counterTask: BuiltinClassifierTask? = null
    var progressTask: BuiltinClassifierTask? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resume, so runTasks continues from the saved label instead
        // of starting fresh.
        label = label or Int.MIN_VALUE
        return ClassifierTaskRunner.runTasks(owner, this)
    }
}
