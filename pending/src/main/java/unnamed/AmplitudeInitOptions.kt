/*
 * Serializable settings for starting Amplitude, with a US server zone, WARN logging and automatic
 * screen tracking ignored by default.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class AmplitudeInitOptions(
    val serverZone: AmplitudeServerZone = AmplitudeServerZone.US,
    val serverUrl: String? = null,
    val cdnUrl: String? = null,
    val mediaUrl: String? = null,
    val locale: String = Locale.getDefault().language,
    val logLevel: AmplitudeLogLevel = AmplitudeLogLevel.WARN,
    val ignoreAnalyticsAutomaticScreenTracking: Boolean = true,
    val autoRefreshInterval: Int? = null,
)
