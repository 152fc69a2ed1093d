/*
 * Shows a full-screen bottom sheet with a Compose country search screen, backed by a view model
 * that it shares with the host activity. When its view is created, it asks the view model for
 * countries with an empty keyword and a remote refresh, then hides the dialog whenever
 * navigateBackStack emits. The Compose content draws uiState and passes user events back through
 * handleEvents. onStart expands the sheet, which relies on onCreateDialog having returned a
 * BottomSheetDialog.
 */
package com.obdavex.mva.quests.stories.country.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel

@AndroidEntryPoint
class CountrySearchBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the activity and this sheet share one CountrySearchViewModel,
     * made by the activity's view-model factory.
     */
    private val countrySearchSharedViewModel: CountrySearchViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setFullScreen casts dialog back to BottomSheetDialog, so returning any other Dialog type
        // here would make that cast throw.
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog from onCreateDialog exists by this point, so its behavior can be switched to
        // the expanded state.
        setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Runs on every view creation, restarting the search with an empty keyword and
            // showRemote set.
            observeViewModel()
            setContent {
                MVTheme {
                    CountrySearchView(
                        countrySearchSharedViewModel.uiState.collectAsState().value,
                        countrySearchSharedViewModel::handleEvents
                    )
                }
            }
        }
    }

    private fun observeViewModel() {
        countrySearchSharedViewModel.run {
            getAllCountries("", true)
            // Any emitted event dismisses the sheet
            navigateBackStack.observe(this@CountrySearchBottomSheet) {
                dialog?.hide()
            }
        }
    }

    /**
     * Expands the bottom sheet to full screen.
     */
    private fun setFullScreen() {
        val dialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<FrameLayout?> = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmField
        val TAG = CountrySearchBottomSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(aEventDetailsMap: Bundle?): CountrySearchBottomSheet {
            val fragment = CountrySearchBottomSheet()
            // The bundle is attached unchanged and may be null.
            fragment.arguments = aEventDetailsMap
            return fragment
        }
    }
}
