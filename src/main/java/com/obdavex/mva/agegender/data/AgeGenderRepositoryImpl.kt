/*
 * Reads the user from the login module and returns its date of birth and gender.
 */
package com.obdavex.mva.agegender.data

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import kotlin.Pair

class AgeGenderRepositoryImpl(
  private val loginModule: LoginModule
) : AgeGenderRepository {

  override fun getDateAndGender(): Pair<String, String> {
    val user = loginModule.getUser()
    // A missing user or null field becomes an empty string, so neither slot is null.
    return user?.dateOfBirth.orEmpty() to user?.gender.orEmpty()
  }
}
