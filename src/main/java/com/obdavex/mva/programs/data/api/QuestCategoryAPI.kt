package com.obdavex.mva.programs.data.api

import unnamed.i1i

/** Represents a quest category. */
data class QuestCategoryAPI(
  val id: Int,
  val order: Int,
  val name: String,
  var type: String = "",
  @i1i("new_image") val newImage: String
)
