package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user's profile as the login module holds it. */
class LoginProfileRepository(private val loginModule: LoginModule) : GetProfileRepository {
    override suspend fun fetchProfileInfo(): Result<MVUserProfileDetails> =
        getUser(loginModule)?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No signed-in user"))

    override fun getProfileInfo(): Flow<MVResult<MVUserProfileDetails>> = flow {
        emit(MVResult.Loading())
        fetchProfileInfo().fold(
            onSuccess = { emit(MVResult.Success(it)) },
            onFailure = { emit(MVResult.Error.GenericError(it.message)) },
        )
    }
}
