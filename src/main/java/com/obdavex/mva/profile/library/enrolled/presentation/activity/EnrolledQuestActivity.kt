/*
 * Hosts the enrolled-quests screen: it renders EnrolledQuestScreen inside MVTheme with an
 * activity-scoped EnrolledQuestViewModel, loads quests for the TAB and SUB_TAB intent extras, and
 * then records a screen view named "continue-learning".
 */
package com.obdavex.mva.profile.library.enrolled.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EnrolledQuestScreen
import unnamed.EnrolledQuestViewModel
import unnamed.loadEnrolledQuests

@AndroidEntryPoint
class EnrolledQuestActivity : Hilt_EnrolledQuestActivity() {

    private val viewModel: EnrolledQuestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MVTheme(false, true) {
                EnrolledQuestScreen(viewModel)
            }
        }

        // A missing TAB becomes an empty string for loadEnrolledQuests but stays null for
        // trackScreenView, while a missing SUB_TAB is empty in both calls.
        val tab = intent.extras?.getString("TAB")
        val subTab = intent.extras?.getString("SUB_TAB") ?: ""
        viewModel.loadEnrolledQuests(tab = tab ?: "", subTab = subTab)

        viewModel.trackScreenView("continue-learning", tab, subTab)
    }

    companion object
}
