/*
 * Hilt view model that mirrors the repository's onboarding pages into a StateFlow, logs an
 * initialization event, and holds an ExoPlayer that is created on first access and released in
 * onCleared. Page collection runs on the injected dispatcher inside viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.mva.onboarding.data.repository.OnboardingRepository
import com.obdavex.mva.onboarding.domain.model.OnboardingModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel2 @Inject constructor(
    private val repository: OnboardingRepository,
    ioDispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsHelper,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds an empty list until the repository first emits; each emission then replaces the whole
     * list.
     */
    private val _onboardingState = MutableStateFlow<List<OnboardingModel>>(emptyList())
    val onboardingState: StateFlow<List<OnboardingModel>> = _onboardingState.asStateFlow()

    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(getApplication<Application>()).build()
    }

    init {
        viewModelScope.launch(ioDispatcher) {
            repository.getPages().collect { fetchedSteps ->
            _onboardingState.value = fetchedSteps }
        }
        viewModelScope.launch {
            trackEvent("viewmodel_initialized")
        }
    }

    /**
     * Logs the event with an empty parameter map; the cast requires the injected helper to be an
     * AnalyticsHelperImpl.
     */
    fun trackEvent(event: String) {
        (analytics as AnalyticsHelperImpl).eventTracker().logEvent(event, HashMap())
    }

    override fun onCleared() {
        super.onCleared()
        exoPlayer.release()
    }
}
