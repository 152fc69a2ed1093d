/*
 * Hosts the notification settings screens: a Compose NavHost with a category list and separate
 * post comment, event and friend settings routes, all driven by one shared navigator object.
 * Dependencies come from a Dagger component built on the application component, and must be
 * injected before any view model is touched, because each view model is created lazily through an
 * injected factory. A single permission flag in ManageNotificationViewModel feeds every route; it
 * is set by the runtime permission request and re-read after the user returns from system
 * notification settings. The reminder entry checks the reminder channel first, then opens a
 * reminder activity whose result refreshes the reminder title and may show a calendar sheet.
 */
package com.obdavex.connections.features.profile.manage_notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.profile.manage_notifications.di.DaggerNotificationSettingsComponent
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationScreenRoute
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingScreen
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModel
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendNotificationSettingScreen
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModel
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_categories.ManageNotificationsScreen
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingScreen
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModel
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModelFactory
import com.obdavex.connections.utils.navigation.getFragment
import com.obdavex.connections.utils.navigation.getIntentPackageActivity
import com.obdavex.connections.utils.navigation.hasPermission
import com.obdavex.connections.utils.navigation.showFragment
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DialogUtil
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageNotificationsActivity : BaseActivity(), GeneratedComponentManagerHolder {

  companion object {
    /**
     * Extra key put on the commitment intent with the value "settings" when the reminder flow
     * starts from this screen.
     */
    const val FROM_SCREEN = "FROM_SCREEN"
    /**
     * Boolean extra read from the reminder activity's result data; when true, the calendar bottom
     * sheet is shown.
     */
    const val UPDATE_CALENDER = "UPDATE_CALENDER"
    /**
     * Only a result with exactly this code triggers the title refresh and the calendar check;
     * RESULT_OK (-1) or RESULT_CANCELED (0) do nothing.
     */
    const val RESULT_CODE = 207
    /**
     * Intent extra read once in parseDeeplink; REMINDERS is the only value it acts on.
     */
    const val DEEPLINK_KEY = "DEEPLINK_KEY"
    const val REMINDERS = "reminders"
    /**
     * Remote config key whose boolean is passed to the category screen as
     * isReminderFeatureEnabled.
     */
    const val FLAG_ENABLE_QUEST_REMINDER = "flag_enable_quest_reminder"

    /**
     * A one-argument call resolves here rather than to the overload below, because Kotlin prefers
     * the candidate that needs no default value.
     */
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, ManageNotificationsActivity::class.java))
    }

    fun startActivity(context: Context, bundle: Bundle = Bundle()) {
      context.startActivity(Intent(context, ManageNotificationsActivity::class.java).apply {
        putExtras(bundle)
      })
    }
  }

  @Inject lateinit var remoteConfig: FirebaseRemoteConfig

  /**
   * The calendar sheet shown after a reminder is set is a Hilt fragment, injected from the Hilt
   * activity component this manager builds for the activity.
   */
  private val activityComponentManager = ActivityComponentManager(this)

  override fun componentManager() = activityComponentManager

  override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

  /**
   * Assigned during the first composition in setContent, so the navigation methods below would
   * throw if called before content has been composed.
   */
  lateinit var navHostController: NavHostController

  @Inject lateinit var viewModelFactory: ManageNotificationViewModelFactory
  /**
   * Created lazily on first access, so injectDependencies must have filled viewModelFactory by
   * then; onCreate calls it before setReminderTitleId.
   */
  private val viewModel: ManageNotificationViewModel by viewModels { viewModelFactory }

  @Inject lateinit var postCommentViewModelFactory: PostCommentNotificationSettingViewModelFactory

  private val postCommentViewModel: PostCommentNotificationSettingViewModel by viewModels { postCommentViewModelFactory }


  @Inject
  lateinit var eventCommentViewModelFactory: EventNotificationSettingViewModelFactory

  private val eventCommentViewModel: EventNotificationSettingViewModel by viewModels { eventCommentViewModelFactory }


  @Inject
  lateinit var friendsViewModelFactory: FriendsNotificationSettingViewModelFactory

  private val friendsViewModel: FriendsNotificationSettingViewModel by viewModels { friendsViewModelFactory }

  /**
   * Shared by all four routes so every screen navigates, opens dialogs and handles back through
   * the activity.
   */
  private val notificationNavigator = object : NotificationNavigator {
    override fun goToPostCommentScreen() =
        navHostController.navigate(NotificationScreenRoute.PostComment.route)

    override fun goToEventScreen() =
        navHostController.navigate(NotificationScreenRoute.Event.route)

    override fun goToFriendScreen() =
        navHostController.navigate(NotificationScreenRoute.Friend.route)

    override fun goToReminderScreen() {
      handleReminderNavigationDialog(
          context = this@ManageNotificationsActivity,
          onDismiss = this@ManageNotificationsActivity::handleQuestReminder,
          onRequestPermission = { questReminderNotificationResult.launch(it) },
      )
    }

    override fun showPermissionSettingDialog() {
      showSettingDialog()
    }

    override fun onBackPressed() {
      // navigateUp returns false on the start destination, so back there goes to the dispatcher,
      // which can then close the activity.
      if (!navHostController.navigateUp()) onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Receives results from the reminder activities launched by handleQuestReminder.
   */
  private val activityResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_CODE) {
          // A missing result intent or a missing extra both count as false, so no sheet is shown.
          showCalenderBottomSheet(result.data?.getBooleanExtra(UPDATE_CALENDER, false) ?: false)
          // A reminder may have been created, so the title is recomputed; it switches from
          // create_reminders to reminders once PreferenceHelper reports a reminder as active.
          viewModel.setReminderTitleId(getRemindersTitle())
        }
      }

  private fun handleQuestReminder() {
    // With a reminder active, the existing reminders screen opens; otherwise the commitment flow
    // opens, tagged as coming from settings.
    val intent = if (PreferenceHelper.isQuestReminderActive()) {
      getIntentPackageActivity(
          this@ManageNotificationsActivity,
          "com.obdavex.mva.profile.questreminder.QuestRemindersActivity"
      )
    } else {
      getIntentPackageActivity(
          this@ManageNotificationsActivity,
          "com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity"
      ).apply {
        putExtra(FROM_SCREEN, "settings")
      }
    }
    activityResult.launch(intent)
  }

  /**
   * Runs when the user returns from the reminder channel's settings, whatever the result code, and
   * re-reads the channel state instead.
   */
  private val questReminderNotificationResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If the channel is still disabled, only the refusal is tracked and no reminder screen
        // opens; otherwise the flow continues and acceptance is tracked.
        if (isNotificationChannelDisabled("Reminder Channel")) {
          viewModel.trackQuestReminderNotificationResponse(false)
        } else {
          handleQuestReminder()
          viewModel.trackQuestReminderNotificationResponse(true)
        }
      }

  /**
   * Need to check notification permission for manage notifications to enable or disable all switch button.
   */
  private val notificationPermission =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The granted boolean from the system dialog becomes the flag every route reads.
        viewModel.setNotificationPermissionEnabled(it)
      }

  private fun handleNotificationPermission() {
    // The request is made only on API 33 and above, and only when the permission is not already
    // held; otherwise the view model's flag is left unchanged here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        hasPermission(this, arrayOf("android.permission.POST_NOTIFICATIONS")).not()
    )
      notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
  }

  private fun injectDependencies() {
    // Builds the feature component on the application's component and fills every @Inject field of
    // this activity.
    DaggerNotificationSettingsComponent.builder()
        .connectionsComponent(ConnectionsApplication.instance.appComponent).build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injectDependencies()
    // Starts the permission request before content is set, so the dialog can appear over the first
    // screen.
    handleNotificationPermission()
    viewModel.setReminderTitleId(getRemindersTitle())

    setContent {
      // rememberNavController returns the same controller across recompositions, so reassigning it
      // here keeps the field stable.
      navHostController = rememberNavController()
      // Collected once at this level and passed to all routes, so a permission change recomposes
      // every screen with the same value.
      val isPermissionEnabled by viewModel.isNotificationPermissionEnabled.collectAsState()
      val reminderTitleId by viewModel.reminderTitle.collectAsState()

      MVTheme {
        NavHost(
            navController = navHostController,
            startDestination = NotificationScreenRoute.ManageNotification.route
        ) {

          composable(
              NotificationScreenRoute.ManageNotification.route
          ) {

            ManageNotificationsScreen(
                reminderTitleId = reminderTitleId,
                isReminderFeatureEnabled = remoteConfig.getBoolean(FLAG_ENABLE_QUEST_REMINDER),
                isNotificationEnabled = isPermissionEnabled,
                notificationNavigator = notificationNavigator
            )
          }

          composable(
              NotificationScreenRoute.PostComment.route
          ) {

            // Each settings route collects its own view model's state and hands user actions back
            // through eventTriggered.
            val uiState = postCommentViewModel.uiState.collectAsState().value
            PostCommentNotificationSettingScreen(
                isNotificationEnabled = isPermissionEnabled,
                notificationNavigator = notificationNavigator,
                uiState = uiState,
                onEvent = postCommentViewModel.eventTriggered

            )
          }

          composable(
              NotificationScreenRoute.Event.route
          ) {

            val uiState = eventCommentViewModel.uiState.collectAsState().value
            EventNotificationSettingScreen(
                isNotificationEnabled = isPermissionEnabled,
                notificationNavigator = notificationNavigator,
                uiState = uiState,
                onEvent = eventCommentViewModel.eventTriggered
            )
          }

          composable(
              NotificationScreenRoute.Friend.route
          ) {

            val uiState = friendsViewModel.uiState.collectAsState().value
            FriendNotificationSettingScreen(
                isNotificationEnabled = isPermissionEnabled,
                notificationNavigator = notificationNavigator,
                uiState = uiState,
                onEvent = friendsViewModel.eventTriggered
            )
          }

        }
      }
    }
    // Runs after setContent, so any navigation it triggers finds the controller assignment already
    // queued. Only on first creation, so a recreated activity does not handle the link again.
    if (savedInstanceState == null) parseDeeplink()
  }

  private fun parseDeeplink() {
    // Without the extra there is nothing to do; a value other than REMINDERS falls through the
    // when and is ignored.
    val deeplinkText = intent.getStringExtra(DEEPLINK_KEY) ?: return

    when (deeplinkText) {
      REMINDERS -> {
        // This call shows a dialog or launches an activity and never uses navHostController, so it
        // works before the first composition.
        notificationNavigator.goToReminderScreen()
      }
    }
  }

  private fun getRemindersTitle(): Int =
      if (PreferenceHelper.isQuestReminderActive()) {
        R.string.reminders
      } else {
        R.string.create_reminders
      }

  private fun showCalenderBottomSheet(updateCalender: Boolean) {
    // Runs in lifecycleScope, so the 500 ms wait and the display are cancelled if the activity is
    // destroyed before the delay ends.
    if (updateCalender) lifecycleScope.launch {
      delay(500)
      // getFragment may return null, in which case nothing is shown.
      getFragment("com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment")?.let {
        showFragment(supportFragmentManager, it)
      }
    }
  }

  /**
   * The system settings screen returns no useful result, so the permission is checked directly on
   * return and the shared flag is updated.
   */
  private val settingActivityResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.setNotificationPermissionEnabled(
            hasPermission(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS")
            )
        )
      }

  private fun showSettingDialog() {
    // The positive button opens this app's notification settings; the negative button only closes
    // the dialog.
    DialogUtil.showDialogWithButtonActions(
        this@ManageNotificationsActivity,
        getString(R.string.enable_notifications_title),
        getString(R.string.enable_notification_message_desc),
        getString(R.string.not_now_small),
        getString(R.string.settings),
        ResourceUtils.getColor(R.color.brand_purple),
        ResourceUtils.getColor(R.color.brand_purple),
        false,
        {
          val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .apply { putExtra(Settings.EXTRA_APP_PACKAGE, packageName) }
          settingActivityResult.launch(intent)
        },
        {
        }
    )
  }

  /**
   * When the reminder channel is enabled, continues straight to onDismiss; here onDismiss is
   * handleQuestReminder, so "dismiss" means going on with the reminder flow. When the channel is
   * disabled, it first shows a dialog offering the channel settings.
   */
  fun handleReminderNavigationDialog(
    context: Context,
    onDismiss: () -> Unit,
    onRequestPermission: (Intent) -> Unit,
  ) {


    if (context.isNotificationChannelDisabled("Reminder Channel")) {
      DialogUtil.showDialogWithButtonActions(
          context,
          context.getString(R.string.notification_disabled),
          context.getString(R.string.enable_notification_setting_message),
          context.getString(R.string.not_now),
          context.getString(R.string.okay),
          ResourceUtils.getColor(R.color.brand_purple),
          ResourceUtils.getColor(R.color.brand_purple),
          false,
          {
            // Notification channels and their settings screen exist only from API 26, so older
            // devices skip the settings page and continue the flow directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .apply {
                  putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                  // Uses the same channel id that is checked above and in
                  // questReminderNotificationResult, so the settings page and the later check
                  // refer to one channel.
                  putExtra(Settings.EXTRA_CHANNEL_ID, "Reminder Channel")
                }

              // In this activity this launches questReminderNotificationResult, which re-checks
              // the channel when the user returns.
              onRequestPermission(intent)

            } else {
              onDismiss()
            }

          },
          {}
      )
    } else {
      onDismiss.invoke()
    }
  }
}
