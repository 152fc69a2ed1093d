/*
 * Shows a bottom sheet whose Compose content receives the user level and a dismiss callback. The
 * level comes from the USER_LEVEL argument, read in onAttach so it is set before onCreateView
 * builds the content, and falls back to 1 when absent. The dialog uses a themed BottomSheetDialog.
 */
package com.obdavex.mva.favourites.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.R
import com.obdavex.mva.favourites.presentation.view.composables.FavouriteSubscribeContent

@StabilityInferred(parameters = 0)
internal class FavouriteSubscribeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Default used when arguments are missing or lack USER_LEVEL; it is a plain field, so later
     * changes do not recompose the content.
     */
    private var userLevel = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                FavouriteSubscribeContent(userLevel = userLevel, onDismiss = ::dismiss)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null && bundle.containsKey("USER_LEVEL")) {
            userLevel = bundle.getInt("USER_LEVEL")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    companion object

}
