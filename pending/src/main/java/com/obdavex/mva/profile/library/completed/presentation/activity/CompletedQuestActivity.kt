/*
 * Hosts the completed-quests screen: it renders CompletedQuestScreen inside MVTheme with an
 * activity-scoped ProgramsDiscoverViewModel, then seeds that view model from the TAB and SUB_TAB
 * intent extras and records a screen view named "completed".
 */
package com.obdavex.mva.profile.library.completed.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CompletedQuestScreen
import unnamed.ProgramsDiscoverViewModel

@AndroidEntryPoint
class CompletedQuestActivity : Hilt_CompletedQuestActivity() {

    private val viewModel: ProgramsDiscoverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MVTheme(false, true) {
                CompletedQuestScreen(viewModel)
            }
        }

        // A missing TAB reaches updateTab as an empty string but reaches trackScreenView as null,
        // while a missing SUB_TAB is empty in both calls.
        val tab = intent.extras?.getString("TAB")
        val subTab = intent.extras?.getString("SUB_TAB") ?: ""
        viewModel.updateTab(tab = tab ?: "", subTab = subTab)
        viewModel.trackScreenView("completed", tab, subTab)
    }

    companion object
}
