/*
 * Builds a settings screen at runtime by inflating one row per option and inserting it into a
 * container, wiring each row's switch or click to a preference write, a clipboard copy or another
 * activity. onCreate fixes the call order: the layout is set, dependencies are injected, and the
 * toolbar is set up before any row is built, because rows read the injected login module. Switch
 * rows persist their state through PreferenceManager keys, while link rows start other screens
 * with a slide transition. An admin toggle row, a floating button and its visibility exist only
 * for users the login module reports as admin.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersActivity
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.isAdmin
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.databinding.ActivitySettingsBinding
import com.obdavex.mva.databinding.ItemSettingsBinding
import com.obdavex.mva.profile.view_profile.di.DaggerProfileComponent
import com.obdavex.mva.profile.view_profile.presentation.view.admin.AdminActivity
import com.obdavex.mva.profile.view_profile.presentation.view.change_password.ChangePasswordActivity
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject

/**
 * Screen for the user's app preferences, account links and copyable user id, with an optional
 * admin entry point.
 */
class SettingsActivity : BaseActivityWithNetworkStatus() {
    private lateinit var binding: ActivitySettingsBinding

    /**
     * Lateinit and filled only by injectDependencies, so reading it before that call throws.
     */
    @Inject
    lateinit var loginModule: LoginModule

    companion object {
        /**
         * Launches this screen from any context without passing extras.
         */
        fun startActivity(context: Context) {
            Intent(context, SettingsActivity::class.java)
                .also {
                    context.startActivity(it)
                }
        }
    }

