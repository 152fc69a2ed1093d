/*
 * Hosts the Compose profile settings screen and turns each card click into navigation, a dialog or
 * a view-model task. Clicks arrive as one-shot events from the subscription view model, and a
 * `when` on the card type sends each to a helper that starts another activity, usually followed by
 * a slide animation. The language flow runs from a picker dialog to a confirmation dialog to a
 * profile update task; when that update reports a language change, the screen applies the new
 * locale, starts the home screen and ends the process. Logout also goes through the view model:
 * the dialog sets its state to loading and starts a task, and an observer logs the user out once
 * that state becomes a success. `onCreate` sets the view-model values the screen shows, then loads
 * the language list before any path can open the language picker.
 */
package com.obdavex.mva.profile.compose.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import billing.BillingHelper
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.base.WebViewActivity
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.data.network.toOptionalInput
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.AllDownloadsActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.legalinformation.LegalInformationActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.settings.ThemeSettingsActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import graphql.UpdateProfileInput
import inapp.InAppPromptSdk
import inappsdk.PromptRepository
import inappsdk.PromptType
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import managesubscription.DarkLightValueTask
import managesubscription.LogoutTask
import managesubscription.ManageSubscriptionViewModel
import managesubscription.ManageSubscriptionViewModelFactory
import managesubscription.ManageSubscriptionViewModelImpl
import profilecard.ProfileCardType
import profilesettings.ProfileSettingsBroadcastReceiver
import remoteconfig.RemoteConfigHelper
import session.logOutUser
import unnamed.AnalyticsHelper
import updateprofile.ProfileViewModel
import updateprofile.UpdateProfileState
import updateprofile.UpdateProfileTask
import updateprofile.UpdateProfileViewModelFactory

