/*
 * Nests an MVUserProfile under data.updateAvatar; @Parcelize generates Parcelable code for both
 * wrapper levels, so the whole nested object travels together.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import com.obdavex.loginmodule.model.MVUserProfile
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateProfileAvatarModel(
  var data: UpdateProfileDataContainer
) : Parcelable {

  @Parcelize
  data class UpdateProfileDataContainer(
    var updateAvatar: MVUserProfile
  ) : Parcelable
}