    /**
     * Runs the default back handling first, then replaces the exit animation so the screen slides
     * out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            android.R.anim.slide_in_left,
            com.obdavex.mva.R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before the row setup below, which calls loginModule.getUser().
        injectDependencies()
        setupActionBar()

        // Switch rows pass an empty click delegate, so tapping the row body does nothing and only
        // the switch acts.
        addSettingsView(
            getString(com.obdavex.mva.R.string.settings_screen_play_wifi_text),
            "",
            pos = 0,
            showDivider = true,
            showSwitch = true,
            switchValue = PreferenceManager.getBoolean("play_over_wifi", true),
            showRightIcon = false,
            clickDelegate = {},
            switchToggleDelegate = { _, isChecked ->
                PreferenceManager.putBoolean("play_over_wifi", isChecked)
            }
        )

        // The stored value stays true until the user confirms in the dialog, so a dismissed dialog
        // leaves notifications on.
        addSettingsView(
            getString(com.obdavex.mva.R.string.notifications),
            "",
            pos = 1,
            showDivider = true,
            showSwitch = true,
            switchValue = PreferenceManager.getBoolean("ALLOW_NOTIFICATION", true),
            showRightIcon = false,
            clickDelegate = {},
            switchToggleDelegate = { view, isAllowed ->
                trackNotification(isAllowed)
                if (isAllowed.not()) {
                    // The first lambda re-checks the switch, which fires this delegate again with
                    // true and stores true; the second stores false.
                    DialogUtil.showDialogWithButtonActions(
                        this,
                        getString(com.obdavex.mva.R.string.notifications_dialog_header),
                        getString(com.obdavex.mva.R.string.notifications_dialog_desc),
                        getString(com.obdavex.mva.R.string.turn_off),
                        getString(com.obdavex.mva.R.string.cancel_caps),
                        0,
                        0,
                        false,
                        {
                            (view as SwitchCompat).isChecked = true
                        },
                        { PreferenceManager.putBoolean("ALLOW_NOTIFICATION", false) }
                    )
                } else {
                    // Turning notifications on needs no confirmation and is saved at once.
                    PreferenceManager.putBoolean("ALLOW_NOTIFICATION", true)
                }
            }
        )

        addSettingsView(
            getString(com.obdavex.mva.R.string.change_password_text),
            "",
            pos = 2,
            showDivider = true,
            showSwitch = false,
            switchValue = false,
            showRightIcon = true,
            clickDelegate = {
                ChangePasswordActivity.startActivity(this)
                overridePendingTransition(
                    com.obdavex.mva.R.anim.slide_in_right,
                    com.obdavex.mva.R.anim.slide_out_left
                )
            },
            switchToggleDelegate = { _, _ -> }
        )
        addSettingsView(
            getString(com.obdavex.mva.R.string.blocked_users),
            "",
            pos = 3,
            showDivider = true,
            showSwitch = false,
            switchValue = false,
            showRightIcon = true,
            clickDelegate = {
                BlockedUsersActivity.startActivity(this)
                overridePendingTransition(
                    com.obdavex.mva.R.anim.slide_in_right,
                    com.obdavex.mva.R.anim.slide_out_left
                )
            },
            switchToggleDelegate = { _, _ -> }
        )
        // Shows the uid on the right, or an empty string if there is no user, which hides the
        // right text and its copy icon.
        addSettingsView(
            getString(com.obdavex.mva.R.string.obdavex_id),
            loginModule.getUser()?.uid ?: "",
            pos = 4,
            showDivider = true,
            showSwitch = false,
            switchValue = false,
            showRightIcon = false,
            textDrawable = com.obdavex.mva.R.drawable.ic_ico_copy,
            clickDelegate = {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("User Id", loginModule.getUser()?.uid)
                clipboard.setPrimaryClip(clip)
                this.showSnackBar(
                    SnackBarType.General,
                    -1,
                    this.getString(com.obdavex.mva.R.string.copied_to_clipboard)
                )
            },
            switchToggleDelegate = { _, _ -> }
        )

        // Missing user counts as not admin, so the admin row and button stay hidden.
        val isAuthor = loginModule.getUser()?.isAdmin() ?: false
        val isAdminVisible = PreferenceHelper.isAdminModeEnabledInSettings()

        // Sets the floating admin button from the stored setting before any toggle can change it.
        setAdminViewVisibility(isAdminVisible)

        // Inserted at index 2 after the five base rows, so it pushes change password and the later
        // rows down. The final order is wifi, notifications, admin mode, change password, blocked
        // users, id.
        if (isAuthor) {
            addSettingsView(
                getString(com.obdavex.mva.R.string.enable_admin_mode),
                "",
                pos = 2,
                showDivider = true,
                showSwitch = true,
                switchValue = isAdminVisible,
                showRightIcon = false,
                clickDelegate = {},
                switchToggleDelegate = { _, isChecked ->
                    PreferenceManager.putBoolean("IS_ADMIN", isChecked)
                    setAdminViewVisibility(isChecked)
                }
            )
        }

        // Attaches the handler even when the button is hidden; it only matters once the button is
        // visible.
        setFABClickListener()
    }

    /**
     * The toolbar's up arrow goes through onBackPressed so it gets the same slide-out animation,
     * then the call still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun trackNotification(enable: Boolean) {
    }

    /**
     * Inflates one row, configures it from the flags, and inserts it into settingsLayout at index
     * pos. A textDrawable of 0 means no end icon.
     */
    private fun addSettingsView(
        title: String,
        text: String,
        pos: Int,
        showDivider: Boolean,
        showSwitch: Boolean,
        switchValue: Boolean,
        showRightIcon: Boolean,
        textDrawable: Int = 0,
        clickDelegate: () -> Unit,
        switchToggleDelegate: (View, Boolean) -> Unit
    ) {
        // Inflated without a parent; the row is attached by addView below.
        val settingsBinding = ItemSettingsBinding.inflate(layoutInflater)
        with(settingsBinding) {
            settingsTitle.text = title
            root.setBackgroundColor(ColorUtils.getColor(this@SettingsActivity, com.obdavex.mva.R.color.panda))
            // Each optional part is hidden with gone(), so it takes no space in the row.
            if (showDivider.not()) {
                settingsDivider.gone()
            }
            if (showSwitch.not()) {
                toggleButton.gone()
            } else {
                toggleButton.isChecked = switchValue
            }
            if (showRightIcon.not()) {
                icoChevronRight.gone()
            } else {
                icoChevronRight.show()
            }
            // The end drawable is applied only when there is text to attach it to.
            if (text.isNotEmpty()) {
                rightText.show()
                rightText.text = text
                // Places the drawable at the end of the text, with a 5-unit dimension as the gap.
                if (textDrawable != 0) {
                    rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, textDrawable, 0)
                    rightText.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(com.obdavex.mva.R.dimen.padding_5)
                }
            } else {
                rightText.gone()
            }

            // Registered after isChecked is set above, so the initial value does not trigger the
            // delegate or write a preference.
            toggleButton.setOnCheckedChangeListener() { button, checked ->
                switchToggleDelegate.invoke(button, checked)
            }

            // Inserting by index shifts existing rows, so pos must be no greater than the current
            // child count or addView throws.
            binding.settingsLayout.addView(root, pos)

            // The whole row is the click target for link rows.
            root.setOnClickListener {
                clickDelegate.invoke()
            }
        }
    }

    /**
     * Builds the profile component on the application's app component and injects this activity,
     * filling loginModule.
     */
    private fun injectDependencies() {
        DaggerProfileComponent.builder()
            .appComponent((application as MVApplication).mAppComponent)
            .build()
            .inject(this)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    private fun setAdminViewVisibility(isVisible: Boolean) {
        binding.adminFab.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the admin screen with the default transition, unlike the other links.
     */
    private fun setFABClickListener() {
        binding.adminFab.setOnClickListener {
            AdminActivity.startActivity(this)
        }
    }

    /**
     * Uses the binding's toolbar as the action bar and shows the up arrow, which
     * onOptionsItemSelected handles as back.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.settingsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Tints the navigation icon after the action bar is set up, since
        // setDisplayHomeAsUpEnabled provides that icon.
        binding.settingsToolbar.navigationIconColor(this, com.obdavex.mva.R.color.potent)
        supportActionBar?.title = CustomClassUtils.getString(this, com.obdavex.mva.R.string.settings)
    }
}
