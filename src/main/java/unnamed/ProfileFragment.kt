package unnamed

import com.apollographql.apollo3.api.Fragment
import com.obdavex.profile.model.UserInformation

/**
 * The fields of fragment profileFragment that UserInformation.Details takes, under their names in
 * the answer; the nested objects answer with the fields of Details' own types.
 */
data class ProfileFragment(
    val id: String?,
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val gender: String?,
    val dateOfBirth: String?,
    val avatarUrl: String?,
    val role: String?,
    val metaTags: ArrayList<String>?,
    val bio: String?,
    val twitter: String?,
    val facebook: String?,
    val linkedIn: String?,
    val instagram: String?,
    val industry: String?,
    val website: String?,
    val lang: String?,
    val userLevel: UserInformation.UserLevel?,
    val professions: ArrayList<UserInformation.Professions>?,
    val currentCity: UserInformation.CurrentCity?,
    val emptyProfileFields: ArrayList<String>?,
    val emptyChecklistProfileFields: ArrayList<String>?,
    val preferences: UserInformation.UserPreferences?,
    val spokenLanguages: ArrayList<UserInformation.SpokenLanguage>?,
    val outcomes: ArrayList<UserInformation.OnRampModel>?,
    val insertedAt: String?,
    val traitsV2: List<String>?,
) : Fragment.Data
