/*
 * Restores the channel list when the search query becomes empty. A non-empty query changes no
 * visibility here.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.channels.ChannelListFragment
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView

/**
 * Toggles between search results and channels visibility.
 */
internal class SearchListener(
    private val searchView: ChannelListFragment,
) : SearchQueryListener, SearchEventListener, SearchTextListener, SearchCallback {

    /**
     * Hide search results if the query is empty.
     */
    override fun updateSearchVisibility(query: String) {
        // binding is forced with !!, so a call while binding is null throws NullPointerException.
        if (query.isEmpty()) {
            (searchView.binding!!.channelListView as ChannelListView).visibility = View.VISIBLE
            (searchView.binding!!.searchResultListView as SearchResultListView).visibility = View.GONE
        }
    }
}
