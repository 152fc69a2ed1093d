/*
 * Contract for reading, creating and cancelling privacy requests on a remote service, keyed by
 * request type and returning server fragments.
 */
package com.obdavex.mva.profile.settings.data.datasource

import unnamed.PrivacyRequestFragment
import unnamed.PrivacyRequestType

interface SettingsRemoteDataSource {
  /**
   * Returns null when no request of this type exists; create and cancel never return null.
   */
  suspend fun getPrivacyRequest(type: PrivacyRequestType): PrivacyRequestFragment?

  suspend fun createPrivacyRequest(
    comment: String,
    type: PrivacyRequestType
  ): PrivacyRequestFragment

  suspend fun cancelPrivacyRequest(type: PrivacyRequestType): PrivacyRequestFragment
}
