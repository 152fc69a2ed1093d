package unnamed

import com.obdavex.profile.model.UserInformation

object UserProfileMapper {

    /** A missing id or uid becomes 0 or empty; only the PREMIUM and WEBINAR_LEAD traits are kept. */
    fun toDetails(fragment: ProfileFragment) = with(fragment) {
        UserInformation.Details(
            id?.toInt() ?: 0, uid.orEmpty(), firstName, lastName, email, gender, dateOfBirth, avatarUrl, role,
            metaTags, bio, twitter, facebook, linkedIn, instagram, industry, website, lang, userLevel, professions,
            currentCity, emptyProfileFields, emptyChecklistProfileFields, preferences, spokenLanguages, outcomes,
            insertedAt,
            traitsV2.orEmpty().mapNotNull {
                when (it) {
                    "PREMIUM" -> UserInformation.Traits.PREMIUM
                    "WEBINAR_LEAD" -> UserInformation.Traits.WEBINAR_LEAD
                    else -> null
                }
            }
        )
    }
}
