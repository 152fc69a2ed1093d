/*
 * Provides default analytics tracking for quest cards, shared by screens that supply a tab name
 * and a subtab. Each method builds a parameter map from a quest model and sends one named event
 * through the tracker. analytics must be an AnalyticsManager, or the cast throws
 * ClassCastException.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.onramp.domain.model.OutcomeQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.MLQuest
import com.obdavex.mva.today.domain.model.Program

interface QuestAnalyticsEvents : CommonAnalyticsEvents {
    /**
     * tabName fills the tab parameter for program and enrolled cards, and subtab fills it for
     * onramp and ML cards.
     */
    val tabName: String
    val subtab: String

    fun trackOnrampRecommendationClicked(quest: OutcomeQuest) {
        val params = HashMap<String, Any>().apply {
            put("tab", subtab)
            put("quest_id", quest.id)
            put("quest_name", quest.name)
            put("quest_owned", quest.owned)
            put("card_position", quest.pos)
            put("quest_language", quest.language)
        }
        (analytics as AnalyticsManager).tracker().trackEvent("onramp_recommendation_card_clicked", params)
    }

    fun trackMlQuestCardClicked(quest: MLQuest) {
        val params = hashMapOf<String, Any>()
        params["tab"] = subtab
        params["quest_id"] = quest.id
        params["quest_name"] = quest.name
        params["quest_type"] = quest.type
        params["quest_owned"] = quest.owned
        params["quest_language"] = quest.language
        // getAccessType turns the perpetual flag into the release_type value.
        params["release_type"] = getAccessType(quest.isPerpetual)
        // ml_model is sent only when the model is non-null and not blank. An empty or whitespace
        // value is left out.
        quest.mlModel?.let {
            if (!it.isBlank()) params["ml_model"] = it
        }
        // getEnrollmentStatus derives the status from the enrollment time and the completion flag,
        // the same way trackQuestCardClicked does.
        val questStatus = getEnrollmentStatus(quest.enrolledAt, quest.isCompleted)
        params["quest_card_status"] = questStatus
        (analytics as AnalyticsManager).tracker().trackEvent("quest_ml_card_clicked", params)
    }

    /**
     * The caller supplies the page section, while card_section is set to quest every time.
     */
    fun trackQuestCardClicked(
        quest: Program,
        cardPageSection: String
    ) {
        val questStatus = getEnrollmentStatus(quest.enrolledAt, quest.isCompleted)
        val params = hashMapOf<String, Any>()
        params["tab"] = tabName
        params["quest_id"] = quest.id
        params["quest_type"] = quest.type
        params["quest_name"] = quest.name
        params["card_position"] = quest.pos
        params["quest_card_status"] = questStatus
        params["card_page_section"] = cardPageSection
        params["quest_language"] = quest.language
        params["card_section"] = "quest"
        (analytics as AnalyticsManager).tracker().trackEvent("quest_card_clicked", params)
    }

    /**
     * Sends the same quest_card_clicked event as trackQuestCardClicked, but with a fixed enrolled
     * status and continue-learning section, and adds lesson details.
     */
    fun trackEnrolledQuestClicked(enrolledQuest: EnrolledQuest, isQuest: Boolean) {
        val params = hashMapOf<String, Any>()
        params["tab"] = tabName
        params["quest_id"] = enrolledQuest.id
        params["quest_type"] = enrolledQuest.type
        params["quest_name"] = enrolledQuest.name
        params["card_position"] = enrolledQuest.index
        params["quest_language"] = enrolledQuest.language
        params["lesson_number"] = enrolledQuest.pagePosition
        // subtab is sent only when non-empty, so an empty string leaves the key out.
        if (subtab.length > 0) {
            params["subtab"] = subtab
        }
        // Sent as an Int. toInt drops any fraction, so 12.9 becomes 12.
        params["lesson_duration"] = enrolledQuest.pageDuration.toInt()
        params["quest_card_status"] = "enrolled"
        params["card_page_section"] = "continue-learning"
        // isQuest false labels the card a lesson, true a quest.
        params["card_section"] = if (!isQuest) "lesson" else "quest"
        (analytics as AnalyticsManager).tracker().trackEvent("quest_card_clicked", params)
    }
}
