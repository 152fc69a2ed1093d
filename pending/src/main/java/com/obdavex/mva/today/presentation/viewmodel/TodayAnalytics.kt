/*
 * Defines the analytics contract for the Today screen and a set of static helpers that send its
 * click events. An implementer exposes an analytics helper and a coroutine exception handler, and
 * declares one abstract track method per user action. Each companion helper takes an implementer,
 * fills a map from getEmptyHashMap with event properties, and sends a named event through
 * `analytics.tracker.track`. Quest card clicks go through QuestUtils, and reminder responses go
 * through an extension on the helper. No state is kept between calls.
 */
package com.obdavex.mva.today.presentation.viewmodel

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.extensions.getQuestReleaseType
import com.obdavex.mva.controller.reminders.trackQuestReminderNotificationResponse
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.quests.utils.QuestUtils
import com.obdavex.mva.today.domain.model.MLQuestModel
import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Implementers supply the tracker and exception handler. The companion helpers take the
 * implementer and send every event through its `analytics`.
 */
interface TodayAnalytics {

  /**
   * The handler that implementers expose; createExceptionHandler returns one that only logs
   * failures.
   */
  val logExceptionHandler: CoroutineExceptionHandler
  /**
   * Every companion helper reaches the tracker, or the QuestUtils and reminder calls, through this
   * property, so it must be usable before any helper runs.
   */
  val analytics: MVAnalyticsHelper

  companion object {
    @JvmStatic
    fun createExceptionHandler(analytics: TodayAnalytics): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(
      CoroutineExceptionHandler
    ),
      CoroutineExceptionHandler {
      // Any coroutine that uses this handler ends its uncaught failures here without a crash;
      // each one is written to the log.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("TodayAnalytics", "Uncaught coroutine exception", exception)
      }
    }

    @JvmStatic
    fun logDiscoverCardClick(analytics: TodayAnalytics) {
      // Sends the bare event name, with no property map.
      analytics.analytics.tracker.track("today_discover_card_clicked")
    }

    @JvmStatic
    fun logFeatureBannerClick(analytics: TodayAnalytics, url: String, position: Int, bannerCount: Int) {
      // The map holds mixed value types: strings, ints and booleans.
      val properties = getEmptyHashMap()
      properties["cta"] = url.emptyIfNull()
      properties["tab"] = "today"
      // The count is sent as given and is not checked against the position.
      properties["banner_count"] = bannerCount
      // The position arrives zero-based and is reported one-based, so index 2 becomes 3. Any
      // negative index, such as -1, is reported as 0 rather than passed through.
      properties["banner_position"] = if (position >= 0) (position + 1) else 0
      analytics.analytics.tracker.track("featured_banner_clicked", properties)
    }

    @JvmStatic
    fun logUpgradeMembershipBannerClick(analytics: TodayAnalytics) {
      val properties = getEmptyHashMap()
      properties["tab"] = "today"
      // Only the tab property is sent with this event.
      analytics.analytics.tracker.track("upgrade_membership_banner_clicked", properties)
    }

    @JvmStatic
    fun logMlQuestClick(analytics: TodayAnalytics, model: MLQuestModel) {
      // A model with a null type sends no event at all.
      val questType = model.type ?: return
      val properties = getEmptyHashMap()
      // The key is left out when the value is null or blank, so "ml_model" is never sent empty.
      if (!model.mlModel.isNullOrBlank()) properties["ml_model"] = model.mlModel!!
      // Id, name, ownership and language are copied from the model unchanged.
      properties["quest_id"] = model.id
      properties["quest_name"] = model.name
      properties["quest_type"] = questType
      properties["quest_owned"] = model.owned
      properties["quest_language"] = model.language
      // The card status is fixed to "not_enrolled" here, while logQuestCardClick sends "enrolled".
      properties["quest_card_status"] = "not_enrolled"
      // The release type is derived from the model's perpetual flag by getQuestReleaseType.
      properties["release_type"] = getQuestReleaseType(model.perpetual)
      properties["tab"] = "today"
      analytics.analytics.tracker.track("quest_ml_card_clicked", properties)
    }

    @JvmStatic
    fun logOnRampOutcomeClick(analytics: TodayAnalytics, model: OnRampOutcomeModel, position: Int) {
      val properties = getEmptyHashMap()
      properties["tab"] = "today"
      // This is reported one-based with no guard for negatives, so an index of -1 becomes 0.
      properties["card_position"] = position + 1
      // The id and name pass through defaultIfNull and emptyIfNull, while owned and language are
      // sent as they are.
      properties["quest_id"] = model.id.defaultIfNull()
      properties["quest_name"] = model.name.emptyIfNull()
      properties["quest_owned"] = model.owned
      properties["quest_language"] = model.language
      analytics.analytics.tracker.track(
        "onramp_recommendation_card_clicked",
        properties
      )
    }

