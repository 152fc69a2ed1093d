/*
 * Mutable holder that pairs a list index and a channel id with its fragment.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.channels.ChannelListFragment;

public final class ChannelListState {
    public int index;

    public String channelId;

    public ChannelListFragment fragment;
}
