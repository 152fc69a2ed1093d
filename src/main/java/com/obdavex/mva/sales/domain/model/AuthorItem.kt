/*
 * Holds one author's image, name and extra info, each nullable and reassignable.
 */
package com.obdavex.mva.sales.domain.model

data class AuthorItem(
  var authorImage: String?,
  var authorName: String?,
  var authorMoreInfo: String?,
)
