package changecohortui

import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity

/**
 * Follows the cohort screen's enrolment: once it succeeds the screen returns the cohort update,
 * a failure shows the general error.
 */
suspend fun observeState(activity: ChangeCohortNewActivity) {
    activity.viewModel.enrollState.collect { result ->
        when (result) {
            is MVResult.Success -> activity.navigateToEnrolledQuest()
            is MVResult.Error -> activity.showSnackBar(SnackBarType.General, -1, activity.getString(R.string.something_went_wrong))
            else -> Unit
        }
    }
}
