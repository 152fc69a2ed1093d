/*
 * Fetches a base URL with token on the IO dispatcher and refreshes the logged-in user's profile
 * through a callback-based loader. On success it updates the session and sends profile analytics.
 */
package com.obdavex.mva.profile.get_profile.data

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.module_profile.api.LoadProfileAPI
import com.obdavex.module_profile.api.TribesoProfileTokenAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import shared.modules.analytics.helper.MVAnalyticsHelper
import shared.modules.app.common.AnalyticsUtils
import shared.modules.login.api.LoginModule
import shared.modules.tracking.api.Analytics

class GetProfileRepositoryImpl(
  private var tribesoProfileTokenAPI: TribesoProfileTokenAPI,
  private var ioDispatcher: CoroutineDispatcher,
  private val loginModule: LoginModule,
  private val mvAnalyticsHelper: MVAnalyticsHelper
) : GetProfileRepository {

  /**
   * withContext moves the API call onto ioDispatcher, and the caller suspends until the string
   * comes back.
   */
  override suspend fun getTribesoBaseUrlWithToken(): String = withContext(ioDispatcher) {
    tribesoProfileTokenAPI.getBaseUrlWithToken()
  }

  override fun refreshProfile() {
    // Building the loader sends the profile request; its outcome arrives in these callbacks.
    object : LoadProfileAPI() {
      override fun onResult(profile: MVUserProfile) {
        // A result is applied only when the session already holds a profile; otherwise it is
        // dropped and no tracking event is sent.
        if (loginModule.session?.profile != null) {
          loginModule.session?.profile = profile
          sendProfileAnalytics()
          Analytics.track(132, 0L, true, "")
        }
      }

      override fun onError() {
        // Failure reports the same event id as success, differing only in the false flag.
        Analytics.track(132, 0L, false, "")
      }
    }
  }

  private fun sendProfileAnalytics() {
    // Profile data is read from loginModule, so this has to run after the session profile has been
    // replaced.
    AnalyticsUtils.sendProfile(
        mvAnalyticsHelper,
        AnalyticsUtils.getProfileData(loginModule)
    )
  }
}
