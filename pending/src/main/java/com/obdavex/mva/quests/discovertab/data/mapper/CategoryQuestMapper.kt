/*
 * Maps stored category quest entities one-to-one into discover-tab models, keeping order and size;
 * nullable enrollment counts pass through defaultIfNull and a null type becomes an empty string.
 */
package com.obdavex.mva.quests.discovertab.data.mapper

import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.quests.discovertab.model.CategoryQuestModel

fun List<CategoryQuestEntity>.toCategoryQuestModels(): List<CategoryQuestModel> =
  map {
    // Both id and questId take the entity id, so the two always match in mapped models.
    CategoryQuestModel(
      id = it.id,
      questId = it.id,
      name = it.name,
      coverAssetUrl = it.coverAssetUrl,
      author = it.author,
      enrollmentsCount = it.enrollmentsCount.defaultIfNull(),
      totalDays = it.totalDays,
      owned = it.owned,
      isCompleted = it.isCompleted,
      totalCompletedDays = it.totalCompletedDays,
      categoryId = it.categoryId,
      type = it.type ?: "",
      questType = it.questType,
      started = it.started,
      enrolledAt = it.enrolledAt,
      language = it.language,
      isComingSoonQuest = it.isComingSoonQuest,
    )
  }
