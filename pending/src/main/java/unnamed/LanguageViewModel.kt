/*
 * Keeps the language picker state and starts channel and series loads. Options come from the
 * remote-config string under profile_languages, the starting selection comes from the current
 * language code, and languages exposes languageState. loadChannels launches its work on
 * ioDispatcher in viewModelScope, so those coroutines are cancelled when the view model is
 * cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.series.data.repository.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val repository: SeriesRepository,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsHelper,
    remoteConfig: RemoteConfig2,
) : ViewModel() {
    /**
     * Each string becomes an option, paired with the code LanguageUtils derives from it.
     */
    private val languagesOptions =
        FirebaseHelper.getStringsFromString(remoteConfig.getString("profile_languages"))
            .map { locale -> FilterLanguage(LanguageUtils.getLanguageCode(locale), locale) }

    // The current language code is used both as the selected and the initial language.
    private val languageState = MutableStateFlow(
        LanguageUtils.currentLanguageCode().lowercase(Locale.ROOT).let { code ->
            val selectedLanguage = FilterLanguage(code, LanguageUtils.getLanguageName(code))
            // languagesOptions is declared above, so it is already initialised when this runs.
            LanguageFilterState(true, languagesOptions, selectedLanguage, selectedLanguage)
        }
    )
    val languages = languageState.toLanguageStateFlow()

    val languagesLiveData = MutableLiveData<List<FilterLanguage>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()

    fun loadChannels(
        defaultLanguages: List<FilterLanguage>?,
        isFirstTime: Boolean,
        languageSelected: String?,
        totalChannels: Int,
        languageSelectedFromDiscover: String?,
    ) {
        // A null selection or "en" goes on; any other selection, or null or empty defaults, loads
        // nothing.
        if (defaultLanguages.isNullOrEmpty() || (languageSelected != null && languageSelected != "en")) {
            return
        }

        // For example, totalChannels 2 skips the series load and 3 starts it.
        val isShowInitialSeriesList = totalChannels >= 3

        // First runs load the initial channel list with the discover language, and later runs
        // refresh all channels; the series load gets 0 or 1 to match.
        if (isFirstTime) {
            viewModelScope.launch(ioDispatcher, block = InitialChannelListLoad(this, languageSelectedFromDiscover, null))
            if (isShowInitialSeriesList) {
                viewModelScope.launch(ioDispatcher, block = SeriesListLoad(this, null, 0))
            }
        } else {
            viewModelScope.launch(ioDispatcher, block = AllChannelsUpdate(this, null))
            if (isShowInitialSeriesList) {
                viewModelScope.launch(ioDispatcher, block = SeriesListLoad(this, null, 1))
            }
        }
    }
}
