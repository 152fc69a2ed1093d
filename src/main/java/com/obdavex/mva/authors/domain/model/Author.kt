/*
 * Domain model of an author's profile: texts, image URLs and category labels, with optional banner
 * and name label URLs.
 */
package com.obdavex.mva.authors.domain.model

import unnamed.LabelColorItem

data class Author(
  val id: String,
  val name: String,
  val headline: String,
  val avatarUrl: String,
  val description: String,
  val portraitUrl: String,
  private val bannerUrl: String? = null,
  val categories: List<LabelColorItem>,
  val nameLabelUrl: String? = null
)
