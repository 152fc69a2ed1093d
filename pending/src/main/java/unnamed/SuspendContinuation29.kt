/*
 * A continuation for FailedMessageHandler.updateSyncStatus: invokeSuspend stores the resumed
 * result, sets the sign bit of label while keeping its lower bits, and calls updateSyncStatus
 * again with null and this continuation.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation29(val outer: FailedMessageHandler, completion: ContinuationImpl?) : ContinuationImpl(completion) {
            var channel: FailedMessageHandler? = null
            var message: Message? = null
            var result: Any? = null
            var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                this.result = result
                this.label = this.label or Integer.MIN_VALUE
                return outer.updateSyncStatus(null, this)
            }
        }
