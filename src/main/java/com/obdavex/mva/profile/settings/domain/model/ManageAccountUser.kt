/*
 * Builds an id, name and email summary from optional profile details.
 */
package com.obdavex.mva.profile.settings.domain.model

import com.obdavex.loginmodule.model.MVUserProfileDetails

data class ManageAccountUser(val uid: String, val name: String, val email: String) {
  companion object {
    fun fromDetails(details: MVUserProfileDetails?): ManageAccountUser {
      val uid = details?.uid ?: ""
      val email = details?.email ?: ""
      // A missing part becomes empty and trim drops the leftover space, so null details yields an
      // empty name.
      val name = "${details?.firstName ?: ""} ${details?.lastName ?: ""}".trim()
      return ManageAccountUser(uid = uid, name = name, email = email)
    }
  }
}
