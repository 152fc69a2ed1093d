/*
 * Holds a profession's numeric id and display name.
 */
package com.obdavex.mva.profile.editprofile.domain.model

data class Profession(
  val id: Int,
  val name: String
) {
  /**
   * The empty companion lets extension functions hang off Profession.
   */
  companion object
}
