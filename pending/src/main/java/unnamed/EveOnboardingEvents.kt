/*
 * Adds analytics helpers for the Eve onboarding flow to any CommonAnalyticsEvents implementer:
 * page views per onboarding option, goals CTA clicks and recommendation card clicks. The page-view
 * and card-click helpers build a property map and pass it to the tracker reached by casting
 * analytics to AnalyticsService, so the implementer's analytics must be of that type. Events that
 * carry a tab read it from getTabName.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.domain.model.getContentTypeLabel

interface EveOnboardingEvents : CommonAnalyticsEvents {

    /**
     * The default throws IllegalStateException naming the implementing class, so any implementer
     * that logs goals CTA or quest card clicks must override it.
     */
    fun getTabName(): String = error("Events that require tab are not logged from ${this::class.java.kotlin.simpleName}")

    /**
     * showPath matters only for Recommendation: true logs the path screen, false the Eve AI
     * introduction, and null logs nothing.
     */
    fun OnboardingOption.trackOnboardingPage(showPath: Boolean?) {
        when (this) {
            OnboardingOption.EveBio -> {
                hashMapOf("chat_mode" to "eve_onboarding").also {
                    (analytics as AnalyticsService).analyticsTracker.trackEvent("eve_ai_initiated", it)
                }
            }
            OnboardingOption.LaborIllusion -> {
                hashMapOf("source" to "eve_onboarding").also {
                    (analytics as AnalyticsService).analyticsTracker.trackEvent("labor_illusion_viewed", it)
                }
            }
            OnboardingOption.BirthdayGender -> {
                hashMapOf(
                    "screen_name" to "birthday_gender",
                    "tab" to "eve_onboarding"
                ).also {
                    (analytics as AnalyticsService).analyticsTracker.trackEvent(
                        "screen_viewed",
                        it
                    )
                }
            }
            OnboardingOption.Recommendation -> {
                val screenName =
                    when (showPath) {
                        true -> "path"
                        false -> "eve_ai_introduction"
                        // This non-local return leaves trackOnboardingPage before any map is
                        // built.
                        null -> return // don't log non populated states
                    }
                hashMapOf(
                    "screen_name" to screenName,
                    "tab" to "eve_onboarding"
                ).also {
                    (analytics as AnalyticsService).analyticsTracker.trackEvent(
                        "screen_viewed",
                        it
                    )
                }
            }
        }
    }

    fun ButtonVariant.trackGoalsCtaClicked() {
        val tab = getTabName()
        // Only UPDATE maps to update_your_goals; every other variant reports set_your_goals.
        val cta = if (this == ButtonVariant.UPDATE) "update_your_goals" else "set_your_goals"

        trackCtaClicked(
            cta,
            tab,
            "eve_recommendations"
        )
    }
    /**
     * A null receiver and Meditation content log nothing; Quest and Lesson content both log
     * quest_card_clicked with a quest's details.
     */
    fun EveOnboardingRecommendation?.trackQuestCardClicked() {
        this?.let { recommendation ->
            val (event, props) = when (val content = recommendation.content) {
                is EveOnboardingRecommendation.Content.Meditation -> {
                    // return@let exits the whole let block, so the destructuring and tracking
                    // below are skipped for meditations.
                    return@let
                }
                is EveOnboardingRecommendation.Content.Quest, is EveOnboardingRecommendation.Content.Lesson -> {
                    // Both branches yield a quest: a Lesson carries one in its quest field,
                    // otherwise the content is itself a Quest.
                    val quest = if (content is EveOnboardingRecommendation.Content.Lesson) {
                        content.quest
                    } else {
                        content as EveOnboardingRecommendation.Content.Quest
                    }
                    "quest_card_clicked" to
                        hashMapOf<String, Any?>().apply {
                            put("tab", getTabName())
                            put("quest_id", quest.idAsInteger)
                            put("quest_type", quest.type)
                            put("quest_name", quest.name)
                            put("card_position", recommendation.pos)
                            put("quest_language", quest.language)
                            put("quest_card_status", quest.status)
                            // card_section comes from the content, not the quest.
                            put("card_section", content.getContentTypeLabel())
                            put("card_page_section", "eve_recommendations")
                        }
                }
            }

            if (event != null && props != null) {
                (analytics as AnalyticsService).analyticsTracker.trackEvent(event, props)
            }
        }
    }
}
