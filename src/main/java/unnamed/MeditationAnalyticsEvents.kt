/*
 * Adds meditation-specific analytics calls on top of the common analytics events, tagging each one
 * with the meditations tab.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import java.util.Locale

interface MeditationAnalyticsEvents : CommonAnalyticsEvents {

    fun trackMeditationTabSeeAll(
        section: String,
        ctaType: String,
        subTab: MeditationTab,
        associatedCategoryName: String?,
    ) {
        // Lowercases the sub-tab enum name with an English locale, so the reported value does not
        // depend on the device locale.
        trackSeeAll(
            "meditations",
            section,
            ctaType,
            associatedCategoryName,
            subTab.name.lowercase(Locale.ENGLISH),
        )
    }

    fun trackUpgradeMembershipBannerClicked() {
        // The cast throws if analytics is not an AnalyticsHelperImpl.
        val properties = hashMapOf("tab" to "meditations")
        (analytics as AnalyticsHelperImpl).tracker().trackEvent("upgrade_membership_banner_clicked", properties)
    }
}
