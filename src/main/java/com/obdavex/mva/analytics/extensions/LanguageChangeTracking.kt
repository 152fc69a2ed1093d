package com.obdavex.mva.analytics.extensions

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.analytics.AnalyticsEvent

/**
 * Sends the language filter change of a tab ([tab] "series", "discover") as its from/to pair.
 */
fun MVAnalyticsHelper.trackLanguageChange(tab: String, languageFrom: String, languageTo: String) {
  tracker.track(
    AnalyticsEvent.LANGUAGE_FILTER_USED,
    hashMapOf<String, Any>(
      "tab" to tab,
      "language_from" to languageFrom,
      "language_to" to languageTo
    )
  )
}
