/*
 * Holds one resource's fields, all nullable so any may be absent, with its author and media typed
 * as database entities.
 */
package com.obdavex.mva.meditation.common.data.api

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

/**
 * The three private properties can't be read from outside, but they still count in the generated
 * equals, hashCode, toString and copy.
 */
data class BasicResource(
  val typename: String?,

  private val averageRating: Double?,

  val author: Author?,

  val description: String?,

  var id: String?,

  val isFavourite: Boolean?,

  private val isPartOfMembership: Boolean?,

  var globalId: String?,

  var title: String?,

  val type: String?,

  private val ratingsCount: Int?,

  var totalDuration: Double?,

  val resource: OVMedia?,

  val resourcePreview: OVMedia?,

  val deliveryFormat: String?
)
