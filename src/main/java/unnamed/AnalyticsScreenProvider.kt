package unnamed

/**
 * A screen that names itself for analytics and gives the helper its events go through.
 */
interface AnalyticsScreenProvider {
    fun getScreenName(): String

    fun getAnalytics(): AnalyticsHelper
}
