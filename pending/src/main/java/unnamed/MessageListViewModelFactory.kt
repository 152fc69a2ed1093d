package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 *  Factory for the view models registered in [viewModelFactories].
 *
 * @property chatClient The ChatClient used for chat operations.
 * @property querySort The sorting details for querying channels.
 * @property filter Filter the channels by.
 * @property chatEventHandlerFactory Factory for creating chat event handlers.
 */
@Suppress("UNCHECKED_CAST")
public class MessageListViewModelFactory(
    val chatClient: yk2,
    val querySort: QuerySortByField<Channel>,
    val filter: FilterObject?,
    val chatEventHandlerFactory: mnb,
) : ViewModelProvider.Factory {

    /**
     * The limit of messages to be fetched.
     */
    public val messageLimit: Int = 30
    /**
     * The limit of members to be fetched for a channel.
     */
    public val memberLimit: Int = 30

    /**
     * The page from which to fetch data.
     */
    public val initialPage: Int = 1


    /**
     * Keyed by exact class, so create() never matches a subclass or superclass. Each lookup builds
     * a fresh vf2.
     */
    val viewModelFactories: Map<Class<*>, () -> ViewModel?> = mapOf(
        vf2::class.java to {
            vf2(
                chatClient = chatClient,
                initialSortField = querySort,
                initialFilterFactory = { filter },
                chatEventHandlerFactory = chatEventHandlerFactory,
            )
        },
    )

    /**
     * Any unregistered class throws IllegalArgumentException naming the supported classes. A
     * factory that returns null throws the same way.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModelFactories[modelClass]?.invoke()
            ?: throw IllegalArgumentException(
                "MessageListViewModelFactory can only create instances of the following classes: " +
                    viewModelFactories.keys.joinToString(transform = Class<*>::getName),
            )
        // This unchecked cast holds only while each key is the class its lambda builds.
        return viewModel as T
    }
}
