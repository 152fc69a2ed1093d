/*
 * Keeps the suspended state of AuthService.hash between resumptions. invokeSuspend stores the
 * resumed result and sets the top bit of label. It then calls hash again with this object as the
 * continuation, so hash resumes from the saved label instead of starting fresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.security.NoSuchAlgorithmException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HashingContinuation(private val hasher: AuthService, continuation: ContinuationImpl) :

    ContinuationImpl(continuation) {
    var input: Any? = null
    var data: CoreTaskHandler? = null
    var algorithm: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    @Throws(NoSuchAlgorithmException::class)
    override fun invokeSuspend(dataArg: Result<Any?>): Any? {
        this.result = dataArg
        this.label = this.label or Int.MIN_VALUE
        // Calls the suspend function with this continuation so its state machine resumes here.
        @Suppress("UNCHECKED_CAST")
        val hash = AuthService::hash as (AuthService, Any?, Any?, Continuation<Any?>) -> Any?
        return hash(this.hasher, null, null, this)
    }
}
