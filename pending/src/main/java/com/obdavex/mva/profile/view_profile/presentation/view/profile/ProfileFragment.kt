/*
 * Builds the signed-in user's profile screen. It has a header with name, email and avatar, and a
 * list of tappable rows that open settings, reminders, favourites, language, theme, legal
 * information and subscriptions. Dagger fills the injected fields in onAttach, before onCreate
 * reads the language list from remote config. onViewCreated then builds the rows through
 * addProfileView, which tags each row with its icon id so later result handlers can find and
 * relabel it. Language changes pass through two dialogs into UpdateProfileViewModel, and its
 * success state restarts the app. Logout waits for the device-token removal to report back, and
 * signed-out users are sent to LauncherActivity.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.databinding.NotificationOnboardingBottomSheetDialogBinding
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.connections.utils.extensions.observe
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_profile.common.LocaleManager
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUIModeInPref
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.reminders.handleSetQuestReminderNavigation
import com.obdavex.mva.controller.reminders.trackQuestReminderNotificationResponse
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.base.BaseFragmentWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.databinding.FragmentProfileBinding
import com.obdavex.mva.databinding.LayoutProfileViewBinding
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileListStates
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.profile.view_profile.di.DaggerProfileComponent
import com.obdavex.mva.profile.view_profile.presentation.view.legal_information.LegalInformationActivity
import com.obdavex.mva.profile.view_profile.presentation.view.settings.SettingsActivity
import com.obdavex.mva.profile.view_profile.presentation.view.settings.ThemeSettingsActivity
import com.obdavex.mva.profile.view_profile.presentation.view.subscriptions.ManageSubscriptionActivity
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.IProfileVM
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject
import kotlin.system.exitProcess
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

/**
 * Registered with BusEventManager from onCreate to onDestroy, so bus events can reach
 * eventFinished even while no view exists; updateUI returns early through checkIfAlive for that
 * case.
 */
class ProfileFragment : BaseFragmentWithNetworkStatus(), BusEventCallBacks {

