/*
 * Wraps the repository's page-progress stream for one page and index in a QueryFlow, passing
 * itself as the loader and a fixed position of 5.
 */
package unnamed

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.quests.questconsumption.consumption.data.repository.QuestConsumptionRepository

class QuestConsumptionLoader(
  val repository: QuestConsumptionRepository,
  val amplitude: AmplitudeHelper,
) {

  suspend fun fetchConsumption(
    pageId: Int,
    pageIndex: Long,
  ): QueryFlow = QueryFlow(
    observePageProgress = repository.observePageProgress(pageId, pageIndex),
    loader = this@QuestConsumptionLoader,
    position = 5,
  )
}
