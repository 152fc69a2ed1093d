package unnamed

import android.view.View

/**
 * View holder for a channel item whose binding does nothing.
 */
public class ChannelItemViewHolder(
    view: View,
) : BindableViewHolder(view) {
    /**
     * Ignores both the item and the diff, so rebinding never changes the view.
     */
    override fun bind(channelItem: ChannelItem, diff: ChannelItemDiff) {
        // no-op
    }
}
