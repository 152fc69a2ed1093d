package com.obdavex.mva.programs.data.api

import com.google.gson.annotations.SerializedName

/** Represents a quest category. */
data class QuestCategoryAPI(
  val id: Int,
  val order: Int,
  val name: String,
  var type: String = "",
  @SerializedName("new_image") val newImage: String
)
