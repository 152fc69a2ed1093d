/*
 * Shows one outcomes question of the on-ramp quiz in Compose, passing the shared quiz view model
 * and the question position to the screen.
 */
package com.obdavex.mva.onramp.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnRampQuizViewModel
import unnamed.OutcomesScreen

@AndroidEntryPoint
class OutcomesFragment : Fragment() {

    /**
     * Shared with the host activity through activityViewModels, so state set here is seen by other
     * fragments in that activity that ask for it.
     */
    private val viewModel: OnRampQuizViewModel by activityViewModels()
    private var position: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Null arguments or a missing QUESTION_ID both give position 0.
        position = arguments?.getInt("QUESTION_ID") ?: 0
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme(
                    material3 = true
                ) {
                    OutcomesScreen(viewModel, position)
                }
            }
        }
    }
}
