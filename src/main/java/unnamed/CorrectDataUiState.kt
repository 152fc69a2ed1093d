package unnamed

import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import manageaccountstate.CorrectDataStep

/**
 * An immutable data class that represents the state of the screen.
 *
 * @param comment The comment text.
 * @param step The current step.
 * @param user The user data.
 */
data class CorrectDataUiState(
    val comment: String,
    val step: CorrectDataStep,
    val user: ManageAccountUser,
    val commentHasError: Boolean,
)
