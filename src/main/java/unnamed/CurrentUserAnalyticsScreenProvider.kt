package unnamed

/**
 * A screen that also sends its own analytics events (under its screen name).
 */
interface CurrentUserAnalyticsScreenProvider : AnalyticsScreenProvider {
    fun sendEvent(event: Any)
}