    @JvmStatic
    fun logOnboardingVideoClick(analytics: TodayAnalytics, type: String, videoUrl: String, level: Int) {
      val properties = getEmptyHashMap()
      // The level and URL are reported unchanged, and the caller picks the CTA type.
      properties["video_level"] = level
      properties["video_url"] = videoUrl
      properties["tab"] = "today"
      properties["cta_type"] = type
      analytics.analytics.tracker.track(
        "onboarding_video_cta_clicked",
        properties
      )
    }

    @JvmStatic
    fun logPremiumEventClick(analytics: TodayAnalytics, model: PremiumEventModel) {
      val properties = getEmptyHashMap()
      // A null id or name is sent as an empty string, so both keys are always present.
      properties["event_id"] = model.eventId ?: ""
      properties["event_name"] = model.name ?: ""
      analytics.analytics.tracker.track("connections_event_card_clicked", properties)
    }

    @JvmStatic
    fun logProfileCustomizeClick(analytics: TodayAnalytics) {
      // As with the discover card, no properties accompany this event.
      analytics.analytics.tracker.track("profile_customize_button_clicked")
    }

    /**
     * Quest card click.
     */
    @JvmStatic
    fun logQuestCardClick(analytics: TodayAnalytics, quest: Quest, position: Int, section: String) {
      // Position is passed through without the one-based shift that the banner and on-ramp helpers
      // apply, and section is sent as the screen source.
      QuestUtils.trackQuestCardClicked(
        analytics = analytics.analytics,
        quest = quest,
        position = position,
        screenSource = section,
        questCardStatus = "enrolled",
        tabCategory = "today"
      )
    }

    @JvmStatic
    fun logQuestReminderResponse(analytics: TodayAnalytics, accepted: Boolean) {
      // The accepted flag goes to an extension on the helper instead of the tracker directly.
      analytics.analytics.trackQuestReminderNotificationResponse(accepted)
    }

    @JvmStatic
    fun logSalesAppPurchaseClick(analytics: TodayAnalytics) {
      val properties = getEmptyHashMap()
      properties["tab"] = "meditation"
      // This event carries a single tab property.
      analytics.analytics.tracker.track("sales_app_purchase_button_clicked", properties)
    }

    @JvmStatic
    fun logRestartOnRampQuiz(analytics: TodayAnalytics) {
      val properties = getEmptyHashMap()
      // Retaking the quiz is reported as an "onramp_started" event, with fixed trigger and CTA
      // values.
      properties["triggered_from"] = "today"
      properties["cta_type"] = "retake_quiz"
      analytics.analytics.tracker.track("onramp_started", properties)
    }

    @JvmStatic
    fun logSeeAllClick(analytics: TodayAnalytics, section: String) {
      val properties = getEmptyHashMap()
      properties["tab"] = "today"
      properties["section"] = section
      // The CTA type is always "card", whatever section is passed.
      properties["cta_type"] = "card"
      analytics.analytics.tracker.track("see_all_clicked", properties)
    }
  }

  /**
   * Implementers define these; one can forward its call to the matching companion helper by
   * passing itself, for example logSeeAllClicked(this, section).
   */
  fun trackSeeAllClicked(section: String)

  fun trackRestartOnRampQuiz()

  /**
   * The `allowed` value here corresponds to `accepted` in logQuestReminderResponse.
   */
  fun trackQuestReminderNotification(allowed: Boolean)

  fun trackQuestCardClicked(quest: Quest, position: Int, section: String)

  fun trackProfileBannerClicked()

  fun trackPremiumEventClicked(model: PremiumEventModel)

  /**
   * This receives the level as userLevel, while logOnboardingVideoClick names it level and sends
   * it as video_level.
   */
  fun trackOnboardingClick(type: String, videoUrl: String, userLevel: Int)

  fun trackOnRampOutcomeClicked(model: OnRampOutcomeModel, position: Int)

  fun trackMlQuestClick(model: MLQuestModel)

  fun trackRecommendedMeditationIAPShown()

  /**
   * The count parameter corresponds to bannerCount in logFeatureBannerClick.
   */
  fun trackFeatureBannerClicked(url: String, position: Int, count: Int)

  fun trackDiscoverCardClicked()

  fun trackLevelUpBannerClicked()

}
