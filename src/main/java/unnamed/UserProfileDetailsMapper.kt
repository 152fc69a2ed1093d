/*
 * Copies a profile's UserInformation.Details into the login module's MVUserProfileDetails, field
 * by field, and the extension function delegates to the object. Optional nested parts are
 * converted only when present, so null inputs become null outputs. The professions, spoken
 * languages and outcomes lists are copied into new ArrayLists.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.profile.model.UserInformation

fun UserInformation.Details.toUserProfileDetails(): MVUserProfileDetails = UserProfileDetailsMapper.toUserProfileDetails(this)

object UserProfileDetailsMapper {

    fun toUserProfileDetails(details: UserInformation.Details): MVUserProfileDetails {
        // Arguments are positional, so their order must match the MVUserProfileDetails
        // constructor; swapping two fields of the same type would still compile but put data in
        // the wrong place.
        return MVUserProfileDetails(
            details.id,
            details.uid,
            details.firstName,
            details.lastName,
            details.email,
            details.gender,
            details.dateOfBirth,
            details.avatarUrl,
            details.role,
            details.metaTags,
            details.bio,
            details.twitter,
            details.facebook,
            details.linkedIn,
            details.instagram,
            details.industry,
            details.website,
            details.lang,

            details.userLevel?.let {
                // A null userLevel yields null, not a default level.
                MVUserProfileDetails.UserLevel(
                    level = it.level,
                    name = it.name,
                    bundles = it.bundles,
                    webinarDropdownEligible = it.webinarDropdownEligible
                )
            },

            details.professions?.map {
                // Profession fields keep their names in the login model.
                MVUserProfileDetails.Professions(
                    professionId = it.professionId,
                    professionDisplayName = it.professionDisplayName
                )
            }?.toCollection(ArrayList()),

            details.currentCity?.let {
                // adminDivision and country are mapped independently, so a city without a country
                // still yields a CurrentCity whose country is null.
                MVUserProfileDetails.CurrentCity(
                    adminDivision = it.adminDivision?.let { adminDivision ->
                        MVUserProfileDetails.AdminDivisionModel(
                            id = adminDivision.id,
                            name = adminDivision.name
                        )
                    },
                    country = it.country?.let { country ->
                        MVUserProfileDetails.CountryModel(
                            id = country.id,
                            name = country.name
                        )
                    },
                    id = it.id,
                    name = it.name
                )
            },

            details.emptyProfileFields,

            details.emptyChecklistProfileFields,

            details.preferences?.let { MVUserProfileDetails.UserPreferences(it.displayCompleteProfileBanner) },

            details.spokenLanguages?.map {
                // An empty list maps to an empty ArrayList, while null stays null.
                MVUserProfileDetails.SpokenLanguage(
                    id = it.id,
                    displayName = it.displayName,
                    iso2Code = it.iso2Code
                )
            }?.toCollection(ArrayList()),

            details.outcomes?.map {
                // Outcomes become OnRampModel entries that keep only id and name.
                MVUserProfileDetails.OnRampModel(
                    id = it.id,
                    name = it.name
                )
            }?.toCollection(ArrayList()),

            details.insertedAt,

            details.traits.map {
                // The when has no else branch, so a new UserInformation.Traits constant stops this
                // from compiling until it is mapped; traits is mapped without a null check.
                when (it) {
                    UserInformation.Traits.PREMIUM -> MVUserProfileDetails.Traits.PREMIUM
                    UserInformation.Traits.WEBINAR_LEAD -> MVUserProfileDetails.Traits.WEBINAR_LEAD
                }
            }
        )
    }
}
