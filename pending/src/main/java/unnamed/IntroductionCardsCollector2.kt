package unnamed

import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads all introduction cards concurrently in the given scope and waits for every result.
class IntroductionCardsCollector2(
    private val cards: List<IntroductionEntity.IntroductionCard>,
    private val cardLoader: ProfileViewModel3
) : suspend (CoroutineScope) -> List<Any?> {

    /**
     * Results keep the order of cards, and an empty list returns an empty list.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        val jobs = cards.map { card ->
            scope.async { cardLoader.loadCard(card) }
        }
        // This throws on the first failed load, and since each async is a child of scope, that
        // failure also propagates to the scope.
        return jobs.awaitAll()
    }
}
