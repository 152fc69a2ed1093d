package com.obdavex.mva.profile.settings.data.datasource

import unnamed.PrivacyRequestState
import unnamed.PrivacyRequestType

interface SettingsRemoteDataSource {
  /**
   * Null means the server returned no privacy request of this type.
   */
  suspend fun getPrivacyRequest(type: PrivacyRequestType): PrivacyRequestState?

  suspend fun createPrivacyRequest(
    comment: String,
    type: PrivacyRequestType
  ): PrivacyRequestState

  suspend fun cancelPrivacyRequest(type: PrivacyRequestType): PrivacyRequestState
}
