/*
 * Holds the locals and label of a suspended EventRsvpSyncer.sync call; on resumption it stores the
 * result and re-enters sync with itself in place of the real arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChatSessionContinuation(
    private val owner: EventRsvpSyncer,
    p_result: ContinuationImpl?
) : ContinuationImpl(p_result) {
    // Locals kept across the suspension of EventRsvpSyncer.sync
    @JvmField
    var firstSpilled: String? = null
    @JvmField
    var secondSpilled: String? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label2: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells sync that it is resuming rather than starting fresh.
        this.label2 = this.label2 or Integer.MIN_VALUE
        return this.owner.sync(null, null, null, this)
    }
}
