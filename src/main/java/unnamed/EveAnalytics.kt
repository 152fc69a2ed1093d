/*
 * Sends learning-assistant analytics events by casting analyticsHelper to AnalyticsHelperImpl and
 * calling trackEvent on its tracker with an event name and a property map. Each method fixes the
 * event name and some constant properties, then copies its arguments into the map, adding nullable
 * arguments only when they are present. trackLearningAssistantVoiceCta reuses
 * trackEveAiCtaClicked, and trackRecommendationClicked relies on toRecommendationAsset to flatten
 * the three recommendation kinds into a name, id and type.
 */
package unnamed

import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveRecommendation.LessonRecommendation
import com.obdavex.mva.eve.data.model.EveRecommendation.QuestRecommendation
import com.obdavex.mva.eve.data.model.EveRecommendation.ResourceRecommendation

/**
 * analyticsHelper must be an AnalyticsHelperImpl, because every method casts it with as, which
 * throws ClassCastException for any other implementation.
 */
@Suppress("TooManyFunctions")
class EveAnalytics(
  val analyticsHelper: AnalyticsHelper
) {

  /**
   * Uses the same tooltip_type value as trackStartChattingResponded and
   * trackLearningAssistantTooltipViewed.
   */
  fun trackLearningAssistantTooltipDismissed() {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_dismissed",
      hashMapOf<String, Any>(
        "tooltip_type" to "learning assistant introduction tooltip day 7",
        "dismiss_method" to "close button"
      )
    )
  }

  fun trackStartChattingResponded() {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_responded",
      hashMapOf<String, Any>(
        "tooltip_type" to "learning assistant introduction tooltip day 7",
        "cta_name" to "start chatting",
        "trigger_from" to "learning_assistant"
      )
    )
  }

  fun trackLearningAssistantTooltipViewed() {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_viewed",
      hashMapOf<String, Any>(
        "tooltip_type" to "learning assistant introduction tooltip day 7",
        "trigger_type" to "automatic",
        "trigger_from" to "learning_assistant"
      )
    )
  }

  @Suppress("LongParameterList")
  fun trackEveAiCtaClicked(
    tab: String,
    source: String,
    ctaText: String,
    ctaType: String,
    questName: String?,
    questId: Int?,
    pageId: Int?,
    pagePosition: Int?
  ) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_cta_clicked",
      HashMap<String, Any>().apply {
        // The four required strings are always put; each optional argument is put only when
        // non-null, since the map's value type is Any and cannot hold null. For example, questId =
        // 12 with the rest null adds quest_id only.
        put("tab", tab)
        put("source", source)
        put("cta_text", ctaText)
        put("cta_type", ctaType)
        questId?.let { put("quest_id", questId) }
        questName?.let { put("quest_name", questName) }
        pageId?.let { put("page_id", pageId) }
        pagePosition?.let { put("page_position", pagePosition) }
      }
    )
  }

  fun trackEveAiInitiated(source: String, chatMode: String, threadId: String?) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_initiated",
      HashMap<String, Any>().apply {
        // The source argument is stored under the key tab, not source.
        put("tab", source)
        put("chat_mode", chatMode)
        // With threadId null the event carries just tab and chat_mode.
        threadId?.let { put("thread_id", it) }
      }
    )
  }

  /**
   * promptId is sent as a string, so 42 becomes "42", and chat_mode is always "new" for this
   * event.
   */
  fun trackPredefinedPromptClicked(
    promptId: Int,
    threadId: String,
    keyword: String,
    timeSlot: String,
    angle: String
  ) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_predefined_prompt_clicked",
      hashMapOf<String, Any>(
        "keyword" to keyword,
        "predefined_prompt_id" to promptId.toString(),
        "thread_id" to threadId,
        "chat_mode" to "new",
        "time_slot" to timeSlot,
        "angle" to angle
      )
    )
  }

  fun trackThumbsUpDownClicked(chatMode: String, threadId: String?, thumbUp: Boolean) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_thumbs_up_down_clicked",
      HashMap<String, Any>().apply {
        // thumbs_up holds the Boolean itself, so false records a thumbs-down.
        put("thumbs_up", thumbUp)
        threadId?.let { put("thread_id", it) }
        put("chat_mode", chatMode)
      }
    )
  }

  fun trackRecommendationClicked(
    recommendation: EveRecommendation,
    chatMode: String,
    threadId: String?
  ) {
    // Converted once before the map is built, so all three asset_* properties come from the same
    // RecommendationAsset.
    val recommendationAsset = recommendation.toRecommendationAsset()
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_recommendation_clicked",
      HashMap<String, Any>().apply {
        put("asset_name", recommendationAsset.name)
        put("asset_id", recommendationAsset.id)
        put("asset_type", recommendationAsset.type)
        threadId?.let { put("thread_id", it) }
        put("chat_mode", chatMode)
      }
    )
  }

  fun trackLinkClicked(
    url: String,
    description: String,
    chatMode: String,
    threadId: String?
  ) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "link_clicked",
      HashMap<String, Any>().apply {
        put("url", url)
        put("description", description)
        // source is fixed to eve_ai_response whatever the caller passes in.
        put("source", "eve_ai_response")
        threadId?.let { put("thread_id", it) }
        put("chat_mode", chatMode)
      }
    )
  }

  fun trackProgramsTooltipViewed() {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_viewed",
      hashMapOf<String, Any>(
        "trigger_type" to "automatic",
        "tooltip_type" to "eve programs nudge",
        "trigger_from" to "programs tab"
      )
    )
  }

  /**
   * Callers choose tooltip_type, while dismiss_method is always close button.
   */
  fun trackTooltipDismissed(tooltipType: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_dismissed",
      hashMapOf<String, Any>(
        "tooltip_type" to tooltipType,
        "dismiss_method" to "close button"
      )
    )
  }

  /**
   * screen_name is fixed, so every memory action is attributed to the manage memories screen.
   */
  fun trackMemoryAction(action: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "eve_ai_memory_action",
      hashMapOf<String, Any>(
        "action" to action,
        "screen_name" to "eve_ai_manage_memories"
      )
    )
  }

  fun trackMemorySettingTooltipResponded(ctaName: String, triggerFrom: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_responded",
      hashMapOf<String, Any>(
        "cta_name" to ctaName,
        "trigger_from" to triggerFrom,
        "tooltip_type" to "eve_ai_memory_setting"
      )
    )
  }

  /**
   * trigger_type here is "auto", while the other viewed events in this class send "automatic" or
   * "feedback_click".
   */
  fun trackMemorySettingTooltipViewed(triggerFrom: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_viewed",
      hashMapOf<String, Any>(
        "trigger_type" to "auto",
        "trigger_from" to triggerFrom,
        "tooltip_type" to "eve_ai_memory_setting"
      )
    )
  }

  fun trackLearningAssistantVoiceCta(source: String, ctaText: String, ctaType: String) {
    // Delegates with tab fixed to eve_ai and every quest and page argument null, so only tab,
    // source, cta_text and cta_type are sent.
    trackEveAiCtaClicked(
      tab = "eve_ai",
      source = source,
      ctaText = ctaText,
      ctaType = ctaType,
      questName = null,
      questId = null,
      pageId = null,
      pagePosition = null
    )
  }

  /**
   * microphone_permission holds the Boolean result, and no cta_name or trigger_from is sent.
   */
  fun trackMicrophonePermissionResponded(grantedPermission: Boolean) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_responded",
      hashMapOf<String, Any>(
        "microphone_permission" to grantedPermission,
        "tooltip_type" to "microphone permission prompt"
      )
    )
  }

  fun trackFeedbackFollowupResponded(
    ctaName: String,
    triggerFrom: String,
    tooltipResponses: ArrayList<String>?
  ) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_responded",
      HashMap<String, Any>().apply {
        put("cta_name", ctaName)
        put("trigger_from", triggerFrom)
        // Only a null list is left out; an empty list is still sent as tooltip_responses.
        if (tooltipResponses != null) {
          put("tooltip_responses", tooltipResponses)
        }
        put("tooltip_type", "AI chat feedback followup")
      }
    )
  }

  /**
   * Uses the same tooltip_type string as trackFeedbackFollowupResponded.
   */
  fun trackFeedbackFollowupViewed(triggerFrom: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
      "tooltip_viewed",
      hashMapOf<String, Any>(
        "trigger_type" to "feedback_click",
        "trigger_from" to triggerFrom,
        "tooltip_type" to "AI chat feedback followup"
      )
    )
  }
}

/**
 * This when expression has no else branch, so it compiles only while these three branches cover
 * every EveRecommendation subtype.
 */
internal fun EveRecommendation.toRecommendationAsset() =
  when (this) {
    is LessonRecommendation -> {
      RecommendationAsset(
        id = lesson.id,
        name = lesson.name,
        type = "lesson"
      )
    }

    is QuestRecommendation -> {
      RecommendationAsset(
        id = quest.id,
        name = quest.name,
        type = "quest"
      )
    }

    is ResourceRecommendation -> {
      // Resources put their title under name and are always typed as meditation.
      RecommendationAsset(
        id = resource.id,
        name = resource.title,
        type = "meditation"
      )
    }
  }
