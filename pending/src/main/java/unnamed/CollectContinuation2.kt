/*
 * Saves the suspended state of owner.loadChatUsers: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls loadChatUsers again, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation2(owner: ChatLifecycleObserver, continuation: ContinuationImpl) :
        ContinuationImpl(continuation) {
    val owner = owner
    var collector: ChatLifecycleObserver? = null
    var buffer: ContentHolder? = null
    var result: Any? = null
    var label: Int = 0
    
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return owner.loadChatUsers(null, this)
    }
}
