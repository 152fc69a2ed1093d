/*
 * Lets the user pick a light, dark or automatic theme with three radio buttons, and stores the
 * choice through setUIMode. setUpRadiosState restores the saved mode from getUIModeInPref before
 * attaching listeners. Each listener clears the other two buttons so that only one stays checked.
 * Closing through finish sets result code 210 for the caller.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getUIModeInPref
import com.obdavex.mva.common.extensions.setUIMode
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.views.MVSubtitleRadioButton
import com.obdavex.mva.databinding.ActivityThemeSettingsBinding

class ThemeSettingsActivity : BaseActivity() {

  lateinit var binding: ActivityThemeSettingsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityThemeSettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setUpRadiosState()
  }

  /**
   * Set true to the correct radio status and add listener on changes
   */
  private fun setUpRadiosState() {
    // All three buttons are cleared before one is checked, so a saved value other than the three
    // handled ones leaves none checked. The check happens before the listeners are attached, so
    // restoring does not call setUIMode.
    uncheck(binding.themeLightMode, binding.themeDarkMode, binding.themeAutomaticMode)
    when (getUIModeInPref()) {
      "dark" -> {
        binding.themeDarkMode.isChecked = true
      }

      "light" -> {
        binding.themeLightMode.isChecked = true
      }

      "default" -> {
        binding.themeAutomaticMode.isChecked = true
      }
    }

    binding.themeDarkMode.setCheckedChange { isCheck ->
      uncheck(binding.themeLightMode, binding.themeAutomaticMode)
      // The other buttons are cleared even when this one is being unchecked, but setUIMode is
      // written only when it becomes checked.
      if (isCheck) setUIMode("dark")
    }

    binding.themeLightMode.setCheckedChange { isCheck ->
      uncheck(binding.themeDarkMode, binding.themeAutomaticMode)
      if (isCheck) setUIMode("light")
    }

    binding.themeAutomaticMode.setCheckedChange { isCheck ->
      uncheck(binding.themeLightMode, binding.themeDarkMode)
      if (isCheck) setUIMode("default")
    }
  }

  /**
   * Uncheck the radios passed to the params
   */
  private fun uncheck(vararg buttonSubtitles: MVSubtitleRadioButton) {
    for (buttonSubtitle in buttonSubtitles) {
      // Only buttons already checked are touched, and they are cleared with setCheckedNoNotify
      // instead of the isChecked setter.
      if (buttonSubtitle.isChecked) {
        buttonSubtitle.setCheckedNoNotify(false)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun finish() {
    // Set in finish so that any path closing through finish, including the home button, returns
    // this code.
    setResult(210)
    super.finish()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The transition is applied after super.onBackPressed, so the slide animations replace the
    // default exit animation.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
  }

  companion object {

    /**
     * Returns the intent without starting it; the result code from finish reaches the caller only
     * if it launches this screen for a result.
     */
    fun getIntent(context: Context): Intent {
      return Intent(context, ThemeSettingsActivity::class.java)
    }
  }
}
