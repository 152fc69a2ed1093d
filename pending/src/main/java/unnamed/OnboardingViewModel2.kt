package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.mva.onboarding.data.repository.OnboardingRepository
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

    private val _onboardingState = MutableStateFlow<List<OnboardingStep>>(emptyList())
    val onboardingState: StateFlow<List<OnboardingStep>> = _onboardingState.asStateFlow()

    /**
     * Built on first use with the application context, so the player never holds a reference to an
     * activity.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(getApplication<Application>()).build()
    }

    init {
        // Steps load off the main thread; collectors see an empty list until the fetch assigns the
        // result.
        viewModelScope.launch(ioDispatcher) {
            val fetchedSteps = repository.fetchSteps()
            _onboardingState.value = fetchedSteps
        }
        // Runs on the scope's default dispatcher, independently of the step fetch above.
        viewModelScope.launch {
            analytics.trackOnboardingEvent("viewmodel_initialized")
        }
    }

    fun trackEvent(event: String) {
        (analytics as AnalyticsHelperImpl).eventTracker().logEvent(event, HashMap())
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released when the ViewModel is cleared.
        exoPlayer.release()
    }
}
