/*
 * Declares a source that returns two strings together as a pair.
 */
package com.obdavex.mva.agegender.data

import kotlin.Pair

interface AgeGenderRepository {

  fun getDateAndGender(): Pair<String, String>
}
