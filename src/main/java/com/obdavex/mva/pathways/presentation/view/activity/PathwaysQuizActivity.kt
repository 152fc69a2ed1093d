/*
 * Shows the pathways quiz screen and closes with result code 102 in two cases: when the view model
 * emits any event, or when back is pressed, which first logs an onboarding-skipped analytics
 * event. Callers build the launch intent with createIntent and compare the returned result with
 * RESULT_QUIZ_COMPLETED.
 */
package com.obdavex.mva.pathways.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelperImpl
import unnamed.PathwaysQuizScreen
import unnamed.PathwayQuestsViewModel

@AndroidEntryPoint
class PathwaysQuizActivity : Hilt_PathwaysQuizActivity() {

    val viewModel: PathwayQuestsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { renderRootContent() }
        // Tying the callback to this activity enables it only while the activity is started and
        // removes it on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressed = { onBackPressedCallback() })
        observeUiEvents()
    }

    @Composable
    private fun renderRootContent() {
        MVTheme {
            renderQuizContent()
        }
    }

    @Composable
    private fun renderQuizContent() {
        PathwaysQuizScreen(
            vm = viewModel,
        )
    }

    private fun observeUiEvents() {
        // Every emitted event finishes the activity, whatever its type or content.
        lifecycleScope.launch { viewModel.events.collect { finishWithResult() } }
    }

    /**
     * The cast requires the injected analytics object to be an AnalyticsHelperImpl; any other
     * implementation throws ClassCastException.
     */
    private fun onBackPressedCallback() {
        (viewModel.analytics as AnalyticsHelperImpl).store.track(
            "onboarding_skipped",
            hashMapOf("screen_name" to "pathways_interest_selection")
        )
        // Skipping sets the same result code as completing, so the caller cannot tell the two
        // apart.
        finishWithResult()
    }

    fun finishWithResult() {
        setResult(RESULT_QUIZ_COMPLETED)
        finish()
    }

    companion object {
        const val RESULT_QUIZ_COMPLETED = 102

        fun createIntent(context: Context) = Intent(context, PathwaysQuizActivity::class.java)
    }
}
