/*
 * Builds the settings screen as a column of rows, each made by addSettingsView and inserted into
 * settingsLayout at the index held in pos, which onCreate increments after each row. The admin row
 * appears only when the user's role equals admin or tester, ignoring case. Its switch writes a
 * preference and shows or hides the admin button, whose click opens AdminActivity. The other rows
 * are change password, play over wifi, blocked users, a user id row that copies to the clipboard,
 * manage account and version. Switch rows save their value to PreferenceManager as soon as they
 * are toggled, and tappable rows open their own activities with a slide-up animation. loginModule
 * is injected by Hilt before onCreate reads the user.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.databinding.ActivitySettingsBinding
import com.obdavex.mva.databinding.ItemSettingsBinding
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

  companion object

  @Inject
  lateinit var loginModule: LoginModule

  /**
   * The index for the next row. addSettingsView's pos parameter shadows this field, so only
   * onCreate changes it.
   */
  var pos: Int = 0
  private lateinit var binding: ActivitySettingsBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val user = getUser(loginModule)
    // A null user or a null role gives false. For example, the role "Tester" gives true, and
    // "viewer" gives false.
    val isAdmin = user?.role?.equals("admin", ignoreCase = true) == true ||
        user?.role?.equals("tester", ignoreCase = true) == true

    // The admin button's visibility follows the stored flag on its own here, before and apart from
    // the role check below.
    val isAdminMode = PreferenceHelper.isAdminModeEnabledInSettings()
    setAdminViewVisibility(isAdminMode)

    if (isAdmin) {
      // Toggling saves IS_ADMIN and updates the admin button at once, without recreating the
      // screen.
      addSettingsView(
        title = getString(R.string.admin),
        text = "",
        pos = pos,
        showDivider = true,
        showSwitch = true,
        switchValue = isAdminMode,
        showRightIcon = false,
        clickDelegate = {},
        switchToggleDelegate = { _, isChecked ->
          PreferenceManager.putBoolean("IS_ADMIN", isChecked)
          setAdminViewVisibility(isChecked)
        }
      )
      pos++
    }

    addSettingsView(
      title = getString(R.string.change_password),
      text = "",
      pos = pos,
      showDivider = true,
      showSwitch = false,
      switchValue = false,
      showRightIcon = true,
      clickDelegate = {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_down_back)
      }
    ) { _, _: Boolean -> }
    // pos now counts the rows added so far: 2 when the admin row was added, or 1 when it was not.
    pos++

    addSettingsView(
      title = getString(R.string.play_over_wifi),
      text = "",
      pos = pos,
      showDivider = true,
      showSwitch = true,
      switchValue = PreferenceManager.getBoolean("play_over_wifi", true),
      showRightIcon = false,
      clickDelegate = {},
      switchToggleDelegate = { _, isChecked ->
        PreferenceManager.putBoolean("play_over_wifi", isChecked)
      }
    )
    pos++

    addSettingsView(
      title = getString(R.string.blocked_users),
      text = "",
      pos = pos,
      showDivider = true,
      showSwitch = false,
      switchValue = false,
      showRightIcon = true,
      clickDelegate = {
        val intent = Intent(this, BlockedUsersActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_down_back)
      }
    ) { _, _: Boolean -> }
    pos++

    addSettingsView(
      title = getString(R.string.userid),
      text = getUser(loginModule)?.uid ?: "",
      pos = pos,
      showDivider = true,
      showSwitch = false,
      switchValue = false,
      showRightIcon = false,
      textDrawable = R.drawable.mv_icon_copy_new,
      clickDelegate = {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("User Id", getUser(loginModule)?.uid)
        clipboard.setPrimaryClip(clip)
        showSnackBar(SnackBarType.General, Snackbar.LENGTH_SHORT, getString(R.string.copy_clipboard))
      }
    ) { _, _: Boolean -> }
    // At this point pos is 5 for an admin and 4 otherwise. For an admin, the version row goes in
    // at 5 and manage account then takes 5, which moves version to 6.
    pos++

    addSettingsView(
      title = getString(R.string.version_settings),
      text = String.format("${resources.getString(R.string.version_name, "8.11.11")} "),
      pos = pos,
      showDivider = false,
      showSwitch = false,
      switchValue = false,
      showRightIcon = false,
      clickDelegate = {}
    ) { _, _: Boolean -> }

    // Takes the version row's index, so it pushes the version row down with or without the
    // admin row.
    addSettingsView(
      title = getString(R.string.manage_account),
      text = "",
      pos = pos,
      showDivider = true,
      showSwitch = false,
      switchValue = false,
      showRightIcon = true,
      clickDelegate = {
        val intent = Intent(this, ManageAccountActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_down_back)
      }
    ) { _, _: Boolean -> }
    // The listener is attached even while the button is hidden, so it works as soon as the admin
    // switch shows the button.
    setFABClickListener()
  }

  /**
   * Applies the same exit animation as the legal screen after the activity finishes.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_down)
  }

  /**
   * The up arrow reuses the back path, and super's result is returned either way.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setAdminViewVisibility(show: Boolean) {
    binding.adminFab.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun setFABClickListener() {
    binding.adminFab.setOnClickListener {
      startActivity(Intent(this, AdminActivity::class.java))
    }
  }

  /**
   * Inflates one row, sets each sub-view from the flags, inserts the row at pos, then wires the
   * row's click. A textDrawable of 0 means no icon next to rightText.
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
    val settingsView = ItemSettingsBinding.inflate(layoutInflater, null, false)

    settingsView.apply {
      settingsTitle.text = title
      settingsView.root.setBackgroundColor(ColorUtils.getColor(this@SettingsActivity, R.color.MVColorBg2))

      if (!showDivider) settingsDivider.gone()

      // A hidden switch still gets the change listener below, so rows without a switch pass a
      // no-op delegate.
      if (!showSwitch) {
        toggleButton.gone()
      } else {
        // The starting value is set before the listener is attached, so it does not call
        // switchToggleDelegate or rewrite the preference.
        toggleButton.isChecked = switchValue
      }

      if (!showRightIcon) {
        icoChevronRight.gone()
      } else {
        icoChevronRight.show()
      }

      rightText.let {
        // Empty text hides rightText and its icon, so a user with no uid gets a user id row with
        // no value and no copy icon.
        if (text.isNotEmpty()) {
          it.show()
          it.text = text
          if (textDrawable != 0) {
            // The icon goes on the end side of the text, with the dp_4 dimension as padding
            // between them.
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, textDrawable, 0)
            it.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dp_4)
          }
        } else {
          it.gone()
        }
      }

      toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
        switchToggleDelegate(buttonView, isChecked)
      }
    }
    // pos must not exceed settingsLayout's current child count, and adding the rows in order keeps
    // it within that range.
    binding.settingsLayout.addView(settingsView.root, pos)

    // A tap on the row runs clickDelegate, while the toggle handles its own changes through the
    // listener above.
    settingsView.root.setOnClickListener { clickDelegate() }
  }
}
