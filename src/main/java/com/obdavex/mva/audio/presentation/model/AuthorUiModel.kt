/*
 * Author details for display; only id and name are non-null.
 */
package com.obdavex.mva.audio.presentation.model

data class AuthorUiModel(
  val id: String,
  val name: String,
  private val slug: String?,
  val headline: String?,
  val avatarUrl: String?,
  private val portraitUrl: String?,
  val bannerUrl: String?,
  val nameLabelUrl: String?,
  val description: String?
) {
  /**
   * Name-only author with an empty id and every other field null.
   */
  constructor(name: String) : this("", name, null, null, null, null, null, null, null)
}
