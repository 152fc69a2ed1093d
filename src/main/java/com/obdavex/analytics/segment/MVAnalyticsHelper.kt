package com.obdavex.analytics.segment

import com.obdavex.analytics.segment.alias.AliasHelper
import com.obdavex.analytics.segment.identify.IdentifyHelper
import com.obdavex.analytics.segment.track.TrackHelper
import com.segment.analytics.Analytics

/**
 * Obtained from MVAnalytics.Builder.build; the shown implementation routes every call to one
 * shared Analytics instance, so reset affects every caller.
 */
interface MVAnalyticsHelper {
    //get Analytics object
    val analyticsObj: Analytics

    //Bundle attributes for all track calls.
    fun addSuperProperty(key: String, value: Any)

    //get AliasHelper instance
    val alias: AliasHelper

    //Identify component of segment.
    val identifier: IdentifyHelper

    //Track component of segment, record the actions your users perform.
    val tracker: TrackHelper

    //flush events to segment servers
    fun flushEvents()

    //to clear the state of Analytics
    fun reset()

    //get integration by its key
    fun <T : Any> onIntegration(integrationKey: String, action: (T) -> Unit)
}
