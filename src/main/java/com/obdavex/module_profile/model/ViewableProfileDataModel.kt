/*
 * Wraps an MVUserProfile as data.user; both the outer model and its nested container are
 * Parcelable through @Parcelize-generated writing and reading code.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import com.obdavex.loginmodule.model.MVUserProfile
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ViewableProfileDataModel(
  var data: ViewableProfileDataContainer
) : Parcelable {

  @Parcelize
  data class ViewableProfileDataContainer(
    var user: MVUserProfile
  ) : Parcelable
}
