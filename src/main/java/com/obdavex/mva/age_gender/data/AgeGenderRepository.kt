/*
 * Gives the user's date of birth and gender as a pair.
 */
package com.obdavex.mva.age_gender.data

interface AgeGenderRepository {
  /**
   * first holds the date of birth and second holds the gender.
   */
  suspend fun getUserAgeAndGender(): Pair<String, String>
}
