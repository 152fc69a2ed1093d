package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects the stream at [index] into [channel]; the channel is closed once the last of the
 * merged streams has finished, normally or with an error.
 */
fun collectMergedStream(
    flows: Array<ValueStream<*>>,
    index: Int,
    remainingWorkItems: AtomicInteger,
    channel: OutputChannel
): suspend TaskScope.() -> Unit = {
    try {
        flows[index].collect(IndexedEmitter(channel, index))
    } finally {
        // This runs in finally, so a failing stream still counts down. Only the stream that brings
        // the counter to zero closes the channel, so the channel closes once.
        if (remainingWorkItems.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}

/** Watches the meditations nudge flag; failures other than cancellation are logged. */
fun fetchMeditationsNudge(viewModel: MeditationsViewModel): suspend TaskScope.() -> Unit = {
    val result = runCatching {
        val nudgeEnabled = viewModel.amplitudeHelper.isFeatureFlagEnabledFlow("inv-android-meditations-page-nudge")
        collectEach(nudgeEnabled, NudgeFlagHandler(viewModel, null, 0))
        Unit
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // runCatching also catches cancellation. Rethrowing it keeps the coroutine cancellable
        // instead of logging cancellation as a failure.
        if (error is CancellationException) {
            throw error
        }
        AppLog.error(error, "Meditations tab: Failed to fetch nudge")
    }
}

/** Watches the programs nudge flag; failures other than cancellation are logged. */
fun fetchProgramsNudge(viewModel: ProgramsViewModel): suspend TaskScope.() -> Unit = {
    val result = runCatching {
        val nudgeEnabled = viewModel.amplitudeHelper.isFeatureFlagEnabledFlow("inv-android-programs-page-nudge")
        collectEach(nudgeEnabled, NudgeFlagHandler(viewModel, null, 1))
        Unit
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is CancellationException) {
            throw error
        }
        AppLog.error(error, "Programs: Failed to fetch nudge")
    }
}

/** Collects quest updates from the repository and then completes them; any failure is ignored. */
fun observeQuestUpdates(viewModel: QuestConsumptionViewModel): suspend TaskScope.() -> Unit = {
    runCatching {
        val updates = viewModel.repository.observeUpdates()
        collectEach(updates, IndexedSuspendAction(12, viewModel, null))
        // This runs only if the updates stream completes normally. Any failure skips it.
        viewModel.repository.completeUpdates()
        Unit
    }
}
