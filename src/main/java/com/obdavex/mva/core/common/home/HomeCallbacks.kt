/*
 * Declares what a screen can ask of its host: showing snack bars, switching or checking top-level
 * tabs, and updating meta tags.
 */
package com.obdavex.mva.core.common.home

import com.obdavex.mva.core.extensions.SnackBarType

interface HomeCallbacks {
  fun showSnackBar(
    message: String,
    type: SnackBarType,
    ctaText: String? = "",
    cta: (() -> Unit)? = null,
    duration: Int = -1,
  )

  fun selectTab(
    tab: MVTopLevelRoute,
    subTabTag: String = "",
  )

  fun isCurrentTab(tab: MVTopLevelRoute): Boolean

  fun updateMetaTags(tag: String)
}
