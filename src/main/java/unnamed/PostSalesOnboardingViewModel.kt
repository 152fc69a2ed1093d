package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.sales.presentation.onboarding.view.activity.OnboardingUiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** What the post-sales onboarding offers the new member. */
sealed interface OnboardingContent {
    /** A member with the full meditations bundle is offered a short sound picked at random. */
    data class Meditations(val isAudioRevampEnabled: Boolean, val sound: OVMedia?) : OnboardingContent

    /** Any other member is offered lesson 1 of the onboarding pathway's quests. */
    data class Pathway(val pathwayName: String, val quests: List<OnboardingQuest>) : OnboardingContent
}

data class PostSalesOnboardingState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val content: OnboardingContent? = null,
)

/** The screen shown after a purchase: loads what to start with and sends the chosen step as an event. */
@HiltViewModel
class PostSalesOnboardingViewModel @Inject constructor(
    private val loginModule: LoginModule,
    private val amplitude: AmplitudeHelper,
    private val pathwaysRepository: PathwaysRepository,
    private val meditationsRepository: MeditationsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(PostSalesOnboardingState())
    val state: StateFlow<PostSalesOnboardingState> get() = mutableState

    private val mutableEvents = MutableSharedFlow<OnboardingUiEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<OnboardingUiEvent> get() = mutableEvents

    init {
        load()
    }

    fun load() {
        mutableState.value = PostSalesOnboardingState(isLoading = true)
        viewModelScope.launch(ioDispatcher) {
            val content = runCatching {
                if (loginModule.getUser().hasFullMeditationsBundle()) {
                    OnboardingContent.Meditations(
                        isAudioRevampEnabled = amplitude.isFeatureFlagEnabled("crf-enable-new-audio-player"),
                        sound = meditationsRepository.getRandomMinuteSounds().first().firstOrNull() as? OVMedia,
                    )
                } else {
                    val onboarding = pathwaysRepository.getOnboarding(lessonLimit = 1, language = LanguageUtils.currentLanguageCode())
                    OnboardingContent.Pathway(onboarding.pathway.title, onboarding.quests)
                }
            }
            mutableState.value = PostSalesOnboardingState(
                isLoading = false,
                isError = content.isFailure,
                content = content.getOrNull(),
            )
        }
    }

    /** Plays the picked sound, or opens lesson 1 of the first quest. */
    fun onPrimary() {
        when (val content = state.value.content) {
            is OnboardingContent.Meditations -> content.sound?.let { send(OnboardingUiEvent.PlayRandomSound(it.id)) }
            is OnboardingContent.Pathway -> content.quests.firstOrNull()?.let { send(OnboardingUiEvent.OpenLesson1(it)) }
            null -> Unit
        }
    }

    fun onQuestClick(quest: OnboardingQuest) = send(OnboardingUiEvent.OpenLesson1(quest))

    fun onExplore() = send(OnboardingUiEvent.OpenToday(isExplore = true))

    fun onDismiss() = send(OnboardingUiEvent.OpenToday(isExplore = false))

    private fun send(event: OnboardingUiEvent) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }
}
