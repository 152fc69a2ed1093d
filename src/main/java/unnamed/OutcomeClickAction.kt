package unnamed

import com.obdavex.mva.onramp.data.OnRampQuizModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click on an outcome chip of quiz question [position]: the outcome becomes the one picked for its
 * growth area (the others of that area are unpicked), then the quiz step of the question ends.
 */
class OutcomeClickAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: OnRampQuizViewModel,
    private val outcome: OnRampQuizModel.Outcome,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            viewModel.selectedGrowthAreas.getOrNull(position)?.outcomes?.forEach {
                it.isSelected = it.id == outcome.id
            }
            viewModel.onCtaClick(position)
        }
    }
}
