/*
 * Loads a profile by uid through the GraphQL client and maps the returned user into
 * UserInformation.Details. Missing values become defaults, and the mapped result is passed through
 * throwExceptionIfNull before it is returned.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.profile.model.UserInformation

internal class UserDetailsFetcher(
    private val apolloNetworkService: GraphqlApiClient,
) : UserDetailsRepository {

    override suspend fun fetchUserDetails(uid: String): UserInformation.Details? {

        val userProfile = apolloNetworkService.fetchOperation(GetViewableProfileQuery(uid))
            .throwIfFailure().user

        // When the response has no user, this run block yields null, and that null is what reaches
        // throwExceptionIfNull.
        return userProfile?.run {
            // A missing id maps to 0, and a missing uid or first name maps to an empty string; the
            // other scalar fields pass through unchanged.
            UserInformation.Details(
                id = id?.toInt() ?: 0,
                uid = this.uid.orEmpty(),
                firstName = firstName.orEmpty(),
                lastName = lastName,
                avatarUrl = avatarUrl,
                bio = bio,
                twitter = twitter,
                facebook = facebook,
                linkedIn = linkedIn,
                instagram = instagram,
                website = website,
                industry = industry,
                professions = professions?.run {
                    // Null entries are dropped, and a null list becomes an empty ArrayList; for
                    // example, [null, {id 3, name null}] gives one Professions(3, "").
                    mapNotNull { profession ->
                        profession?.run {
                            UserInformation.Professions(
                                id = professionId ?: 0,
                                displayName = professionDisplayName ?: ""
                            )
                        }
                    }
                }?.toCollection(ArrayList()) ?: ArrayList(),
                spokenLanguages = spokenLanguages?.run {
                    // Languages follow the same rule, with 0 or an empty string for each missing
                    // field; the lambda parameter named profession holds a language entry.
                    mapNotNull { profession ->
                        profession?.run {
                            UserInformation.SpokenLanguage(
                                id = id ?: 0,
                                displayName = displayName ?: "",
                                iso2Code = iso2Code ?: ""
                            )
                        }
                    }
                }?.toCollection(ArrayList()) ?: ArrayList(),
                currentCity = currentCity?.fragment?.toCurrentCity()
            )
        }.throwExceptionIfNull()
    }
}
