/*
 * Maps a profile response into UserInformation.Details and fills in defaults so that ids, counts
 * and most lists are non-null. The nested location is converted by toCurrentCity, which also
 * accepts a null Location.
 */
package unnamed

import com.obdavex.profile.model.UserInformation
import java.util.Locale

/**
 * Null ids become 0, null strings become empty, and null lists become empty lists, while
 * managedLevels, level and the fields passed straight through stay nullable. Level labels are
 * lowercased with Locale.ENGLISH, so the result does not depend on the device locale. Null
 * profession entries are dropped.
 */
fun UserProfileResponse.toDetails() = UserInformation.Details(
    id = id?.toInt() ?: 0,
    email = email.orEmpty(),
    name = name.orEmpty(),
    firstName = firstName,
    lastName = lastName.orEmpty(),
    title = title,
    dob = dob,
    age = age,
    isInstructor = isInstructor,
    managedLevels = managedLevels?.let { ArrayList(it.toMutableList()) },

    pushNotifications = pushNotifications,
    smsNotifications = smsNotifications,
    emailNotifications = emailNotifications,
    isSpeaking = isSpeaking,
    growth = growth,
    languageCode = languageCode,
    timezone = timezone,
    avatar = avatar,
    level = level?.let { userLevel ->
        UserInformation.UserLevel(
            userLevel.number ?: 0,
            userLevel.name,
            userLevel.labels.map { it.lowercase(Locale.ENGLISH) },
            userLevel.isCurrent
        )
    },
    professions = professions?.mapNotNull { profession ->
        profession?.let { UserInformation.Professions(it.id ?: 0, it.name.orEmpty()) }
    }?.toCollection(ArrayList()) ?: ArrayList(),
    currentCity = location?.city.toCurrentCity(),
    sectorsOfInterest = mutableListOf<String>().apply {
        // filterNotNull drops null entries: ["a", null] gives ["a"], and a null list gives an
        // empty one.
        addAll(sectorsOfInterest?.filterNotNull().orEmpty())
    },
    interests = mutableListOf<String>().apply {
        addAll(interests?.filterNotNull().orEmpty())
    },
    preferences = preferences?.let { UserInformation.UserPreferences(it.enabled == true) },
    spokenLanguages = mutableListOf<UserInformation.SpokenLanguage>().apply {
        // Null language entries are dropped, and the level, name and code of the rest are copied
        // unchanged.
        addAll(spokenLanguages?.filterNotNull()?.map { language ->
            UserInformation.SpokenLanguage(
                language.level,
                language.name,
                language.languageCode
            )
        }.orEmpty())
    },
    onrampAnswers = mutableListOf<UserInformation.OnRampModel>().apply {
        // A null questionId becomes 0 and a null answer becomes an empty string.
        addAll(onrampAnswers?.filterNotNull()?.map { onRampAnswersModel ->
            UserInformation.OnRampModel(
                questionId = onRampAnswersModel.questionId?.toInt() ?: 0,
                answer = onRampAnswersModel.answer.orEmpty()
            )
        }.orEmpty())
    },
    maUserId = maUserId.toString(),
    traits = mutableListOf<UserInformation.Traits>().apply {
        // Only PREMIUM and WEBINAR_LEAD are kept and other trait types are skipped, so [PREMIUM,
        // X, WEBINAR_LEAD] gives [PREMIUM, WEBINAR_LEAD].
        traits.forEach {
            when (it) {
                TraitType.PREMIUM -> UserInformation.Traits.PREMIUM
                TraitType.WEBINAR_LEAD -> UserInformation.Traits.WEBINAR_LEAD
                else -> null
            }?.let { trait -> this.add(trait) }
        }
    }
)

/**
 * Returns a CurrentCity even for a null Location: ids default to 0L, names to empty strings, and
 * the admin division's short name can stay null.
 */
fun Location?.toCurrentCity() = UserInformation.CurrentCity(
    admin = UserInformation.AdminDivisionModel(
        id = this?.adminDivision?.id?.toLong() ?: 0L,
        short = this?.adminDivision?.shortName
    ),
    country = UserInformation.CountryModel(
        id = this?.country?.id?.toLong() ?: 0L,
        short = this?.country?.shortName.orEmpty()
    ),
    region = this?.region?.toLong() ?: 0L,
    name = this?.name.orEmpty()
)
