/*
 * Fetches user information from the remote source, maps it to MVUserProfileDetails, stores it as
 * the current user in the login module and returns it. fetchUserProfile builds the
 * UpdateProfileInput from the given stores list. updateProfile sends the caller's input as is.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.profile.model.UserInformation

internal class UserProfileUpdater(
  private val loginModule: LoginModule,
  private val updateProfileRemoteDataSource: UserInformationRemoteSource,
) : UpdateProfileRepository {
  suspend fun fetchUserProfile(stores:ArrayList<*>): MVUserProfileDetails {
    val UpdateProfileInput = UpdateProfileInput(stores = inputValueOf(stores));
    val userInformation: UserInformation.Details =
      updateProfileRemoteDataSource.fetchUserInformation(UpdateProfileInput)
    val userProfile = UserProfileDetailsMapper.toUserProfileDetails(userInformation)
    // Runs only after a successful fetch, so a failing call leaves the stored user unchanged.
    loginModule.userInfo.setUser(userProfile)
    return userProfile
  }

  suspend fun updateProfile(updateProfileInput: UpdateProfileInput): MVUserProfileDetails {
    val userInformation: UserInformation.Details =
      updateProfileRemoteDataSource.fetchUserInformation(updateProfileInput)
    val userProfile = UserProfileDetailsMapper.toUserProfileDetails(userInformation)
    loginModule.userInfo.setUser(userProfile)
    return userProfile
  }
}
