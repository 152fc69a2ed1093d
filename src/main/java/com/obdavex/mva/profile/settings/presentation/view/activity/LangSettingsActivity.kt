/*
 * Shows the language settings screen in Compose and reacts to the ProfileLanguagesViewModel's
 * events, with this activity as the lifecycle owner. An error event shows a generic error
 * snackbar. A committed language is applied as the app-wide locale through AppCompatDelegate. The
 * screen and the observer share the same view model instance.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LangSettingsErrorEvent
import unnamed.LangSettingsScreen
import unnamed.LanguageUtils
import unnamed.OnLangCommitted
import unnamed.ProfileLanguagesViewModel
import unnamed.SnackbarStyle
import unnamed.showResSnackbar

@AndroidEntryPoint
class LangSettingsActivity : Hilt_LangSettingsActivity() {

  val viewModel: ProfileLanguagesViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(material3 = true) {
        LangSettingsScreen(viewModel, onUpClick = { onBackPressedDispatcher.onBackPressed() })
      }
    }
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.uiEvents.observe(this) { event ->
      when (val value = event.ifNotHandled) {
        is LangSettingsErrorEvent -> showSnackBar(msg = R.string.error_something_went_wrong)
        is OnLangCommitted -> {
          // A null code falls back to "en". For example, committing null while the current
          // language is "fr" switches the app to English. Committing null while it is already "en"
          // changes nothing.
          val code = value.code ?: "en"
          // Only switch the app locale when the chosen language differs from the current one
          if (code != LanguageUtils.currentLanguageCode()) {
            // forLanguageTags parses a comma-separated tag list, so a single code such as "de"
            // yields a one-entry locale list.
            val newLocale = LocaleListCompat.forLanguageTags(code)
            AppCompatDelegate.setApplicationLocales(newLocale)
          }
        }

        null -> {}
      }
    }
  }

  private fun showSnackBar(@StringRes msg: Int) {
    // Every message shown through this helper uses the error style.
    showResSnackbar(this, SnackbarStyle.ERROR, -1, msg, null, null)
  }

  companion object
}
