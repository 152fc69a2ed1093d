/*
 * Shows a bottom-sheet dialog whose Compose content is picked by a cause string. The companion's
 * show puts the cause and a back-navigation flag into the arguments. onCreateView reads them back
 * before it builds a ComposeView, and the composables turn the cause into a ChipState. When the
 * sheet asks to close, the fragment dismisses itself and, if the flag is set, sends a back press
 * to the activity. For the "FriendRequest" cause it also sends a hide broadcast.
 */
package com.obdavex.connections.features.people.limituser.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChipState
import unnamed.LimitUserBottomSheet

@AndroidEntryPoint
class LimitUserBottomSheetFragment : Hilt_LimitUserBottomSheetFragment() {
    /**
     * Filled from the arguments in onCreateView. It must equal a ChipState name exactly, case
     * included, because renderLimitContent looks it up with valueOf.
     */
    private var limitCause = ""
    private var isActivityGoBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, or the transparent theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With no arguments, both fields keep their defaults and the flag stays false.
        arguments?.run {
            limitCause = getString(LIMIT_CAUSE_KEY) ?: ""
            isActivityGoBack = getBoolean(IS_ACTIVITY_GO_BACK)
        }

        val view = ComposeView(requireContext())
        view.setContent {
            renderThemedContent(view)
        }
        return view
    }

    @Composable
    private fun renderThemedContent(view: ComposeView) {
        MVTheme {
            renderLimitContent(view)
        }
    }

    @Composable
    private fun renderLimitContent(view: ComposeView) {
        // The value is found by name, so a cause of "FriendRequest" only works if ChipState
        // declares a value with that exact name.
        val state = ChipState.valueOf(limitCause)
        LimitUserBottomSheet(
            state,
        ) {
            onSheetDismissRequested(view)
        }
    }

    private fun onSheetDismissRequested(view: ComposeView) {
        // Dismissing with state loss allowed avoids the IllegalStateException that a plain dismiss
        // throws after the host has saved its state.
        dismissAllowingStateLoss()
        if (isActivityGoBack) {
            // This runs after the dismiss, so the back press goes to the activity's own back
            // handling instead of the sheet.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Tell the friend request screen that the limit sheet was closed
        if (limitCause == "FriendRequest") {
            view.context.sendBroadcast("hide_friend_request_limit_bottom_sheet")
        }
    }

    companion object {
        const val LIMIT_CAUSE_KEY = "limitCauseKey"
        const val IS_ACTIVITY_GO_BACK = "isActivityGoBack"

        /**
         * The class's simple name is used as the transaction tag, so every sheet shown this way
         * shares one tag.
         */
        fun show(fragmentManager: FragmentManager, limitCause: String, isActivityGoBack: Boolean) {
            LimitUserBottomSheetFragment().apply {
                arguments = bundleOf(LIMIT_CAUSE_KEY to limitCause, IS_ACTIVITY_GO_BACK to isActivityGoBack)
            }.show(fragmentManager, LimitUserBottomSheetFragment::class.java.simpleName)
        }

        /**
         * Forwards to show with the same arguments.
         */
        fun showBottomSheet(fragmentManager: FragmentManager, limitCause: String, isActivityGoBack: Boolean) =
            show(fragmentManager, limitCause, isActivityGoBack)
    }
}
