package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents

/**
 * A screen view model that reports its screen through the common analytics events.
 */
interface ModalState : CommonAnalyticsEvents
