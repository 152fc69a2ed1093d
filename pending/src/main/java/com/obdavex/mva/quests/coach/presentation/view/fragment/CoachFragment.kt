/*
 * Shows the screen's Compose content and opens the quest details activity when CoachViewModel
 * emits a details event. The event goes from the questDetailsEvent LiveData to handleQuestEvent
 * and then to openQuestDetails, which turns the string id into an Int before it starts the
 * activity.
 */
package com.obdavex.mva.quests.coach.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import coachevents.CoachDetailsEvent
import coachviewmodel.CoachViewModel
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoachFragment : Hilt_CoachFragment() {

    val viewModel: CoachViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { ComposeContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // The observer is tied to viewLifecycleOwner, so it is only active while this view exists.
        // That is why it is registered in onViewCreated and not earlier.
        viewModel.questDetailsEvent.observe(viewLifecycleOwner, ::handleQuestEvent)
    }

    private fun handleQuestEvent(event: Event<CoachDetailsEvent>) {
        // It returns without doing anything when getIfNotHandled yields nothing of type
        // CoachDetailsEvent.
        val data = event.getIfNotHandled() as? CoachDetailsEvent ?: return
        openQuestDetails(data.questId)
    }

    private fun openQuestDetails(questId: String) {
        if (!checkIfAlive()) {
            return
        }
        // An id that is not a number, such as "abc", makes toIntOrNull return null and nothing
        // opens; "42" opens quest 42.
        val id = questId.toIntOrNull() ?: return
        QuestDetailsNewActivity.openQuestDetails(requireActivity(), id)
    }
}
