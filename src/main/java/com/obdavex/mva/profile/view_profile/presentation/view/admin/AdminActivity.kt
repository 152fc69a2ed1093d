/*
 * An admin screen listing rows that each show a snackbar of one type (general, success or error)
 * with the same message and a retry action when tapped. onCreate assigns the binding first, then
 * sets up the toolbar, then adds the rows, because both helpers read the binding. addSettingsView
 * builds each row, setting which parts are visible and wiring the click and switch callbacks.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.databinding.ActivityAdminBinding
import com.obdavex.mva.databinding.ItemSettingsBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class AdminActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAdminBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupActionBar()
    addDynamicViewUpdateSetting()
  }

  /**
   * The up arrow acts as back, but the method still returns the superclass result rather than
   * true.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Every row is inserted at position 0, so each new row goes above the last. The final order from
   * top is error, success, general.
   */
  private fun addDynamicViewUpdateSetting() {
    addSettingsView(SNACKBAR_GENERAL, "", 0, clickDelegate = {
      showSnackBar(
          SnackBarType.General,
          0,
          SNACKBAR_MESSAGE,
          {},
          ctaText = getString(R.string.retry)
      )
    })

    addSettingsView(SNACKBAR_SUCCESS, "", 0, clickDelegate = {
      showSnackBar(
          SnackBarType.Success,
          0,
          SNACKBAR_MESSAGE,
          {},
          ctaText = getString(R.string.retry)
      )
    })

    addSettingsView(SNACKBAR_ERROR, "", 0, clickDelegate = {
      showSnackBar(
          SnackBarType.Error,
          0,
          SNACKBAR_MESSAGE,
          {},
          ctaText = getString(R.string.retry)
      )
    })
  }

  /**
   * A divider shows unless showDivider is false. The switch shows only with showSwitch and starts
   * at switchValue. The right text shows only when valueText is non-empty, and only then is a
   * non-zero textDrawable placed at its end. pos must be between 0 and the layout's child count,
   * or addView throws.
   */
  private fun addSettingsView(
    title: String = "",
    valueText: String = "", pos: Int,
    showDivider: Boolean = true,
    showSwitch: Boolean = false, switchValue: Boolean = false, showRightIcon: Boolean = false,
    @DrawableRes textDrawable: Int = 0,
    clickDelegate: (TextView) -> Unit = {},
    switchToggleDelegate: (View, Boolean) -> Unit = { _, _ -> }
  ) {
    // The row is not attached on inflation, so it can be inserted at pos below.
    val itemLayout = ItemSettingsBinding.inflate(layoutInflater, binding.settingsLayout, false)
    itemLayout.settingsTitle.text = title
    if (!showDivider) {
      itemLayout.settingsDivider.visibility = View.GONE
    }
    if (!showSwitch) {
      itemLayout.toggleButton.visibility = View.GONE
    } else {
      itemLayout.toggleButton.isChecked = switchValue
    }
    if (!showRightIcon) {
      itemLayout.icoChevronRight.visibility = View.GONE
    } else {
      itemLayout.icoChevronRight.visibility = View.VISIBLE
    }
    if (valueText.isNotEmpty()) {
      itemLayout.rightText.visibility = View.VISIBLE
      itemLayout.rightText.text = valueText
      if (textDrawable != 0) {
        itemLayout.rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, textDrawable, 0)
        itemLayout.rightText.compoundDrawablePadding =
          ResourceUtils.getDimensionPixelSize(com.obdavex.mva.R.dimen.padding_5)
      }
    } else {
      itemLayout.rightText.visibility = View.GONE
    }
    // The listener is set after isChecked, so the starting switchValue does not call
    // switchToggleDelegate.
    itemLayout.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
      switchToggleDelegate(buttonView, isChecked)
    }
    binding.settingsLayout.addView(itemLayout.root, pos)
    // Taps anywhere on the row pass the right-hand TextView to clickDelegate, so it can change
    // that text.
    itemLayout.root.setOnClickListener {
      clickDelegate(itemLayout.rightText)
    }
  }

  private fun setupActionBar() {
    // The toolbar must be installed before supportActionBar is read, or the action bar is null and
    // nothing below is applied.
    setSupportActionBar(binding.settingsToolbar)
    val actionBar: ActionBar? = supportActionBar
    actionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    binding.settingsToolbar
      .navigationIconColor(this, R.color.hint_grey)
    actionBar?.title = CustomClassUtils.getString(this, R.string.admin_setting)
  }

  companion object {
    /**
     * Launches this screen from any context, with no extras.
     */
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, AdminActivity::class.java))
    }

    private const val SNACKBAR_MESSAGE = "This is snackbar message"
    private const val SNACKBAR_ERROR = "Snackbar Error"
    private const val SNACKBAR_SUCCESS = "Snackbar Suceess"
    private const val SNACKBAR_GENERAL = "Snackbar General"
  }

  /**
   * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityAdminBinding
}
