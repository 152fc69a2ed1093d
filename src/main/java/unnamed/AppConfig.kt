package unnamed

/**
 * What MVCoreAnalytics hands to a new AnalyticsHelperImpl: the app's name and version, how many events
 * the Segment client queues before it flushes, and the user's language, level and bundles.
 */
data class AppConfig(
    val appName: String,
    val appVersion: String,
    val flushAt: Int,
    val uiLanguage: String,
    val userLevel: Int,
    val bundles: List<String>,
)
