/*
 * Holds an MVUserProfile at data.updateProfile, two levels deep; @Parcelize makes each level
 * Parcelable so the full structure can go into a Bundle.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import com.obdavex.loginmodule.model.MVUserProfile
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateProfileDataModel(
  var data: UpdateProfileDataContainer
) : Parcelable {

  @Parcelize
  data class UpdateProfileDataContainer(
    var updateProfile: MVUserProfile
  ) : Parcelable
}
