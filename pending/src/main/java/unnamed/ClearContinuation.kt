/*
 * Resumes a suspended ChatRepository2.clear call by storing the delivered value and calling clear
 * again with this object as its continuation, so clear can read the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

    class ClearContinuation(
        @JvmField val repository: ChatRepository2,
        completion: ContinuationImpl,
    ) : ContinuationImpl(completion) {

        @JvmField
        var savedRepository: ChatRepository2? = null

        @JvmField
        var result: Any? = null

        @JvmField
        var label: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // Only the sign bit is set; the lower bits of label keep their value.
            label = label or Int.MIN_VALUE

            return repository.clear(this)
        }
    }
