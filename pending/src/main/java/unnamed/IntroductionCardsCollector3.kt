/*
 * Collects lists of introduction cards from a flow and publishes them to the view model. An empty
 * list is posted as Empty. Otherwise the cards are mapped inside a coroutine scope, the loading
 * flag is set from the first card, the shared introductionCards list is refilled, and that list is
 * posted as Success.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlinx.coroutines.coroutineScope

class IntroductionCardsCollector3(
    val viewModel: ProfileViewModel3
) : FlowCollector7 {
    override suspend fun emit(value: Any?) {
        this.handleCards(value as List<IntroductionEntity.IntroductionCard>)
    }

    suspend fun handleCards(cards: List<IntroductionEntity.IntroductionCard>) {
        if (cards.isEmpty()) {
            this.viewModel.introductionsLiveData.postValue(MVResult.Empty(ArrayList()))
            return
        }

        // coroutineScope suspends until the block and every child it starts have finished, so list
        // is complete before the next lines run.
        val list = coroutineScope(IntroductionCardsScopeBlock(cards, viewModel, null))
        val introductionCard: IntroductionEntity.IntroductionCard? = cards.firstOrNull()
        // This is true only when the first card's model is exactly "human_matching_adhoc".
        viewModel.isLoading =
            if (introductionCard?.model == "human_matching_adhoc") true
            else false
        val introductionCards = viewModel.introductionCards
        // The same list instance is cleared, refilled and posted, so observers get the view
        // model's own list.
        introductionCards.clear()
        introductionCards.addAll(list)
        viewModel.introductionsLiveData.postValue(MVResult.Success(introductionCards))
    }
}
