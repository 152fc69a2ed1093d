/*
 * Holds session replay settings from two sources. Mode flags arrive through applyModes and live in
 * plain fields that start as true. Server settings are parsed by updateFromJson and written to
 * properties delegated to PrefsHelper.fromPair, one per SessionReplayPrefs key. isActive and
 * canCaptureScreenshots combine both sources, so a mode flag and a stored availability value must
 * both be true.
 */
package unnamed

import org.json.JSONObject

class SessionReplayConfig2 : ConfigurationsProvider {
    private var srEnabled: Boolean = true
    private var sessionModeEnabled: Boolean = true
    /**
     * These initializers read `sessionModeEnabled` while it is still true. The `val` fields below
     * keep that true and never change, so the `networkLogsEnabled` term in isSrAvailable is always
     * true.
     */
    private var srModeEnabled: Boolean = sessionModeEnabled
    private var networkModeFull: Boolean = sessionModeEnabled
    private var srModeFullEnabled: Boolean = sessionModeEnabled
    private val networkLogsEnabled: Boolean = sessionModeEnabled
    private val networkLogLimitEnabled: Boolean = sessionModeEnabled
    private val userStepsEnabled: Boolean = sessionModeEnabled
    private val ibgLogsEnabled: Boolean = sessionModeEnabled

    override fun applyModes(modesMap: Map<*, *>) {
        // mode flag under key 4: above 0 turns replay on, above 1 turns the full mode on
        val sessionModeFlag = modesMap[4] as Int?
        sessionModeFlag?.let { sflag: Int ->
            sessionModeEnabled = sflag > 0
            srModeEnabled = sessionModeEnabled
            networkModeFull = sflag > 1
            srModeFullEnabled = networkModeFull

        }
    }

    override fun isSrModeEnabled(): Boolean {
        return srModeEnabled
    }

    override fun setSrModeEnabled(v: Boolean) {
        // Setters overwrite the flag until the next applyModes call that carries key 4.
        srModeEnabled = v
    }

    override fun isSrModeFullEnabled(): Boolean {
        return srModeFullEnabled
    }

    override fun setSrModeFullEnabled(w: Boolean) {
        srModeFullEnabled = w
    }

    override fun getModeId(): Int {
        return MODE_ID
    }

    override fun canCaptureScreenshots(): Boolean {
        // Screenshots need all three conditions: full mode on, replay available, and screenshots
        // allowed by the stored setting.
        return srModeFullEnabled && isSrAvailable() && isReproScreenshotsAvailable2()
    }

    override fun isActive(): Boolean {
        return srModeEnabled && isSrAvailable()
    }

    /**
     * Each of these properties reads and writes through PrefsHelper under its own
     * SessionReplayPrefs key, rather than through a backing field in this object.
     */
    private var srAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.SR_AVAILABLE)
    private var networkLogsAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.NETWORK_LOGS_AVAILABLE)
    private var networkLogLimit: Int by PrefsHelper.fromPair(SessionReplayPrefs.NETWORK_LOG_LIMIT)
    private var ibgLogsAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.IBG_LOGS_AVAILABLE)
    private var ibgLogsLimit: Int by PrefsHelper.fromPair(SessionReplayPrefs.IBG_LOGS_LIMIT)
    private var userStepsAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.USER_STEPS_AVAILABLE)
    private var isReproScreenshotsAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.REPRO_SCREENSHOTS_AVAILABLE)
    private var screenshotsCompressionQuality: Float by PrefsHelper.fromPair(SessionReplayPrefs.SCREENSHOTS_COMPRESSION_QUALITY)
    private var maxSDKSize: Float by PrefsHelper.fromPair(SessionReplayPrefs.MAX_SDK_SIZE)
    private var maxLogs: Int by PrefsHelper.fromPair(SessionReplayPrefs.MAX_LOGS)
    private var samplingRate: Int by PrefsHelper.fromPair(SessionReplayPrefs.SAMPLING_RATE)
    private var maxSessionSize: Float by PrefsHelper.fromPair(SessionReplayPrefs.MAX_SESSION_SIZE)
    private var maxScreenshotsSizePerSession: Float by PrefsHelper.fromPair(SessionReplayPrefs.MAX_SCREENSHOTS_SIZE_PER_SESSION)
    private var isMonitoringAvailable: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.MONITORING_AVAILABLE)
    private var internalSessionLinkPrefix: String by PrefsHelper.fromPair(SessionReplayPrefs.INTERNAL_SESSION_LINK_PREFIX)
    private var isCallbackEnabled: Boolean by PrefsHelper.fromPair(SessionReplayPrefs.CALLBACK_ENABLED)

    fun updateFromJson(json: JSONObject): JSONObject? {
        val srJson = json.optJSONObject("session_replay")
        // Without a `session_replay` object, no stored value is touched.
        if ((srJson == null)) {
            return null
        }

        // Each opt call falls back to its default when the key is missing or cannot be converted.
        // `enabled` defaults to false, so replay stays unavailable unless the server sends true;
        // most flags default to true.
        srAvailable = srJson.optBoolean("enabled", false)
        networkLogsAvailable = srJson.optBoolean("network", true)
        userStepsAvailable = srJson.optBoolean("user_steps", true)
        isReproScreenshotsAvailable = srJson.optBoolean("screenshots", true)
        // optDouble returns a Double, which is narrowed to Float for storage; the default 0.25 is
        // kept exactly.
        screenshotsCompressionQuality = srJson.optDouble("screenshots_compression", 0.25).toFloat()
        ibgLogsAvailable = srJson.optBoolean("instabug_log", true)
        maxSDKSize = srJson.optDouble("max_sdk_mb", 50.0).toFloat()
        maxLogs = srJson.optInt("max_logs", 500)
        samplingRate = srJson.optInt("sampling_rate", 30)
        maxSessionSize = srJson.optDouble("max_session_mb", 15.0).toFloat()
        maxScreenshotsSizePerSession = srJson.optDouble("max_session_screenshots_mb", 2.0).toFloat()
        isMonitoringAvailable = srJson.optBoolean("monitoring_metadata_enabled", true)
        internalSessionLinkPrefix = srJson.optString("url", "broken_link")
        isCallbackEnabled = srJson.optBoolean("callback_enabled", true)

        // Returns the same `session_replay` object that was just read.
        return srJson
    }

    fun isSrAvailable(): Boolean {
        return networkLogsEnabled && srAvailable
    }

    override fun isReproScreenshotsAvailable2(): Boolean {
        return isReproScreenshotsAvailable
    }

    companion object {
        /**
         * Value returned by getModeId.
         */
        const val MODE_ID: Int = 3
    }


}
