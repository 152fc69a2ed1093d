/*
 * Domain-facing contract for privacy requests, using PrivacyRequestModel types in place of the
 * GraphQL types.
 */
package com.obdavex.mva.profile.settings.data.repository

import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel

interface SettingsRepository {
  suspend fun getPrivacyRequest(type: PrivacyRequestModel.Type): PrivacyRequestModel?

  suspend fun createPrivacyRequest(
    comment: String,
    type: PrivacyRequestModel.Type
  ): PrivacyRequestModel

  suspend fun cancelPrivacyRequest(type: PrivacyRequestModel.Type): PrivacyRequestModel
}
