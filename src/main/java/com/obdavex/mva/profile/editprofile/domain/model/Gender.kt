/*
 * Maps the four known gender ids to display string resources, giving null for any other id.
 */
package com.obdavex.mva.profile.editprofile.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.R

internal data class Gender(
  val id: String,
  @StringRes val name: Int
) {

  companion object {
    fun fromId(id: String?): Gender? {
      id ?: return null
      // The else branch returns from fromId itself, so an id such as "Male" gives null.
      val name: Int = when (id) {
        "male" -> R.string.gender_male
        "female" -> R.string.gender_female
        "non-binary" -> R.string.gender_other
        "opt-out" -> R.string.gender_opt_out
        else -> return null
      }
      return Gender(id, name)
    }
  }
}
