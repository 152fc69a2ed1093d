package unnamed

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest

fun buildAutoplayTrackingProps(quest: Quest, page: Page) = AutoplayTrackingProps(
    quest.id,
    quest.name,
    quest.language.orEmpty(),
    page.id,
    page.name,
    page.position,
    page.type.orEmpty(),
    page.nextPage?.id ?: 0,
    page.nextPage?.title.orEmpty(),
    page.nextPage?.position ?: 0,
    page.nextPage?.type.orEmpty(),
)

fun AutoplayTrackingProps.toEventProperties(): HashMap<String, Any?> = hashMapOf(
    "quest_id" to questId,
    "quest_name" to questName,
    "quest_language" to questLanguage,
    "page_id" to currentPageId,
    "page_name" to currentPageName,
    "page_position" to currentPagePosition,
    "page_type" to currentPageType,
    "next_page_id" to nextPageId,
    "next_page_name" to nextPageName,
    "next_page_position" to nextPagePosition,
    "next_page_type" to nextPageType,
)

fun trackAutoplayCancelled(analyticsHelper: AnalyticsHelper, props: AutoplayTrackingProps, reason: String) =
    analyticsHelper.tracker.trackEvent("autoplay_cancelled", props.toEventProperties().apply { put("reason", reason) })

fun trackAutoplayTriggered(analyticsHelper: AnalyticsHelper, props: AutoplayTrackingProps, triggerType: String) =
    analyticsHelper.tracker.trackEvent("autoplay_triggered", props.toEventProperties().apply { put("trigger_type", triggerType) })

fun trackAutoplayToggled(analyticsHelper: AnalyticsHelper, props: AutoplayTrackingProps, toggleState: String) =
    analyticsHelper.tracker.trackEvent("autoplay_toggled", props.toEventProperties().apply { put("toggle_state", toggleState) })
