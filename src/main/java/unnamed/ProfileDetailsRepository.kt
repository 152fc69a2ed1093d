package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's profile details: loaded by the first commit's GetProfileRepositoryImpl and
 * stored as the signed-in user.
 */
class ProfileDetailsRepository(
    private val remote: GetProfileRepository,
    private val loginModule: LoginModule,
) : GetProfileRepository {

    // The first commit's fetchProfileInfo, not its flow: the flow's catch would take the first() cancellation for a failure.
    override suspend fun fetchProfileInfo(): Result<MVUserProfileDetails> =
        remote.fetchProfileInfo().onSuccess { loginModule.userInfo.user = it }

    override fun getProfileInfo(): Flow<MVResult<MVUserProfileDetails>> = flow {
        remote.getProfileInfo().map { result ->
            when (result) {
                is MVResult.Success -> {
                    loginModule.userInfo.user = result.data
                    result
                }
                is MVResult.Error -> result
                else -> MVResult.Loading()
            }
        }.collect { emit(it) }
    }
}
