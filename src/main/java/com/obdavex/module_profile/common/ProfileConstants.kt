/*
 * Groups constants shared by the profile module: two date patterns, two profile update codes, a
 * locale-change code and two string keys.
 */
package com.obdavex.module_profile.common

open class ProfileConstants {
  companion object {
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val UPDATE_PROFILE_INFO = 1
    const val UPDATE_PROFILE_PHOTO = 4
    const val DD_MM_YYYY = "dd-MM-yyyy"
    const val ALLOW_NOTIFICATION = "ALLOW_NOTIFICATION"
    const val LOCALE_CHANGED: Int = 600
    const val TAG_LANGUAGE_CHANGE_ACKNOWLEDGED: String = "language_change_acknowledged"
  }
}
