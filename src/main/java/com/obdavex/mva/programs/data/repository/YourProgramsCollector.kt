/*
 * Converts each emitted list of YourQuestEntity rows into Program objects and forwards the
 * converted list downstream. The conversion keeps the list's order, and an empty list is forwarded
 * as an empty list.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.YourQuestEntity
import com.obdavex.mva.today.domain.model.Program
import kotlinx.coroutines.flow.FlowCollector

class YourProgramsCollector(
  private val collector: FlowCollector<List<Program>>
) : FlowCollector<List<YourQuestEntity>> {
  override suspend fun emit(value: List<YourQuestEntity>) {
    // Most fields are copied unchanged. pos is made one-based from index: an entity with index 0
    // becomes position 1, and index 4 becomes 5.
    val programs = value
        .map { entity ->
          Program(
            id = entity.id.toInt(),
            pos = entity.index + 1,
            name = entity.name,
            type = entity.type,
            lessons = entity.lessons,
            language = entity.language,
            enrollmentsCount = entity.enrollmentsCount,
            completed = entity.completed,
            enrolledAt = entity.enrolledAt,
            coverAssetUrl = entity.coverAssetUrl,
            authors = entity.authors,
            textlessCoverAssetUrl = entity.textlessCoverAssetUrl,
            wordmarkAssetUrl = entity.wordmarkAssetUrl,
            averageRating = entity.averageRating,
            brandPrimaryIdentity = entity.brandPrimaryIdentity
          )
        }
    // Emits once for each upstream list, and only after the whole list has been converted.
    collector.emit(programs)
  }
}
