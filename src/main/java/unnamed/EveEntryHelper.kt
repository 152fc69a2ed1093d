/*
 * Logs analytics for the Eve entry point and opens either the in-app chat screen or a web page.
 * Both methods cast the helper to AnalyticsHelperImpl, so any other implementation throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.HashMap

object EveEntryHelper {

    @JvmStatic
    fun openEveEntry(
        activity: FragmentActivity,
        showEve: Boolean,
        eveMeditationId: String?,
        analyticsHelper: AnalyticsHelper,
        initialMessage: String,
    ) {
        (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
            "eve_ai_cta_clicked",
            hashMapOf(
                "source" to "meditation_tab",
                "cta_text" to if (showEve) "Chat with Eve" else "Learn More",
            ),
        )
        // The tracked cta_text follows this same choice, so the logged label matches the screen
        // that opens.
        if (showEve) {
            // The activity is named by a class-name string, so renaming it breaks this launch
            // without a compile error; eveMeditationId may be null.
            activity.startActivity(
                Intent()
                    .setClassName(activity.packageName, "com.obdavex.mva.eve.presentation.EveChatActivity")
                    .putExtra("EveAiInitiatedSource", "meditation_tab")
                    .putExtra("eveInitialMessage", initialMessage)
                    .putExtra("eveMeditationId", eveMeditationId),
            )
        } else {
            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.wellness-app.example/eve")))
        }
    }

    @JvmStatic
    fun trackEveNudgeViewed(analyticsHelper: AnalyticsHelper) {
        // Every value here is fixed; only the helper varies between calls.
        val map = HashMap<String, String>()
        map["trigger_type"] = "automatic"
        map["tooltip_type"] = "eve meditation nudge"
        map["trigger_from"] = "meditation_tab"
        (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("tooltip_viewed", map)
    }
}
