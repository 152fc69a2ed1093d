/*
 * Suspending function object that, chosen by kind, subscribes the mixer activity to one of its
 * view models' flows and hands each value to a MixerFlowLambda or CollectorDispatcher. Kinds 0 and
 * 1, and any kind outside 0 to 4, collect shared flows that should never finish, so a return from
 * collection is turned into an error. Kinds 2, 3 and 4 simply return when their flow completes.
 */
package unnamed

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class MixerFlowCollector(
    private val activity: MeditationMixerActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                activity.mixerViewModel.mixerFlow.collectLatest(MixerFlowLambda(activity, 0))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            1 -> {
                activity.offlineMeditationsViewModel.offlineFlow.collectLatest(MixerFlowLambda(activity, 1))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            2 ->
                activity.offlineMeditationsViewModel.offlineCombined.collectLatest(MixerFlowLambda(activity, 2))
            // Uses collect rather than collectLatest, so a slow handler delays later events
            // instead of being cancelled by them.
            3 ->
                activity.offlineMeditationsViewModel.offlineEvents.flow.collect(CollectorDispatcher(activity, 4))
            // Pairs the latest streak with the latest target; combine emits only after both flows
            // have emitted at least once.
            4 ->
                DerivedFlow(
                    combine(
                        activity.streaksViewModel.streaksFlow,
                        activity.meditationTargetsViewModel.targetsFlow
                    ) { streak, target ->
                        Pair(streak, target)
                    },
                    5
                ).collectLatest(MixerFlowLambda(activity, 3))
            else -> {
                activity.meditationTargetsViewModel.targetsUpdates.collectLatest(MixerFlowLambda(activity, 4))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
