package com.obdavex.mva.profile.editprofile.domain.model

/**
 * A city as the edit-profile form shows it: its id and its joined display name.
 */
data class Location(
  val id: Long,
  val name: String
)
