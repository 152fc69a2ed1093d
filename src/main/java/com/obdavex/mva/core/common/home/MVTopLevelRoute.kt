/*
 * Defines the bottom-navigation routes with their label and icon resources, the tab order shown to
 * a user, and each route's analytics name. getOrder keeps declaration order and drops Shorts and
 * EveAI unless shorts are enabled.
 */
package com.obdavex.mva.core.common.home

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.canAccessShorts

/**
 * Each route carries its bottom navigation label and icons; selectedIcon and lottie are optional
 * (without them the icon is tinted when selected).
 */
enum class MVTopLevelRoute(
  @StringRes val title: Int,
  @DrawableRes val icon: Int,
  @DrawableRes val selectedIcon: Int? = null,
  @RawRes val lottie: Int? = null,
) {
  Today(R.string.today, R.drawable.ic_bottom_today),
  Program(R.string.programs, R.drawable.ic_bottom_program, R.drawable.ic_ico_programs_checked),
  EveAI(R.string.eve_bottom_navigation_title, R.drawable.ic_bottom_eve_ai),
  Meditation(R.string.meditations, R.drawable.ic_bottom_meditations),
  Community(R.string.community_title, R.drawable.ic_bottom_friends, R.drawable.ic_ico_community_checked),
  /**
   * Declaration order is the order getOrder returns, so moving an entry moves its tab.
   */
  Shorts(R.string.shorts, R.drawable.ic_program_video);

  /**
   * For example, with hasShortsEnabled false, getOrder yields Today, Program, Meditation and
   * Community; when only the user is passed, the flag comes from canAccessShorts on that user.
   */
  companion object {
    /**
     * Routes in declaration order; Shorts and EveAI only when hasShortsEnabled.
     */
    @JvmStatic
    @JvmOverloads
    fun getOrder(
      currentUser: MVUserProfileDetails?,
      hasShortsEnabled: Boolean = currentUser.canAccessShorts(),
    ): List<MVTopLevelRoute> =
      entries.filter { hasShortsEnabled || (it != Shorts && it != EveAI) }
  }
}

/**
 * The when has no else branch, so a new route does not compile until it gets a name here.
 */
fun MVTopLevelRoute.analyticsName(): String =
  when (this) {
    MVTopLevelRoute.Today -> "today"
    MVTopLevelRoute.Program -> "programs"
    MVTopLevelRoute.EveAI -> "eve_ai"
    MVTopLevelRoute.Meditation -> "meditations"
    MVTopLevelRoute.Community -> "community"
    MVTopLevelRoute.Shorts -> "shorts"
  }
