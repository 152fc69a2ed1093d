/*
 * Builds the bottom navigation entries, optionally with the EveAI item, and returns them ordered
 * by route rather than by listing order.
 */
@file:JvmName("TopLevelRouteKt")

package com.obdavex.mva.core.ui

import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.common.home.MVTopLevelRoute

fun getBottomMenuItem(includeEveAi: Boolean = true): List<TopLevelRoute> {
  // listOfNotNull drops the EveAI slot when includeEveAi is false, so the result has four entries
  // instead of five.
  return listOfNotNull(
    TopLevelRoute(
      titleResId = AppResources.string.today_item_label,
      route = MVTopLevelRoute.Today,
      iconResId = AppResources.drawable.ic_bottom_today, lottie = AppResources.raw.menu_today
    ),
    TopLevelRoute(
      titleResId = AppResources.string.program_item_label,
      route = MVTopLevelRoute.Program,
      iconResId = AppResources.drawable.ic_bottom_program,
      lottie = AppResources.raw.menu_program
    ),
      if(includeEveAi){
          TopLevelRoute(
              titleResId = AppResources.string.eve_ai_label,
              route = MVTopLevelRoute.EveAI,
              iconResId = AppResources.drawable.ic_bottom_eve_ai,
              lottie = AppResources.raw.menu_program
          )
      }else null,
    TopLevelRoute(
      titleResId = AppResources.string.meditation_item_label,
      route = MVTopLevelRoute.Meditation,
      iconResId = AppResources.drawable.ic_bottom_meditations,
      lottie = AppResources.raw.menu_meditation
    ),
    TopLevelRoute(
      titleResId = AppResources.string.community_item_label,
      route = MVTopLevelRoute.Community,
      iconResId = AppResources.drawable.ic_bottom_friends,
      lottie = AppResources.raw.menu_friends
    )
  ).sortedBy {
      // Sorting by ordinal makes the order follow MVTopLevelRoute's declaration, so reordering the
      // entries here does not change the menu.
      it.route.ordinal
  }
}
