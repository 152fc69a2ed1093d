/*
 * Models one Today entry as sealed variants; Upsell and SeriesMeditation fix their own section,
 * while Basic carries whatever section it is given.
 */
package com.obdavex.mva.today.domain.model

import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay

sealed class TodaySectionItem(open val section: TodaySection) {
  data class Upsell(val promotion: Promotion) : TodaySectionItem(TodaySection.UPSELL)

  data class SeriesMeditation(
    val seriesId: Long,
    val seriesTimeOfDay: SeriesTimeOfDay,
  ) : TodaySectionItem(TodaySection.TIME_OF_DAY_MEDITATION)

  /**
   * Declaring section in the data class constructor puts it into equals, hashCode and copy.
   */
  data class Basic(override val section: TodaySection) : TodaySectionItem(section)
}
