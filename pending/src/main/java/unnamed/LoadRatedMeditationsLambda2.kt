package unnamed

import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import kotlinx.coroutines.flow.Flow

class LoadRatedMeditationsLambda2(
    private val viewModel: MeditationTabsViewModel,
    private val mapper: (Any?) -> Any?,
    private val tab: MeditationTab,
    private val type: RatedMeditation.Type,
    private val distinct: Boolean
) {
    suspend operator fun invoke(item: Any?): Flow<Any?> {
        // The mapper must return a String, or this cast throws.
        val mapped = mapper(item) as String
        val flow: Flow<Any?> = viewModel.repository.getLocalRatedMeditations(10, mapped, tab, type)
        // With distinct false, the repository flow is returned untouched.
        return if (distinct) FlowUtils.intercept(
            flow, SuspendCaseLambda(2, 3, null)
        ) else flow
    }
}
