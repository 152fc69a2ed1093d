/*
 * Holds what a learning-mode bottom sheet needs: mode flags, a view model, an enrollment listener
 * and a callback for the chosen mode.
 */
package unnamed

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

data class SelectLearningModeBottomSheet(
    val changeLearningMode: Boolean,
    val isSelfPacedLearning: Boolean,
    val viewModel: LearningModeViewModel,
    val questEnrollListener: QuestDetailsComposeActivity,
    val onLearningModeChange: (QuestLearningMode) -> Unit
) : QuestBottomSheet()
