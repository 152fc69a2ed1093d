/*
 * Two suspend extensions on SearchViewModel. loadFilterObject waits for the first FilterObject
 * from a flow built over the chat client's state and stores it in filterState. initialize logs a
 * debug line and then collects the combined queryFlow and sourceFlow.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters

suspend fun SearchViewModel.loadFilterObject() {
    awaitFirst(FilteredFlow(FilterFlow(chatClient.state.stateFlow, Filters, 1), 5))
        .let { filterObject: FilterObject ->
            filterState.set(filterObject)
        }
}

suspend fun SearchViewModel.initialize() {
    val logger = channelList
    // The message is built and sent to the delegate only when the validator allows DEBUG for this
    // tag.
    if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) logger.delegate.log(LogPriority.DEBUG, logger.tag, "Initializing ChannelListViewModel", null)
    collectFlow(CombinedFlow(queryFlow, sourceFlow, CombineTransform(3, 0, null)), ViewModelAction(11, this, null))
}
