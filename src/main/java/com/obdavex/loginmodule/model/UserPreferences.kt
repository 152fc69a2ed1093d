/*
 * Parcelable pair of the two preference flags that the profile query requests under preferences.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPreferences(
  var displayWelcomeMembershipCardMobile: Boolean,
  var displayCompleteProfileBanner: Boolean
) : Parcelable
