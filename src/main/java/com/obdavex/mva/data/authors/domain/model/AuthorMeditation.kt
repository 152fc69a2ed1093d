package com.obdavex.mva.data.authors.domain.model

/**
 * A meditation listed on an author's page.
 */
data class AuthorMeditation(
  val id: Long,
  val title: String,
  val author: String,
  val rating: Float?,
  val coverUrl: String?,
  val duration: Float,
  val isPremium: Boolean,
  val isSound: Boolean,
) : BaseDetailsItem(id.toString()) {
  override val key: Any get() = id
}
