/*
 * Hosts the notification settings screens in a Compose navigation graph and handles the reminder
 * flow, which can move through system channel settings and a reminder activity. Five view models
 * are created lazily from injected factories. The shared SettingsViewModel is passed to every
 * screen, and each detail screen also gets its own state and event handler. A "reminders" deeplink
 * checks the reminder channel first. If the channel is off, it opens the system settings, then
 * launches the reminder activity, and the notification settings are refetched only when that
 * activity returns the agreed result code.
 */
package com.obdavex.connections.features.profile.managenotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.preferences.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsViewModelFactory
import unnamed.AnnouncementNotificationSettingScreen
import unnamed.AnnouncementSettingsViewModel
import unnamed.AnnouncementViewModelFactory
import unnamed.ContextHolder
import unnamed.EventNotificationSettingScreen
import unnamed.FriendNotificationSettingScreen
import unnamed.FriendNotificationSettingsViewModel
import unnamed.ManageNotificationsScreen
import unnamed.NotificationNavigator
import unnamed.NotificationNavigatorImpl
import unnamed.NotificationSettingsViewModel
import unnamed.NotificationSettingsViewModelFactory
import unnamed.NotificationSettingsViewModelFactory2
import unnamed.NotificationSettingsViewModelFactory3
import unnamed.PostCommentNotificationSettingScreen
import unnamed.PostCommentNotificationSettingsViewModel
import unnamed.RemoteConfig2
import unnamed.SettingsViewModel
import unnamed.createIntent
import unnamed.showConfirmationImplicitDialog

@AndroidEntryPoint
class ManageNotificationsActivity : ComponentActivity() {

  private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
  private val postCommentViewModel: PostCommentNotificationSettingsViewModel by viewModels { postCommentViewModelFactory }
  private val eventCommentViewModel: NotificationSettingsViewModel by viewModels { eventCommentViewModelFactory }
  private val announcementViewModel: AnnouncementSettingsViewModel by viewModels { announcementViewModelFactory }
  private val friendsViewModel: FriendNotificationSettingsViewModel by viewModels { friendsViewModelFactory }

  /**
   * Built once when the activity is constructed, and the same instance is handed to all five
   * screens.
   */
  private val notificationNavigator: NotificationNavigator = NotificationNavigatorImpl(this)

