/*
 * Carries an enrollment outcome: a success flag, plus an optional enroll result and an optional
 * enrolled quest.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.EnrollResult

data class EnrollThroughPage(
    val successful: Boolean,
    val result: EnrollResult?,
    val quest: EnrolledQuest?
)
