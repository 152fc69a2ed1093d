/*
 * Fetches a user profile for a language directly from the data source of a ContentRepositoryImpl.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails

class UserProfileFetcher(
    private val repository: ContentRepository
) {
    suspend fun fetchProfile(language: String): MVUserProfileDetails {

        val userProfileDetails: MVUserProfileDetails =
            (repository as ContentRepositoryImpl).dataSource.getUserProfile(
                language
            )

        // Replaces a null lastName with an empty string and keeps every other field as it was
        // fetched.
        return userProfileDetails.copy(lastName = userProfileDetails.lastName ?: "")
    }

}
