/*
 * Holds a user's profile as a Parcelable data class, so it can be carried in a Bundle or Intent.
 * Every property has a default of an empty string, empty list or null, so the class can be built
 * with no arguments.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties only, so each
 * property type, including the nested models and lists, must be one Parcel can write.
 */
@Parcelize
data class MVUserProfile(
        var id: Int = 0,
        var uid: String = "",
        var firstName: String = "",
        var lastName: String? = "",
        var email: String = "",
        var gender: String? = "",
        var dateOfBirth: String? = "",
        var avatarUrl: String? = "",
        var role: String? = "",
        var metaTags: ArrayList<String>? = ArrayList(),
        var bio: String? = "",
        var twitter: String? = "",
        var facebook: String? = "",
        var linkedIn: String? = "",
        var instagram: String? = "",
        var industry: String? = "",
        var website:String? = "",
        var lang:String? = "",
        var userLevel:UserLevel? = null,
        var tribesoBaseUrlWithToken:String? = "",
        var professions: ArrayList<Professions?> = ArrayList(),
        var currentCity: CurrentCity?= null,
        var emptyProfileFields:ArrayList<String> = ArrayList(),
        var preferences: UserPreferences? = null,
        var spokenLanguages:ArrayList<SpokenLanguage?> = ArrayList(),
        var outcomes:ArrayList<OnRampModel> = ArrayList()
): Parcelable
