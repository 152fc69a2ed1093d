/*
 * Sends the avatar URL to the server as an update-current-profile-avatar mutation and maps the
 * returned profile fragment into UserInformation.Details. A null or empty URL throws before any
 * network call. The response data comes from CoreServices.throwIfFailure, and the possibly-null
 * details pass through throwExceptionIfNull to produce the non-null return value.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.profile.model.UserInformation

class AvatarDetailsRepository(
    private val apolloNetworkService: GraphqlApiClient
) : ProfileAvatarRepository {
    override suspend fun fetchAvatarDetails(avatarUrl: String?): UserInformation.Details {
        if (avatarUrl == null || avatarUrl.length == 0) {
            throw Exception("Avatar url is empty ")
        } else {
            val updateCurrentProfileAvatarMutation = UpdateCurrentProfileAvatarMutation(
                UpdateProfileAvatarInput(
                    avatarUrl
                )
            )
            val apolloResponse = apolloNetworkService.executeMutation(
                updateCurrentProfileAvatarMutation,
                null
            )
            val data = CoreServices.throwIfFailure(apolloResponse)
            val updateProfileAvatar = data.successful
            val result = updateProfileAvatar?.result
            // details stays null when either the successful payload or its result is absent.
            val details =
                if (updateProfileAvatar != null && result != null) UserInformationMapper.toDetails(
                    result.profileFragment
                ) else null
            return details.throwExceptionIfNull()
        }
    }
}
