/*
 * UI event carrying the ShortsCtaTarget that a call-to-action should open.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget

data class OpenCta(val target: ShortsCtaTarget) : ShortsUiEvent()
