/*
 * A suspending lambda that ignores its argument and branches only on id. Ids 0 to 3 each make one
 * repository call with the value 50. Every other id collects the A/B-test-enabled flow for a
 * single variant and passes each emission to EmitHandler with id 4.
 */
package unnamed

import com.obdavex.mva.core.amplitude.AbTestVariant
import com.obdavex.mva.core.amplitude.continueLearningMeditationVariant

// The id selects which repository call, or which A/B-test flow collection, this lambda runs.
class AbTestFlowLambda(
    private val viewModel: DiscoverViewModel,
    private val id: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (id) {
            0 -> viewModel.repository.syncEnrollments(50)
            1 -> viewModel.repository.refreshQuest(50)
            2 -> viewModel.repository.fetchTrendingCount(50)
            3 -> viewModel.repository.markQuestViewed(50)
            else -> {
                // The array holds exactly one variant, so only that test decides what the
                // collected flow emits.
                val values = arrayOf<AbTestVariant>(continueLearningMeditationVariant())
                viewModel.amplitudeHelper.isAbTestingEnabledFlow(values)
                    .collect(EmitHandler(viewModel, 4))
            }
        }
    }
}
