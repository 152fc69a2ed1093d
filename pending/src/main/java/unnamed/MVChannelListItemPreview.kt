/*
 * Picks which content a channel list shows, based on a ChannelListState, and supplies a thin
 * full-width line as the default divider between items. MVChannelList reads the loading, offline,
 * item and error fields once. When there are items, it passes the state, scroll state, paging
 * callback and slot composables to MVChannels. Every other case goes to a caller-supplied slot.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
fun DefaultChannelItemDivider() {
    // The line is a Spacer that fills the width at 0.5.dp high, with a themed background colour.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(color = ChatTheme.colors.d)
    )
}

/**
 * Shows the loading, list, error, offline or empty content depending on [channelsState].
 */
@Composable
fun MVChannelList(
    channelsState: ChannelListState,
    currentUser: User?,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    lazyListState: LazyListState = rememberLazyListState(),
    onLastItemReached: () -> Unit,
    onChannelClick: (Channel) -> Unit = {},
    onChannelLongClick: (Channel) -> Unit = {},
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    offlineContent: @Composable () -> Unit,
    errorContent: @Composable (String) -> Unit,
    itemContent: @Composable (MVChannelListItemPreviewWithOwnShip) -> Unit = {},
    divider: @Composable () -> Unit = { DefaultChannelItemDivider() },
    helperContent: @Composable BoxScope.() -> Unit,
    loadMoreContent: @Composable () -> Unit,
) {
    val isLoading = channelsState.isLoading
    val isOffline = channelsState.isOffline
    val channelItems = channelsState.channelItems
    val errorMessage = channelsState.errorMessage
    // Branch order sets precedence: loading beats everything, items beat an error message, and an
    // error beats offline. For example, with isLoading false, two items and a non-empty
    // errorMessage, the list is shown and errorContent is skipped.
    if (isLoading) {
        loadingContent()
    } else if (!isLoading && channelItems.isNotEmpty()) {
        MVChannels(
            channelsState,
            lazyListState,
            onLastItemReached,
            modifier,
            contentPadding,
            itemContent,
            divider,
            helperContent,
            loadMoreContent,
        )
    } else if (errorMessage.isNotEmpty()) {
        errorContent(errorMessage)
    } else if (isOffline) {
        offlineContent()
    } else {
        // This is reached only when not loading, with no items, an empty error message and not
        // offline.
        emptyContent()
    }
}
