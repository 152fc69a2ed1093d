package unnamed

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import kotlinx.coroutines.flow.combine

/**
 * Flow observers run for [MeditationCompletionActivity].
 */
class MeditationCompletionObserver(
    private val activity: MeditationCompletionActivity,
) {
    /** Collects the meditation targets; does not return while the flow is active. */
    suspend fun observeTargets() {
        val collector = CompletionFlowCollector(activity, 0)
        activity.getMeditationTargetsViewModel().observableTargets.collect(collector)
    }

    /** Combines the streaks with the targets state and collects the result. */
    suspend fun observeStreaksAndTargets() {
        val streaksFlow = activity.getStreaksViewModel().streaksFlow
        val targetsState = activity.getMeditationTargetsViewModel().targetsState
        val transform = StreakTargetsTransform(3, 1, null)
        val collector = CompletionFlowCollector(activity, 1)
        // combine emits only after both flows have emitted once. After that it emits on every
        // emission of either, paired with the latest value of the other.
        combine(streaksFlow, targetsState, transform).collect(collector)
    }
}
