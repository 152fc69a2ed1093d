/*
 * A progress event that carries a badge tracking model.
 */
package unnamed

import com.obdavex.mva.progress.presentation.model.BadgeTrackingModel

internal data class BadgeClick(val trackingBadge: BadgeTrackingModel) : ProgressEvent()
