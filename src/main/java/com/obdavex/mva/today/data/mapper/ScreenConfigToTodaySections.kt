/*
 * Maps a Today screen section, with an optional stored order entry and user profile, to the item
 * shown for it. Upsell yields a promotion chosen by config or profile, time-of-day meditation
 * yields a series id with its time slot, and other sections wrap themselves.
 */
package com.obdavex.mva.today.data.mapper

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasAnyMeditationsBundle
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem

/**
 * Returns null when the key is absent, holds a non-String value, or is blank.
 */
fun getNonBlankString(key: String, map: Map<String, Any?>): String? =
  (map[key] as? String)?.takeIf { it.isNotBlank() }

/**
 * Only UPSELL can return null; with both defaults left null, choices fall back to the profile or
 * the clock.
 */
fun TodaySection.toTodaySectionItem(
  sectionConfig: TodaySectionOrderEntity? = null,
  userProfileDetails: MVUserProfileDetails? = null
): TodaySectionItem? = when (this) {
  TodaySection.UPSELL -> {
    // A stored config always decides the promo; otherwise it is picked from the user's bundles and level
    (if (sectionConfig != null) sectionConfig.promo else if (userProfileDetails.hasPathwaysBundle() || userProfileDetails.getUserLevel() <= 2) {
      // The pathways branch is tested first, so a level-2 user holding a meditations bundle still
      // gets this promotion.
      Promotion.Local(
        type = Promotion.Type.PATHWAYS,
        header = 2132020307,
        desc = R.string.upsell_description_meditations_membership,
        title = 2132020324,
        foreground = 2131232662,
        background = 2131232663,
        cta = if (userProfileDetails.hasPathwaysBundle()) {
          2131232674
        } else {
          2131232664
        },
        product = R.string.upsell_membership_product
      )
    } else if (userProfileDetails.hasAnyMeditationsBundle()) {
      Promotion.Local(
        type = Promotion.Type.MEMBERSHIP,
        header = 2132020307,
        desc = R.string.upsell_description_membership,
        title = R.string.upsell_title_membership,
        foreground = 2131232670,
        background = 2131232671,
        cta = 2131232672,
        product = R.string.upsell_membership_product
      )
    } else if (userProfileDetails.hasOnlyQuestBundle()) {
      Promotion.Local(
        type = Promotion.Type.MEDITATIONS,
        header = 2132018379,
        desc = R.string.upsell_description_meditation,
        title = 2132020323,
        foreground = 2131232667,
        background = 2131232668,
        cta = 2131232669,
        product = R.string.upsell_meditation_product
      )
    } else {
      // With no match, or a config whose promo is null, the let below yields no item.
      null
    })?.let { TodaySectionItem.Upsell(it) }
  }

  TodaySection.TIME_OF_DAY_MEDITATION -> {
    // An unknown name makes valueOf throw; runCatching turns that into null, so the current time
    // of day is used.
    val timeOfDay = sectionConfig?.seriesTimeOfDay
      ?.let { runCatching { SeriesTimeOfDay.valueOf(it) }.getOrNull() }
      ?: SeriesTimeOfDay.currentTimeOfDay()
    // Fallback series for each time of day when the config has no valid series id
    val seriesId = sectionConfig?.seriesId?.toLongOrNull() ?: when (timeOfDay) {
      SeriesTimeOfDay.MORNING -> 296L
      SeriesTimeOfDay.EARLY_NOON -> 228L
      SeriesTimeOfDay.LATE_NOON -> 98L
      SeriesTimeOfDay.NIGHT -> 508L
    }
    TodaySectionItem.SeriesMeditation(seriesId, timeOfDay)
  }

  else -> TodaySectionItem.Basic(this)
}
