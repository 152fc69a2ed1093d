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
                fragment.viewModel.refreshSections(TodaySection.HEADER, TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
            }

            "action_favourite_content" -> {
                fragment.viewModel.refreshSections(TodaySection.FAVORITES)
            }

            "action_scroll_to_section" -> {
                // Selecting the Today tab first makes the section to scroll to visible.
                fragment.homeCallbacks?.selectTab(MVTopLevelRoute.Today)
                val viewModel = fragment.viewModel
                // From API 33, the extra is read through getSectionId; older versions use the
                // untyped getSerializableExtra.
                val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("SECTION_ID", TodaySection::class.java)
                } else {
                    // A missing extra or an extra of another type gives null, which
                    // scrollToSection still receives.
                    intent.getSerializableExtra("SECTION_ID") as? TodaySection
                }
                viewModel.scrollToSection(section)
            }

            "action_quest_interaction" -> {
                // All six quest-related sections are fetched again.
                fragment.viewModel.refreshSections(
                    TodaySection.HEADER,
                    TodaySection.ENROLLED_QUESTS,
                    TodaySection.EVENTS,
                    TodaySection.EVE_ONBOARDING_RECOMMENDATIONS,
                    TodaySection.PREMIUM_QUESTS,
                    TodaySection.CURRENT_PATHWAY
                )
            }

            "action_masterclass_watched" -> {
                fragment.viewModel.refreshSections(TodaySection.MASTERCLASSES)
            }

            "action_eve_onboarding_completed" -> fragment.viewModel.refreshUiState()
        }
    }
}
