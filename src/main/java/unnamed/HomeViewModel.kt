/*
 * Drives the home screen's navigation through one navigationState flow holding the top level
 * routes, the selected index, badge counts and the sale pill flag. That flow is updated by route
 * selection and by the collectors started in fetchHomeConfig. The remove-shorts collector writes
 * hasSeenPromptFlag before calling updateTopLevelRoutes, which reads that flag to rebuild the
 * routes while keeping the selected tab. Beside navigation, the class decides whether to show the
 * notification prompt, posts version checks to forceUpdate, registers the user and push token with
 * Braze, and gates the store review and post-sales onboarding.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.google.firebase.messaging.FirebaseMessaging
import unnamed.NavigationUiState.UserInfo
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import kotlinx.coroutines.launch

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
    /**
     * Set only by selectRoute when EveAI is chosen, and that choice never changes the selected
     * index.
     */
    val eveAiSeenState = MutableStateFlow(false)
    /**
     * Gets a value only when the version lookup succeeds; the Boolean is true when the installed
     * version is behind.
     */
    val forceUpdate = MutableLiveData<Pair<Boolean, AppVersionModel>>()
    /**
     * Starts with 0, 0, 0 and false for the other fields, and with routes built from shorts access
     * alone, before any feature flag arrives.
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
        // The empty handler and runCatching both swallow a failing device registration during
        // construction.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            runCatching {
                addDeviceUseCase()
            }
        }
    }

    fun updateTopLevelRoutes() {
        val user = loginModule.getUser()
        // A true hasSeenPromptFlag, set from the remove-shorts flag, overrides shorts access.
        val shouldShowEveAi = user.canAccessShorts() && !hasSeenPromptFlag
        navigationState.update { current ->
            val routes = MVTopLevelRoute.getOrder(user, shouldShowEveAi)
            // The old selected route is looked up in the new list so the same tab stays selected.
            // A route at index 2 moves to 1 when an earlier route is dropped, and a route that is
            // gone falls back to index 0.
            val selectedRoute = current.routes.getOrNull(current.selectedIndex)
            val newIndex = routes.indexOf(selectedRoute)

            current.copy(
                routes = routes,
                selectedIndex = if (newIndex >= 0) newIndex else 0,
            )
        }
    }

    fun selectRoute(route: MVTopLevelRoute) {
        if (route == MVTopLevelRoute.EveAI) {
            eveAiSeenState.update { true }
        } else {
            // A route missing from the current routes leaves the state unchanged.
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

        // Below Android 13 the permission counts as held, so the method returns false.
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
        // With no stored date the default is now's own string, so the parsed value equals now and
        // counts as a first open; a stored string that is not a ZonedDateTime makes parse throw.
        val lastSeenDateTimeString = ZonedDateTime.parse(
            PreferenceManager.getString(
                "LAST_SEEN_NOTIFICATION_PROMPT",
                currentDateTime.toString(),
            ),
        )
        val daysSinceLastPrompt = Duration.between(lastSeenDateTimeString, currentDateTime).toDays()
        // For example, a prompt last seen 31 days ago gives 31 > 30 and meets the criteria when
        // the flag is on, while 30 days does not.
        val hasDaysOrFirstTimeOpened =
            daysSinceLastPrompt > 30L || currentDateTime == lastSeenDateTimeString
        val isCriteriaMet = isRepromptFeatureEnabled && hasDaysOrFirstTimeOpened

        // When notifications are allowed, the device is registered again in the background and the
        // result is ignored.
        if (hasPostNotification) {
            viewModelScope.launch(ioDispatcher) {
                runCatching {
                    addDeviceUseCase()
                }
            }
        }

        // The prompt shows only while the permission is missing, and only if it was never seen or
        // the reprompt criteria are met.
        return !hasPostNotification && (!hasSeenPrompt || isCriteriaMet)
    }

    /** True while the routes hold the Shorts tab. */
    val isShortsActive = navigationState
        .map { MVTopLevelRoute.Shorts in it.routes }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MVTopLevelRoute.Shorts in navigationState.value.routes)

    /**
     * Keeps the badge counts, the sale pill flag and the remove-shorts flag in navigationState;
     * returns only when every collector ends.
     */
    suspend fun fetchHomeConfig() = coroutineScope {
        launch {
            newsFeedRepository.getNewsFeedCards().collect { cards ->
                val unread = cards.orEmpty().count { !it.isViewed() }
                navigationState.update { it.copy(primaryBadgeCount = unread) }
            }
        }
        launch {
            val unseen = activitiesCountUseCase()
            // Only a successful count updates the badge; a failure keeps the previous value.
            if (unseen is MVResult.Success) navigationState.update { it.copy(secondaryBadgeCount = unseen.data) }
        }
        launch {
            amplitudeHelper.isFeatureFlagEnabledFlow("mva-android-black-friday-2026").collect { enabled ->
                navigationState.update { it.copy(isSalePillEnabled = enabled) }
            }
        }
        launch {
            // Each emission recomputes the routes, so the selected tab is kept where it still
            // exists.
            amplitudeHelper.isFeatureFlagEnabledFlow("mva-android-remove-shorts").collect { removed ->
                hasSeenPromptFlag = removed
                updateTopLevelRoutes()
            }
        }
    }

    /**
     * Posts (true, versions) when versionName is below the latest version, comparing the dotted
     * parts as integers (a missing part counts as 0). A failed lookup posts nothing.
     */
    suspend fun checkForceUpdate(versionName: String?) {
        val versions = try {
            appVersionRepository.getAppVersions()
        } catch (e: Throwable) {
            return
        }
        val latest = versions.latestVersion
        var isBehind = false
        // A null or empty versionName, or an empty latest version, skips the comparison and posts
        // false.
        if (!versionName.isNullOrEmpty() && latest.isNotEmpty()) {
            val currentParts = versionName.split(".")
            val latestParts = latest.split(".")
            // The first differing part decides. 1.2 against 1.10 compares 2 with 10 and is behind,
            // 1.2 against 1.2.0 finds no difference and is not behind, and a non-numeric part
            // counts as 0.
            for (index in 0 until maxOf(currentParts.size, latestParts.size)) {
                val currentPart = currentParts.getOrNull(index)?.toIntOrNull() ?: 0
                val latestPart = latestParts.getOrNull(index)?.toIntOrNull() ?: 0
                if (currentPart != latestPart) {
                    isBehind = currentPart < latestPart
                    break
                }
            }
        }
        forceUpdate.postValue(Pair(isBehind, versions))
    }

    /** Passes the user to Braze, and the push token once (until "register_braze" is cleared). */
    suspend fun identifyUser(user: MVUserProfileDetails) {
        brazeHelper.setCurrentUserProperties(user)
        // The flag is written only after the token is fetched and passed on, so a failed await
        // leaves it unset and the next call tries again.
        if (PreferenceManager.getBoolean("register_braze", false)) return
        val token = FirebaseMessaging.getInstance().token.await()
        brazeHelper.setPushNotificationToken(token)
        PreferenceManager.putBoolean("register_braze", true)
    }

    /** Counts a played meditation towards the next store review prompt. */
    suspend fun collectMeditationPlayedAndSave() {
        // The counter goes back to 0 only in showReviewPromptIfNeeded, when canRunPrompt passes.
        SharedPrefHelper.reviewStoreEligibilityThreshold = SharedPrefHelper.reviewStoreEligibilityThreshold + 1
    }

    /**
     * Requests the in-app review flow when canRunPrompt allows it and the activity is resumed; the
     * caller keeps prompts from overlapping. The threshold is reset whenever the check passes.
     */
    suspend fun showReviewPromptIfNeeded(activity: ComponentActivity) {
        // canRunPrompt and the reset run on Dispatchers.Default, together in one block.
        val canRun = withContext(Dispatchers.Default) {
            canRunPrompt().also { if (it) SharedPrefHelper.reviewStoreEligibilityThreshold = 0 }
        }
        if (!canRun || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val reviewManager = ReviewManagerFactory.create(activity)
        // A failed review request is dropped without a retry; only a successful one launches the
        // flow on the activity.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
    }

    /**
     * Opens the post-sales onboarding when the user's bundle calls for it: pathways users until
     * the pathway sheet was seen (the pathways-no-meditations bundle also needs its flag), full
     * meditations users until the meditations sheet was seen or its state saved.
     */
    suspend fun showPostSalesOnboardingIfNeeded(activity: Activity) {
        val user = loginModule.getUser()
        // Branch order matters: a user with both a pathways and a full meditations bundle takes
        // the pathways branches, so the meditations checks never run, and a pathways user with the
        // pathway sheet tag gets false before the feature flag is asked.
        val show = when {
            !user.hasPathwaysBundle() -> user.hasFullMeditationsBundle() &&
                !user.hasMetaTag("meditations_onboarding_sheet_seen_android") &&
                meditationsRepository.loadSerializedState() != true
            user.hasMetaTag("pathway_onboarding_sheet_seen_android") -> false
            !user.hasPathwaysNoMeditationsOnlyBundle() -> true
            else -> amplitudeHelper.isFeatureFlagEnabledAsync("ens-android-pathways-pna-get-started")
        }
        if (show) PostSalesOnboardingLauncher.launch(activity)
    }
}
