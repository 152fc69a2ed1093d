/*
 * Hosts AttachmentSheetContent, a Compose UI, inside a Material bottom-sheet dialog. The dialog
 * comes from onCreateDialog with a fixed theme, and onCreateView returns a ComposeView whose
 * content is set at once.
 */
package com.obdavex.connections.features.community.createpost.main.presentation.view

import attachmentsheet.AttachmentSheetContent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@StabilityInferred(parameters = 1)
class AttachmentBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // bottom sheet dialog theme resource
        return BottomSheetDialog(requireContext(), 2132083834)
    }

    /**
     * Uses requireContext, so this runs only while the fragment is attached and throws otherwise;
     * the sheet's layout comes entirely from the composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AttachmentSheetContent()
        }
    }

    companion object
}
