/*
 * A Hilt entry point that lets code outside injection reach MVAnalyticsHelper from the
 * SingletonComponent.
 */
package unnamed

import com.obdavex.analytics.segment.MVAnalyticsHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MVAnalyticsEntryPoint {

    fun getMVAnalytics(): MVAnalyticsHelper

}