@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity() {

  /**
   * Passed on to the shared logout routine together with the login, auth and billing helpers.
   */
  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  @Inject
  lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory

  @Inject
  lateinit var remoteConfig: RemoteConfigHelper

  @Inject
  lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

  @Inject
  lateinit var obdeVikSDK: InAppPromptSdk

  @Inject
  lateinit var billingHelper: BillingHelper

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var firebaseAuthHelper: FirebaseAuthHelper

  @Inject
  lateinit var isFeatureFlagEnabled: IsFeatureEnabledUseCase

  /**
   * Receives the language-only profile updates; `viewModelObservers` watches its state to restart
   * the app in the new locale.
   */
  private val mUpdateProfileViewModel by viewModels<ProfileViewModel> { updateProfileViewModelFactory }
  val profileViewModel: ManageSubscriptionViewModel by viewModels<ManageSubscriptionViewModel> { profileViewModelFactory }
  /**
   * Language display names from remote config; assigned in `onCreate` and read by both language
   * dialogs.
   */
  private lateinit var languages: Array<String>

  /**
   * Shared launcher for theme settings and quest reminders; only a returned result code of 210
   * triggers a rerun of the theme task, so the shown theme label is rebuilt from the stored
   * preference.
   */
  private val activityResult =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == 210) {
        val viewModel = profileViewModel as ManageSubscriptionViewModelImpl
        viewModel.viewModelScope.launch(
          block = DarkLightValueTask(viewModel, getString(getThemeText()), null) as suspend CoroutineScope.() -> Unit
        )
      }
    }

  /**
   * Maps the stored "uiMode" preference to a label resource; a missing preference counts as
   * "dark", and any value other than "dark" or "light" falls back to the system-default label.
   */
  private fun getThemeText(): Int {
    val uiMode = PreferenceManager.getString("uiMode", "dark")
    return when (uiMode) {
      "dark" -> R.string.profile_theme_title
      "light" -> R.string.profile_theme_title_for_light_theme
      else -> R.string.profile_system_default
    }
  }

  /**
   * Registered in `onCreate` and unregistered in `onDestroy`; both calls must stay in pairs.
   */
  private val broadcastReceiver = ProfileSettingsBroadcastReceiver(this)

  private fun handleQuestReminder() {
    // An active reminder opens the reminder list; otherwise the user is sent to make a new
    // commitment, tagged with "profile" as its source.
    val intent = if (PreferenceHelper.isQuestReminderActive()) {
      Intent(this, QuestRemindersActivity::class.java)
    } else {
      MakeCommitmentActivity.newIntent(this, "profile")
    }
    activityResult.launch(intent)
    applySlideAnimation()
  }

  fun logOutUser() {
    logOutUser(loginModule, firebaseAuthHelper, mvAnalyticsHelper, billingHelper)
  }

  private fun maybeShowLanguagePicker() {
    // Opens the picker only when the launching intent carries this flag set to true; a missing
    // extra or missing extras leave the screen as is.
    if (intent.extras?.getBoolean(FROM_LANGUAGE_CHANGE_CARD) == true) {
      showLanguageChooserDialog()
    }
  }

  private fun observeClickEventViewModel() {
    (profileViewModel as ManageSubscriptionViewModelImpl).clickEvent.observe(this) { event ->
      val eventData = event.getIfNotHandled() ?: return@observe
      when (eventData.type) {
        ProfileCardType.VIEW_PROFILE -> onViewProfileClicked()
        ProfileCardType.ACCOUNT -> openSettings()
        ProfileCardType.BILLING -> openBilling()
        ProfileCardType.NOTIFICATIONS -> startManageNotificationActivity()
        ProfileCardType.FAVOURITES -> openFavourites()
        ProfileCardType.DOWNLOADS -> openDownloads()
        ProfileCardType.GROWTH_GOALS -> openGrowthGoals()
        ProfileCardType.LANGUAGES -> openLanguageChooser()
        ProfileCardType.APP_THEME -> openDarkLight()
        ProfileCardType.TARGETS -> openMeditationTargets()
        ProfileCardType.REMINDERS -> handleQuestReminder()
        ProfileCardType.HELP_SUPPORT -> openWebView(
          getString(R.string.profile_help_and_support),
          getString(R.string.profile_help_and_support_url)
        )

        // Logout only shows a confirmation; the actual logout starts from the dialog's confirm
        // action.
        ProfileCardType.LOGOUT -> onLogoutClick()

        ProfileCardType.ABOUT_MV -> openWebView(
          getString(R.string.profile_about_mv),
          getString(R.string.profile_about_url, "ExampleBrand")
        )

        ProfileCardType.LEGAL_INFO -> openLegalInfo()
      }
    }
  }

  private fun onLogoutClick() {
    showLogOutDialog()
  }

  fun onUpClicked() {
    this.onBackPressedDispatcher.onBackPressed()
    applySlideAnimation()
  }

  private fun onViewProfileClicked() {
    // Signed-out users get no response from this card.
    if (LoginModule.isSignedIn()) {
      ViewableProfileActivity.start(
        this,
        loginModule.getUserInfo().user.uid,
        ""
      )
      applySlideAnimation()
    }
  }

  private fun openBilling() {
    // With the flag on, the URL comes from the first inline prompt in the payment-failed zone; no
    // prompt, no URL or a disabled flag all pass an empty string.
    val paymentFailureUrl = if (isFeatureFlagEnabled("mobile-platform-obdevik")) {
      PromptRepository.getPrompts(PromptType.INLINE, "payment-failed-zone")
        .firstOrNull()?.paymentFailureUrl?.value.orEmpty()
    } else {
      ""
    }

    startActivity(Intent(this, BillingActivity::class.java).apply {
      putExtra("paymentFailureUrl", paymentFailureUrl)
    })
    applySlideAnimation()
  }

  private fun openDarkLight() {
    activityResult.launch(Intent(this, ThemeSettingsActivity::class.java))
    applySlideAnimation()
  }

  private fun openDownloads() {
    startActivity(Intent(this, AllDownloadsActivity::class.java))
    applySlideAnimation()
  }

  private fun openFavourites() {
    AllFavouritesActivity.start(this)
    applySlideAnimation()
  }

  private fun openGrowthGoals() {
    val user = loginModule.getUser()
    // A missing user or one with no outcomes is sent to the onboarding quiz by broadcast rather
    // than to the goals screen.
    if (user?.outcomes.isNullOrEmpty()) {
      sendBroadcast("show_on_ramp_quiz")
    } else {
      startActivity(Intent(this, GrowthGoalsActivity::class.java))
      applySlideAnimation()
    }
  }

  private fun openLanguageChooser() {
    showLanguageChooserDialog()
  }

  private fun openLegalInfo() {
    startActivity(Intent(this, LegalInformationActivity::class.java))
    applySlideAnimation()
  }

  private fun openMeditationTargets() {
    startActivity(Intent(this, MeditationTargetListActivity::class.java))
    applySlideAnimation()
  }

  private fun openSettings() {
    startActivity(Intent(this, SettingsActivity::class.java))
    applySlideAnimation()
  }

  private fun openWebView(endUrl: String, titleText: String) {
    // Opening the web view is left to the helper; the callback only runs if the helper chooses the
    // in-app screen, and only then is the animation applied.
    MiscUtil.openWebViewUrl(this, endUrl, titleText) { title, endURLString ->
      startActivity(
        Intent(this, WebViewActivity::class.java)
          .putExtra("url", endURLString)
          .putExtra("title", title)
      )
      applySlideAnimation()
    }
  }

  private fun parseDeeplink() {
    // Only the "favorites" and "reminders" keys act; other values are ignored.
    intent.extras?.getString("DEEPLINK_KEY")?.let {
      when (it) {
        "favorites" -> AllFavouritesActivity.start(this)
        "reminders" -> {
          // Cannot be null here, since the key was just read from these extras; the whole bundle
          // is forwarded to the notifications screen.
          val bundle = intent.extras!!
          startActivity(Intent(this, ManageNotificationsActivity::class.java).putExtras(bundle))
        }
      }
    }
  }

  fun showBookmarkIcon(): Boolean =
    amplitudeHelper.isFeatureFlagEnabled("transform-favourites-icon-to-bookmark-icon")

  fun showDownloads(): Boolean =
    amplitudeHelper.isFeatureFlagEnabled("transform-mobile-offline-meditations") &&
        loginModule.getUserLevel() >= 3

  private fun showLanguageChooserDialog() {
    // The current UI language is turned into a display name and looked up in `languages`; if it is
    // not listed, the index is -1 and no item starts checked.
    val previousSelectedIndex =
      getLanguageIndex(
        LocaleManager.getLanguageFromCode(getCurrentUILanguage())
      )
    var selectedIndex = previousSelectedIndex

    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setTitle(getString(R.string.profile_languageOption))
    builder.setSingleChoiceItems(languages, previousSelectedIndex) { _, i ->
      selectedIndex = i
    }
    builder.setPositiveButton(getString(R.string.ok)) { di, _ ->
      if (previousSelectedIndex != selectedIndex) {
        showLanguageConfirmationDialog(languages[selectedIndex])
      }
      di.dismiss()
    }
    builder.setNegativeButton(getString(R.string.cancel)) { di, _ ->
      di.dismiss()
    }
    builder.setCancelable(false)

    builder.create()
    builder.show()
  }

  /**
   * Linear search by exact display name; for example, a list of "English" and "Deutsch" gives 1
   * for "Deutsch" and -1 for a name not in the list.
   */
  private fun getLanguageIndex(language: String): Int {
    languages.forEachIndexed { index, lang ->
      if (lang == language) return index
    }
    return -1
  }

  private fun showLanguageConfirmationDialog(language: String) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setTitle(getString(R.string.profile_languageOption))
    val message = String.format(getString(R.string.languageChangeMessage), language)
    builder.setMessage(message)
    // Confirming sends the language code to the profile, stores the same code as the programs
    // filter language and updates the shown label; the restart follows later, when the profile
    // update reports a language change.
    builder.setPositiveButton(getString(R.string.continue_action)) { _, _ ->
      updateProfile(LocaleManager.getLanguageCodeFromName(language))
      PreferenceHelper.setProgramsFilterLanguageCode(
        LocaleManager.getLanguageCodeFromName(
          language
        )
      )
      (profileViewModel as ManageSubscriptionViewModelImpl).updateLanguageValue(language)
    }
    builder.setNegativeButton(getString(android.R.string.cancel)) { di, _ ->
      di.dismiss()
    }
    builder.setCancelable(false)

    builder.create()
    builder.show()
  }

  private fun showLogOutDialog() {
    DialogUtil.showDialogWithButtonActions(
      this,
      getString(R.string.log_out),
      getString(R.string.confirm_log_out),
      getString(R.string.cancel_button),
      getString(R.string.log_out_message),
      ResourceUtils.getColor(R.color.red),
      0,
      true,
      {
        val viewModel = profileViewModel as ManageSubscriptionViewModelImpl
        // Loading is set before the task starts, so the observer in `viewModelObservers` only
        // reacts to the later success.
        viewModel.logoutState.update { MVResult.Loading() }
        viewModel.viewModelScope.launch(
          viewModel.ioDispatcher,
          block = LogoutTask(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
      },
      {}
    )
  }

  fun showMeditationTarget(): Boolean =
    amplitudeHelper.isAbTestingEnabled("android-meditation-targets", "treatment", "control", false) &&
        loginModule.getUserLevel() >= 3

  private fun startManageNotificationActivity() {
    startActivity(Intent(this, ManageNotificationsActivity::class.java))
    applySlideAnimation()
  }

  private fun updateProfile(language: String?) {
    // Skipped when there is no logged-in user; the task then runs on the IO dispatcher, and the
    // view model's exception handler catches its failures.
    if (loginModule.getUserInfo().user != null) {
      val userInput =
        UpdateProfileInput(language = toOptionalInput(language))
      val viewModel = mUpdateProfileViewModel
      viewModel.viewModelScope.launch(
        viewModel.ioDispatcher + viewModel.exceptionHandler,
        block = UpdateProfileTask(viewModel, userInput, null) as suspend CoroutineScope.() -> Unit
      )
    }
  }

  private fun viewModelObservers() {
    // Collected in the activity's lifecycle scope; every success result triggers the shared logout
    // routine.
    lifecycleScope.launch {
      (profileViewModel as ManageSubscriptionViewModelImpl).logoutState.collect { result ->
        if (result is MVResult.Success) logOutUser()
      }
    }
    mUpdateProfileViewModel.updateProfileState.observe(this) {
      when (it) {
        is UpdateProfileState.LanguageChanged -> {
          val localeManager = LocaleManager.getInstance(this)
          // The new language is read back from the stored user; when it is null, no locale change
          // or restart happens.
          val language = loginModule.getUser()?.lang
          language?.let {
            (profileViewModel as ManageSubscriptionViewModelImpl).updateLanguageValue(
              LocaleManager.getLanguageFromCode(language)
            )
            localeManager.setNewLocale(this, language)
            HomeActivity.start(this, null)
            // Ending the process after starting home makes the app rebuild with the new locale.
            exitProcess(0)
          }
        }

        is UpdateProfileState.Other -> { /* Ignored */
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets other parts of the app send the "update_profile_info" broadcast to this screen while it
    // exists.
    registerBroadcastReceiver(broadcastReceiver, "update_profile_info")

    (profileViewModel as ManageSubscriptionViewModelImpl).loadSubscription()
    // Pass the label of the current theme to the view model; the view model's
    // coroutine body runs as the launched block
    val viewModel = profileViewModel as ManageSubscriptionViewModelImpl
    viewModel.viewModelScope.launch(
      block = DarkLightValueTask(viewModel, getString(getThemeText()), null) as suspend CoroutineScope.() -> Unit
    )
    // The current UI language code is turned into a display name so the language card shows a
    // readable value.
    val languageValue =
      getCurrentUILanguage()
    (profileViewModel as ManageSubscriptionViewModelImpl).updateLanguageValue(
      LocaleManager.getLanguageFromCode(
        languageValue
      )
    )
    setContent {
      ProfileSettings(this)
    }
    // Must be assigned before `maybeShowLanguagePicker`, which can open the dialog that reads this
    // list at once.
    languages = FirebaseHelper.getStringsFromString(remoteConfig.getString("profile_languages"))
    viewModelObservers()
    observeClickEventViewModel()
    // Deeplink screens open on top of this one, which stays below them in the back stack.
    parseDeeplink()
    maybeShowLanguagePicker()
  }

  override fun onDestroy() {
    unregisterBroadcastReceiver(broadcastReceiver)
    super.onDestroy()
  }

  companion object {
    /**
     * Intent extra key a caller sets to true to open the language picker on launch.
     */
    const val FROM_LANGUAGE_CHANGE_CARD: String = "from_language_change_card"
  }
}
