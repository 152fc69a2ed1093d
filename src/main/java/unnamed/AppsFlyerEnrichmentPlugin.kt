/*
 * Implements a Segment enrichment plugin that rewrites each track event's integrations to add an
 * AppsFlyer entry holding the appsflyerUid given at construction.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Enrichment plugin that adds the AppsFlyer UID to the integrations of every Segment track event.
 */
class AppsFlyerEnrichmentPlugin(
    private val appsflyerUid: String
) : EventPlugin {
    override val type = Plugin.Type.Enrichment
    /**
     * Set by Segment when the plugin is added to an Analytics instance, and never read here.
     */
    override lateinit var analytics: Analytics

    override fun track(payload: TrackEvent): BaseEvent {
        try {
            // Copying keeps the other integrations. putAll replaces any existing AppsFlyer entry
            // with {"appsFlyerId": appsflyerUid}.
            val currentIntegrations = payload.integrations.toMutableMap()

            val appsFlyerIntegration = mapOf(
                "AppsFlyer" to mapOf(
                    "appsFlyerId" to appsflyerUid
                ).toJsonElement()
            )

            currentIntegrations.putAll(appsFlyerIntegration)
            val updatedIntegrations = JsonObject(currentIntegrations)

            payload.integrations = updatedIntegrations

        } catch (e: Exception) {
            // swallow the exception
        }

        // The same payload is returned whether or not the update threw, so a failure leaves the
        // event's integrations unchanged instead of dropping the event.
        return payload
    }
}
