/*
 * Holds two channel-option visibility predicates, each delegated to a MultiRoleHelper built from
 * AlwaysTrueChannelPredicate and an IconResources key.
 */
package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class ChannelListOptionVisibility : ChannelOptionVisibilityConfig {
    var isMoreOptionsVisible: ChannelListView.ChannelOptionVisibilityPredicate by MultiRoleHelper(AlwaysTrueChannelPredicate, IconResources.MORE_OPTIONS)
    var isDeleteOptionVisible: ChannelListView.ChannelOptionVisibilityPredicate by MultiRoleHelper(AlwaysTrueChannelPredicate, IconResources.DELETE_OPTION)
}
