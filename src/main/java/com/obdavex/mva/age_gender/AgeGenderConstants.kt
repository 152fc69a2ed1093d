/*
 * Shared values for the age and gender capture flow.
 */
package com.obdavex.mva.age_gender

internal object AgeGenderConstants {
  /**
   * AgeGenderLogicMapper shows the age prompt while the current year minus the birth year is at
   * most this.
   */
  const val MIN_AGE = 13
  const val PAGES_COUNT = 2
  const val RESULT_CODE_CAPTURE_AGE = 2244

  /**
   * Gender values exchanged with the API, mapped to and from GenderType by AgeGenderLogicMapper.
   */
  const val MALE = "male"
  const val FEMALE = "female"
  const val NON_BINARY = "non-binary"
  const val UNKNOWN = "opt-out"
}
