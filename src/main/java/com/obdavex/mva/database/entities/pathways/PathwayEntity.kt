/*
 * Defines a Room entity row for a pathway, keyed by its id string, that carries a nested list of
 * programs.
 */
package com.obdavex.mva.database.entities.pathways

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PathwayEntity(
  val pos: Int,
  val slug: String,
  val name: String,
  val bundle: String,
  val description: String,
  val wordmarkUrl: String,
  val coverUrl: String,
  @PrimaryKey val id: String,
  val programs: List<Program>,
  val textlessCoverUrl: String
) {

  /**
   * Each element of programs holds only a cover URL.
   */
  data class Program(
    val coverUrl: String
  )
}
