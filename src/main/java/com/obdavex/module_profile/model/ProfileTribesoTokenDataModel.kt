/*
 * Parcelable wrapper whose non-null container holds one token object, which carries a base URL
 * string.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileTribesoTokenDataModel(
    var data: ProfileDataContainer
) : Parcelable {
    @Parcelize
    data class ProfileDataContainer(
        var profile: TribesoToken
    ) : Parcelable

    /**
     * The URL defaults to an empty string when omitted but still accepts null.
     */
    @Parcelize
    data class TribesoToken(
        var tribesoBaseUrlWithToken: String? = ""
    ) : Parcelable
}
