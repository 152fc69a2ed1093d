/*
 * Adds default analytics methods to implementers of CommonAnalyticsEvents, both tagged with the
 * programs tab and masteries subtab. trackSeeAll forwards the section's analytics value to the
 * inherited overload with a fixed "text_link" argument. trackQuestCardClicked sends one
 * quest_card_clicked event describing a card.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem

interface MasteryAnalyticsEvents : CommonAnalyticsEvents {

    fun trackSeeAll(section: PageSection) {
        trackSeeAll(
            "programs",
            section.analyticsValue,
            "text_link",
            subtab = "masteries"
        )
    }

    /**
     * analytics must be an AnalyticsManager or the cast throws. A missing or non-numeric releaseId
     * is sent as 0, so "12" gives 12 and "v2" gives 0.
     */
    fun trackQuestCardClicked(
        mastery: MasteryDiscoveryItem,
        position: Int,
        section: PageSection
    ) {
        (analytics as AnalyticsManager).eventTracker().trackEvent("quest_card_clicked", hashMapOf<String, Any?>(
            "quest_id" to mastery.id,
            "quest_name" to mastery.name,
            "quest_language" to mastery.language,
            "quest_type" to  mastery.questType,
            "release_id" to (mastery.releaseId?.toIntOrNull() ?: 0),
            "release_type" to if (mastery.isPerpetual) "perpetual" else "normal",
            "quest_owned" to mastery.isOwned,
            "quest_card_status" to when {
                // Completion is checked first, so a completed mastery reports completed even when
                // enrolledAt is set. A null or blank enrolledAt counts as not enrolled.
                mastery.isCompleted -> "completed"
                !mastery.enrolledAt.isNullOrBlank() -> "enrolled"
                else -> "not_enrolled"
            },
            "card_position" to position,
            "card_page_section" to section.analyticsValue,
            "tab" to "programs",
            "subtab" to "masteries"
        ))
    }
}
