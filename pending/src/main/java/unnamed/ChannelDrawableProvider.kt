/*
 * Gets a Drawable for a channel from the ChannelDrawableSource that supplier returns, calling
 * supplier again on every request. Both kind branches do the same, and invoke forwards to
 * getDrawable. If supplier returns anything other than a ChannelDrawableSource, the cast throws
 * ClassCastException.
 */
package unnamed

import android.graphics.drawable.Drawable
import io.getstream.chat.android.models.Channel

class ChannelDrawableProvider(val supplier: Function0<*>, val kind: Int) : ChannelDrawableSource {

    override fun getDrawable(channel: Channel): Drawable {
        when (kind) {
            0 -> return (supplier.invoke() as ChannelDrawableSource).getDrawable(channel)
            else -> return (supplier.invoke() as ChannelDrawableSource).getDrawable(channel)
        }
    }

    override fun invoke(channel: Channel): Drawable {
        when (kind) {
            0 -> return getDrawable(channel)
            else -> return getDrawable(channel)
        }
    }
}
