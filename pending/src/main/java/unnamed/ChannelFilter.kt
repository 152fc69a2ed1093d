/*
 * Wraps a Kotlin lambda as a ChannelPredicate, so accept and invoke both run that lambda on the
 * given Channel.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import kotlin.jvm.internal.FunctionAdapter

class ChannelFilter(@JvmField val function: (Channel) -> Boolean): ChannelPredicate, FunctionAdapter {
    override fun accept(channel: Channel): Boolean = function(channel)

    /**
     * Compares the wrapped lambda with the other object's function delegate, which matches
     * hashCode hashing the same lambda.
     */
    override fun equals(other: Any?): Boolean =
        other is ChannelPredicate && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun invoke(channel: Channel): Boolean = accept(channel)
}
