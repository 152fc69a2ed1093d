package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle

/** Opens a meditation Eve recommended, as [MeditationLauncher] does. */
fun Activity.openMeditationScreen(id: Long, intentExtras: Bundle, shouldUsePlayer: Boolean) {
    MeditationLauncher.openMeditation(this, id.toInt(), null, false, intentExtras, null, shouldUsePlayer)
}

/** Opens the link kept in the [resource] string; the page's [title] is not shown by the browser. */
fun Context.openUrlFromResource(resource: Int, title: Int) {
    openUrlFromResource(resource)
}

fun EveAnalytics.trackConsentScreenViewed() {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("eve_ai_consent_screen_viewed", hashMapOf<String, Any>())
}

/** The "eve_ai_cta_clicked" event of [EveAnalytics.trackEveAiCtaClicked] without tab and quest fields. */
fun EveAnalytics.trackEveAiCta(source: String, ctaText: String, ctaType: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
        "eve_ai_cta_clicked",
        hashMapOf<String, Any>("source" to source, "cta_text" to ctaText, "cta_type" to ctaType),
    )
}

fun EveAnalytics.trackFeatureClicked(featureName: String) {
    (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("feature_clicked", hashMapOf<String, Any>("feature_name" to featureName))
}
