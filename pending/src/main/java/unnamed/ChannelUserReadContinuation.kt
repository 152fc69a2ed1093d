/*
 * Holds the suspended state of GradientModifierHelper.mapChannelUserRead: an entity, the last
 * resume result and a step label. invokeSuspend stores the result, sets the label's sign bit and
 * calls back in with null arguments.
 */
package unnamed

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChannelUserReadContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var entity: ChannelUserReadEntity? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return GradientModifierHelper.mapChannelUserRead(null, null, this)
    }
}
