/*
 * Bundles the six ChannelListView listener callbacks, and each one starts as the library's DEFAULT
 * implementation unless the caller passes its own. Every property is delegated to gem, seeded with
 * its constructor argument and a distinct jr value. Reads and assignments therefore go through
 * that delegate rather than a plain backing field.
 */
package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

internal class ChannelListListeners(
    channelClickListener: ChannelListView.ChannelClickListener = ChannelListView.ChannelClickListener.DEFAULT,
    channelLongClickListener: ChannelListView.ChannelLongClickListener =
        ChannelListView.ChannelLongClickListener.DEFAULT,
    deleteClickListener: ChannelListView.ChannelClickListener = ChannelListView.ChannelClickListener.DEFAULT,
    moreOptionsClickListener: ChannelListView.ChannelClickListener = ChannelListView.ChannelClickListener.DEFAULT,
    userClickListener: ChannelListView.UserClickListener = ChannelListView.UserClickListener.DEFAULT,
    swipeListener: ChannelListView.SwipeListener = ChannelListView.SwipeListener.DEFAULT,
) : yd2 {

    override var channelClickListener: ChannelListView.ChannelClickListener by gem(channelClickListener, jr.E)
    override var channelLongClickListener: ChannelListView.ChannelLongClickListener by
        gem(channelLongClickListener, jr.F)
    /**
     * deleteClickListener and moreOptionsClickListener share the ChannelClickListener type with
     * channelClickListener. They differ only by property name and jr key, so swapping those keys
     * would mix up which callback fires.
     */
    override var deleteClickListener: ChannelListView.ChannelClickListener by gem(deleteClickListener, jr.G)
    override var moreOptionsClickListener: ChannelListView.ChannelClickListener by
        gem(moreOptionsClickListener, jr.H)
    override var userClickListener: ChannelListView.UserClickListener by gem(userClickListener, jr.J)
    override var swipeListener: ChannelListView.SwipeListener by gem(swipeListener, jr.I)
}
