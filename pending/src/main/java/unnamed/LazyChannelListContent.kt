/*
 * When invoked on a LazyListScope, emits the rows of a channel list in a fixed order: an optional
 * networks carousel, a sort and filter header, one row per entry of items, and a trailing loading
 * row. The constructor only stores state and callbacks, and nothing is added until invoke runs.
 * Most callbacks are passed straight on to ChannelListItemContent, which draws each row.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyChannelListContent(
    val type: String,
    val networks: List<*>,
    val items: List<*>,
    val loadState: ValueHolder<*>,
    val networkItem: Function2<*, *, *>,
    val sortFilterState: SortFilterState,
    val selectedIndex: Int?,
    val searchQuery: String,
    val filterState: MutableState<*>,
    val isSelectionMode: Boolean,
    val onChannelClick: Function1<*, *>,
    val onChannelAction: Function3<*, *, *, *>,
    val onChannelLongClick: Function1<*, *>,
    val onSortChange: Function2<*, *, *>,
    val onFilterClick: Function1<*, *>,
    val onSearchQueryChange: Function1<*, *>,
    val onSelectionChange: Function1<*, *>,
    val onRefresh: Function1<*, *>,
    val onItemEvent: Function2<*, *, *>,
    val showEmpty: Boolean,
    val showLoading: Boolean,
    val onCreateChannel: Function1<*, *>,
    val onCreatePrivateChannel: Function1<*, *>,
    val onCreateGroupChannel: Function1<*, *>,
    val onJoinChannel: Function1<*, *>,
    val onChannelInfo: Function1<*, *>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The carousel is added only when type is exactly "community" and networks is non-empty;
        // otherwise the list starts at the header.
        if (type == "community") {
            if (!networks.isEmpty()) {
                scope.item(
                    key = "networks_carousel",
                    content = composableLambdaInstance(
                        918865824, true, NetworksCarouselContent(networks, networkItem, 6)
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
        // The header is always added under a fixed key, so it keeps the same identity across
        // calls.
        scope.item(
            key = "sort_filter_header",
            content = composableLambdaInstance(
                1926964187, true,
                SortFilterHeaderContent(sortFilterState, selectedIndex, searchQuery, filterState, 19)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // Row keys and content types are derived per index from items by IndexedItemKey and
        // IndexedItemContentType.
        val keySelector = ChannelItemKey(19)
        // size is read once here, so the row count matches items as it is at this call.
        val size = items.size
        val key = IndexedItemKey(keySelector, items, 26)
        val contentType = IndexedItemContentType(items, 4)
        val itemContent = ChannelListItemContent(
            items, type, isSelectionMode, onChannelClick, onChannelAction, onChannelLongClick,
            onSortChange, onFilterClick, onSearchQueryChange, onSelectionChange, onRefresh, onItemEvent,
            showEmpty, showLoading, onCreateChannel, onCreatePrivateChannel, onCreateGroupChannel,
            onJoinChannel, onChannelInfo
        )
        scope.items(
            size,
            key,
            contentType,
            composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
        )
        // loadState must hold a ValueHolderImpl whose value is a NewsFeedModel, or this cast
        // throws. The loading row is appended only while paging reports isLoadingMore.
        if (((loadState as ValueHolderImpl<*>).value as NewsFeedModel).postModel.pagingState.isLoadingMore) {
            // The shared loadingMore content is reused across calls instead of being built each
            // time.
            scope.item(key = "loading_more", content = ChannelListSingletons.loadingMore)
        }
    }
}
