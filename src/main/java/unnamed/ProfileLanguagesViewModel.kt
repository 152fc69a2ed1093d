/*
 * Holds the language-settings screen state in a StateFlow. The initial state comes from the
 * remote-config list profile_languages and the name for the current language code.
 * updateSelectedLanguage changes only the dialog pair. confirmLanguage closes the dialog, shows
 * loading, and then, on the IO dispatcher, sends the chosen language's code through updateProfile
 * under the lang key. On success the state records the selected name and OnLangCommitted is posted
 * on uiEvents. On any Exception loading is cleared and LangSettingsErrorEvent is posted instead.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.obdavex.module_profile.api.ProfileGraphQuery
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.LanguageUtils.currentLanguageCode
import unnamed.LanguageUtils.languageCodeForName
import unnamed.LanguageUtils.nameForLanguageCode

@HiltViewModel
class ProfileLanguagesViewModel @Inject constructor(
    frc: RemoteConfig,
    val updateUseCases: UpdateProfileUseCases,
    val ioDispatcher: IoDispatcher,
) : ViewModel() {

    /**
     * The seed is the remote-config list, false, a closed dialog pair (false, ""), and the display
     * name for the current code.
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
    val languages: MutableLiveData<LangSettingsUiState> = _profileLanguagesData

    private val _uiEvents = MutableLiveData<Event<LangSettingsEvent>>()
    val uiEvents: LiveData<Event<LangSettingsEvent>> = _uiEvents

    /**
     * An empty name closes the confirm dialog; any other name opens it for that language.
     */
    fun updateSelectedLanguage(language: String) {
        _profileLanguages.update { it.copy(dialogState = Pair(language.isNotEmpty(), language)) }
    }

    /**
     * Writes the language's code to the profile's lang field, then reports the committed code.
     */
    fun confirmLanguage(language: String) {
        // This runs on the caller's thread before launch, so the dialog closes and loading shows
        // before the profile update starts.
        _profileLanguages.update { it.copy(isLoading = true, dialogState = Pair(false, "")) }
        viewModelScope.launch(ioDispatcher) {
            val code = languageCodeForName(language)
            try {
                updateUseCases.updateProfile(JSONObject().put(ProfileGraphQuery.lang, code))
                // MutableStateFlow.update applies its lambda atomically, so this copy from the IO
                // thread cannot overwrite a concurrent dialog change.
                _profileLanguages.update { it.copy(isLoading = false, selectedLanguage = language) }
                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                _uiEvents.postValue(Event(OnLangCommitted(code)))
            } catch (e: Exception) {
                // Only isLoading is reset, so selectedLanguage keeps the last language that was
                // committed successfully.
                _profileLanguages.update { it.copy(isLoading = false) }
                _uiEvents.postValue(Event(LangSettingsErrorEvent))
            }
        }
    }
}
