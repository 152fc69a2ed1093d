package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileLanguagesViewModel @Inject constructor(
    frc: RemoteConfig,
    val updateUseCases: ResetPasswordService,
    val ioDispatcher: IoDispatcher,
) : ViewModel() {

    /**
     * Built once at construction from the profile_languages remote config value and the current
     * language code. Later config changes do not update it.
     */
    val _profileLanguages = MutableStateFlow(
        LangSettingsUiState(
            FirebaseHelper.getStringsFromString(frc.getString("profile_languages")).toList(),
            false,
            Pair(false, ""),
            nameForLanguageCode(currentLanguageCode()),
        ),
    )
    val _profileLanguagesData = MutableLiveData<LangSettingsUiState>()
    val languagesState: StateFlow<LangSettingsUiState> = _profileLanguages.asStateFlow()
    /**
     * This is the same object as _profileLanguagesData, so a write through either is seen by both.
     */
    val languages: MutableLiveData<LangSettingsUiState> = _profileLanguagesData
}
