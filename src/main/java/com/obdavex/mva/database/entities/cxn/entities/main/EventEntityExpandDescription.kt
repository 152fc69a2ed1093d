/*
 * Holds an id paired with a flag for whether its description is expanded.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Entity

@Entity
data class EventEntityExpandDescription(
  var id: String,
  var isDescriptionExpanded: Boolean
)
