/*
 * Maps authentication failures to error-message keys that observers read from authResult, and
 * loads quests only for profiles that show the acquire segment. The private postAuthError writes
 * the LiveData value, and the suspend loader does its own repository call.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.authentication.AuthenticationException
import com.obdavex.loginmodule.domain.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.showAcquireSegment
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoverViewModel4
@Inject constructor(
    private val discoverRepo: DiscoverRepository,
    private val userAuthRepo: UserAuthenticationRepository,
    ) : ViewModel() {

    private val mutableAuthResult = MutableLiveData<ErrorMessage3?>()
    // Read-only view of mutableAuthResult for observers; it holds null until an error has been
    // posted.
    val authResult: LiveData<ErrorMessage3?> = mutableAuthResult

    private fun postAuthError(exception: Exception) {
        if (exception is AuthenticationException) {
            // When exception.d() is true the key is error_user_cancelled; every other
            // AuthenticationException, and any other exception below, maps to error_general.
            val errorMessage3 =
                if (exception.d()) ErrorMessage3("error_user_cancelled")
                else
                    ErrorMessage3("error_general")
            // Setting value rather than calling postValue means this must run on the main thread.
            mutableAuthResult.value = errorMessage3
        } else {
            mutableAuthResult.value = ErrorMessage3("error_general")
        }
    }

    suspend fun loadDiscoverPrograms(userProfileDetails: MVUserProfileDetails) {
        // Returns before any repository call when the profile does not show the acquire segment.
        if (!userProfileDetails.showAcquireSegment()) return

        // runCatching catches any failure from the repository, so the caller never sees an
        // exception from this fetch.
        runCatching {
            val quests = discoverRepo.fetchQuestsFiltered(MVTopLevelRoute.Today, 1, null)
        }

    }
}
