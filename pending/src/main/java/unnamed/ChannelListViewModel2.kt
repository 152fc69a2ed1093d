/*
 * Holds the state behind a channel list screen and starts its background work from the
 * constructor. The filter and the sort each live in a state flow from StateFlowFactory, and
 * queryFlow combines the mapped filter flow with the sort flow. Compose MutableState fields carry
 * the list state, the selection and the error for the UI. Two coroutines are launched in
 * viewModelScope during init, and one of them runs only when no filter was passed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

public class ChannelListViewModel(
    @JvmField val chatClient: ChatClient,
    initialSort: QuerySortByField<*>,
    filter: FilterObject?,
    @JvmField val filterMode: Int,
    @JvmField val sortMode: Int,
    @JvmField val pageSize: Int,
    chatEventHandlerFactory: ChannelStateFactory
) : ViewModel() {
    @JvmField
    val chatEventHandler: ChatEventHandlerFactory = chatEventHandlerFactory
    @JvmField
    val filterState = StateFlowFactory.create(filter)
    @JvmField
    val channelListLazy = LazyDelegates.lazyValue(this, "ChannelListVM")
    @JvmField
    val queryFlow: CombinedFlow

    /**
     * Runs after filterState is assigned, because initialisers run top to bottom, and it assigns
     * the val queryFlow exactly once.
     */
    init {
        val sortState = StateFlowFactory.create(initialSort)
        this.queryFlow = CombinedFlow(
            FlowMapper2(
                this.filterState,
                5
            ), sortState, QueryFilterSortSuspend(
                3,
                0,
                null
            )
        )
    }

    @JvmField
    val searchQuery = StateFlowFactory.create("")
    @JvmField
    val uiState: MutableState<ChannelsState> = mutableStateOf(ChannelsState("", emptyList(), true, false))
    @JvmField
    val selectedItem: MutableState<Any?> = mutableStateOf(null)
    @JvmField
    val errorState: MutableState<Any?> = mutableStateOf(null)
    @JvmField
    val messageFlow = AnrEnvironment.createMessageFlow(chatClient).flow
    @JvmField
    var channelSelection: Any = StateFlowFactory.create(null)

    /**
     * Comes after every field initialiser, so each lambda that is handed this sees all fields set.
     */
    init {
        // A null filter also launches lambda variant 0. Variant 1 below is launched in every case.
        if (filter == null) {
            CoroutineLauncher.launch(
                viewModelScope,
                null,
                null,
                ChannelListViewModelLambda(this, null, 0),
                3
            )
        }

        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            ChannelListViewModelLambda(this, null, 1),
            3
        )
    }

    /**
     * The cast throws ClassCastException if the lazy value is not a TaggedDelegate.
     */
    fun getChannelList(): TaggedDelegate {
        return this.channelListLazy.value as TaggedDelegate
    }
}
