/*
 * Converts a page of category quest edges into database rows tagged with language, category and
 * isNewCategory, numbering rows from the page offset; a null list gives an empty list and null
 * edges or nodes are dropped.
 */
package com.obdavex.mva.programs.data.mapper

import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import unnamed.CategoryQuestEdge

/**
 * Extension function to map API response to entity list
 */
fun List<CategoryQuestEdge?>?.toCategoryQuestEntities(
  lang: String,
  categoryId: Long,
  isNewCategory: Boolean,
  nextPage: Int
): List<CategoryQuestEntity> {
  // Order starts one past nextPage and grows with the edge index, skipped nulls included: with
  // nextPage 20 the third edge gets order 23.
  val startingOrder = nextPage + 1
  return this?.mapIndexedNotNull { index, item ->
    val node = item?.node ?: return@mapIndexedNotNull null
    val type = node.type
    val order = startingOrder + index
    val userProgress = node.userProgress

    // Getting number of days/lessons and total days/lessons
    val (days, totalDays) = if (type == "weekly") {
      // The weekly branch pairs weekly days with weekly lessons; every other type uses days and
      // lessons.
      userProgress.weeklyDays to userProgress.weeklyLessons
    } else {
      userProgress.days to userProgress.lessons
    }

    CategoryQuestEntity(
      id = node.id,
      name = node.name,
      author = node.author.name,
      tags = node.tags.mapNotNull { it?.name },
      duration = node.duration,
      type = type,
      categoryId = categoryId,
      days = days,
      totalDays = totalDays,
      imageUrl = node.image,
      language = lang,
      locked = node.owned,
      completed = userProgress.completed,
      lastSeenAt = userProgress.lastSeenAt?.toString(),
      order = order,
      isNewCategory = isNewCategory
    )
  } ?: emptyList()
}
