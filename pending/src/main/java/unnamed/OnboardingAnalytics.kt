/*
 * Builds and sends analytics events for the today tab: quest card clicks, event join clicks, and a
 * property map summarising an onboarding checklist. Default methods send each event through
 * analytics.store as a name plus a map of properties, so implementers only supply the inherited
 * members.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.countCompleted
import com.obdavex.mva.today.domain.model.isTypeCompleted

interface OnboardingAnalytics : QuestAnalyticsEvents, ShortsAnalyticsTracker, EveOnboardingEvents, TabAnalyticsScreen {
    fun trackQuestCardClicked(
        quest: Program,
        section: TodaySection,
    ) {
        // Only the premium quests and current pathway sections produce an event; any other section
        // returns without tracking.
        val cardPageSection =
            when (section) {
                TodaySection.PREMIUM_QUESTS -> "home_premium_section"
                TodaySection.CURRENT_PATHWAY -> "get_started_pathway"
                else -> return
            }
        // Card position is one-based and never below 1, so pos 0 sends 1 and pos -3 also sends 1;
        // release type is normal when a target release id exists, otherwise perpetual with release
        // id 0, and quest_owned is true once enrolledAt is set.
        analytics.store.track(
            "quest_card_clicked",
            hashMapOf(
                "tab" to "today",
                "course_started_at" to getCourseStartedAtUtc(quest.courseStartedAt),
                "quest_id" to quest.id,
                "quest_type" to quest.type,
                "quest_name" to quest.name,
                "card_position" to (quest.pos + 1).coerceAtLeast(1),
                "quest_card_status" to
                    getEnrollmentStatus(
                        enrolledAt = quest.enrolledAt,
                        isCompletedProgram = quest.isCompleted,
                    ),
                "card_page_section" to cardPageSection,
                "quest_language" to quest.language,
                "quest_owned" to (quest.enrolledAt != null),
                "card_section" to "quest",
                "release_id" to (quest.targetReleaseId ?: 0),
                "release_type" to (if (quest.targetReleaseId != null) "normal" else "perpetual"),
            ),
        )
    }
    companion object{
        /**
         * Summarises the checklist as a completed count plus one completion flag each for quiz,
         * profile, program and meditation.
         */
        fun onboardingAnalyticsProperties(checklist: List<OnboardingCheck>): HashMap<String, Any?> =
            hashMapOf(
                "checked_count" to countCompleted(checklist),
                "quiz_checked" to isTypeCompleted(checklist, OnboardingCheck.Type.QUIZ),
                "profile_checked" to isTypeCompleted(checklist, OnboardingCheck.Type.PROFILE),
                "program_checked" to isTypeCompleted(checklist, OnboardingCheck.Type.PROGRAM),
                "meditation_checked" to isTypeCompleted(checklist, OnboardingCheck.Type.MEDITATION),
            )
    }
    override fun getTabName(): String = "today"
    override fun getSubtab(): String = "today"

    fun trackEventJoinButtonClicked(liveCallInfo: LiveCallInfo) {
        // Always marks the event as not on-platform and tags it with the today tab.
        analytics.store.track(
            "cxn_event_join_button_clicked",
            hashMapOf(
                "event_id" to liveCallInfo.eventId,
                "event_name" to liveCallInfo.eventTitle,
                "event_start_datetime" to liveCallInfo.eventDate,
                "events_tab" to "today",
                "on_platform_event" to false
            )
        )
    }
}
