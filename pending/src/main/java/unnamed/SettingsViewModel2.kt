/*
 * Backs a settings screen. It exposes the title text, supplies a fixed screen name and reports
 * events through the analytics helper.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class SettingsViewModel2(
    override val analytics: AnalyticsHelper
) : ViewModel(), AnalyticsDestination {
    val titleText: TextState = textStateOf(2132019616)
    val title: TextState = titleText

    override val screenName: String
        get() = "settings"

    /**
     * Sends one event whose properties hold the grant result. The cast requires analytics to be a
     * DefaultAnalyticsHelper, or it throws ClassCastException.
     */
    fun trackNotificationPermission(granted: Boolean) {
        val tracker = (analytics as DefaultAnalyticsHelper).eventTracker()
        val properties = HashMap<String, Any>()
        properties["notification_permission"] = granted
        tracker.trackEvent("reminder_notification_permission_responded", properties)
    }
}
