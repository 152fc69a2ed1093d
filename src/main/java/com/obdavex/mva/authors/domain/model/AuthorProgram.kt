/*
 * Holds one program entry from an author's details, with lesson counts and enrollment progress,
 * and exposes it as a BaseDetailsItem keyed by its id.
 */
package com.obdavex.mva.authors.domain.model

import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem

data class AuthorProgram(
  val pos: Int,
  val type: String,
  val lessons: Int,
  val name: String,
  val owned: Boolean,
  val language: String,
  val completed: Boolean,
  val releaseId: String?,
  val enrolledAt: String?,
  val selfPaced: Boolean,
  val id: String,
  val backFilled: Boolean,
  val enrollmentsCount: Int,
  val completedLessons: Int,
  val coverAssetUrl: String,
  val authors: List<String>
) : BaseDetailsItem(id) {
  /**
   * Returns the same id passed to the BaseDetailsItem constructor.
   */
  override val key: Any get() = id
}
