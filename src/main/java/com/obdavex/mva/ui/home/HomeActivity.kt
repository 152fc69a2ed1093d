/*
 * Hosts the signed-in home screen: a ViewPager2 of top-level tabs driven by HomeViewModel's
 * navigation state, a Compose bottom bar and toolbar, a network banner, and an offline overlay
 * that takes the pager's place while disconnected. onCreate runs setup in a fixed order. It leaves
 * to logout when no user is signed in, inflates the binding, identifies the user, wires the pager,
 * listeners and observers, and only then parses a deep link from the launch intent. Deep links and
 * tab requests all end in setCurrentTab, which keeps a route in pendingTab until the adapter lists
 * it. Tab fragments that have not started yet get a fragment lifecycle callback that receives the
 * link later. Bus download events fill fields that handleDownloadedLesson reads afterwards, and
 * every listener registered in onCreate is released in onDestroy.
 */
package com.obdavex.mva.ui.home

import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.progress.presentation.ProgressActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.content.Context
import unnamed.AnalyticsHelperImpl
import unnamed.HomeNavigator
import android.os.Bundle
import android.provider.Settings
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.viewpager2.widget.ViewPager2
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.bugsnag.android.Bugsnag
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.home.analyticsName
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.common.extensions.user
import com.obdavex.mva.core.ui.MVBottomNavigationView
import com.obdavex.mva.core.ui.MVHomeToolBar
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityHomeBinding
import unnamed.BanUserFragmentLifecycleCallbacks
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl
import unnamed.CommunityDeeplinkCallbacks as CommunityFragmentLifecycleCallbacks
import unnamed.EveWelcomeDialog
import unnamed.HomeViewPagerAdapter as HomeAdapter
import unnamed.HomeTabObserver as HomeAdapterDataObserver
import unnamed.HomeActivityReceiver as HomeBroadcastReceiver
import unnamed.HomeFragmentLifecycleCallbacks
import unnamed.HomeInAppMessageManagerListener
import unnamed.TabPageChangeListener as HomePageChangeCallback
import unnamed.HomeViewModel
import unnamed.HomeEffectsSuspendLambda
import com.obdavex.analytics.segment.MVAnalyticsHelper
import unnamed.TargetsViewModel as MeditationTargetsViewModel
import unnamed.MeditationDeeplinkCallbacks as MeditationsFragmentLifecycleCallbacks
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.obdavex.mva.core.compose.view.MVNetworkBannerToggle
import unnamed.DownloadsViewModel2
import unnamed.OfflineScreen
import unnamed.ProfileViewModel
import unnamed.ProgramsDeeplinkCallbacks as ProgramsFragmentLifecycleCallbacks
import unnamed.QuestConsumptionViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigProvider
import com.obdavex.mva.core.extensions.SnackBarType
import unnamed.StreakSnackBar
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.StreaksViewModel
import com.obdavex.mva.core.extensions.SnackBarType.Success as SuccessSnackBarType
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import unnamed.LanguageUtils
import com.obdavex.connections.utils.navigation.hasPermission as hasPermissions
import unnamed.isActivityAlive
import com.obdavex.mva.core.extensions.logE as logException
import unnamed.openPurchaseRoute
import unnamed.rememberStreakHexagonModel
import unnamed.screenPadding
import unnamed.setTrackingUserId
import unnamed.showForceUpdateDialog
import com.obdavex.mva.core.extensions.showSnackBar as showMVSnackBar
import unnamed.toDownloadModels
import unnamed.TabFragments
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity
import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity
import unnamed.currentBadgeNumber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), HomeCallbacks, BusEventCallBacks {
  companion object {
    // Screens not built yet, opened by class name.
    private const val QUEST_CONSUMPTION_FRAGMENT = "com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment"

    /** Opens Home over the screens above it, with the given extras. */
    fun start(context: Context, extras: Bundle?) = HomeNavigator.openHome(context, extras)
  }

  /**
   * Extras are copied only when present. Deep link callers pass their whole bundle, so every key
   * in it reaches the target activity.
   */
  private fun start(target: Class<out Activity>, extras: Bundle? = null) {
    startActivity(Intent(this, target).apply { if (extras != null) putExtras(extras) })
  }

  /** QuestConsumptionFragment's static isInForeground flag, read by class name (false while it is absent). */
  private fun isQuestConsumptionActive(): Boolean =
    runCatching { Class.forName(QUEST_CONSUMPTION_FRAGMENT).getField("isInForeground").getBoolean(null) }
      .getOrDefault(false)

  @Inject lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

  @Inject lateinit var loginModule: LoginModule

  @Inject lateinit var remoteConfig: RemoteConfigProvider

  @Inject lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

  @Inject lateinit var billingHelper: BillingHelper

  /**
   * Created lazily by the injected factory, so it must not be touched before injection has run.
   */
  private val updateProfileViewModel: UpdateProfileViewModel by viewModels { updateProfileViewModelFactory }

  @Inject lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

  /**
   * Null before inflation, and for the whole life of an activity whose onCreate returned early for
   * a signed-out user. onDestroy sets it to null again. Readers use safe calls, so late callbacks
   * do nothing.
   */
  var binding: ActivityHomeBinding? = null

  /**
   * Read by canDisplayInAppMessage. Nothing in this class assigns it, so it stays false until
   * another object sets it.
   */
  var todayFragmentVisible = false

  val profileViewModel: ProfileViewModel by viewModels()
  private val streaksViewModel: StreaksViewModel by viewModels()
  val meditationTargetsViewModel: MeditationTargetsViewModel by viewModels()

  /**
   * A route requested before the adapter listed it. The bottom bar's LaunchedEffect on the route
   * list retries it, and setCurrentTab clears it once the route's index is found.
   */
  var pendingTab: MVTopLevelRoute? = null
  /**
   * Computed once in onCreate from checkIfUserRestricted and not recomputed afterwards.
   */
  var isUserRestricted = false

  val viewModel: HomeViewModel by viewModels()
  private val offlineMeditationsViewModel: DownloadsViewModel2 by viewModels()
  val questConsumptionViewModel: QuestConsumptionViewModel by viewModels()
  /**
   * Built on first access with loginModule.user as it is at that moment. onCreate reaches
   * setupViewPager only after identifyUser has confirmed a user.
   */
  val adapter: HomeAdapter by lazy { HomeAdapter(this, loginModule.user) }
  /**
   * These three fields are set by eventFinished when a quest lesson download finishes, and read
   * later by handleDownloadedLesson. A second download finishing before the quest loads overwrites
   * them.
   */
  private var downloadedPageId: Int = 0
  private var currentDownloadedSectionSize: Long = 0
  private var downloadedSectionId: Int = 0
  /**
   * Created on the first switch to offline and kept afterwards. restoreOnlineContent only detaches
   * it, so reconnecting and disconnecting again reuses the same view.
   */
  private var offlineScreenView: ComposeView? = null
  private var isShowingOfflineScreen: Boolean = false

  /**
   * Set by parseDeepLink whenever DEEPLINK_KEY is present, including unknown keys. onResume
   * consumes it once.
   */
  private var isReturningFromDeeplink = false
  var isUserBanned = false

  /**
   * Allows a message only while Today is visible and the Eve welcome overlay exists but is not
   * shown. For example, todayFragmentVisible true with the overlay GONE gives true, while the
   * overlay VISIBLE gives false.
   */
  fun canDisplayInAppMessage(): Boolean {
    val overlay = binding?.eveWelcomeDialog
    return todayFragmentVisible && overlay != null && overlay.visibility != View.VISIBLE
  }

  // The toolbar is hidden only while the Shorts tab is shown online.
  fun applyToolbarVisibility() {
    // Null when the binding is gone. isShorts is then false and the toolbar assignment is skipped
    // as well.
    val currentTab = binding?.viewpager?.let { getCurrentTab(it) }
    val isShorts = currentTab == MVTopLevelRoute.Shorts
    binding?.toolbar?.visibility = if (isShorts && !isShowingOfflineScreen) View.GONE else View.VISIBLE
  }

  /**
   * Each helper holds this activity. unregisterListeners detaches them in onDestroy.
   */
  private val broadcastReceiver = HomeBroadcastReceiver(this)
  private val onPageChangeCallback = HomePageChangeCallback(this)

  private val adapterDataObserver = HomeAdapterDataObserver(this)
  private val fragmentLifecycleCallbacks = HomeFragmentLifecycleCallbacks(this)

  /**
   * Registered as a field initialiser because activity result launchers must be registered before
   * the activity reaches STARTED. The result code is ignored: the permission is checked directly,
   * and post-sales onboarding runs whether or not it was granted.
   */
  val notificationPermissionActivityResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (hasPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"))) {
        // The empty exception handler swallows any failure of the permission update.
        profileViewModel.viewModelScope.launch(
          Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
        ) {
          profileViewModel.updateNotificationPermission()
        }
      }
      showPostSalesOnboarding()
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before super.onCreate for the splash screen API to take over the launch theme.
    installSplashScreen()
    super.onCreate(savedInstanceState)
    // Phones are locked to portrait, using either portrait direction. Tablets keep their declared
    // orientation.
    if (!resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
    // Returning here skips setContentView, so binding stays null. The later lifecycle methods then
    // work only through their null checks.
    if (!LoginModule.isSignedIn()) {
      loginModule.userInfo.logout()
      return
    }
    val binding = ActivityHomeBinding.inflate(layoutInflater)
    this.binding = binding
    setContentView(binding.root)
    setupBottomNavigation()
    setUpNetworkBanner()
    // Removed again in onDestroy. Until then, eventFinished receives download completions.
    BusEventManager.addCallback(this)
    syncCachedDataToServer()
    FirebaseHelper.getValuesFromRemoteConfig(remoteConfig)
    // identifyUser has already started logout when it returns false, so the rest of setup is
    // skipped.
    if (!identifyUser()) return
    profileViewModel.fetchProfile()
    profileViewModel.fetchMetaTags()
    observeUserBanStatus()
    isUserRestricted = checkIfUserRestricted()
    setupViewPager()
    openFacebookDeferredDeepLink()
    registerListeners()
    maybeShowNotificationPermission()
    // Each profile result is passed to sendDataUpdate, which may switch the app locale and
    // rebroadcasts the result.
    profileViewModel.userProfileResult.observe(this) { sendDataUpdate(it) }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.fetchHomeConfig()
    }
    observeData()
    // A missing package yields null, which is still handed to checkForceUpdate.
    val versionName = try {
      applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      null
    }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.checkForceUpdate(versionName)
    }
    // Parsed only on a fresh start, so a recreated activity does not replay the link. The deferred
    // link check below runs on every create.
    if (savedInstanceState == null) parseDeepLink(intent.extras)
    openDeferredDeepLink(intent.extras)
    setComposeToolbar()
    maybeShowReviewPrompt()
  }

  /**
   * The preference flag makes this a one-time step. Once the email property is sent, later calls,
   * including those from reIdentifyUser, return immediately.
   */
  private fun setFirebaseUserProperties(user: MVUserProfileDetails) {
    val preferenceManager = PreferenceManager
    if (preferenceManager.getBoolean("firebase_user_properties", false)) return
    firebaseAnalytics.setUserProperty("email", user.email)
    preferenceManager.putBoolean("firebase_user_properties", true)
  }

  /**
   * Returns false after triggering logout when there is no cached user. Otherwise it hands the
   * user to the view model, billing, crash reporting, tracking and Firebase, and returns true.
   */
  private fun identifyUser(): Boolean {
    val user = loginModule.user ?: run {
      loginModule.userInfo.logout()
      return false
    }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
      viewModel.identifyUser(user)
    }
    billingHelper.identify(user)
    val uid = user.uid
    try {
      // Crash reporting gets the user only when the uid is non-empty. Any exception from it is
      // logged and setup continues.
      if (uid.isNotEmpty()) Bugsnag.setUser(uid, "", "")
    } catch (e: Exception) {
      logException(e)
    }
    setTrackingUserId(user.uid)
    FirebaseHelper.setUserId(user.uid)
    lifecycleScope.launch(Dispatchers.IO) { setFirebaseUserProperties(user) }
    return true
  }

  /** Rebuilds the top level routes from the current user. */
  fun refreshState() {
    viewModel.updateTopLevelRoutes()
  }

  /**
   * Sends only the uid to the analytics identifier. Returns silently when the user is gone.
   */
  fun reIdentifyUser() {
    val user = loginModule.user ?: return
    setFirebaseUserProperties(user)
    mvAnalyticsHelper.identifier.identify(user.uid, null, null, null)
  }

  /**
   * True when the user level is at most 1, or when the user holds the full meditations bundle. For
   * example, level 0 gives true, and level 2 without the bundle gives false.
   */
  fun checkIfUserRestricted(): Boolean {
    return loginModule.getUserLevel() <= 1 || loginModule.user.hasFullMeditationsBundle()
  }

  /**
   * Both branches end in showPostSalesOnboarding. The prompt branch reaches it through
   * notificationPermissionActivityResult once the permission screen returns.
   */
  private fun maybeShowNotificationPermission() {
    lifecycleScope.launch {
      if (viewModel.shouldShowNotificationPrompt()) {
        notificationPermissionActivityResult.launch(Intent(this@HomeActivity, NotificationPermissionActivity::class.java))
      } else {
        showPostSalesOnboarding()
      }
    }
  }

  private fun setUpNetworkBanner() {
    binding?.networkIndicator?.networkIndicatorView?.setContent {
      MVNetworkBannerToggle(
        networkState = { onNetworkStatus(it) },
        onBannerDismissed = { adjustBannerMargins() }
      )
    }
  }

  /**
   * Reassigns the pager's layout params with its current margins. Setting layoutParams makes the
   * view request a new layout. The status argument is not read.
   */
  private fun onNetworkStatus(it: NetworkStatus) {
    binding?.viewpager?.let { viewPager ->
      val lp = viewPager.layoutParams as ViewGroup.MarginLayoutParams
      lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
      viewPager.layoutParams = lp
    }
  }

  private fun adjustBannerMargins() {
    binding?.viewpager?.let { viewPager ->
      val lp = viewPager.layoutParams as ViewGroup.MarginLayoutParams
      lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
      viewPager.layoutParams = lp
    }
  }

  /**
   * The flag stops a second call from starting another prompt while the suspend call is still
   * running. It is reset after showReviewPromptIfNeeded returns.
   */
  private fun maybeShowReviewPrompt() {
    lifecycleScope.launch {
      if (reviewPromptInProgress) return@launch
      reviewPromptInProgress = true
      viewModel.showReviewPromptIfNeeded(this@HomeActivity)
      reviewPromptInProgress = false
    }
  }

  var reviewPromptInProgress = false

  private fun setupBottomNavigation() {
    val baseColor = getColor(R.color.special_card)
    val percent = 100f
    // For example, 0.91 × 100 = 91, clamped to 0..100, divided by 100 and scaled by 255 gives
    // 232.05, which rounds to an alpha of 232.
    val alpha = (max(0f, min(100f, abs(0.91f * percent))) / percent * 255).roundToInt()
    val red = Color.red(baseColor)
    val green = Color.green(baseColor)
    val blue = Color.blue(baseColor)
    val color = Color.argb(alpha, red, green, blue)

    setNavigationBarColor(color)

    binding?.bottomNavigation?.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        val homeState by viewModel.navigationState.collectAsStateWithLifecycle()
        val isShortsActive by viewModel.isShortsActive.collectAsStateWithLifecycle()

        // Whenever the route list changes, a route that was parked in pendingTab is retried
        // without animation.
        LaunchedEffect(homeState.routes) { pendingTab?.let { setCurrentTab(it, false) } }
        // The toolbar can change visibility when the Shorts state flips.
        LaunchedEffect(isShortsActive) { applyToolbarVisibility() }

        MVBottomNavigationView(
          backgroundColor = androidx.compose.ui.graphics.Color(color),
          modifier = Modifier.screenPadding().semantics {
            contentDescription = "cta_home_navigation"
          },
          viewState = homeState,
          onRouteSelected = {
            viewModel.selectRoute(it)
            setCurrentTab(it, false)
          },
        )

        // Keeps the pager in step with the view model's selected route, including selections made
        // outside the bar.
        val selectedRoute = homeState.selectedRoute
        LaunchedEffect(selectedRoute) {
          setCurrentTab(selectedRoute, false)
        }
      }
    }
  }

  private fun setupViewPager() {
    val viewPager = binding?.viewpager ?: return
    // Disabling user input means tabs change only through setCurrentTab. offscreenPageLimit 1
    // keeps one neighbouring page alive on each side.
    viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    viewPager.adapter = adapter
    viewPager.offscreenPageLimit = 1
    viewPager.isUserInputEnabled = false
    adapter.registerAdapterDataObserver(adapterDataObserver)
    // The starting tab is tracked here because the page change callback reports only later
    // changes.
    trackTabViewed(getCurrentTab(viewPager))
  }

  /**
   * Requires the pager's adapter to be the HomeAdapter. An out-of-range index falls back to Today;
   * for example, currentItem 4 with three routes gives Today.
   */
  private fun getCurrentTab(vp: ViewPager2): MVTopLevelRoute {
    val adapter = vp.adapter as HomeAdapter
    val currentItem = vp.currentItem
    val tabs = adapter.viewPagerRoutes

    return if (currentItem in tabs.indices) tabs[currentItem] else MVTopLevelRoute.Today
  }

  fun trackTabViewed(tab: MVTopLevelRoute) {
    val parameters = HashMap<String, Any>()
    parameters["screen_name"] = tab.analyticsName()
    mvAnalyticsHelper.tracker.track("screen_viewed", parameters)
  }

  override fun onResume() {
    super.onResume()
    if (isReturningFromDeeplink) {
      isReturningFromDeeplink = false
      // Posted so the adapter refresh runs after the pager's pending layout. onResumeRefresh skips
      // it if the activity has been destroyed by then.
      binding?.viewpager?.post { onResumeRefresh(this) }
    }
    // Connectivity may have changed while paused, so online or offline content is chosen again on
    // every resume.
    if (networkViewModel.isOnline) restoreOnlineContent() else showOfflineContent()
    // Registered on each resume. The matching unregister call happens in onDestroy.
    BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.updateTopLevelRoutes()
    }
  }

  /**
   * Does nothing unless the overlay is showing. It detaches the overlay but keeps it cached in
   * offlineScreenView.
   */
  private fun restoreOnlineContent() {
    if (!isShowingOfflineScreen) return
    binding?.viewpager?.visibility = View.VISIBLE
    offlineScreenView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    isShowingOfflineScreen = false
    applyToolbarVisibility()
  }

  private fun showOfflineContent() {
    if (isShowingOfflineScreen) return
    val binding = binding ?: return

    val parent = binding.root
    // The overlay fills the space between the toolbar and the divider. MATCH_CONSTRAINT height
    // lets those two constraints set its height.
    val overlay = offlineScreenView ?: ComposeView(this).apply {
      id = View.generateViewId()
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
      ).apply {
        topToBottom = binding.toolbar.id
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToTop = binding.divider.id
      }
      setContent { OfflineScreen() }
    }.also {
      offlineScreenView = it
    }

    // The view is re-attached only when it is not already a child of the root, so repeated calls
    // never add it twice.
    if (overlay.parent !== parent) {
      (overlay.parent as? ViewGroup)?.removeView(overlay)
      parent.addView(overlay)
    }

    binding.viewpager.visibility = View.GONE
    isShowingOfflineScreen = true
    applyToolbarVisibility()
  }

  /**
   * The TAB extra is applied before the deep link is parsed, so a deep link that picks a tab
   * overrides it. The new extras are passed to onboarding explicitly.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleTabFromIntent(intent)
    parseDeepLink(intent.extras)
    showPostSalesOnboarding(intent.extras)
  }

  private fun onResumeRefresh(activity: HomeActivity) {
    if (activity.isDestroyed) return
    activity.binding?.viewpager?.adapter?.notifyDataSetChanged()
  }

  /**
   * These broadcast actions are handled by HomeBroadcastReceiver. The same receiver instance is
   * unregistered in onDestroy.
   */
  private fun registerListeners() {
    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    registerBroadcastReceiver(
      broadcastReceiver,
      "show_membership_flow",
      "get_profile_info_success",
      "open_series_topic",
      "show_rating_dialog",
      "update_user_meta_tag",
      "action_meditation_playback_abandoned",
      "action_download_lesson",
      "update_profile_info",
      "action_open_quest_details_screen",
      "action_meditation_played",
    )
    BrazeInAppMessageManager.getInstance()
      .setCustomInAppMessageManagerListener(customInAppMessageManagerListener())
  }

  private fun customInAppMessageManagerListener(): IInAppMessageManagerListener {
    return HomeInAppMessageManagerListener(this)
  }

  fun handleDownloadedLesson(downloadedQuest: DownloadedQuest?) {
    // Finds the lesson whose id matches the stored downloadedPageId. If no lesson matches, nothing
    // is saved.
    downloadedQuest?.let { quest ->
      val currentLessonIndex = quest.lessons.indexOfFirst { it.id == downloadedPageId }
      val updatedLessons = quest.lessons.toMutableList()
      if (currentLessonIndex != -1) {
        val currentLesson = quest.lessons[currentLessonIndex]
        updateExistingLesson(currentLesson, currentLessonIndex, updatedLessons)
        questConsumptionViewModel.updateDownloadedLessons(quest.id, updatedLessons)
      }
    }
  }

  private fun updateExistingLesson(
    currentLesson: Lesson,
    currentLessonIndex: Int,
    updatedLessons: MutableList<Lesson>,
  ) {
    // A section id already recorded is ignored, so a repeated completion event does not add its
    // size twice.
    if (currentLesson.sectionIds.any { it == downloadedSectionId }) return

    val mutableSectionIds = currentLesson.sectionIds.toMutableList()
    mutableSectionIds.add(downloadedSectionId)

    // For example, a lesson of size 1000 with sections [3] plus section 7 of 500 bytes becomes
    // size 1500 with sections [3, 7].
    updatedLessons[currentLessonIndex] = currentLesson.copy(
      size = currentLesson.size + currentDownloadedSectionSize,
      sectionIds = mutableSectionIds,
    )
  }

  fun downloadLesson(bundle: Bundle?) {
    bundle?.let {
      // From API 33 the typed getParcelable is used; older versions use the untyped call. The same
      // pattern recurs wherever Serializable or Parcelable extras are read.
      val downloadedQuest: DownloadedMedia? =
        if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(it, "DOWNLOADED_QUEST", DownloadedMedia::class.java)
        else it.getParcelable("DOWNLOADED_QUEST")
      val downloadedLesson: Lesson? =
        if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(it, "DOWNLOADED_LESSON", Lesson::class.java)
        else it.getParcelable("DOWNLOADED_LESSON")

      // Nothing is saved unless both the quest and the lesson are present in the bundle.
      if (downloadedQuest != null && downloadedLesson != null) {
        val downloadedSections = toDownloadModels(downloadedQuest, downloadedLesson)
        val quest = buildDownloadedQuestFromMedia(downloadedQuest, downloadedLesson)
        questConsumptionViewModel.viewModelScope.launch(questConsumptionViewModel.ioDispatcher) {
          questConsumptionViewModel.saveDownloadedQuest(quest, downloadedSections)
        }
      }
    }
  }

  private fun buildDownloadedQuestFromMedia(
    downloadedQuest: DownloadedMedia,
    downloadedLesson: Lesson
  ): DownloadedQuest {
    // Used only when the lesson reports no downloadable sections. For example, sections [video,
    // media with a video, text] count 2.
    val videoSectionCount = downloadedLesson.sections.count { section ->
      section.type == "video" || (section.type == "media" && section.media?.type == "video")
    }
    // The saved lesson starts at size 0 with no section ids. updateExistingLesson then adds each
    // finished section's size and id.
    return DownloadedQuest(
      downloadedQuest.id.toInt(),
      downloadedQuest.title ?: "",
      downloadedQuest.author?.id ?: 0,
      downloadedQuest.author?.name ?: "",
      downloadedQuest.coverAsset,
      downloadedQuest.owned,
      downloadedQuest.questEnrolledAt,
      downloadedQuest.questLanguage,
      downloadedQuest.questType,
      downloadedQuest.questSettings,
      downloadedQuest.coverUrl,
      downloadedQuest.currentRelease,
      downloadedQuest.community,
      downloadedQuest.membershipQuest,
      listOf(
        downloadedLesson.copy(
          size = 0L,
          downloadableSectionCount =
            if (downloadedLesson.downloadableSectionCount > 0)
              downloadedLesson.downloadableSectionCount
            else videoSectionCount,
          sectionIds = emptyList(),
        )
      )
    )
  }

  private fun unregisterListeners() {
    binding?.viewpager?.unregisterOnPageChangeCallback(onPageChangeCallback)
    // The adapter is touched only when a binding exists, so destroying an activity whose onCreate
    // returned early does not build the lazy adapter.
    if (binding != null) adapter.unregisterAdapterDataObserver(adapterDataObserver)
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    unregisterBroadcastReceiver(broadcastReceiver)
    BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null)
  }

  /**
   *  Syncs cached data to the server when online.
   */
  private fun syncCachedDataToServer() {
    // Checked only once, at create. Cached data recorded while offline waits for a later create
    // while connected. The three launches run independently, with no order among them.
    if (NetworkUtil.isNetworkConnected(this)) {
      meditationTargetsViewModel.viewModelScope.launch(meditationTargetsViewModel.ioDispatcher) {
        meditationTargetsViewModel.syncCachedTargets()
      }
      questConsumptionViewModel.viewModelScope.launch(questConsumptionViewModel.ioDispatcher) {
        questConsumptionViewModel.syncCachedProgress()
      }
      questConsumptionViewModel.viewModelScope.launch(questConsumptionViewModel.ioDispatcher) {
        questConsumptionViewModel.syncCachedDownloads()
      }
    }
  }

  /**
   * Only a TAB extra that deserialises to MVTopLevelRoute moves the pager. Anything else is
   * ignored.
   */
  private fun handleTabFromIntent(intent: Intent) {
    val tab = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("TAB", MVTopLevelRoute::class.java)
    else intent.getSerializableExtra("TAB") as? MVTopLevelRoute
    if (tab != null) setCurrentTab(tab)
  }

  private fun parseDeepLink(bundle: Bundle?) {
    if (bundle == null || !isActivityAlive()) return

    // Without DEEPLINK_KEY, the TAB extra picks the tab handler. A missing or unlisted TAB
    // switches to Today.
    if (!bundle.containsKey("DEEPLINK_KEY")) {
      val tab = if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("TAB", MVTopLevelRoute::class.java)
      else bundle.getSerializable("TAB") as? MVTopLevelRoute
      when (tab) {
        MVTopLevelRoute.Program -> handleProgramsDeeplink(bundle)
        MVTopLevelRoute.Meditation -> handleMeditationDeeplink(bundle)
        MVTopLevelRoute.Community -> handleCommunityDeeplink(bundle)
        MVTopLevelRoute.Shorts -> handleShortsDeeplink()
        else -> setCurrentTab(MVTopLevelRoute.Today)
      }
      return
    }

    // Any keyed link marks the activity, so the next onResume refreshes the pager.
    isReturningFromDeeplink = true
    // All of the listed sales keys switch to the Program tab and open the purchase flow.
    when (bundle.getString("DEEPLINK_KEY")) {
      "trialMonthly14d",
      "yearlypromo299",
      "monthlySalesPage",
      "yearlySalesPage",
      "trialYearly7d",
      "SalesPage" -> {
        setCurrentTab(MVTopLevelRoute.Program)
        showMembershipPurchaseFlow(intent.extras)
      }

      "profile" -> start(AccountActivity::class.java, bundle)
      "QUEST" -> {
        // FROM_DEEPLINK is written before putAll, so a FROM_DEEPLINK value already in the incoming
        // bundle replaces it.
        setCurrentTab(MVTopLevelRoute.Program)
        start(QuestDetailsComposeActivity::class.java, Bundle().apply { putBoolean("FROM_DEEPLINK", true); putAll(bundle) })
      }

      "masterclass" -> {
        // Users at level 3 or above open the masterclass. Everyone else is sent to the purchase
        // flow with the same bundle.
        if (LoginModule.getUserLevel() >= 3) {
          start(MasterclassActivity::class.java, bundle)
        } else {
          showMembershipPurchaseFlow(bundle)
        }
      }

      "authors" -> {
        start(AuthorsActivity::class.java, bundle)
      }

      "eve_recommendations" -> startActivity(Intent(this, EveOnboardingRecommendationsActivity::class.java))

      "referrals" -> {
        // The incoming bundle is dropped. Only the fixed analytics tab name is passed on.
        start(ReferralActivity::class.java, bundleOf("analytics_tab_name" to "today_banner"))
      }

      "onramp" -> startActivity(Intent(this, OnRampQuizActivity::class.java))

      "targets" -> {
        // The flag is written into the caller's bundle before it is passed to the meditation tab.
        setCurrentTab(MVTopLevelRoute.Meditation)
        bundle.putBoolean("is_meditation_target_deeplink", true)
        handleMeditationDeeplink(bundle)
      }

      "eve" -> navigateToEveChat("eve_ai")
      "app_settings" -> openAppNotificationSettings()
      else -> Unit
    }
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK opens the system settings screen in its own task. EXTRA_APP_PACKAGE
   * selects this app's notification page.
   */
  private fun openAppNotificationSettings() {
    Intent().apply {
      action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
      startActivity(this)
    }
  }

  private fun handleProgramsDeeplink(bundle: Bundle? = null, tabFromBundle: ProgramsTab? = null) {
    // An explicit sub-tab wins. The bundle's SUB_TAB is consulted only when none was passed.
    var subTab = tabFromBundle
    val tabTag = adapter.getFragmentTag(MVTopLevelRoute.Program)
    val fragment = supportFragmentManager.findFragmentByTag(tabTag)?.takeIf { TabFragments.isTab(it, TabFragments.PROGRAMS) }

    // A started fragment receives the link at once. Otherwise a lifecycle callback is registered
    // before the tab switch, so it can catch the fragment when it starts and hand the link over
    // then.
    if (fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
      setCurrentTab(MVTopLevelRoute.Program)
      if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        subTab = subTab ?: ProgramsTab.findByTag(bundle?.getString("SUB_TAB"))
        TabFragments.handleDeeplink(fragment, TabFragments.PROGRAMS, subTab, bundle)
      }
    } else {
      supportFragmentManager.registerFragmentLifecycleCallbacks(
        ProgramsFragmentLifecycleCallbacks(supportFragmentManager, subTab, bundle),
        false
      )
      setCurrentTab(MVTopLevelRoute.Program)
    }
  }

  private fun handleMeditationDeeplink(bundle: Bundle) {
    val tabTag = adapter.getFragmentTag(MVTopLevelRoute.Meditation)
    val fragment = supportFragmentManager.findFragmentByTag(tabTag)?.takeIf { TabFragments.isTab(it, TabFragments.MEDITATIONS) }

    if (fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
      setCurrentTab(MVTopLevelRoute.Meditation)
      if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        TabFragments.handleDeeplink(fragment, TabFragments.MEDITATIONS, bundle)
      }
    } else {
      supportFragmentManager.registerFragmentLifecycleCallbacks(
        MeditationsFragmentLifecycleCallbacks(supportFragmentManager, bundle),
        false
      )
      setCurrentTab(MVTopLevelRoute.Meditation)
    }
  }

  private fun handleCommunityDeeplink(bundle: Bundle? = null, tabFromBundle: String = "") {
    // For banned users, only the ban fragment is looked for. No tab switch or sub-tab handling
    // happens on this path.
    if (isUserBanned) {
      val tabTag = adapter.getFragmentTag(MVTopLevelRoute.Community)
      val fragment = supportFragmentManager.findFragmentByTag(tabTag) as BanUserFragment?

      if (fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
      } else {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
          BanUserFragmentLifecycleCallbacks(supportFragmentManager),
          false
        )
      }
    } else {
      val tabTag = adapter.getFragmentTag(MVTopLevelRoute.Community)
      val fragment = supportFragmentManager.findFragmentByTag(tabTag)?.takeIf { TabFragments.isTab(it, TabFragments.COMMUNITY) }

      if (fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
        setCurrentTab(MVTopLevelRoute.Community)
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
          // A bundle, when present, supplies SUB_TAB. selectTab passes no bundle, so its subTabTag
          // is used instead.
          val subTab = if (bundle != null) bundle.getString("SUB_TAB") else tabFromBundle
          val targetId = bundle?.getString("LIVE_EVENT_ID")
          TabFragments.handleDeeplink(fragment, TabFragments.COMMUNITY, subTab, targetId)
        }
      } else {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
          CommunityFragmentLifecycleCallbacks(supportFragmentManager, bundle, tabFromBundle),
          false
        )
        setCurrentTab(MVTopLevelRoute.Community)
      }
    }
  }

  private fun handleShortsDeeplink() {
    val state = viewModel.navigationState.value
    setCurrentTab(if (state.routes.contains(MVTopLevelRoute.Shorts)) MVTopLevelRoute.Shorts else MVTopLevelRoute.Today)
  }

  /**
   * EveAI is never a pager page, so requests for it are ignored. For example, with routes [Today,
   * Program, Meditation], Meditation moves to index 2, while Shorts is not found and is kept in
   * pendingTab.
   */
  fun setCurrentTab(tab: MVTopLevelRoute, smoothScroll: Boolean = true) {
    if (tab == MVTopLevelRoute.EveAI) return
    val index = adapter.viewPagerRoutes.indexOf(tab)
    if (index >= 0) {
      binding?.viewpager?.setCurrentItem(index, smoothScroll)
      pendingTab = null
    } else {
      pendingTab = tab
    }
  }

  /**
   * Runs only for extras flagged DEFERRED_DEEPLINK that carry a non-empty url. The url is handed
   * to DeeplinkHandler in a new task.
   */
  private fun openDeferredDeepLink(extras: Bundle?) {
    if (extras != null && extras.getBoolean("DEFERRED_DEEPLINK", false)) {
      val url = extras.getString("url")
      if (!url.isNullOrEmpty()) {
        startActivity(
          Intent(applicationContext, DeeplinkHandler::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("url", url)
          }
        )
      }
    }
  }

  fun sendDataUpdate(data: MVResult<MVUserProfileDetails>) {
    // States other than Error and Success are dropped. For example, a loading result sends no
    // broadcast.
    if (data !is MVResult.Error && data !is MVResult.Success) return
    // The locale is switched only while resumed, and only when the profile language differs from
    // the current one. A missing language is treated as "en".
    if (data is MVResult.Success && lifecycle.currentState == Lifecycle.State.RESUMED) {
      val lang = data.data!!.lang ?: "en"
      if (lang != LanguageUtils.currentLanguageCode()) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang))
      }
    }

    // Sent for both Error and Success, so listeners learn that the fetch finished either way.
    sendBroadcast("get_profile_info_success")
  }

  /**
   * Every bundle key is optional. A null bundle gives no source tab, no masterclass id, an empty
   * referrer and no pathway.
   */
  fun showMembershipPurchaseFlow(bundle: Bundle?) {
    val fromTab =
      bundle?.let {
        if (Build.VERSION.SDK_INT >= 33) it.getSerializable("FROM_TAB", MVTopLevelRoute::class.java)
        else it.getSerializable("FROM_TAB") as? MVTopLevelRoute
      }
    val masterClassId = bundle?.getString("MASTERCLASS_ID")
    val referrerSource = (bundle?.getString("referrer_source") ?: "")
    val postPurchaseDataFromBundle: PostPurchaseData? =
      bundle?.let {
        if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(it, "post_purchase_data", PostPurchaseData::class.java)
        else it.getParcelable("post_purchase_data")
      }
    // Without post_purchase_data in the bundle, the purchase route returns to the programs
    // discover deep link.
    val data =
      postPurchaseDataFromBundle
        ?: postPurchaseData(
          DeeplinkGenerator.programsDiscover()
        )
    val pathway: Pathway? = bundle?.let {
      if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(it, "extra_pathway", Pathway::class.java)
      else it.getParcelable("extra_pathway")
    }
    openPurchaseRoute(this, referrerSource, data, pathway = pathway, route = fromTab, source = masterClassId)
  }

  fun navigateToEveChat(sourceDeeplink: String) {
    start(EveChatActivity::class.java, bundleOf("EveAiInitiatedSource" to sourceDeeplink))
    trackEventEveAiUserPrompted()
  }

  fun navigateToQuestDetailsScreen(questId: Int) {
    start(QuestDetailsComposeActivity::class.java, bundleOf("QUEST_ID" to questId))
  }

  /**
   * The tab is sent by its enum name. The parameter is left out when the binding is gone.
   */
  private fun trackEventEveAiUserPrompted() {
    val currentTab = binding?.let { getCurrentTab(it.viewpager) }
    val parameters: HashMap<String, Any> = HashMap()

    currentTab?.let {
      parameters["tab"] = it.name
    }
    mvAnalyticsHelper.tracker.track("eve_ai_initiated", parameters)
  }

  /**
   * Falls back to the activity's launch extras. A missing or non-route TAB counts as Today.
   */
  private fun showPostSalesOnboarding(bundle: Bundle? = null) {
    val startBundle = bundle ?: intent.extras
    val hasDeeplink = startBundle?.containsKey("DEEPLINK_KEY") == true
    val targetTab = startBundle?.let {
      if (Build.VERSION.SDK_INT >= 33) it.getSerializable("TAB", MVTopLevelRoute::class.java)
      else it.getSerializable("TAB") as? MVTopLevelRoute
    } ?: MVTopLevelRoute.Today
    // For example, a plain launch with no extras shows onboarding, while a launch with
    // DEEPLINK_KEY or TAB Program does not.
    if (!hasDeeplink && targetTab == MVTopLevelRoute.Today) {
      lifecycleScope.launch { viewModel.showPostSalesOnboardingIfNeeded(this@HomeActivity) }
    }
  }

  private fun observeData() {
    // The second value of the pair is handed to the dialog only when the first one is true.
    viewModel.forceUpdate.observe(this) { pair ->
      if (pair.first) {
        showForceUpdateDialog(supportFragmentManager, pair.second)
      }
    }
    lifecycleScope.launch { streaksViewModel.streakUpdates.collect { showStreaksSnackBar(it) } }
    lifecycleScope.launch { viewModel.navigationState.collect { applyToolbarVisibility() } }
    lifecycleScope.launch { questConsumptionViewModel.loadedDownloadedQuest.collect { HomeEffectsSuspendLambda(this@HomeActivity, 1)(it) } }
    // Offline meditations are loaded only when the "tns-android-new-player" flag is enabled.
    if (isFeatureEnabledUseCase.invoke("tns-android-new-player"))
      offlineMeditationsViewModel.loadOfflineMeditations()
  }

  private fun observeUserBanStatus() {
    lifecycleScope.launch { profileViewModel.userBanStatus.collect { isUserBanned = it } }
  }

  /**
   * Community and Program go through the deep link handlers, so a not-yet-started tab fragment
   * still receives the sub-tab.
   */
  override fun selectTab(tab: MVTopLevelRoute, subTabTag: String) {
    when (tab) {
      MVTopLevelRoute.Community -> {
        handleCommunityDeeplink(tabFromBundle = subTabTag)
      }

      MVTopLevelRoute.Program -> handleProgramsDeeplink(
        null,
        ProgramsTab.findByTag(subTabTag)
      )
      else -> setCurrentTab(tab)
    }
  }

  @Throws(JSONException::class)
  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    when (requestType) {
      // The event is skipped while the quest consumption screen is in the foreground.
      51 -> if (!isQuestConsumptionActive()) { // Quest lesson download
        val download = data as Download
        // The download request's data holds JSON metadata. A missing key makes getString or
        // getLong throw JSONException, which this method declares.
        val eventMetaData = JSONObject(Util.fromUtf8Bytes(download.request.data))
        val questId = eventMetaData.getString("QUEST_ID")
        downloadedPageId = parentId.toInt()
        // Media3 reports contentLength as unset when it is unknown, so the larger of it and
        // bytesDownloaded is stored as the section size.
        currentDownloadedSectionSize = max(download.bytesDownloaded, download.contentLength)
        downloadedSectionId = download.request.id.toInt()
        questConsumptionViewModel.loadDownloadedQuest(questId.toInt(), false)
      }

      5 -> { // Meditation media download
        val download = data as Download
        val eventMetaData = JSONObject(Util.fromUtf8Bytes(download.request.data))
        val downloadedId = eventMetaData.getLong("downloaded_ov_media_id")
        val mediaType = eventMetaData.getString("media_type")
        val isNoMixer = eventMetaData.getBoolean("is_no_mixer")
        val isMixerOff = eventMetaData.getBoolean("is_background_off")
        val pageId = eventMetaData.getString("PAGE_ID")

        // Primary tracks are keyed by the media id and saved in slot 0. Secondary tracks are keyed
        // by the request id and saved in slot 1. Other media types are not saved.
        if (mediaType == "primary_track") {
          val itemDownload =
            MVDownload(downloadedId.toString(), download.contentLength)
          offlineMeditationsViewModel.viewModelScope.launch(offlineMeditationsViewModel.ioDispatcher) {
            offlineMeditationsViewModel.saveDownload(downloadedId, itemDownload, 0)
          }
        } else if (mediaType == "secondary_track") {
          val itemDownload =
            MVDownload(download.request.id, download.contentLength)
          offlineMeditationsViewModel.viewModelScope.launch(offlineMeditationsViewModel.ioDispatcher) {
            offlineMeditationsViewModel.saveDownload(downloadedId, itemDownload, 1)
          }
        }

        // The snackbar shows for non-primary tracks, or for a primary track without mixing, and
        // only when PAGE_ID is empty. For example, a primary track with the mixer on shows
        // nothing.
        if (mediaType != "primary_track" || isNoMixer || isMixerOff) {
          if (pageId.isEmpty()) {
            showMVSnackBar(SuccessSnackBarType, -1,
              getString(com.obdavex.mva.meditation.R.string.text_media_download_success))
          }
        }
      }
    }
  }

  /**
   * The snackbar is anchored to the bottom navigation. When the binding is gone, it receives null.
   */
  override fun showSnackBar(
    message: String,
    type: SnackBarType,
    ctaText: String?,
    cta: (() -> Unit)?,
    duration: Int,
  ) {
    showMVSnackBar(type, duration, message, cta, binding?.bottomNavigation, ctaText)
  }

  /**
   * Goes through profileViewModel. updateUserMetaTag below uses updateProfileViewModel instead,
   * and ignores null tags.
   */
  override fun updateMetaTags(tag: String) {
    profileViewModel.addMetaTag(tag)
  }

  fun updateUserMetaTag(tag: String?) {
    if (tag == null) return
    updateProfileViewModel.updateMetaTags(tag)
  }

  override fun getIndicatorView(): ComposeView? = binding?.networkIndicator?.networkIndicatorView

  /**
   * Both network callbacks keep the base class behaviour and then swap between pager and overlay.
   * Each swap is idempotent through isShowingOfflineScreen.
   */
  override fun onNetworkConnected() {
    super.onNetworkConnected()
    restoreOnlineContent()
  }

  override fun onNetworkDisconnected() {
    super.onNetworkDisconnected()
    showOfflineContent()
  }

  /**
   * False once the activity is no longer alive or the binding is gone.
   */
  override fun isCurrentTab(tab: MVTopLevelRoute): Boolean {
    return isActivityAlive() && binding?.let { getCurrentTab(it.viewpager) } == tab
  }

  /**
   * Callbacks and listeners are removed first, so no event reaches the activity during teardown.
   * The adapter is detached from the pager before the binding is dropped.
   */
  override fun onDestroy() {
    BusEventManager.removeCallback(this)
    BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    unregisterListeners()
    binding?.viewpager?.adapter = null
    binding = null
    super.onDestroy()
  }

  fun sendResourceProgress(intent: Intent) {
    // Missing extras default to 0 or an empty string, so a progress record is always built.
    val ovMediaId = intent.getLongExtra("EXTRA_OV_MEDIA_ID", 0L)
    val streakUniqueId = intent.getStringExtra("EXTRA_STREAK_UNIQUE_ID") ?: ""
    val mediaTime = intent.getLongExtra("EXTRA_MEDIA_TIME_SPENT", 0L)
    val playbackState = intent.getStringExtra("EXTRA_PLAYBACK_STATE") ?: ""
    val playbackException = intent.getStringExtra("EXTRA_PLAYBACK_EXCEPTION") ?: ""

    val properties = mapOf(
      "player_state" to playbackState,
      "player_exception" to playbackException
    )

    // Recorded as incomplete and stamped with the current time in ISO-8601 UTC form.
    val targetEntity = TrackResourceEntity(
      streakUniqueId,
      ovMediaId.toString(),
      mediaTime.toInt(),
      DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
      CompletionStatus.INCOMPLETE
    )

    // When offline, the record is stored locally. syncCachedDataToServer uploads it on a later
    // create while connected.
    meditationTargetsViewModel.apply {
      if (NetworkUtil.isNetworkConnected(this@HomeActivity)) {
        viewModelScope.launch(ioDispatcher) { postTargets(targetEntity, properties) }
      } else {
        viewModelScope.launch(ioDispatcher) { saveTargetLocally(targetEntity) }
      }
    }
  }

  private fun setComposeToolbar() {
    binding?.toolbar?.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        MVTheme(darkTheme = true) {
          val homeState by viewModel.navigationState.collectAsStateWithLifecycle()
          // Called from inside the composition, so it runs again on each recomposition until the
          // user's meta tags include the popup-seen tag.
          checkForEveWelcomeDialog()
          // The CTA name logged is the sale label when the user is free and the sale pill is
          // enabled. Otherwise it is the subscribe label.
          MVHomeToolBar(
            uiState = homeState,
            onUpgrade = {
              showMembershipPurchaseFlow(
                bundleOf("referrer_source" to "today_top_nav")
              )
              val ctaName = getString(
                if (homeState.userInfo.isFreeUser && homeState.isSalePillEnabled) R.string.sale else R.string.ccr_subscribe
              )
              val screenRedirectionParams = hashMapOf(
                "cta_name" to ctaName,
                "cta_source" to "today_top_nav",
              )
              (viewModel.analytics as AnalyticsHelperImpl).tracker()
                .track("subscribe_cta_clicked", screenRedirectionParams)
            }
          )
        }
      }
    }
  }

  private fun checkForEveWelcomeDialog() {
    // Shown only to users who have neither seen the popup nor hold the full meditations bundle.
    // Both buttons hide the view and add the seen tag, so it does not come back.
    if (!loginModule.user.hasMetaTag("eve_ai_today_popup_seen") &&
        !loginModule.user.hasFullMeditationsBundle()) {
      val dialogView = binding?.eveWelcomeDialog ?: return
      dialogView.visibility = View.VISIBLE
      dialogView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      dialogView.setContent {
        MVTheme(darkTheme = true) {
          // Remembered state removes the dialog from composition at once. Hiding the view alone
          // would not do that.
          var shouldShowDialog by remember { mutableStateOf(true) }
          if (shouldShowDialog) {
            EveWelcomeDialog(
              modifier = Modifier.screenPadding(),
              onDismiss = {
                shouldShowDialog = false
                dialogView.visibility = View.GONE
                profileViewModel.addMetaTag("eve_ai_today_popup_seen")
              },
              onButtonClick = {
                shouldShowDialog = false
                dialogView.visibility = View.GONE
                navigateToEveChat("today")
                profileViewModel.addMetaTag("eve_ai_today_popup_seen")
              })
          }
        }
      }
    }
  }

  fun showStreaksSnackBar(streak: StreaksModel) {
    // The snackbar view is added on top of the content root. Both callbacks remove it; only the
    // first one also opens progress and marks the streak as seen.
    val group = findViewById<ViewGroup>(android.R.id.content) ?: return
    val view = ComposeView(group.context)
    view.setContent {
      MVTheme(darkTheme = true) {
        // A missing badge number is treated as 0, both here and in the value stored below.
        val hexagonModel = rememberStreakHexagonModel(streak.currentBadgeNumber() ?: 0, streak)
        StreakSnackBar(
          hexagonModel,
          false,
          false,
          {
            group.removeView(view)
            startActivity(Intent(this, ProgressActivity::class.java))
            streaksViewModel.markStreakSeen()
          },
          { group.removeView(view) }
        )
        // Runs during composition, so the badge number is written again on each recomposition.
        PreferenceManager.putInt("streakCurrentBadgeNumber", streak.currentBadgeNumber() ?: 0)
      }
    }
    group.addView(view)
  }

  fun openSeriesTopic(bundle: Bundle?) {
    start(SeriesTopicActivity::class.java, bundle)
  }

  private fun openFacebookDeferredDeepLink() {
    // Only a non-empty target URI is forwarded. It goes to DeeplinkHandler in a new task, the same
    // way openDeferredDeepLink forwards extras.
    AppLinkData.fetchDeferredAppLinkData(this) {
      val targetUri = it?.targetUri
      if (targetUri != null && targetUri.toString().isNotEmpty()) {
        Intent(applicationContext, DeeplinkHandler::class.java)
          .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("url", targetUri.toString())
            startActivity(this)
          }
      }
    }
  }

}
