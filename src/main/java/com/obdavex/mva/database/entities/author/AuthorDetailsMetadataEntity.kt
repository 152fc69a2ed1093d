/*
 * A Room entity keyed by a string id that maps each Type to a count.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AuthorDetailsMetadataEntity(
    @PrimaryKey
    val id: String,
    val counts: Map<Type, Int>
) {
  enum class Type { PROGRAMS, MASTERIES, MEDITATIONS, CERTIFICATIONS }
}
