/*
 * Keeps the channel list view it is given and acts as both the list listener and the list action
 * handler for it.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelListPresenter implements ChannelListListener, ChannelListAction {
    public final ChannelListView channelListView;

    public ChannelListPresenter(ChannelListView channelListView) {
        this.channelListView = channelListView;
    }
}
