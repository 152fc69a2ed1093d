/*
 * Builds ChannelListViewModel instances for a ViewModelProvider. Each one gets the caller's
 * channel sorter, fixed paging and message-limit values, and the one ChatEventHandlerFactory that
 * this factory holds.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySorter

public class ChannelListViewModelFactory(private val sort: QuerySorter<Channel>) : ViewModelProvider.Factory {
    private val pageSize: Int = 30
    private val initialPage: Int = 1
    private val messageLimit: Int = 30
    /**
     * Created once per factory, so every view model made by this factory shares the same handler
     * factory instance.
     */
    private val chatEventHandlerFactory: ChatEventHandlerFactory = ChatEventHandlerFactory(6)

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails here with IllegalArgumentException, which makes the
        // unchecked cast below hold.
        require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory can only create instances of ChannelListViewModel" }

        return ChannelListViewModel(
            querySorter = sort,
            pageSize = pageSize,
            initialPage = initialPage,
            messageLimit = messageLimit,
            chatEventHandlerFactory = chatEventHandlerFactory,
        ) as T
    }
}
