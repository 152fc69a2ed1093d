/*
 * Connects an Amplitude instance to the engagement web layer as an enrichment plugin. handle must
 * run first: it stores the instance, which the boot callback reads later, and boots with the
 * store's identity. interceptEvent then runs for each event. It re-boots when the user or device
 * ID changes, asks for a refresh when the timestamp moves, forwards screen names, passes the event
 * as JSON to the web view and returns the event unchanged. bootEngagement keeps the last IDs and
 * the booted flag as shared state.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal class AmplitudeEngagementPlugin(private val amplitudeEngagement: Engagement) : AmplitudePlugin {
    private val logger = ServiceBridge("AmplitudeEngagementPlugin")
    override val type: PluginType = PluginType.Enrichment

    lateinit var amplitude: Amplitude

    /**
     * Set once a boot script has been sent. Together with the last IDs, it decides whether a later
     * call reboots, returns early or boots for the first time.
     */
    private var booted: Boolean = false
    private var lastUserId: String? = null
    private var lastDeviceId: String? = null
    /**
     * Timestamp of the previous intercepted event. The first event only records it, so no refresh
     * happens until a different timestamp arrives.
     */
    private var lastTimestamp: Long? = null

    override fun handle(amplitude: Amplitude) {
        this.amplitude = amplitude
        amplitudeEngagement.status = InstallationType.Plugin

        // A blank or null store user ID is passed on as null, while the device ID is passed as it
        // stands.
        val userId = amplitude.store.userId.takeUnless { it.isNullOrBlank() }
        val deviceId = amplitude.store.deviceId

        logger.logLevel = amplitudeEngagement.options.logLevel
        logger.logDebugLazy { "amplitude engagement plugin initialized with userId: $userId, deviceId: $deviceId" }

        bootEngagement(userId, deviceId)
    }

    override fun interceptEvent(event: AmplitudeEvent): AmplitudeEvent? {
        AnalyticsTracker.track(event.eventType, event.eventProperties)
        bootEngagement(event.userId, event.deviceId)

        // active inactive tracking
        event.timestamp?.let {
            // Example: events stamped 1000, 1000 and 2000 trigger one refresh, on the third event,
            // because equal consecutive timestamps are ignored.
            val lastTimestamp = lastTimestamp
            this.lastTimestamp = it
            if (lastTimestamp != null && lastTimestamp != it) {
                logger.logDebugLazy { "storing timestamp: $it - previous timestamp: $lastTimestamp"  }
                CoroutineScope(Dispatchers.Main).launch {
                    amplitudeEngagement.refresh()
                }
            }
        }

        // page tracking
        val screenViewed = event.eventType == "[Amplitude] Screen Viewed"
        if (screenViewed) {
            if (amplitudeEngagement.options.suppressScreenViewed) {
                logger.logDebugLazy { "suppressing screen viewed event" }
                // A suppressed screen view returns before the web view forwarding below, so the
                // page never receives that event.
                return event
            }

            event.eventProperties?.get("[Amplitude] Screen Name")?.let {
                if (it is String) {
                    CoroutineScope(Dispatchers.Main).launch {
                        amplitudeEngagement.webBridge.forwardScreenView(it)
                    }
                }
            }
        }

        // webview events
        Engagement.LOGGER.logDebugLazy { "Forwarding event: ${event}" }
        // Marks the web view ready before evaluating the forward script, and the event itself is
        // returned unchanged.
        amplitudeEngagement.webViewReady = true
        amplitudeEngagement.webBridge.evaluateAsync("window.engagement.forwardEvent(${event.eventToJson()})", ScriptCallbacks.forwardEvent)

        logger.logDebugLazy { "forwarding event: ${event.eventType} with eventProperties: ${event.eventProperties} and userProperties: ${event.userProperties}" }
        return event
    }

    fun bootEngagement(userId: String?, deviceId: String?) {
        val previousUserId = lastUserId
        val previousDeviceId = lastDeviceId
        lastUserId = userId
        lastDeviceId = deviceId
        val webBridge = amplitudeEngagement.webBridge

        logger.logDebugLazy { "amplitude engagement plugin booted with userId: $userId and deviceId: $deviceId" }
        // Changed IDs shut down the running web session and post cleanup task 0 to the main
        // looper, then fall through to boot again. Unchanged IDs return without doing any work.
        if (booted) {
            if (userId != previousUserId || deviceId != previousDeviceId) {
                // already booted, booting again
                Engagement.LOGGER.logDebugLazy { "amplitude engagement already booted, shutting down" }
                webBridge.evaluateAsync("window.engagement.shutdown()", null)
                Handler(Looper.getMainLooper()).post(ViewCleanupTask(amplitudeEngagement, 0))
            } else {
                // already booted with the same user and device id
                return
            }
        }

        // With neither ID usable no boot script is sent, so an event lacking both IDs cannot boot
        // the web layer.
        if (userId.isNullOrBlank() && deviceId.isNullOrBlank()) {
            return
        }

        booted = true
        // The only integration callback sends the event name to the stored Amplitude instance,
        // which handle must already have set.
        val options = BootOptions(
            userId.takeUnless { it.isNullOrBlank() },
            deviceId.takeUnless { it.isNullOrBlank() },
            arrayOf<(String) -> Unit>({ event -> amplitude.track(event) }),
        )

        if (options.user.userId.isNullOrBlank() && options.user.deviceId.isNullOrBlank()) {
            Engagement.LOGGER.logWarning("User ID or Device ID must be set for targeting to work")
            return
        }

        // values are embedded into the boot script as JSON, or as undefined when missing
        val userIdJson = options.user.userId?.let {
            // Encoding yields a quoted, escaped JSON string literal, so ab"c becomes "ab\"c". A
            // null ID or a failed encoding becomes the script literal undefined.
            try {
                Json.encodeToString(String.serializer(), it)
            } catch (e: Exception) {
                Engagement.LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
                null
            }
        } ?: "undefined"
        val deviceIdJson = options.user.deviceId?.let {
            try {
                Json.encodeToString(String.serializer(), it)
            } catch (e: Exception) {
                Engagement.LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
                null
            }
        } ?: "undefined"
        val userPropertiesJson = JSONObject(options.user.userProperties).toString()
        val autoRefreshIntervalSeconds = amplitudeEngagement.options.autoRefreshIntervalSeconds

        // The tracks list is cleared before adding, so a reboot replaces the previous callback
        // instead of registering a second one.
        webBridge.integrationsBridge.tracks.clear()
        val integrationsBridge = webBridge.integrationsBridge
        for (track in options.integrations) {
            integrationsBridge.tracks.add(track)
        }

        Engagement.LOGGER.logDebugLazy { "booting with user_id: $userIdJson, device_id: $deviceIdJson, user_properties: $userPropertiesJson, autoRefreshIntervalSeconds: $autoRefreshIntervalSeconds" }
        // For an interval of 30 this appends ", autoRefreshIntervalSeconds: 30" to the boot
        // object. With no interval, the key is left out entirely.
        val autoRefreshOption = autoRefreshIntervalSeconds?.let { ", autoRefreshIntervalSeconds: ${it.toInt()}" } ?: ""
        webBridge.evaluateAsync(
            """
            window.engagement.boot({
                user: {
                    user_id: $userIdJson,
                    device_id: $deviceIdJson,
                    user_properties: $userPropertiesJson
                },
                integrations: [
                  {
                    track: (event) => {
                        IntegrationsBridge.track(JSON.stringify(event));
                    },
                  },
                ]$autoRefreshOption
            })
            """.trimIndent(),
            ScriptCallbacks.boot,
        )
    }
}
