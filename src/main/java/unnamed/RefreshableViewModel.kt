package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** What the recommendations screen reads from and reports to its view model. */
interface RefreshableViewModel {
  val isNewAudioPlayerEnabled: Boolean

  val filterFlow: StateFlow<EveRecommendationFilter>

  val pagingData: Flow<PagingData<EveRecommendation>>

  fun updateFilter(filter: EveRecommendationFilter)

  fun onRecommendationClicked(recommendation: EveRecommendation)

  fun onStartChatClicked()

  fun trackScreenViewed(resultCount: Int)

  fun onMyRecommendationsClicked()
}
