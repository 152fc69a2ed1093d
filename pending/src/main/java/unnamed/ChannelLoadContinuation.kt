// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Channel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended loadChannel call on ChannelRepository: it keeps the value it is
 * resumed with and calls loadChannel again with itself.
 */
internal class ChannelLoadContinuation(
    private val owner: ChannelRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var channel: Channel? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit lets loadChannel tell this resumption apart from a fresh call.
        label = label or Int.MIN_VALUE
        return owner.loadChannel(null, this)
    }
}
