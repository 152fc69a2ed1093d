/*
 * Shows the growth areas step of the on-ramp quiz as a Compose screen inside a fragment, drawn
 * with the Material 3 theme.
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
import unnamed.GrowthAreasScreen
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
class GrowthAreasFragment : Fragment() {

    /**
     * activityViewModels gives every fragment in the same activity that asks for this type one
     * shared instance.
     */
    private val viewModel: OnRampQuizViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme(material3 = true) {
                    GrowthAreasScreen(viewModel)
                }
            }
        }
    }
}
