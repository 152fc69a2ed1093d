/*
 * One bottom-menu entry holds a title string, a destination route, a static icon and a
 * raw-resource animation.
 */
package com.obdavex.mva.core.ui

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.obdavex.mva.core.common.home.MVTopLevelRoute

data class TopLevelRoute(
  @StringRes val titleResId: Int,
  val route: MVTopLevelRoute,
  @DrawableRes val iconResId: Int,
  @RawRes val lottie: Int,
)
