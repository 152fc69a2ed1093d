/*
 * Returns null from both lookups for every channel; invoke calls getChannelIcon, drops its result
 * and returns null itself.
 */
package unnamed

import android.graphics.drawable.Drawable
import io.getstream.chat.android.models.Channel

/**
 * Supplies no drawable for any channel.
 */
public class EmptyChannelIcon : ChannelDrawableSource {

    override fun getChannelIcon(channel: Channel): Drawable? {
        return null
    }

    override fun invoke(channel: Channel): Drawable? {
        getChannelIcon(channel)
        return null
    }
}
