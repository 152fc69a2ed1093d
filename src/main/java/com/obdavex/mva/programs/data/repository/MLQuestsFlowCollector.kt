/*
 * MLQuestsFlow installs this collector on its upstream, and it turns each emitted list of ML quest
 * entities into MLQuest objects before passing it on.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.MLQuestEntity
import com.obdavex.mva.programs.domain.model.MLQuest
import kotlinx.coroutines.flow.FlowCollector

/** See [MLQuestsFlow]. */
internal class MLQuestsFlowCollector(
  private val collector: FlowCollector<List<MLQuest>>,
) : FlowCollector<List<MLQuestEntity>> {
  /**
   * Each field is copied by name with no conversion, so a field added to either type must be
   * mapped here too; list order is kept.
   */
  override suspend fun emit(value: List<MLQuestEntity>) =
    collector.emit(
      value.map { e ->
        MLQuest(
          id = e.id,
          type = e.type,
          name = e.name,
          lessons = e.lessons,
          owned = e.owned,
          mlModel = e.mlModel,
          language = e.language,
          completed = e.completed,
          perpetual = e.perpetual,
          enrolledAt = e.enrolledAt,
          enrollmentsCount = e.enrollmentsCount,
          coverAssetUrl = e.coverAssetUrl,
          wordmarkUrl = e.wordmarkUrl,
          headshotUrl = e.headshotUrl,
          authors = e.authors,
          authorsBannerUrls = e.authorsBannerUrls,
        )
      }
    )
}
