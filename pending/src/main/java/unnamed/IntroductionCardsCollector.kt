/*
 * Streams introduction cards to a flow collector: a non-empty local cache is emitted before the
 * remote fetch, then the fetched nodes are normalized, emitted and saved through the repository.
 */
package unnamed

import com.obdavex.mva.database.entities.introduction.IntroductionEntity

import kotlinx.coroutines.flow.FlowCollector

class IntroductionCardsCollector(private val repo: IntroductionRepository) { suspend operator fun invoke(collector: FlowCollector<List<IntroductionEntity.IntroductionCard>>) {
        // Emit cached cards first, then refresh from remote and persist the result.
        val cache = (repo.localDataSource as IntroductionLocalDataSourceImpl).cache
        // A null or empty cache emits nothing, so the collector's first value is then the remote
        // list.
        cache?.getAllItems(true)?.takeIf { it.isNotEmpty() }?.let { collector.emit(it) }
        val response = repo.remoteDataSource.getCards()
        val persons = response.recommendedUsers.edges.map { card ->
            card.node.apply {
                model = response.model
                // Null names become empty strings; currentCity itself may still be null.
                if (lastName.isNullOrEmpty()) lastName = ""
                if (firstName.isNullOrEmpty()) firstName = ""
                currentCity?.apply {
                    if (adminDivisionName.isNullOrEmpty()) adminDivisionName = ""
                    if (name.isNullOrEmpty()) name = ""
                    if (countryName.isNullOrEmpty()) countryName = ""
                }
            }
        }
        collector.emit(persons)
        // Saving runs after the emit, so collectors get the fresh list even if the write fails.
        repo.replaceIntroductionCards(persons)
    }
}
