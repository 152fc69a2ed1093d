package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isFreeUser
import com.obdavex.mva.masterclass.data.repository.AttendeeRepositoryImpl
import com.obdavex.mva.masterclass.domain.model.AttendeeStatus
import com.obdavex.mva.masterclass.domain.usecase.GetMasterclassUseCase
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.revenuecat.purchases.models.StoreProduct
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the masterclass screen reports to its view model. */
sealed class MasterclassUiEvent {
    data class NotifyBannerVisibility(val isVisible: Boolean) : MasterclassUiEvent()
    data object OnConfigurationChanged : MasterclassUiEvent()
}

/** Where the masterclass screen goes when the member leaves it through the exit prompt. */
sealed interface MasterclassNavigation
data class OpenQuest(val questId: Int) : MasterclassNavigation
data object CloseMasterclass : MasterclassNavigation

/**
 * The masterclass screen: loads the masterclass from the server, shows the sales section (the
 * quest on offer) to free members only, and starts the video when it is loaded.
 */
class MasterclassViewModel(
    private val getQuestDetailsUseCase: GetMasterclassUseCase,
    private val eventTracker: AnalyticsHelper,
    private val attendeeRepository: AttendeeRepositoryImpl,
    appModule: LoginModule,
    billingHelper: BillingHelper,
    profileRepository: GetProfileRepository,
    dispatchersIO: CoroutineDispatcher,
) : PostPurchaseViewModel<MasterclassUiState>(appModule, billingHelper, profileRepository, dispatchersIO) {

    override val uiState = MutableStateFlow(MasterclassUiState())

    private val _masterClassStarted = MutableSharedFlow<Boolean?>(replay = 1)

    /** true once the video should play. */
    val masterClassStarted: SharedFlow<Boolean?> = _masterClassStarted

    private val _bannerVisible = MutableStateFlow<Boolean?>(null)

    /** Whether the floating CTA is showing; null until the screen reports it. */
    val bannerVisible: StateFlow<Boolean?> = _bannerVisible

    private val _navigation = MutableSharedFlow<MasterclassNavigation>(extraBufferCapacity = 1)

    /** Where the member leaves to through the exit prompt. */
    val navigation: SharedFlow<MasterclassNavigation> = _navigation

    private var loadJob: Job? = null

    /** The member's attendance as the server last answered it. */
    var hasShowedUp = false
    var hasSawDropdown = false

    // Each status is sent at most once, even if later positions come before the answer.
    private val showedUpTracked = AtomicBoolean(false)
    private val sawDropdownTracked = AtomicBoolean(false)

    override val analytics: AnalyticsHelper get() = eventTracker

    override val screenName: String = "masterclass_sales_page"

    fun startMasterClassObserver(masterclassId: String) {
        loadJob?.cancel()
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        loadJob = viewModelScope.launch(ioDispatcher) {
            runCatching { getQuestDetailsUseCase(masterclassId) }
                .onSuccess { masterclass ->
                    val hasQuest = masterclass.quest != null
                    masterclass.mySignup?.let {
                        hasShowedUp = it.hasShowedUp
                        hasSawDropdown = it.hasSawDropdown
                    }
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            masterclass = masterclass,
                            showSalesSection = hasQuest && loginModule.getUser().isFreeUser(),
                            showQuestOverview = hasQuest,
                        )
                    }
                    _masterClassStarted.emit(true)
                }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    uiState.update { it.copy(isLoading = false, errorMessage = error.message ?: error.toString()) }
                }
        }
    }

    /**
     * Reports the member's attendance from the playing video's position: showed up after three
     * minutes, saw the dropdown past half the video (its duration in seconds; none without one).
     */
    fun trackAttendance(currentPositionMs: Long) {
        val masterclass = uiState.value.masterclass ?: return
        if (currentPositionMs > 180_000L && !hasShowedUp && showedUpTracked.compareAndSet(false, true)) {
            updateAttendeeStatus(masterclass.id, AttendeeStatus.SHOWED_UP)
        }
        val videoAssetDurationMs = (masterclass.videoAsset?.duration ?: return) * 1000.0
        if (videoAssetDurationMs > 0.0 && currentPositionMs > videoAssetDurationMs * 0.5 && !hasSawDropdown &&
            sawDropdownTracked.compareAndSet(false, true)
        ) {
            updateAttendeeStatus(masterclass.id, AttendeeStatus.SAW_DROPDOWN)
        }
    }

    private fun updateAttendeeStatus(id: String, status: AttendeeStatus) {
        viewModelScope.launch(ioDispatcher) {
            attendeeRepository.updateAttendeeStatus(id, status)?.let {
                hasShowedUp = it.hasShowedUp
                hasSawDropdown = it.hasSawDropdown
            }
        }
    }

    fun onEvent(event: MasterclassUiEvent) {
        when (event) {
            is MasterclassUiEvent.NotifyBannerVisibility -> _bannerVisible.value = event.isVisible
            MasterclassUiEvent.OnConfigurationChanged -> Unit
        }
    }

    /** Closes the exit prompt and opens the quest on offer at its lessons (the free lesson); needs a numeric quest id. */
    fun onWatchFreeLessonClicked() {
        val questId = uiState.value.masterclass?.quest?.id?.toIntOrNull() ?: return
        uiState.update { it.copy(showExitPrompt = false) }
        _navigation.tryEmit(OpenQuest(questId))
    }

    /** The exit prompt's continue (or its dismissal): the member leaves the masterclass. */
    fun onExitPromptDismissed() {
        uiState.update { it.copy(showExitPrompt = false) }
        _navigation.tryEmit(CloseMasterclass)
    }

    override fun showLoading(show: Boolean) {
        uiState.update { it.copy(isLoading = show) }
    }

    override fun showError(messageId: Int) {
        uiState.update { it.copy(isLoading = false, errorMessage = analytics.context.getString(messageId)) }
    }

    override fun loadInitialState() = Unit

    override fun onProductsLoaded(products: ArrayList<StoreProduct>) {
        this.products = products
    }

    override fun onBillingReady() = Unit
}
