package com.obdavex.mva.core.common.home

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.canAccessShorts

enum class MVTopLevelRoute {
  Today,
  Program,
  EveAI,
  Meditation,
  Community,
  Shorts;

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

fun MVTopLevelRoute.analyticsName(): String =
  when (this) {
    MVTopLevelRoute.Today -> "today"
    MVTopLevelRoute.Program -> "programs"
    MVTopLevelRoute.EveAI -> "eve_ai"
    MVTopLevelRoute.Meditation -> "meditations"
    MVTopLevelRoute.Community -> "community"
    MVTopLevelRoute.Shorts -> "shorts"
  }
