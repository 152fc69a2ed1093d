/*
 * View state wrapping a single MakeCommitment value.
 */
package unnamed

import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment

data class MakeCommitmentViewState(val data: MakeCommitment)
