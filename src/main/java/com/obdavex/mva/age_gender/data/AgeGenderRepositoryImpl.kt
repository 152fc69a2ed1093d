/*
 * Reads the user through getUser with the LoginModule and packs date of birth and gender into a
 * non-null string pair.
 */
package com.obdavex.mva.age_gender.data

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.extensions.getUser

class AgeGenderRepositoryImpl(
  private val loginModule: LoginModule
) : AgeGenderRepository {

  override suspend fun getUserAgeAndGender(): Pair<String, String> {
    val user = getUser(loginModule)
    // A null user or a null field goes through emptyIfNull. getListOfPages treats an empty value
    // as missing.
    return Pair(
      first = user?.dateOfBirth.emptyIfNull(),
      second = user?.gender.emptyIfNull()
    )
  }
}
