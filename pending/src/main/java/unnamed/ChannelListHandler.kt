/*
 * Handles one kind of callback for ChannelListViewModel, chosen by mode. Mode 0 starts a channel
 * query for a new filter, 1 turns a query result into channel state, and 2 re-applies mutes to the
 * shown channels. Modes 3 and 4 update pagination state, and any other mode logs a failure. Each
 * branch casts arg to the type its mode expects, so each handler must only receive values of that
 * type.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.FilterObject
import kotlin.NoWhenBranchMatchedException

class ChannelListHandler(
    @JvmField val viewModel: ChannelListViewModel,
    @JvmField val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val branch = mode
        when (branch) {
            0 -> {
                // A null filter is ignored, and the current load job is left untouched.
                val filter = arg as FilterObject?
                if (filter != null) {
                    val model = viewModel
                    // The view switches to loading before the new query state replaces the old
                    // one.
                    model.stateMerger.value = ChannelListViewModel.LOADING
                    model.channelsQueryState = ChannelQueryStates.queryAsState(
                        model.client,
                        QueryParams(filter, 0, model.limit, model.querySort, model.messageLimit, model.memberLimit, 2),
                        model.eventHandler,
                        model.viewModelScope
                    )
                    // The previous load job is cancelled before a new one is stored, so only the
                    // latest filter's job is kept.
                    model.loadJob?.cancel(null)
                    val job = ChannelJob(ChatManager.jobOf(model.viewModelScope.coroutineContext))
                    model.loadJob = job
                    CoroutineUtils.launch(model.viewModelScope, job, null, ResumeLambda(model, job, null, 6), 2)
                }
            }
            1 -> {
                val result = arg as QueryResult
                val mutes = viewModel.globalState.channelMutes.value
                // Loading and idle both give ChannelsState(true) with no channels, and empty gives
                // ChannelsState(false) with no channels. Success merges the channels with the
                // mutes read at this moment. Any other result subtype throws.
                val newState = if (result is LoadingResult || result is IdleResult) {
                    ChannelsState(true, emptyList())
                } else if (result is EmptyResult) {
                    ChannelsState(false, emptyList())
                } else if (result is SuccessResult) {
                    ChannelsState(false, ChannelListViewModel.mergeChannels(result.channels, mutes))
                } else {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.stateMerger.value = newState
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val channelMutes = arg as List<ChannelMute>
                val stateData = viewModel.stateMerger
                val currentState = stateData.value
                val currentChannels = currentState?.channels
                // With no state or no channels there is nothing to merge, so the state is
                // reassigned as a plain copy, or as null.
                if (currentState == null || currentChannels == null || currentChannels.isEmpty()) {
                    stateData.value = currentState?.copy()
                } else {
                    stateData.value = currentState.copy(channels = ChannelListViewModel.mergeChannels(currentChannels, channelMutes))
                }
            }
            3 -> {
                val enabled = arg as Boolean
                val updater = PaginationStateUpdater(enabled, 0)
                val paginationData = viewModel.paginationState
                // A missing pagination state starts from PaginationState(false, false) before the
                // updater applies enabled.
                paginationData.value = updater.invoke(paginationData.value ?: PaginationState(false, false))
            }
            4 -> {
                val enabled = arg as Boolean
                val updater = PaginationStateUpdater(enabled, 1)
                val paginationData = viewModel.paginationState
                paginationData.value = updater.invoke(paginationData.value ?: PaginationState(false, false))
            }
            else -> {
                val error = arg as StreamFailure
                val logger = viewModel.logger.value
                val priority = LogPriority.ERROR
                val tag = logger.tag
                // The message is built and sent only when the validator accepts ERROR for this
                // logger's tag.
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(
                        priority,
                        tag,
                        "Could not load more channels. Error: " + error.message + ". Cause: " + ChatErrorUtils.getErrorCause(error),
                        null
                    )
                }
            }
        }
    }
}
