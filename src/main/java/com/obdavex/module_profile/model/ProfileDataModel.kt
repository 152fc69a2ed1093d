/*
 * Parcelable wrapper that nests a nullable user profile inside a nullable container, so either
 * level may be absent.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import com.obdavex.loginmodule.model.MVUserProfile
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileDataModel(
    var data: ProfileDataContainer?
) : Parcelable {
    @Parcelize
    data class ProfileDataContainer(
        var profile: MVUserProfile?
    ) : Parcelable
}
