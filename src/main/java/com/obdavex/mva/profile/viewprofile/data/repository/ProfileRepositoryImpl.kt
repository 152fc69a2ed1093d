/*
 * Implements ProfileRepository by forwarding each call straight to one ProfileRemoteDataSource
 * method. The variables string is passed through unchanged, and that call's result is returned as
 * is.
 */
package com.obdavex.mva.profile.viewprofile.data.repository

import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSource

class ProfileRepositoryImpl(private val profileRemoteDataSource: ProfileRemoteDataSource) :
  ProfileRepository {

  override suspend fun getProfile(variables: String) =
    profileRemoteDataSource.removeDeviceToken(variables)

  override suspend fun getProfileSettings(variables: String) =
    profileRemoteDataSource.addDeviceToken(variables)
}
