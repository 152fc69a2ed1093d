package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents

interface BillingAnalyticsEvents : CommonAnalyticsEvents {
    val screenName: String?

    /**
     * Micros are millionths of the currency unit, so 9,990,000 gives 9.99.
     */
    fun microsToAmount(micros: Long): Double = micros / 1_000_000.0
}
