package unnamed

import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects the latest values of the view-model's `result` flow with [OnRampQuizStateLambda]. */
class OnRampQuizCollector(
    private val activity: BaseOnRampQuizActivity,
) {

    suspend fun collect() {
        // collectLatest cancels the handler still running for an older value as soon as a newer
        // one arrives.
        activity.viewModel.result.collectLatest(OnRampQuizStateLambda(activity))
        // The shared flow is never expected to complete.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
