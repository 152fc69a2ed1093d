/*
 * Identifies a signed-in user to analytics. It updates the stored user level, builds a trait map
 * from the profile and sends identify through a shared singleton. The receiver must also be a
 * SegmentAnalyticsHolder, since the cast throws otherwise.
 */
package com.obdavex.mva.analytics.extensions

import analyticstracker.IdentifiableAnalytics
import analyticstracker.SegmentAnalyticsHolder
import segmentanalytics.AnalyticsSingleton

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.updateUserLevel


fun IdentifiableAnalytics.identifyUser(userProfile: MVUserProfileDetails) {
  updateUserLevel(getUserLevel(userProfile))
  val segmentAnalytics = (this as SegmentAnalyticsHolder).analytics
  val anonymousId = segmentAnalytics.anonymousId()
  // Double-checked creation builds the singleton once from this client; later calls reuse it even
  // if they hold another client.
  val provider = AnalyticsSingleton.instance ?: synchronized(AnalyticsSingleton) {
    AnalyticsSingleton.instance ?: AnalyticsSingleton(segmentAnalytics).also { AnalyticsSingleton.instance = it }
  }

  val userId = userProfile.uid

  val traits = HashMap<String, Any>().apply {
    // A missing email or first name is stored as an empty string rather than left out.
    put("email", userProfile.email ?: "")
    put("name", userProfile.firstName ?: "")
    put("anonymousId", anonymousId)
    put("userId", userProfile.uid)
    userProfile.userLevel?.let {
      put("user_level_name", it.name ?: "")
      put("user_level", it.level)
    }
  }

  // A null or blank uid skips identify, though the user level was already updated above.
  if (!userId.isNullOrBlank()) {
    provider.analytics.identify(userId, traits)
  }
}
