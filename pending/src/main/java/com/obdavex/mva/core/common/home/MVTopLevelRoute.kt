package com.obdavex.mva.core.common.home

fun MVTopLevelRoute.analyticsName(): String =
  when (this) {
    MVTopLevelRoute.Today -> "today"
    MVTopLevelRoute.Program -> "programs"
    MVTopLevelRoute.EveAI -> "eve_ai"
    MVTopLevelRoute.Meditation -> "meditations"
    MVTopLevelRoute.Community -> "community"
    MVTopLevelRoute.Shorts -> "shorts"
  }
