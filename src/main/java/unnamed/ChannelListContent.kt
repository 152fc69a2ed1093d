package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

internal fun LazyListScope.channelListContent(
    channel: Channel?,
    state: GroupChatInfoState,
    showHeader: Boolean,
    showFooter: Boolean,
    onItemClick: (Any?) -> Unit,
    currentUser: User?,
    onAction: (Any?) -> Unit,
) {
    item(content = GroupChatHeaderItem(channel))
    item(content = GroupChatInfoItem(showHeader, showFooter, onItemClick))

    // Without a channel, only the header and info items show.
    channel?.let { channel ->
        item(content = SectionSeparator(channel))
        items(
            count = state.membersList.size,
            itemContent = GroupChatMemberItem1(currentUser, state, channel, onAction),
        )

        // The spinner follows the member rows, so it sits at the list end while members load.
        if (state.isMemberLoading) {
            item(content = { LoadingSpinnerIndicator() })
        }
    }
}
