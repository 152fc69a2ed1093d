@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation7(
    val owner: EventUploader,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved before re-entering process, which reads the resumed value from this continuation
        // instead of an argument.
        this.result = result
        // The sign bit tells the suspending call that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return EventUploader.process(owner, this)
    }
}