  /**
   * Assigned inside the composition, so reading it before setContent has composed throws
   * UninitializedPropertyAccessException. rememberNavController keeps the same controller across
   * recompositions.
   */
  lateinit var navHostController: NavHostController

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the activity reaches STARTED.
   */
  private val activityResult =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) {
        // Any other result code, such as a cancel, is ignored. A missing extra or null data both
        // resolve to false, so only a result of 207 with the extra set to true triggers the
        // subscription fetch.
        if (it.resultCode == RESULT_CODE) {
          showCalenderBottomSheet(it.data?.getBooleanExtra(UPDATE_CALENDER, false) ?: false)
          viewModel.getNotificationSettings(remindersTitle)
        }
      }

  val questReminderNotificationResult =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) {
        // Runs for every result code, because the only question is whether the user turned the
        // channel on while in system settings. If it is still off, the reminder activity is not
        // opened.
        if (isNotificationChannelDisabled("Reminder Channel")) {
          viewModel.trackNotificationPermission(false)
        } else {
          handleQuestReminder()
          viewModel.trackNotificationPermission(true)
        }
      }

  @Inject
  lateinit var viewModelFactory: AnalyticsViewModelFactory

  @Inject
  lateinit var announcementViewModelFactory: AnnouncementViewModelFactory

  @Inject
  lateinit var friendsViewModelFactory: NotificationSettingsViewModelFactory2

  @Inject
  lateinit var postCommentViewModelFactory: NotificationSettingsViewModelFactory3

  @Inject
  lateinit var eventCommentViewModelFactory: NotificationSettingsViewModelFactory

  @Inject
  lateinit var remoteConfig: RemoteConfig2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Started before setContent so fallbackTitle is already loading when the first frame collects
    // it.
    viewModel.getNotificationSettings(remindersTitle)

    setContent {
      navHostController = rememberNavController()
      val fallbackNotificationTitle = viewModel.fallbackTitle.collectAsStateWithLifecycle()
      MVTheme(false, true) {
        NavHost(
            navController = navHostController,
            startDestination = "manage_notification_screen"
        ) {
          buildNavGraph(fallbackTitle = fallbackNotificationTitle)
        }
      }
    }

    // Reads the launching intent only on first creation, so a recreated activity with the same
    // intent does not handle the deeplink again.
    if (savedInstanceState == null) {
      parseDeeplink()
    }
  }

  private fun parseDeeplink() {
    // A missing extra gives null, which matches no branch, so a plain launch does nothing here.
    val deeplink = intent.getStringExtra(DEEPLINK_KEY)
    when (deeplink) {
      REMINDERS ->
          handleReminderNavigationDialog(
              this,
              { handleQuestReminder() },
              { questReminderNotificationResult.launch(it) }
          )
    }
  }

  private fun showCalenderBottomSheet(bShouldShow: Boolean) {
    if (bShouldShow) {
      lifecycleScope.launch { viewModel.getSubscription() }
    }
  }

  /**
   * With quest reminders active this opens QuestRemindersActivity; otherwise it opens
   * MakeCommitmentActivity with FROM_SCREEN set to "settings". Both go through activityResult, so
   * their return reaches the refresh above.
   */
  fun handleQuestReminder() {
    val intent =
        if (PreferenceHelper.isQuestReminderActive()) {
          createIntent("com.obdavex.mva.profile.questreminder.QuestRemindersActivity")
        } else {
          createIntent("com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity")
              .putExtra("FROM_SCREEN", "settings")
        }
    activityResult.launch(intent)
  }

  /**
   * Each route string must match the startDestination or the route passed to navigate exactly. An
   * unknown route makes navigation throw at runtime.
   */
  private fun NavGraphBuilder.buildNavGraph(fallbackTitle: State<Int>) {
    composable("manage_notification_screen") {
      notificationsScreenContent(fallbackTitle)
    }

    composable("post_comment_screen") {
      postCommentScreenContent()
    }

    composable("event_screen") {
      eventScreenContent()
    }

    composable("friend_screen") {
      friendsScreenContent()
    }

    composable("announcement_screen") {
      announcementScreenContent()
    }
  }

  @Composable
  private fun notificationsScreenContent(fallbackTitle: State<Int>) {
    // The remote flag is read again each time this destination recomposes, not cached by the
    // activity.
    ManageNotificationsScreen(
        title = fallbackTitle.value,
        enableQuestReminder = remoteConfig.getBoolean(FLAG_ENABLE_QUEST_REMINDER),
        viewModel = viewModel,
        navigator = notificationNavigator
    )
  }

  @Composable
  private fun postCommentScreenContent() {
    // collectAsState keeps collecting while the destination is composed, unlike the
    // lifecycle-aware collection used for the title.
    val uiState = postCommentViewModel.uiState.collectAsState()
    PostCommentNotificationSettingScreen(
        viewModel = viewModel,
        navigator = notificationNavigator,
        uiState = uiState.value,
        eventHandler = postCommentViewModel.eventHandler
    )
  }

  @Composable
  private fun eventScreenContent() {
    val eventState = eventCommentViewModel.eventState.collectAsState()
    EventNotificationSettingScreen(
        viewModel = viewModel,
        navigator = notificationNavigator,
        uiState = eventState.value,
        eventHandler = eventCommentViewModel.eventHandler,
    )
  }

  @Composable
  private fun announcementScreenContent() {
    val uiState = announcementViewModel.uiState.collectAsState()
    AnnouncementNotificationSettingScreen(
        viewModel = viewModel,
        navigator = notificationNavigator,
        uiState = uiState.value,
        eventHandler = announcementViewModel.eventHandler
    )
  }

  @Composable
  private fun friendsScreenContent() {
    val eventState = friendsViewModel.eventsState.collectAsState()
    FriendNotificationSettingScreen(
        viewModel = viewModel,
        navigator = notificationNavigator,
        eventState = eventState.value,
        eventHandler = friendsViewModel.eventHandler
    )
  }

  /**
   * Implemented as a getter, so each read reflects the current preference. The refetch after the
   * reminder activity returns therefore uses the state the user just set.
   */
  private val remindersTitle: Int
    get() =
      if (PreferenceHelper.isQuestReminderActive())
        2132019616
      else
        2132017816

  /**
   * If the reminder channel is enabled, onDismiss runs straight away; for the deeplink, that opens
   * the reminder activity directly. If it is disabled, a dialog is shown instead, and only its
   * confirm action leads onward, by passing a channel-settings intent to onRequestPermission. The
   * other action is an empty lambda.
   */
  fun handleReminderNavigationDialog(
      context: Context,
      onDismiss: () -> Unit,
      onRequestPermission: (Intent) -> Unit
  ) {
    if (context.isNotificationChannelDisabled("Reminder Channel")) {
      val title = context.getString(2132019267)
      val message = context.getString(2132017944)
      val btnLeftText = context.getString(2132019259)
      val btnRightText = context.getString(2132019284)
      // Both button colours fall back to -1 when no context is held
      val leftTextColor =
          ContextHolder.contextReference?.get()?.let { ContextCompat.getColor(it, R.color.brand_purple) } ?: -1
      val rightTextColor =
          ContextHolder.contextReference?.get()?.let { ContextCompat.getColor(it, R.color.brand_purple) } ?: -1
      showConfirmationImplicitDialog(
          context,
          title,
          message,
          btnLeftText,
          btnRightText,
          leftTextColor,
          rightTextColor,
          false,
          {
            // The system channel settings screen needs both the package and channel extras. The
            // channel id must stay identical to the one checked here and in the result callback,
            // or the re-check tests a different channel.
            val mIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            mIntent.apply {
              putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
              putExtra(Settings.EXTRA_CHANNEL_ID, "Reminder Channel")
            }
            onRequestPermission(mIntent)
          },
          {}
      )
      // Returning here keeps onDismiss from also running while the dialog is up.
      return
    }
    onDismiss()
  }

  companion object {

    const val FLAG_ENABLE_QUEST_REMINDER = "flag_enable_quest_reminder"
    const val REMINDERS = "reminders"
    const val DEEPLINK_KEY = "DEEPLINK_KEY"
    /**
     * The launched reminder activity must set exactly this result code for the settings refresh to
     * run.
     */
    const val RESULT_CODE = 207
    const val UPDATE_CALENDER = "UPDATE_CALENDER"
  }
}
