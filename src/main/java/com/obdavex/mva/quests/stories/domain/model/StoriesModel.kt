/*
 * Domain representation of one story: platform and locale keys, text content, rating, author
 * details, and video or media links.
 */
package com.obdavex.mva.quests.stories.domain.model

data class StoriesModel(
  val id: Int?,
  val platformId: Int,
  val locale: String?,
  val countryCode: String?,
  val title: String?,
  val excerpt: String?,
  val rating: Float?,
  val review: String?,
  val authorName: String?,
  val authorLocation: String?,
  val authorDesignation: String?,
  val videoUrl: String?,
  val mediaUrl: String?,
  val mediaList: List<String>?
)
