package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.ftu.user_journey.data.repository.JourneyRepository
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** After log-in or sign-up: registers this device, then loads the signed-in user's profile. */
@HiltViewModel
class AuthProfileViewModel @Inject constructor(
    private val journeyRepository: JourneyRepository,
    private val profileRepository: GetProfileRepository,
) : ViewModel() {

    private val _profileLiveData = MutableLiveData<MVResult<MVUserProfileDetails>>()
    val profileLiveData: LiveData<MVResult<MVUserProfileDetails>> = _profileLiveData

    /** A failed registration does not stop the profile from loading. */
    fun registerDevice() {
        viewModelScope.launch {
            runCatching { journeyRepository.registerDevice() }
            profileRepository.getProfileInfo().collect { _profileLiveData.value = it }
        }
    }
}
