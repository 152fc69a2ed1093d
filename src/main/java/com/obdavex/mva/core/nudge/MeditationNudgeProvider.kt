/*
 * Declares a suspending lookup that returns an optional description for a nullable meditation id.
 */
package com.obdavex.mva.core.nudge

interface MeditationNudgeProvider {

  suspend fun getDescription(meditationId: String?, newUser: Boolean? = null): String?

  companion object {
    internal const val KEY_MONTHLY_EVE_USER = "MonthlyEveUser"
  }
}