    @Inject
    lateinit var billingHelper: BillingHelper

    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * Set in onAttach; openSettings, triggerLogin and the legal row cast it to Activity, so those
     * casts throw if the host context is not an Activity.
     */
    private lateinit var mContext: Context

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory

    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * NullPointerException outside that window.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily on first access, which has to come after onAttach has injected the factory.
     */
    private val mUpdateProfileViewModel: UpdateProfileViewModel by viewModels {
        updateProfileViewModelFactory
    }
    private val profileViewModel: IProfileVM by viewModels { profileViewModelFactory }
    /**
     * Display names for the language picker; an index into this array is the position of a choice
     * in the single-choice dialog.
     */
    private lateinit var languages: Array<String>

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; every result, whatever its code, goes to
     * onQuestReminderNotificationResult.
     */
    val questReminderNotificationResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onQuestReminderNotificationResult(it) }

    /**
     * Re-read on each access. "dark" and "light" get their own labels, and any other stored value
     * falls back to the automatic label, so updateThemeItem shows the mode chosen in
     * ThemeSettingsActivity.
     */
    private val themeText: Int
        get() = when (getUIModeInPref()) {
            "dark" -> R.string.dark_mode_profile
            "light" -> R.string.light_mode_profile
            else -> R.string.automatic_profile
        }

    /**
     * Shared by the theme screen and both reminder screens; onActivityResultReceived tells them
     * apart only by result code.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onActivityResultReceived(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Runs here rather than in onCreate so the injected remoteConfig exists when onCreate
        // reads it; the cast requires the application object to be an MVApplication.
        DaggerProfileComponent.builder()
            .appComponent((mContext.applicationContext as MVApplication).mAppComponent)
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeCallback in onDestroy, not with the view lifecycle.
        BusEventManager.addCallback(this)
        // Read and parsed once per fragment instance, so a later remote-config change reaches the
        // picker only after the fragment is recreated.
        val languagesText = remoteConfig.getString("profile_languages")
        languages = FirebaseHelper.getStringsFromString(languagesText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (LoginModule.isSignedIn()) {
            binding.viewProfile.click {
                ViewableProfileActivity.startActivity(
                    requireContext(),
                    loginModule.userInfo.user.uid
                )
            }
            profileViewModel.getProfileInfo()

            // i is the insertion index into profileLayout, and each row takes the next slot, so
            // optional rows shift the rest. Example: with reminders enabled, settings is 0,
            // reminders 1 and favourites 2; with reminders disabled, favourites is 1.
            var i = 0

            addProfileView(R.string.settings, i++, R.drawable.ic_profile_settings) { openSettings() }

            if (remoteConfig.getBoolean("flag_enable_quest_reminder")) {
                addProfileView(remindersTitle, i++, R.drawable.ic_reminders) {
                    val activity = requireActivity()

                    // The first lambda opens the reminder screen directly. The second receives an
                    // Intent and launches it through questReminderNotificationResult, whose
                    // callback then checks the reminder channel.
                    handleSetQuestReminderNavigation(activity, {
                        handleQuestReminder()
                    }, {
                        questReminderNotificationResult.launch(it)
                    })
                }
            }

            addProfileView(getString(R.string.bookmark_favorites), i++, R.drawable.ic_favorite) {
                AllFavouritesActivity.startActivity(mContext)
            }

            // The subtitle is the display name for the current UI language code, the same name
            // getLanguageIndex later looks up in languages.
            val languageText = LocaleManager.getLanguageFromCode(mContext.getCurrentUILanguage())
            addProfileView(
                R.string.profile_language,
                i++,
                R.drawable.ic_profile_language,
                languageText
            ) { showLanguageChooserDialog() }

            addProfileView(
                R.string.dark_light_mode,
                i++,
                R.drawable.ic_profile_theme,
                CustomClassUtils.getString(mContext, themeText)
            ) {
                activityResult.launch(
                    ThemeSettingsActivity.getIntent(
                        mContext
                    )
                )
            }

            addProfileView(R.string.help_support, i++, R.drawable.ic_profile_help) { }

            val aboutThisAppText = getString(R.string.about, "Example App")
            addProfileView(aboutThisAppText, i++, R.drawable.ic_profile_obdavex) { }
            // Uses i without incrementing, so this is the last row built here;
            // addManageSubscription later inserts at index 1 and pushes this row and every row
            // after index 0 down by one.
            addProfileView(R.string.profile_legal_information, i, R.drawable.ic_profile_legal) {
                LegalInformationActivity.startActivity(mContext)
                (mContext as Activity).overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            binding.profileViewLogoutButton.onClick {
                showLogOutDialog()
            }
            // The two strings are joined first and the result is used as the format pattern, so
            // the version placeholders may sit in either string.
            binding.profileViewAppVersion.text =
                String.format(
                    CustomClassUtils.getString(mContext, R.string.app_version) + " " +
                        CustomClassUtils.getString(mContext, R.string.app_version_text),
                    "8.1.4",
                    1596
                )
            // These run after the rows exist. addManageSubscription inserts into the finished
            // list, updateUI fills the header, and the onboarding sheet opens over the complete
            // screen.
            addManageSubscription()
            updateUI()
            showNotificationOnBoarding()
        } else {
            // Starts the launcher and finishes the host activity; the calls below still run
            // afterwards.
            triggerLogin()
        }

        // These run in both branches, including the signed-out one, so each reads arguments or
        // user data and returns quietly when its condition is not met.
        maybeShowLanguagePicker()
        highLightFavouritesItem()
        parseDeeplink()
        viewModelObservers()
    }

    private fun showQuestCalendar() =
        QuestCalendarBottomSheetDialogFragment.show(childFragmentManager)

    /**
     * The result code is ignored and the outcome is read from the "Reminder Channel" notification
     * channel. A null context makes the check false, so it is handled like an enabled channel, and
     * handleQuestReminder then returns early through checkIfAlive.
     */
    private fun onQuestReminderNotificationResult(result: ActivityResult) {
        if (context?.isNotificationChannelDisabled("Reminder Channel") == true) {
            trackQuestReminderNotificationResponse(mvAnalyticsHelper, false)
        } else {
            handleQuestReminder()
            trackQuestReminderNotificationResponse(mvAnalyticsHelper, true)
        }
    }

    /**
     * Recomputed on each access, so updateQuestReminderItem shows the current active or inactive
     * label.
     */
    private val remindersTitle get() =
        when {
            PreferenceHelper.isQuestReminderActive() -> R.string.reminders
            else -> R.string.create_reminders
        }

    /**
     * Result code 210 refreshes the theme subtitle, 207 refreshes the reminder title and may open
     * the quest calendar, and any other code is ignored.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        when (result.resultCode) {
            210 -> {
                updateThemeItem()
            }

            207 -> {
                // A missing Intent or missing extra reads as false.
                val isClockPM =
                    result.data?.getBooleanExtra("UPDATE_CALENDER", false) ?: false
                updateQuestReminderItem()
                if (isClockPM) {
                    // Posted 500 ms later through the view's handler; if the view or its handler
                    // is already gone, the calendar is not shown.
                    view?.handler?.postDelayed(
                        { showQuestCalendar() },
                        500
                    )
                }
            }
        }
    }

    /**
     * Adds the row only when the view model returns a non-empty value. It goes at fixed index 1,
     * directly after settings, and shifts every later row down by one.
     */
    private fun addManageSubscription() {
        val billingSku = profileViewModel.manageSubscriptions()

        if (billingSku.isNotEmpty()) {
            addProfileView(
                getString(R.string.manage_subscriptions),
                1,
                R.drawable.ic_profile_subscription
            ) {
                ManageSubscriptionActivity.startActivity(mContext)
            }
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload, so both overloads build
     * identical rows.
     */
    private fun addProfileView(
        @StringRes title: Int,
        pos: Int,
        @DrawableRes icon: Int,
        subtitle: String = "",
        delegate: () -> Unit
    ) {
        addProfileView(
            CustomClassUtils.getString(mContext, title),
            pos,
            icon,
            subtitle,
            delegate
        )
    }

    @SuppressLint("InflateParams")
    private fun addProfileView(
        title: String,
        pos: Int,
        @DrawableRes icon: Int,
        subtitle: String = "",
        delegate: () -> Unit
    ) {

        val drawable = ContextCompat.getDrawable(mContext, icon)
        // Inflated without a parent, so addView supplies default layout params; that is why
        // InflateParams lint is suppressed.
        val customProfileView = LayoutProfileViewBinding.inflate(
            LayoutInflater.from(mContext)
        )
        // The icon id is the row's lookup key for highlightItemView, updateQuestReminderItem and
        // updateThemeItem through findViewWithTag. Each row's icon must therefore be unique among
        // the rows for those lookups to reach the intended one.
        customProfileView.root.tag = icon
        customProfileView.profileViewText.text = title
        customProfileView.profileViewText.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        // A blank subtitle leaves the sub text at its layout-default visibility.
        if (subtitle.isNotBlank()) {
            customProfileView.profileViewSubText.visibility = View.VISIBLE
            customProfileView.profileViewSubText.text = subtitle
        }

        // ViewGroup.addView throws IndexOutOfBoundsException when pos exceeds the current child
        // count; here the exception is printed and the row is left out.
        try {
            binding.profileLayout.addView(customProfileView.root, pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        customProfileView.root.setOnClickListener {
            delegate()
        }
    }

    /**
     * Only the logout button's action does work: it asks the view model to remove the device id,
     * and the actual logout runs later when isDeviceTokenRemove emits a non-loading result.
     */
    private fun showLogOutDialog() {
        DialogUtil.showDialogWithButtonActions(mContext, getString(R.string.logout_text),
            getString(R.string.do_you_want_to_logout),
            getString(R.string.cancel_caps),
            getString(R.string.logout_text_caps),
            ResourceUtils.getColor(R.color.red_set),
            0, true,
            { profileViewModel.removeDeviceID() }) { }
    }

    /**
     * Request types 1 and 4 both refresh the header; other types are ignored, and so are id,
     * status and data.
     */
    override fun eventFinished(requestType: Int, id: Long, status: Boolean, data: Any?) {
        when (requestType) {
            1 -> updateUI()
            4 -> updateUI()
        }
    }

    override fun eventStarted(requestType: Int, any: Any?) {}

    private fun updateUI() {
        // Bus events can arrive after onDestroyView, so this returns before touching binding.
        if (!checkIfAlive()) return
        val user = loginModule.getUser()
        if (user != null) {
            binding.textMail.text = user.email
            // The first name loses leading and trailing characters at or below the space
            // character, as in Java String.trim; the last name is used unchanged.
            binding.textName.text = "${user.firstName.trim { it <= ' ' }} ${user.lastName}"
            // Avatar loading errors are printed, and the name and email already set stay on
            // screen.
            try {
                binding.imgProfile.loadUrl(
                    user.avatarUrl,
                    binding.imgProfile.convertToDrawable(R.drawable.ic_profile_avatar)
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            binding.textMail.text = ""
            binding.textName.text = ""
        }
    }

    private fun maybeShowLanguagePicker() {
        // Only an explicit true opens the picker; a missing bundle or key counts as false.
        val shouldShow = arguments?.getBoolean("from_language_change_card") == true

        if (shouldShow) {
            showLanguageChooserDialog()
        }
    }

    private fun showLanguageChooserDialog() {
        // This is -1 when the current language's display name is not in languages, and then no
        // item starts checked.
        val languageIndex = getLanguageIndex(
            LocaleManager.getLanguageFromCode(
                mContext.getCurrentUILanguage()
            )
        )
        // Tracks the choice; OK continues only when it differs from the starting index, so
        // reselecting the current language, or pressing OK from -1 without choosing, does nothing.
        var finalLanguageIndex = languageIndex
        val builder = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.change_language))
        builder.setSingleChoiceItems(languages, languageIndex) { _, which ->
            finalLanguageIndex = which
        }.setPositiveButton(
            getString(R.string.okay)
        ) { dialog, _ ->
            if (languageIndex != finalLanguageIndex) {
                // Passes the display name; the confirmation dialog converts it back to a language
                // code.
                showLanguageConfirmationDialog(languages[finalLanguageIndex])
            }
            dialog.dismiss()
        }.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }.setCancelable(false)
            .create()
        builder.show()
    }

    private fun showLanguageConfirmationDialog(language: String) {
        val alertDialog = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
        alertDialog.setTitle(getString(R.string.change_language))
        // Fills the language display name into the change_language_to format string.
        alertDialog.setMessage(String.format(getString(R.string.change_language_to), language))
        // Shows the progress bar, sends the new code to the profile update and stores it as the
        // programs filter language; the locale itself changes only when profileListState reports
        // success.
        alertDialog.setPositiveButton(getString(R.string.change)) { _, _ ->
            showProgressBar()
            updateProfile(LocaleManager.getLanguageCodeFromName(language))
            PreferenceHelper.setProgramsFilterLanguageCode(
                LocaleManager.getLanguageCodeFromName(language)
            )
        }.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }.setCancelable(false).create()
        alertDialog.show()
    }

    private fun getLanguageIndex(language: String): Int {
        // Exact display-name comparison; the first match wins, and -1 is returned when nothing
        // matches.
        for (i: Int in languages.indices) {
            if (languages[i] == language) {
                return i
            }
        }
        return -1
    }

    /**
     * Called only from the isDeviceTokenRemove observer, after the removal has ended with any
     * non-loading result.
     */
    private fun logOutUser() {
        MVUtils.logOut(
            loginModule,
            firebaseAuthHelper,
            mvAnalyticsHelper,
            billingHelper
        )
    }

    private fun triggerLogin() = LauncherActivity.startActivity(mContext, 1, null)
        .also {
            (mContext as Activity).finish()
        }

    /* Opens the Settings page with a slide transition */
    private fun openSettings() {
        SettingsActivity.startActivity(mContext)
        (mContext as Activity).overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * gets arguments from previous and executes the deeplink
     */
    private fun parseDeeplink() {
        // A missing bundle or key ends here without effect. Only "favorites" and "reminders" are
        // handled, and the reminders case forwards the whole arguments bundle.
        val bundle = arguments ?: return
        val deepLinkValue = bundle.getString("DEEPLINK_KEY") ?: return
        if (deepLinkValue == "favorites") {
            AllFavouritesActivity.startActivity(mContext)
        } else if (deepLinkValue == "reminders") {
            ManageNotificationsActivity.startActivity(mContext, arguments!!)
        }
    }

    private fun highlightItemView(@DrawableRes iconId: Int) {
        if (!checkIfAlive()) return
        // Finds the row by its icon tag. isPressed shows the pressed state, and a runnable posted
        // on the same view clears it 2 seconds later.
        val item = binding.profileLayout.findViewWithTag<ViewGroup>(iconId)
        item?.apply {
            this.isPressed = true
            this.postDelayed({ this.isPressed = false }, 2_000)
        }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the view models and the bus callback stay
        // alive until onDestroy.
        _binding = null
        super.onDestroyView()
    }

    private fun showProgressBar() {
        binding.progressLoading.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressLoading.visibility = View.GONE
    }

    private fun updateProfile(languageCode: String) {
        // Does nothing when no user is loaded; the code is sent as a JSON object under the key
        // "lang".
        loginModule.userInfo.user?.let {
            val languageJson = JSONObject()
            languageJson.put("lang", languageCode)
            mUpdateProfileViewModel.updateProfile(
                "language_change_acknowledged",
                languageJson
            )
        }
    }

    private fun viewModelObservers() {
        // Loading shows the progress bar; any other result, success or failure, hides it and logs
        // out.
        observe(profileViewModel.isDeviceTokenRemove) {
            when (it) {
                is MVResult.Loading -> showProgressBar()
                else -> {
                    hideProgressBar()
                    logOutUser()
                }
            }
        }

        observe(mUpdateProfileViewModel.profileListState) { state ->
            when (state) {
                is UpdateProfileListStates.SuccessState -> {
                    hideProgressBar()
                    // If the user or its lang is null after a successful update, the observer
                    // returns through showErrorSnackBar and the app is not restarted.
                    LocaleManager.getInstance(mContext).setNewLocale(
                        mContext,
                        loginModule.getUser()?.lang ?: return@observe showErrorSnackBar()
                    )
                    // HomeActivity is started and the process then ends at once, so the new locale
                    // applies from a fresh process; nothing after exitProcess runs.
                    HomeActivity.startActivity(
                        mContext,
                        null
                    )
                    exitProcess(0)
                }
                is UpdateProfileListStates.ErrorState -> {
                    hideProgressBar()
                    showErrorSnackBar()
                }
                else -> {
                }
            }
        }
    }

    private fun showErrorSnackBar() {
        showSnackBar(
            SnackBarType.General,
            Snackbar.LENGTH_SHORT,
            getString(R.string.error_common)
        )
    }

    override fun onDestroy() {
        // Matches addCallback in onCreate, so bus events stop only when the fragment itself is
        // destroyed.
        BusEventManager.removeCallback(this)
        super.onDestroy()
    }

    private fun showNotificationOnBoarding() {
        // Shown only for a loaded user whose metaTags exist and lack the onboarding tag; here a
        // null list skips the sheet, while highLightFavouritesItemAction treats null as empty.
        val user = loginModule.getUser() ?: return
        val metaTags = user.metaTags ?: return

        if (metaTags.contains("manage_notification_onboarding_completed")) return

        // Inflated with binding.root only for layout params and not attached; the dialog takes it
        // as content below.
        val bindingDialogView = NotificationOnboardingBottomSheetDialogBinding.inflate(
            layoutInflater,
            binding.root,
            false
        )
        val dialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_BottomSheetDialog)

        // Every way of closing the sheet (Manage, Later, back or swipe) passes through here, so
        // any dismissal records the onboarding tag.
        dialog.setOnDismissListener {
            onNotificationOnBoardingDismissed(
                "manage_notification_onboarding_completed",
                it
            )
        }
        dialog.setContentView(bindingDialogView.root)

        // findViewById runs after setContentView, so it finds the buttons inside the sheet; Manage
        // opens the activity and then dismisses, which also records the tag.
        dialog.findViewById<MVButton>(R.id.btnManage)?.onClick {
            startManageNotificationActivity()
            dialog.dismiss()
        }

        dialog.findViewById<MVTextViewB2C>(R.id.tvLater)?.onClick { dialog.dismiss() }
        dialog.show()
    }

    private fun onNotificationOnBoardingDismissed(metaTag: String, dialog: DialogInterface) {
        updateUserMetaTag(metaTag)
    }

    private fun updateUserMetaTag(metaTag: String?) {
        // A null tag is ignored, and no update is sent.
        metaTag ?: return

        profileViewModel.updateMetaTags(metaTag)
    }

    private fun startManageNotificationActivity() {
        val activity = requireActivity()

        ManageNotificationsActivity.startActivity(activity)
    }

    private fun highLightFavouritesItem() {
        // Runs 1.5 s after view creation, posted on the root view.
        binding.root.postDelayed({ highLightFavouritesItemAction() }, 1_500)
    }

    private fun highLightFavouritesItemAction() {
        // A missing user or tag list counts as empty. The highlight runs only when the screen was
        // opened from the favourite tooltip and the tag is not yet set, and the tag is then
        // written.
        val metaTags = loginModule.getUser()?.metaTags ?: emptyList()
        val fromScreen = arguments?.getString("FROM_SCREEN")
        if (!metaTags.contains("favourite_highlighting_completed")
            && fromScreen == "from_favourite_tooltip"
        ) {
            highlightItemView(R.drawable.ic_favorite)
            mUpdateProfileViewModel.updateMetaTags("favourite_highlighting_completed", false)
        }
    }

    fun handleQuestReminder() {
        if (!checkIfAlive()) return
        val context = requireContext()
        // An active quest reminder opens the reminders list; otherwise the commitment screen opens
        // with "settings". Both go through activityResult, so their results reach
        // onActivityResultReceived.
        when {
            PreferenceHelper.isQuestReminderActive() ->
                QuestRemindersActivity.getIntent(context)

            else -> MakeCommitmentActivity.getIntent(context, "settings")
        }.run {
            activityResult.launch(this)
        }
    }

    private fun updateQuestReminderItem() {
        if (!checkIfAlive()) return
        // The row is found by its ic_reminders tag; if the reminders flag was off, no such row
        // exists and nothing changes.
        @SuppressLint("InflateParams") val item =
            binding.profileLayout.findViewWithTag<ViewGroup>(R.drawable.ic_reminders)
        val title = item?.findViewById<TextView>(R.id.profile_view_text)
        title?.setText(remindersTitle)
    }

    private fun updateThemeItem() {
        if (!checkIfAlive()) return
        @SuppressLint("InflateParams") val item =
            binding.profileLayout.findViewWithTag<ViewGroup>(R.drawable.ic_profile_theme)
        // Updates the row's subtitle, not its title, with the label recomputed from the stored
        // mode.
        val title = item?.findViewById<TextView>(R.id.profile_view_sub_text)
        title?.setText(themeText)
    }
}
