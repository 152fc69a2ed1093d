/*
 * Exposes reporting flags and gap values as properties backed by ReportingPreferences keys.
 */
package unnamed

internal object ReportingSettings : SettingsHolder {

    /**
     * These properties have no backing fields; each get and set goes through its PreferencesStore
     * delegate.
     */
    var proactiveReportingBEAvailability: Boolean by PreferencesStore(
        ReportingPreferences.PROACTIVE_REPORTING_BE_AVAILABILITY
    )
    var shouldDropLogs: Boolean by PreferencesStore(
        ReportingPreferences.SHOULD_DROP_LOGS
    )
    var modalsGapBEValue: Long by PreferencesStore(ReportingPreferences.MODALS_GAP_BE_VALUE)
    var detectionGapBEValue: Long by PreferencesStore(ReportingPreferences.DETECTION_GAP_BE_VALUE)
    private var lastModalTime: Long by PreferencesStore(ReportingPreferences.LAST_MODAL_TIME)

    /**
     * The reads below run the delegate getters as soon as the object is first accessed, and their
     * results are discarded.
     */
    init {
        // Reads both stored gap values once when the object is initialized
        detectionGapBEValue
        modalsGapBEValue
    }
}
