/*
 * Mutable, nullable author fields that default to empty strings and zero; @Keep protects the class
 * from code shrinking.
 */
package com.obdavex.mva.sales.data.api

import androidx.annotation.Keep

@Keep
public data class QuestAuthors(
  var cover: String? = "",
  var position: Int? = 0,
  var description: String? = "",
  var name: String? = "",
)
