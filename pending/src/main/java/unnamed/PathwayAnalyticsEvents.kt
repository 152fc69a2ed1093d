/*
 * Adds a default method that records a screen view keyed by the pathway, with a state extra of
 * locked or unlocked.
 */
package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.toPathwayAnalyticsKey

interface PathwayAnalyticsEvents: CommonAnalyticsEvents {

    fun trackPathwayState(pathway: Pathway, isLocked: Boolean) {
        trackScreenView(
            pathway.toPathwayAnalyticsKey(),
            extras = PropertyMaps.of("state", if (isLocked) "locked" else "unlocked")
        )
    }

}
