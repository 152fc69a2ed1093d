/*
 * Declares two suspend profile calls, each taking a variables string.
 */
package com.obdavex.mva.profile.viewprofile.data.repository

interface ProfileRepository {
  suspend fun getProfile(variables: String): Any?

  suspend fun getProfileSettings(variables: String): Any?
}
