/*
 * Builds the lazy list rows for a group chat info screen and for a paged channel list, and filters
 * channel items down to those that have messages. channelListContent adds a header row and an info
 * row, then one row per member while a channel is present. MVChannels lays channel rows in a
 * LazyColumn with dividers, asks for more when the list is neither empty nor loading, and draws an
 * overlay on top.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * With a null channel only the header and info rows are added, so no separator, member rows or
 * spinner appear.
 */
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

    channel?.let { channel ->
        item(content = SectionSeparator(channel))
        // The member count comes from state.membersList, so the row count follows that list's size
        // whenever this scope is rebuilt.
        items(
            count = state.membersList.size,
            itemContent = GroupChatMemberItem1(currentUser, state, channel, onAction),
        )

        // The spinner row comes after all member rows, so it shows at the end of the list while
        // members load.
        if (state.isMemberLoading) {
            item(content = { LoadingSpinnerIndicator() })
        }
    }
}

@Composable
internal fun DefaultChannelsLoadingMoreIndicator() {
    loadingFooter(modifier = Modifier.fillMaxWidth())
}

@Composable
internal fun DummyFirstChannelItem() {
    // A 1dp full-width row at index 0, so the header sits at index 1 and channels start at index
    // 2.
    Box(Modifier.height(1.dp).fillMaxWidth())
}

@Composable
public fun MVChannels(
    channelsState: ChannelListState,
    lazyListState: LazyListState,
    onLastItemReached: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    overlayContent: @Composable BoxScope.() -> Unit,
    headerContent: @Composable () -> Unit,
    itemContent: @Composable (ChannelItemState) -> Unit,
    divider: @Composable () -> Unit,
) {
    val hasMore = channelsState.hasMore
    val isLoadingMore = channelsState.isLoadingMore
    val channels = channelsState.channels
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item { DummyFirstChannelItem() }

            item { headerContent() }
            // Keys are channel cids, and LazyColumn requires them to be unique; two items with one
            // cid would fail.
            items(channels, key = { item -> item.channel.cid }) { item ->
                itemContent(item)
                // Every row but the last gets a divider, so with three channels only two dividers
                // sit between them.
                if (item != channels.lastOrNull()) divider()
            }
            // A closing divider is added below the last channel only when no further pages exist.
            if (!hasMore) {
                item { divider() }
            }
        }

        // Nothing asks for more while a page is loading or while there are no channels yet.
        if (!isLoadingMore && channels.isNotEmpty()) {
            loadMoreHandler(lazyListState, 0) { onLastItemReached() }
        }

        // Box stacks its children in order, so the overlay is drawn over the list.
        overlayContent()
    }
}

/**
 * Returns a list composed only of those channels that have messages.
 */
public fun filterChannelsWithMessages(channelItems: List<ChannelItemState>): ArrayList<ChannelItemState> {
    // Keeps the input order and returns a new list each call; empty input gives an empty list.
    return channelItems.filterTo(arrayListOf()) { channelItem ->
        channelItem.channel.messages.isNotEmpty()
    }
}
