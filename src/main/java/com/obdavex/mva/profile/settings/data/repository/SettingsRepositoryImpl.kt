/*
 * Converts domain request types to remote types, calls the data source and maps the returned
 * fragments back into PrivacyRequestModel. The repository does no caching and adds no error
 * handling. Exceptions from the data source reach callers unchanged.
 */
package com.obdavex.mva.profile.settings.data.repository

import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import unnamed.toPrivacyRequestModel
import unnamed.toRequestType

class SettingsRepositoryImpl(private val remoteDataSource: SettingsRemoteDataSource) :
    SettingsRepository {

  override suspend fun getPrivacyRequest(type: PrivacyRequestModel.Type): PrivacyRequestModel? {
    // The data source is queried with the type converted by toRequestType.
    val requestState = remoteDataSource.getPrivacyRequest(type.toRequestType())
    // A null fragment stays null, so callers can tell "no request" apart from a mapped model.
    return if (requestState != null) {
      requestState.toPrivacyRequestModel()
    } else {
      null
    }
  }

  override suspend fun createPrivacyRequest(
    comment: String,
    type: PrivacyRequestModel.Type
  ): PrivacyRequestModel {
    // The comment is passed through unchanged. Only the type is converted before the call.
    return remoteDataSource.createPrivacyRequest(comment, type.toRequestType())
        .toPrivacyRequestModel()
  }

  override suspend fun cancelPrivacyRequest(type: PrivacyRequestModel.Type): PrivacyRequestModel {
    return remoteDataSource.cancelPrivacyRequest(type.toRequestType())
        .toPrivacyRequestModel()
  }
}
