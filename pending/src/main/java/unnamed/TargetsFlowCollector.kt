/*
 * Extends MeditationsFragment with a suspending collector that picks one targetsViewModel flow by
 * caseIndex and reacts to each emission; collectLatest cancels a still-running block when a newer
 * value arrives.
 */
package unnamed

import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun MeditationsFragment.collectTargets(caseIndex: Int) {
    // Any caseIndex other than 0 or 1, including negatives, collects the second flow.
    when (caseIndex) {
        0 -> targetsViewModel.first.collectLatest {
            executeOrder(3)
            initMediationTabs()
        }

        1 -> targetsViewModel.third.collectLatest {
            setDefaultAppLanguage()
        }
        else -> targetsViewModel.second.collectLatest {
            MyLog.d("dsfsd")
        }
    }
    // The collected flows are shared flows, so collecting them never returns normally.
    throw IllegalStateException("SharedFlow never completes, this call should never return.")
}
