/*
 * Converts category quests from network records into database entities, and from stored entities
 * into the discover tab model. The private helpers run only in the network-to-entity step. They
 * pick lesson or day counters and derive a status string, and the entity stores those results, so
 * the entity-to-model step just copies them.
 */
package com.obdavex.mva.quests.discover_tab.data.mapper

import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.model.quests.CategoryQuestsRemoteModel
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel

/**
 * Weekly quests count progress in lessons, and every other type, including a null type, counts
 * days. A weekly quest with 3 of 8 lessons done stores 3 here and 8 from getQuestTotalDays.
 */
private fun CategoryQuestsRemoteModel.CategoryQuest.getQuestTotalCompletedDays(): Int = if (type == "weekly") {
  userProgress.totalLessonsCompleted
} else {
  userProgress.totalDaysCompleted
}

private fun CategoryQuestsRemoteModel.CategoryQuest.getQuestTotalDays(): Int = if (type == "weekly") {
  userProgress.totalLessons
} else {
  userProgress.totalDays
}

/**
 * The order sets precedence: a quest both completed and started maps to completed, and owned only
 * matters when neither flag is set. A null owned falls through to discover.
 */
private fun CategoryQuestsRemoteModel.CategoryQuest.getQuestType(): String = when {
  userProgress.completed -> "completed"
  userProgress.started -> "ongoing"
  owned == true -> "available"
  else -> "discover"
}

fun CategoryQuestEntity.toCategoryQuestModel(): CategoryQuestModel = CategoryQuestModel(
    id = id,
    questId = id,
    name = name,
    coverAssetUrl = coverAssetUrl,
    author = author,
    enrollmentsCount = enrollmentsCount.defaultIfNull(),
    totalDays = totalDays,
    owned = owned,
    isCompleted = isCompleted,
    totalCompletedDays = totalCompletedDays,
    categoryId = categoryId,
    type = type ?: "",
    questType = questType,
    isStarted = started,
    enrolledAt = enrolledAt,
    language = language,
    isComingSoonQuest = isComingSoonQuest
)

fun List<CategoryQuestEntity>.toCategoryQuestsModels(): List<CategoryQuestModel> = map { it.toCategoryQuestModel() }

fun List<CategoryQuestsRemoteModel.CategoryQuest>.toEntities(
  categoryLanguage: String,
  categoryCode: String
): List<CategoryQuestEntity> {
  return map { it.toEntity(categoryLanguage = categoryLanguage, categoryCode = categoryCode) }
}

fun CategoryQuestsRemoteModel.CategoryQuest.toEntity(
  categoryLanguage: String,
  categoryCode: String
): CategoryQuestEntity = CategoryQuestEntity(
    id = id.toIntOrNull().defaultIfNull(),
    name = name,
    coverAssetUrl = coverAsset.url,
    author = authors.first().name,
    enrollmentsCount = enrollmentsCount,
    type = type,
    questType = getQuestType(),
    perpetual = settings?.perpetual,
    categoryId = categoryCode,
    language = language,
    categoryLanguage = categoryLanguage,
    totalDays = getQuestTotalDays(),
    totalCompletedDays = getQuestTotalCompletedDays(),
    owned = owned ?: false,
    isCompleted = userProgress.completed,
    started = userProgress.started,
    enrolledAt = userProgress.enrolledAt,
    isComingSoonQuest = settings?.comingSoon ?: false,
)
