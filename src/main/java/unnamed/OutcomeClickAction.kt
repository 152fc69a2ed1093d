package unnamed

import com.obdavex.mva.onramp.data.OnRampQuizModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click on an outcome chip of quiz question [position]: the outcome becomes the one picked for its
 * growth area (the others of that area are unpicked), then the quiz step of the question ends: its
 * pager page, position + 1 (page 0, step 0, is the growth areas), so the fifth question's step 5
 * leads to the labor illusion.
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
            viewModel.onCtaClick(position + 1)
        }
    }
}
