/*
 * Continuation for a suspended searchPersons call. On resume it stores the result and sets bit 31
 * of LABEL, making it negative, before calling again.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation4(
    val sub: PersonSearchUseCase,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var LABEL: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.LABEL = this.LABEL or 0x80000000.toInt()
        // Resumes the suspended call with this continuation.
        return sub.searchPersons(this)
    }
}
