package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment

class TodayBroadcastReceiver(
    val fragment: TodayFragment
) : BroadcastReceiver() {

    /**
     * A null intent or action is ignored, and so is any action not listed below.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val action = intent.action ?: return

        when (action) {
            "update_profile_info",
            "get_profile_info_success" ->
                fragment.viewModel.refreshUiState()

            "action_meditation_played" -> {
                val viewModel = fragment.viewModel
                val sectionJobs = viewModel.sectionJobs
                val section = TodaySection.HEADER
                val job = sectionJobs[section]
                // Cancelling the previous job means only one header reload runs at a time, and
                // stale results cannot overwrite newer ones.
                if (job != null) {
                    cancelJob(job, "Received a new event for $section")
                }
                sectionJobs[section] = viewModel.viewModelScope.launchJob(block = HeaderReload(viewModel, null))
                val state = viewModel.uiState
                // Retries until the update lands on an unchanged value, so a concurrent state
                // change is never lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            (value as TodayUiState).refreshSections(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
                        )
                    ) break
                }
            }

            "action_favourite_content" -> {
                val viewModel = fragment.viewModel
                val sectionJobs = viewModel.sectionJobs
                val section = TodaySection.FAVORITES
                val job = sectionJobs[section]
                if (job != null) {
                    cancelJob(job, "Received a new event for $section")
                }
                // Same cancel-then-relaunch rule as the header, applied to the favourites section.
                sectionJobs[section] = viewModel.viewModelScope.launchJob(block = FavoritesReload(viewModel, null))
            }

            "action_scroll_to_section" -> {
                // Selecting the Today tab first makes the section to scroll to visible.
                fragment.homeCallbacks?.selectTab(MVTopLevelRoute.Today)
                val viewModel = fragment.viewModel
                // From API 33, the extra is read through getSectionId; older versions use the
                // untyped getSerializableExtra.
                val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSectionId()
                } else {
                    // A missing extra or an extra of another type gives null, which
                    // scrollToSection still receives.
                    intent.getSerializableExtra("SECTION_ID") as? TodaySection
                }
                viewModel.scrollToSection(section)
            }

            "action_quest_interaction" -> {
                val state = fragment.viewModel.uiState
                // Same compare-and-set retry, marking all six quest-related sections for refresh
                // in one update.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            (value as TodayUiState).refreshSections(
                                TodaySection.HEADER,
                                TodaySection.ENROLLED_QUESTS,
                                TodaySection.EVENTS,
                                TodaySection.EVE_ONBOARDING_RECOMMENDATIONS,
                                TodaySection.PREMIUM_QUESTS,
                                TodaySection.CURRENT_PATHWAY
                            )
                        )
                    ) break
                }
            }

            "action_masterclass_watched" -> {
                val state = fragment.viewModel.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            (value as TodayUiState).refreshSections(TodaySection.MASTERCLASSES)
                        )
                    ) break
                }
            }

            "action_eve_onboarding_completed" -> fragment.viewModel.refreshUiState()
        }
    }
}
