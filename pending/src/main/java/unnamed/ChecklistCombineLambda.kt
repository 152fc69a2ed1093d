package unnamed

import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.today.data.repository.ChecklistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Maps the user and flag of a quadruple to a flow that combines the today data with the checklist.
 */
class ChecklistCombineLambda(
    private val todayDataSource: TodayDataSource,
    private val repository: ChecklistRepository,
) : suspend (Quadruple<UserSnapshot?, Boolean, Boolean, String>) -> Flow<*> {

    /**
     * Only the user and the maintenance flag are used, and the last two quadruple values are
     * ignored. The result emits only after both source flows have emitted at least once.
     */
    override suspend fun invoke(quadruple: Quadruple<UserSnapshot?, Boolean, Boolean, String>): Flow<*> {

        val (user, maintenance, _, _) = quadruple
        val today = todayDataSource.observe()
        val checklist = repository.loadChecklist()

        return combine(
            today,
            checklist,
            TodayHeaderLambda(maintenance, user)
        )
    }

}
