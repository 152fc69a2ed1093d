package com.obdavex.mva.delphi.presentation.view

import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DelphiJwtViewModel
import unnamed.PrimaryButton

@AndroidEntryPoint
class DelphiActivity : Hilt_DelphiActivity() {

    private var delphiConfigId: String = ""
    private var delphiJwtToken: String = ""
    private var delphiChatTitle: String = ""

    override fun finish() {
        super.finish()
        // Called after super.finish() so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_down)
    }
    companion object {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Dark status bar icons, for a light background behind them.
        insetsController.isAppearanceLightStatusBars = true

        setContent {
            MVTheme(false, true) {
                val viewModel = hiltViewModel<DelphiJwtViewModel>()
                PrimaryButton(
                    viewModel = viewModel,
                    delphiChatTitle = delphiChatTitle,
                    delphiConfigId = delphiConfigId,
                    delphiJwtToken = delphiJwtToken,
                    {
                        // Goes through the dispatcher so any registered back callbacks run before
                        // the activity finishes.
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }

        // The content lambda reads these plain fields when it composes, not here; they are not
        // Compose state, so a later change does not recompose.
        getIntentExtras()

    }

    /** The code `private fun getIntentExtras()` is retrieving extra data from the intent that started
     * the activity. It is retrieving the values of `delphi_config_id`, `delphi_jwt_token`, and
     * `delphi_chat_title` from the intent extras and setting them to the corresponding variables.If
     * the extras are null, it is setting the variables to an empty string. */
    private fun getIntentExtras() {

        delphiConfigId = intent.getStringExtra("delphi_config_id") ?: ""
        delphiJwtToken = intent.getStringExtra("delphi_jwt_token") ?: ""
        delphiChatTitle = intent.getStringExtra("delphi_chat_title") ?: ""

    }

}
