/*
 * Serves the quiz data source from two remote APIs and local preferences. Categories and
 * last-selected outcomes come straight from the APIs. submitOutcomes reads pending ids stored
 * under ON_RAMP_OUTCOMES and posts them with the unique identifier. On success it clears that key,
 * fetches the selected outcomes again and sets them on the logged-in user.
 */
package com.obdavex.mva.onramp.data.datasource

import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails.OnRampModel
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.onramp.controller.network.NetworkHelper
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI

class OnRampQuizRemoteDataSourceImpl constructor(
  private val quizAPI: OnRampQuizAPI,
  private val selectedOutcomesAPI: LastSelectedOutcomesAPI,
  private val loginModule: LoginModule
): OnRampQuizRemoteDataSource {

  // Outcomes stored locally as "id|id|..." and not yet sent; returned as "[id,id,...]"
  private fun getUnSubmittedOutcomes(): String? {
    val outcomesString = PreferenceManager.getString(
      "ON_RAMP_OUTCOMES",
      ""
    )
    // A blank stored value means nothing is pending.
    if (outcomesString.isBlank()) return null

    // Non-numeric pieces are dropped: "3|x|7" becomes [3, 7] and is returned as "[3,7]".
    val outcomes = outcomesString.split("|")
      .mapNotNull { it.toIntOrNull() }
    if (outcomes.isEmpty()) return null

    return outcomes.joinToString(",", "[", "]")
  }

  /**
   * A missing body, data or categories list reaches throwExceptionIfNull as null.
   */
  override suspend fun fetchCategories() =
    quizAPI.getCategories(with(NetworkHelper) { 1.createRequest("store") })
      .getBodyOrThrowException()
      ?.data
      ?.categories
      .throwExceptionIfNull()

  override suspend fun getSelectedOutcomes() =
    selectedOutcomesAPI.getLastSelectedOutcomes().data.user.outcomes


  override suspend fun submitOutcomes(): Boolean {
    getUnSubmittedOutcomes()?.let { outcomes ->
      val uniqueIdentifier = PreferenceHelper.uniqueIdentifier
      val body = with(NetworkHelper) { 2.createRequest(
        Pair(uniqueIdentifier, outcomes)
      ) }
      val isOutcomesSubmitted = quizAPI.submitOutcomes(body)
        .getBodyOrThrowException()
        ?.data
        ?.submitOnRampQuiz
        .throwExceptionIfNull()

      // Pending ids are cleared only after a confirmed submission, so a false result keeps them
      // for a later call.
      if (isOutcomesSubmitted) {
        PreferenceManager.removeKey("ON_RAMP_OUTCOMES")

        getSelectedOutcomes().map { outcome ->
          OnRampModel(outcome.id, outcome.name)
        }.let { list ->
          getUser(loginModule)?.copy(outcomes = ArrayList(list))
          // The refreshed list replaces the user's outcomes before the user is set on the login
          // module.
          getUser(loginModule)?.copy(outcomes = ArrayList(list)).also {
            loginModule.getUserInfo()?.setUser(it)
          }
        }

        return true
      }
    }
    // Also reached when nothing is pending, so false does not tell empty input apart from a
    // rejected submission.
    return false
  }
}
