package unnamed

import com.obdavex.mva.today.domain.model.TodayOrderConfig
import kotlinx.coroutines.flow.FlowCollector

/** Collects the sections for each order config into the downstream collector, filtered by the shorts flag. */
internal fun todayOrderCollector(
  useCase: TodayViewModel,
): suspend FlowCollector<Any?>.(Pair<TodayOrderConfig, Boolean>) -> Unit = { pair ->
  val orderConfig = pair.first
  val showShorts = pair.second
  useCase.todayRepository.sectionsFor(orderConfig).collect(
    ShortsFilterCollector(
      this,
      showShorts
    )
  )
}
