/*
 * Maps one nullable category entity to a nullable domain category, copying id, title and coverUrl,
 * and passes it to the wrapped collector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import kotlinx.coroutines.flow.FlowCollector

internal class LocalCategoryCollector(private val downstream: FlowCollector<MeditationCategory?>) :
  FlowCollector<MeditationCategoryEntity?> {

  override suspend fun emit(value: MeditationCategoryEntity?) {
    // A null entity is still emitted as null rather than skipped, so downstream sees when no
    // category exists.
    downstream.emit(
      value?.run {
        MeditationCategory(
          id = this.id,
          title = this.title,
          coverUrl = this.coverUrl
        )
      }
    )
  }
}
