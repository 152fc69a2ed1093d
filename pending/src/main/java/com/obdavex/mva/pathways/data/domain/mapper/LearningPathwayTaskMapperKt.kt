/*
 * Holds shared string constants and a mapper that turns a BackClickHandler's media asset and
 * renditions into a QuestResourceMediaAsset, filling absent text with empty strings and an absent
 * index with -1.
 */
package com.obdavex.mva.pathways.data.domain.mapper

import fragments.BackClickHandler
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.core.models.quest.QuestResourceRendition

const val LEARNING_PATHWAY_GOAL_GROWTH_AREA = "LearningPathwayGoalGrowthArea"

const val VOCAL_MEDITATION = "VOCAL_MEDITATION"

const val LEARNING_PATHWAY_MILESTONE_TASK = "LearningPathwayMilestoneTask"

fun BackClickHandler.toQuestResourceMediaAsset(
    durationFromApi: Double?
): QuestResourceMediaAsset {
  return QuestResourceMediaAsset(
      description = this.mediaAsset.description ?: "",
      title = this.mediaAsset.title ?: "",
      index = this.mediaAsset.index?.toInt() ?: -1,
      url = this.mediaAsset.url ?: "",
      duration = (this.mediaAsset.duration ?: durationFromApi ?: 0.0).toFloat(),
      renditions =
          this.renditions?.mapNotNull { rendition ->
            rendition?.let {
              QuestResourceRendition(
                  url = rendition.url ?: "",
                  type = rendition.type ?: "",
                  label = rendition.label ?: "",
                  size = rendition.size.toLong(),
              )
            }
          } ?: listOf(),
  )
}
