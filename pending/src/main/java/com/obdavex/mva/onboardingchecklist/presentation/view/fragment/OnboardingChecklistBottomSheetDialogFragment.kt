/*
 * Bottom sheet that loads the onboarding checklist when created, draws it in Compose, and reacts
 * to one-shot view model events. Both dismiss and task-click events close the sheet. A task click
 * is then also passed to the TodayFragment reached through the callbacks adapter. If callbacks is
 * still null when an event arrives, the sheet only closes.
 */
package com.obdavex.mva.onboardingchecklist.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import checklistcallbacks.OnboardingChecklistCallbacks
import checklistevents.ChecklistDismissEvent
import checklistevents.ChecklistTaskClickEvent
import checklistevents.OnboardingChecklistEvent
import checklistviewmodel.OnboardingChecklistViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import todaycallbacks.ChecklistCallbacksAdapter

@AndroidEntryPoint
class OnboardingChecklistBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object

    val viewModel: OnboardingChecklistViewModel by viewModels<OnboardingChecklistViewModel>()

    var callbacks: OnboardingChecklistCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2132018409)
        // Launched in the view model's scope with its own dispatcher and exception handler, so the
        // load is tied to the view model's lifetime rather than to this fragment instance.
        viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
            viewModel.loadChecklist()
        }
        // Registered against the fragment's lifecycle, not the view's, so it happens once per
        // fragment instance.
        observeViewModel()

        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChecklistContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Opens the sheet fully expanded each time it starts, instead of in its collapsed peek
        // height.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Tied to lifecycleScope, so this work is cancelled once the fragment is destroyed.
        lifecycleScope.launch {
            closeIfClosedOutside()
        }
    }

    private fun observeViewModel() {
        viewModel.events.observe(this, Observer { handleViewModelEvent(it) })
    }

    private fun handleViewModelEvent(event: Event<OnboardingChecklistEvent>) {
        // A null result means there is nothing to act on, so the method returns early.
        val type = event.getIfNotHandled() ?: return
        when (type) {
            is ChecklistDismissEvent, is ChecklistTaskClickEvent -> {
                // Dismissal comes first, so the sheet closes for both event types even when no
                // callbacks are set.
                dismissAllowingStateLoss()
                // A local copy lets the mutable property be smart-cast after the null check.
                val callbacks = callbacks
                if (callbacks != null) {
                    // Forwarding requires callbacks to be a ChecklistCallbacksAdapter whose target
                    // is a TodayFragment, otherwise these casts throw ClassCastException.
                    val adapter = callbacks as ChecklistCallbacksAdapter
                    when (type) {
                        is ChecklistDismissEvent -> Unit
                        is ChecklistTaskClickEvent ->
                            (adapter.target as TodayFragment).handleOnboardingTaskClick(type.task)
                    }
                }
            }
        }
    }
}
