package com.obdavex.mva.quests.questconsumption.consumption.data.repository

import com.obdavex.mva.database.entities.page.Page
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads page details. A cached [Page] with a non-zero id is emitted first paired with `false`.
 * The page is then fetched from the network; if that succeeds with a page, it is emitted paired
 * with `true` when there is no usable cached page or when the cached page's globalId, sections
 * or nextPage differ from the fetched one. Otherwise nothing more is emitted.
 */
internal suspend fun FlowCollector<Pair<Page, Boolean>>.collectPageDetails(
  repository: QuestConsumptionRepositoryImpl,
  pageId: Long,
  questId: Int
) {
  // A page with id 0 counts as not cached, so it is never emitted and any fetched page is emitted
  // without comparison.
  val cachedPageDetails = repository.questConsumptionLocalDataSource.getPageById(pageId.toInt())
    ?.takeIf { it.id != 0 }

  cachedPageDetails?.let {
    emit(Pair(it, false))
  }

  val networkPageDetails = runCatching { repository.loadPageDetailsFromNetwork(questId, pageId) }

  // On failure the collector keeps only the cached page, or gets nothing when none was cached.
  if (networkPageDetails.isFailure) {
    return
  }
  /**
   * Emitting a [Pair] of (networkPageDetails, true) when its not cached or
   * cached globalId, sections, nextPage differ from fetched one
   */
  if (cachedPageDetails == null ||
    cachedPageDetails.globalId != networkPageDetails.getOrNull()?.globalId ||
    cachedPageDetails.sections != networkPageDetails.getOrNull()?.sections ||
    cachedPageDetails.nextPage != networkPageDetails.getOrNull()?.nextPage
  ) {
    // A successful fetch that yields null emits nothing.
    networkPageDetails.getOrNull()?.let { emit(Pair(it, true)) }
  }
}
