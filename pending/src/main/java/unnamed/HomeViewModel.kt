package unnamed

import android.Manifest
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import android.app.Application
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.canAccessShorts
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isFreeUser
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.forceupdate.data.repository.GetAppVersionRepository
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the top level route state for the home screen and decides when to show the notification
 * prompt.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val appVersionRepository: GetAppVersionRepository,
    private val newsFeedRepository: NewsFeedRepository,
    private val meditationsRepository: MeditationsRepository,
    private val brazeHelper: BrazeHelper,
    private val amplitudeHelper: AmplitudeHelper,
    val loginModule: LoginModule,
    private val addDeviceUseCase: AddDeviceUseCase,
    private val activitiesCountUseCase: GetUnseenNotificationCountUseCase,
    val ioDispatcher: CoroutineDispatcher,
    override val analytics: AnalyticsHelper,
    app: Application,
) : AndroidViewModel(app), CommonAnalyticsEvents {
    // When set, shorts are left out of the top level routes even if the user may access them.
    @Volatile
    var hasSeenPromptFlag = false
    val eveAiSeenState = MutableStateFlow(false)
    val routeLiveData = MutableLiveData<MVTopLevelRoute>()
    /**
     * Built once from the user at creation, so only shorts access sets the first routes;
     * hasSeenPromptFlag applies only through updateTopLevelRoutes.
     */
    val navigationState = loginModule.getUser().let { user ->
        MutableStateFlow(
            NavigationUiState(
                UserInfo(user?.avatarUrl, user.isFreeUser()),
                0,
                0,
                0,
                false,
                MVTopLevelRoute.getOrder(user, user.canAccessShorts()),
            ),
        )
    }

    init {
        // Registers the device once per view model. Any failure is swallowed by runCatching and
        // the empty handler.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            runCatching {
                addDeviceUseCase.execute(centralDeviceType = CentralDeviceType.MOBILE)
            }
        }
    }

    fun updateTopLevelRoutes() {
        val user = loginModule.getUser()
        val shouldShowEveAi = user.canAccessShorts() && !hasSeenPromptFlag
        navigationState.update { current ->
            val routes = MVTopLevelRoute.getOrder(user, shouldShowEveAi)
            // Keeps the same route selected after the list changes. If that route is gone, or the
            // old index was out of range, selection falls back to the first route.
            val selectedRoute = current.routes.getOrNull(current.selectedIndex)
            val newIndex = routes.indexOf(selectedRoute)

            current.copy(
                routes = routes,
                selectedIndex = if (newIndex >= 0) newIndex else 0,
            )
        }
    }

    fun selectRoute(route: MVTopLevelRoute) {
        // EveAI is only marked as seen; the selected index does not move to it.
        if (route == MVTopLevelRoute.EveAI) {
            eveAiSeenState.update { true }
        } else {
            navigationState.update { current ->
                val newIndex = current.routes.indexOf(route)
                if (newIndex >= 0) {
                    current.copy(selectedIndex = newIndex)
                } else {
                    current
                }
            }
        }
    }

    suspend fun shouldShowNotificationPrompt(): Boolean {
        val currentDateTime = ZonedDateTime.now()

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
        // versions count as granted.
        val hasPostNotification =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                hasAllPermissions(
                    getApplication(),
                    Manifest.permission.POST_NOTIFICATIONS,
                )

        val hasSeenPrompt = PreferenceManager.getBoolean(
            "NOTIFICATION_PROMPT_SEEN",
            false,
        )
        val isRepromptFeatureEnabled =
            amplitudeHelper.isFeatureFlagEnabledAsync("ens-mobile-reprompt-notifications")
        // With nothing stored, the default is the current time, which parses back equal to
        // currentDateTime and is treated as the first open.
        val lastSeenDateTimeString = ZonedDateTime.parse(
            PreferenceManager.getString(
                "LAST_SEEN_NOTIFICATION_PROMPT",
                currentDateTime.toString(),
            ),
        )
        // toDays truncates, so a reprompt needs at least 31 whole days: 30 days and 23 hours gives
        // 30, which is not > 30.
        val daysSinceLastPrompt = Duration.between(lastSeenDateTimeString, currentDateTime).toDays()
        val hasDaysOrFirstTimeOpened =
            daysSinceLastPrompt > 30L || currentDateTime == lastSeenDateTimeString
        val isCriteriaMet = isRepromptFeatureEnabled && hasDaysOrFirstTimeOpened

        // Registers the device again whenever permission is held; this is launched and not
        // awaited.
        if (hasPostNotification) {
            viewModelScope.launch(ioDispatcher) {
                addDeviceUseCase.execute(centralDeviceType = CentralDeviceType.MOBILE)
            }
        }

        // Shown only without permission, and then only if it was never seen or the reprompt flag
        // is on with the timing met.
        return !hasPostNotification && (!hasSeenPrompt || isCriteriaMet)
    }
}
