package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import kotlinx.coroutines.flow.FlowCollector

internal class LocalCategoriesCollector(private val downstream: FlowCollector<List<MeditationCategory>>) :
  FlowCollector<List<MeditationCategoryEntity>> {

  /**
   * Carries id, title and coverUrl over; an empty entity list is forwarded as an empty
   * category list.
   */
  override suspend fun emit(value: List<MeditationCategoryEntity>) {
    downstream.emit(
      value.map { item ->
        MeditationCategory(
          id = item.id,
          title = item.title,
          coverUrl = item.coverUrl
        )
      }
    )
  }
}
