package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's profile details: loaded from the server profile, merged into the stored user
 * and stored as the signed-in user.
 */
class ProfileDetailsRepository(
    private val remote: com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository,
    private val loginModule: LoginModule,
) : GetProfileRepository {

    override suspend fun fetchProfileInfo(): Result<MVUserProfileDetails> = runCatching {
        when (val result = getProfileInfo().filter { it is MVResult.Success || it is MVResult.Error }.first()) {
            is MVResult.Success -> result.data
            else -> throw IllegalStateException("Profile not loaded: $result")
        }
    }

    override fun getProfileInfo(): Flow<MVResult<MVUserProfileDetails>> = flow {
        remote.getProfileInfo().map { result ->
            when (result) {
                is MVResult.Success -> {
                    val details = result.data.toUserProfileDetails(loginModule.getUser())
                    loginModule.userInfo.user = details
                    MVResult.Success(details)
                }
                is MVResult.Error -> result
                else -> MVResult.Loading()
            }
        }.collect { emit(it) }
    }
}
