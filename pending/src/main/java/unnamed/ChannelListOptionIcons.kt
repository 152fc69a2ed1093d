/*
 * Exposes two settable channel-option icon providers, each delegated to a MultiRoleHelper built
 * from the same default provider but a different icon resource.
 */
package unnamed

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

public class ChannelListOptionIcons : OptionIconsProvider {

    var getMoreOptionsIcon: ChannelListView.ChannelOptionIconProvider by MultiRoleHelper(
        ChannelDrawableSource.defaultIconProvider,
        IconResources.moreOptionsIcon
    )

    var getDeleteOptionIcon: ChannelListView.ChannelOptionIconProvider by MultiRoleHelper(
        ChannelDrawableSource.defaultIconProvider,
        IconResources.deleteOptionIcon
    )
}
