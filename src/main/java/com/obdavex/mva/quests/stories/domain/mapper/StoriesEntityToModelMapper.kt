/*
 * Converts stored story entities into domain StoriesModel objects, one for one. The list version
 * keeps the input order, and an empty input gives an empty list.
 */
package com.obdavex.mva.quests.stories.domain.mapper

import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.quests.stories.domain.model.StoriesModel

fun StoriesEntity.entityToModelMap(): StoriesModel {
  // The arguments are positional, so their order must match the StoriesModel constructor
  // parameters.
  return StoriesModel(
    this.id,
    this.platformId,
    this.locale,
    this.countryIso3,
    this.title,
    this.excerpt,
    this.rating,
    this.review,
    this.authorName,
    this.authorLocation,
    this.authorDesignation,
    this.videoUrl,
    this.mediaUrl,
    this.mediaList
  )
}

fun List<StoriesEntity>.toStoriesModelList(): List<StoriesModel> {
  val list = mutableListOf<StoriesModel>()
  for (story in this)
    list.add(story.entityToModelMap())
  return list
}
