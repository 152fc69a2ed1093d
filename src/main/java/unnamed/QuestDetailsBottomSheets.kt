package unnamed

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModel
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel

/**
 * The sheet the quest details screen shows over its content (QuestUiState.currentBottomSheets);
 * QuestDetailsViewModel.showBottomSheet sets it, null hides it.
 */
sealed interface QuestDetailsBottomSheet

/** Picks a release (cohort) of the quest; the host enrolls in it. */
class ChangeCohortBottomSheet(val changeCohortViewModel: ChangeCohortViewModel) : QuestDetailsBottomSheet

/** Offers the membership; SubscribeClicked goes to onEvent. */
class MembershipBottomSheet(
    val banner: String,
    val onEvent: (QuestDetailsEvent) -> Unit,
) : QuestDetailsBottomSheet

/** Asks the user to start the program first; onStart runs the start action. */
class StartProgramBottomSheet(val quest: Quest, val onStart: () -> Unit) : QuestDetailsBottomSheet

/** A title and a message (string resources); onConfirm runs when the user accepts. */
class ConfirmationBottomSheet(
    val titleResId: Int,
    val messageResId: Int,
    val onConfirm: () -> Unit,
) : QuestDetailsBottomSheet

/** Self-paced or with a class; the choice goes to onLearningModeChange. */
class LearningModeBottomSheet(
    val isSwitchingLearningMode: Boolean,
    val isSelfPacedMode: Boolean,
    val learningModeViewModel: LearningModeViewModel,
    val callbacks: QuestDetailsCallbacks,
    val onLearningModeChange: (LearningMode) -> Unit,
) : QuestDetailsBottomSheet

/** Offers a reminder after enrolling: SetReminderClicked or NotNowClicked goes to onEvent. */
class QuestReminderBottomSheet(
    val isSelfPaced: Boolean,
    val isReminderActive: Boolean,
    val onEvent: (QuestDetailsEvent) -> Unit,
) : QuestDetailsBottomSheet

/** The quest's name and description, from the quest details screen's info button. */
class QuestDetailsBottomSheetsData(val quest: Quest) : QuestDetailsBottomSheet
