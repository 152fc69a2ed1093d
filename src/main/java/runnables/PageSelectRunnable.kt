package runnables

import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity

/** Opens the resource the quest details screen was opened for (courseResourceId) in its resources tab. */
class PageSelectRunnable(private val activity: QuestDetailsNewActivity, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<QuestResourcesNewFragment>().firstOrNull() ?: return
        val resource = fragment.viewModel.uiState.value.questResources
            ?.firstOrNull { it.id == activity.courseResourceId } ?: return
        fragment.handleQuestResourceClicked(resource)
    }
}
