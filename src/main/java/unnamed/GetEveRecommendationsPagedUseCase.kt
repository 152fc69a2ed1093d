/*
 * Wraps EveRepository so callers get paged recommendations by invoking the use case with a filter.
 * The filter and the returned Flow pass through unchanged, with no extra mapping or caching.
 */
package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import kotlinx.coroutines.flow.Flow

class GetEveRecommendationsPagedUseCase(val repository: EveRepository) {
  /** The repository's recommendations of the filter, page by page. */
  operator fun invoke(filter: EveRecommendationFilter): Flow<PagingData<EveRecommendation>> =
    repository.getEveRecommendationsPaged(filter)
}
