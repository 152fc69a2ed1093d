/*
 * Stores a quote with an optional background image and author details. id defaults to
 * SINGLE_ROW_ID, so every row built without an explicit id shares primary key 0.
 */
package com.obdavex.mva.database.entities.today

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuoteOfTheDayEntity(
  val text: String,
  val backgroundImageUrl: String? = null,
  val authorId: String? = null,
  val authorName: String? = null,
  val authorAvatarUrl: String? = null,
  @PrimaryKey val id: Int = SINGLE_ROW_ID
) {

  companion object {
    const val SINGLE_ROW_ID = 0
  }
}
