/*
 * Adapts a (Channel) -> Drawable function to ChannelDrawableSource; equality and hash are taken
 * from the wrapped function alone.
 */
package unnamed

import android.graphics.drawable.Drawable

import io.getstream.chat.android.models.Channel

import kotlin.jvm.internal.FunctionAdapter

internal class DrawableFunctionAdapter(
    private val function: (Channel) -> Drawable
) : ChannelDrawableSource, FunctionAdapter {
    override fun getDrawable(channel: Channel): Drawable = function(channel)

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any other ChannelDrawableSource that is also a FunctionAdapter matches when its delegate
        // equals this function.
        if (other is ChannelDrawableSource && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
